/*
 * Fetches one market's ticker: the constructor targets ticker/{marketId}, convert optionally adds
 * a convert query parameter, and getApiResponse reads the JSON into a CoinMarketApiResponse. Call
 * convert before fetching for it to apply.
 */
package com.evmebex.coinmarketcap.api;

import com.evmebex.coinmarketcap.Currency;
import com.evmebex.coinmarketcap.model.CoinMarket;
import com.evmebex.coinmarketcap.model.CoinMarketApiResponse;

/**
 * Ticker for a specific coin.
 */
public class CurrencyTicker implements Ticker<CoinMarketApiResponse, CoinMarket> {

    private ApiConnector apiConnector;

    public CurrencyTicker(long marketId) {
        this.apiConnector = new ApiConnector().
                path("ticker/" + marketId);
    }

    /**
     * Convert the market json response to this currency.
     *
     * @return this CurrencyTicker instance.
     */
    public CurrencyTicker convert(Currency currency) {
        // Each call appends another convert value rather than replacing the earlier one.
        this.apiConnector = this.apiConnector.queryParam("convert", currency.name());

        return this;
    }

    @Override
    public CoinMarketApiResponse getApiResponse() {
        return this.apiConnector.getApiResponse(CoinMarketApiResponse.class);
    }

    @Override
    public CoinMarket get() {
        // Each call sends a new request and keeps only the data, dropping the metadata.
        return getApiResponse().getData();
    }
}
