package com.evmebex.coinmarketcap.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * <p>Represents the JSON response of the ticker endpoint.</p>
 * Retrieved by requesting {@link com.evmebex.coinmarketcap.api.ApiConnector} with the ticker path added.
 *
 * <br><br>
 * <pre style="">
 * {@code
 * https://api.coinmarketcap.com/v2/ticker/(:currency)/
 * https://api.coinmarketcap.com/v2/ticker/1/
 * }
 * </pre>
 */
public class CoinMarketApiResponse extends ApiResponse<CoinMarket> {

    /**
     * Jackson builds instances only through this constructor, mapping the "data" and "metadata"
     * keys. No no-argument constructor exists.
     */
    @JsonCreator
    public CoinMarketApiResponse(@JsonProperty("data") CoinMarket data, @JsonProperty("metadata") Map<String, Object> metadata) {
        super(data, metadata);
    }
}
