/*
 * Fetches the coin with id 1 converted to EUR and prints its name and EUR price. Then it fetches
 * the listings endpoint and prints how many coins it counts.
 */
import com.evmebex.coinmarketcap.Currency;
import com.evmebex.coinmarketcap.api.ApiConnector;
import com.evmebex.coinmarketcap.api.CurrencyTicker;
import com.evmebex.coinmarketcap.model.CoinListingsApiResponse;
import com.evmebex.coinmarketcap.model.CoinMarket;

/**
 * Prints a coin's EUR price and how many coins are listed.
 */
public class Example {

    public static void main(String[] args) {
        CoinMarket coin = new CurrencyTicker(1).convert(Currency.EUR).get();
        // Quotes are keyed first by currency code and then by field name, so this reads the price
        // field of the EUR quote.
        System.out.println(coin.getName() + ": " + coin.getQuotes().get("EUR").get("price") + " EUR");
        System.out.println(new ApiConnector().path("listings").getApiResponse(CoinListingsApiResponse.class).count()
                + " coins listed");
    }
}
