/*
 * Extends a coin listing with the ticker's market figures: rank, supplies, last update time and
 * quotes per currency. Jackson maps each of them from the JSON key named in its annotation.
 */
package com.evmebex.coinmarketcap.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * <p>Represents one coin's market of the ticker endpoint; quotes are keyed by currency code.</p>
 */
public class CoinMarket extends CoinListing {

    @JsonProperty("rank")
    private int rank;
    /**
     * The supplies are boxed Doubles, so a null or absent value in the JSON stays null instead of
     * becoming 0, as with Ethereum's max_supply from the test server.
     */
    @JsonProperty("circulating_supply")
    private Double circulatingSupply;
    @JsonProperty("total_supply")
    private Double totalSupply;
    @JsonProperty("max_supply")
    private Double maxSupply;
    /**
     * The outer key is a currency code such as USD, and the inner key is a field such as price or
     * percent_change_7d.
     */
    @JsonProperty("quotes")
    private Map<String, Map<String, Double>> quotes;
    @JsonProperty("last_updated")
    private long lastUpdated;

    public int getRank() {
        return rank;
    }

    public Double getCirculatingSupply() {
        return circulatingSupply;
    }

    public Double getTotalSupply() {
        return totalSupply;
    }

    public Double getMaxSupply() {
        return maxSupply;
    }

    public Map<String, Map<String, Double>> getQuotes() {
        return quotes;
    }

    /**
     * Time of the last update, in epoch seconds.
     */
    public long getLastUpdated() {
        return lastUpdated;
    }
}
