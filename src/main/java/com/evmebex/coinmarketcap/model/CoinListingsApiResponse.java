package com.evmebex.coinmarketcap.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * <p>Represents the JSON response of the listings endpoint.</p>
 * The listing endpoint is responsible for creating a list of all currently listed Coins.
 */
public class CoinListingsApiResponse extends ApiResponse<CoinListingList> {
    protected static final String KEY_METADATA_LISTING_COUNT = "num_cryptocurrencies";

    @JsonCreator
    public CoinListingsApiResponse(@JsonProperty("data") List<CoinListing> data, @JsonProperty("metadata") Map<String, Object> metadata) {
        // The raw JSON list is wrapped so that data is a CoinListingList.
        super(new CoinListingList(data), metadata);
    }

    /**
     * Retrieve the amount of listed coins on this marketcap.
     */
    public long count() {
        // String.valueOf accepts whatever type the metadata value was read as. A missing key
        // becomes "null", and parseLong then throws NumberFormatException.
        return Long.parseLong(String.valueOf(this.getMetadata().get(KEY_METADATA_LISTING_COUNT)));
    }
}
