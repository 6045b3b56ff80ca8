/*
 * Carries the id, name, symbol and website slug of one coin. Jackson fills each field from the
 * JSON key named in its annotation, and CoinMarket extends it with market figures.
 */
package com.evmebex.coinmarketcap.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * <p>Represents one coin of the listings endpoint.</p>
 */
public class CoinListing {

    @JsonProperty("id")
    private long id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("symbol")
    private String symbol;
    @JsonProperty("website_slug")
    private String websiteSlug;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getWebsiteSlug() {
        return websiteSlug;
    }
}
