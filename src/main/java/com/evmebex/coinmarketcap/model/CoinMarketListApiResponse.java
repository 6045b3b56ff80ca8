package com.evmebex.coinmarketcap.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * <p>Represents a JSON response holding several coin markets keyed by id.</p>
 */
public class CoinMarketListApiResponse extends ApiResponse<Map<String, CoinMarket>> {

    /**
     * Keys of "data" are ids as strings, so look up id 1 as "1".
     */
    @JsonCreator
    public CoinMarketListApiResponse(@JsonProperty("data") Map<String, CoinMarket> data, @JsonProperty("metadata") Map<String, Object> metadata) {
        super(data, metadata);
    }
}
