/*
 * Runs the client against ApiServerStub on a free local port. It checks the single-coin ticker and
 * its 404 case, conversion to every currency, the listings count and the ticker map keyed by id.
 * startServer sets the coinmarketcap.url system property to the stub's address once, before any
 * test runs.
 */
package com.evmebex.coinmarketcap.api;

import com.evmebex.coinmarketcap.Currency;
import com.evmebex.coinmarketcap.model.CoinListingsApiResponse;
import com.evmebex.coinmarketcap.model.CoinMarket;
import com.evmebex.coinmarketcap.model.CoinMarketApiResponse;
import com.evmebex.coinmarketcap.model.CoinMarketListApiResponse;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.ApiServerStub;

import javax.ws.rs.NotFoundException;
import java.io.IOException;
import java.util.Map;

import static org.junit.Assert.*;

public class ApiConnectorTest {

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and the bound port is read back here.
        int port = ApiServerStub.start(0).getAddress().getPort();
        System.setProperty("coinmarketcap.url", "http://localhost:" + port + "/");
    }

    @Test
    public void tickerReadsOneCoinWithMetadata() {
        CoinMarketApiResponse response = new CurrencyTicker(1027).getApiResponse();
        CoinMarket market = response.getData();
        assertEquals(1027, market.getId());
        assertEquals("ethereum", market.getWebsiteSlug());
        assertEquals(2, market.getRank());
        assertNotNull(market.getCirculatingSupply());
        assertNotNull(market.getQuotes().get("USD").get("percent_change_7d"));
        assertTrue(market.getLastUpdated() > 0);
        // On success the stub sends error as null, so the test checks the key with containsKey
        // rather than checking a value.
        assertTrue(response.getMetadata().containsKey("error"));
    }

    /**
     * The stub answers an unknown id with 404, which must surface as JAX-RS NotFoundException.
     */
    @Test(expected = NotFoundException.class)
    public void tickerOfUnknownCoinIsNotFound() {
        new CurrencyTicker(404).get();
    }

    @Test
    public void tickerConvertsToEveryCurrency() {
        for (Currency currency : Currency.values()) {
            Map<String, Map<String, Double>> quotes = new CurrencyTicker(1).convert(currency).get().getQuotes();
            assertNotNull(quotes.get("USD").get("price"));
            // USD must be present alongside the requested currency, and the currency's name serves
            // both as its quote key and as the failure message.
            assertNotNull(currency.name(), quotes.get(currency.name()).get("price"));
        }
    }

    @Test
    public void listingsCountTheirCoins() {
        CoinListingsApiResponse response = new ApiConnector().path("listings")
                .getApiResponse(CoinListingsApiResponse.class);
        // The stub's num_cryptocurrencies equals its coin count, so count must match the decoded
        // list size.
        assertEquals(response.getData().size(), response.count());
        // Index 2 is the third coin in rank order, XRP, whose slug is ripple.
        assertEquals("ripple", response.getData().get(2).getWebsiteSlug());
    }

    @Test
    public void tickerKeysAllMarketsById() {
        // Without an id, the ticker data is an object keyed by coin id as a string, so coins are
        // looked up as "1" and "52".
        Map<String, CoinMarket> markets = new ApiConnector().path("ticker").queryParam("convert", "EUR")
                .getApiResponse(CoinMarketListApiResponse.class).getData();
        assertEquals("bitcoin", markets.get("1").getWebsiteSlug());
        assertNotNull(markets.get("52").getQuotes().get("EUR"));
    }

    @Test
    public void getReadsIntoCallersType() {
        Map<?, ?> body = new ApiConnector().path("ticker").path("52").get(Map.class);
        assertEquals("XRP", ((Map<?, ?>) body.get("data")).get("name"));
    }
}
