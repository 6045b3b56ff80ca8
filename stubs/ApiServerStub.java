// Stand-in for the coin-market API server: /v2/ticker, /v2/ticker/{id}, /v2/listings computed from its tables.
// Run alone as: java stubs/ApiServerStub.java PORT
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public class ApiServerStub {

    /** By rank: id, name, symbol, slug, circulating and max supply, USD price, volume, % change 1h, 24h, 7d. */
    private static final Object[][] COINS = {
        {1, "Bitcoin", "BTC", "bitcoin", 19.8e6, 21e6, 65000.0, 3.2e10, 0.1, -1.2, 4.5},
        {1027, "Ethereum", "ETH", "ethereum", 120.2e6, null, 3400.0, 1.5e10, 0.3, 2.1, -3.0},
        {52, "XRP", "XRP", "ripple", 54e9, 100e9, 0.52, 1.1e9, -0.2, 0.8, 1.5},
    };

    /** Units of each currency that one USD buys. */
    private static final Object[][] RATES = {{"EUR", 0.92}, {"GBP", 0.79}, {"JPY", 151.0}};

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /**
     * Starts the stand-in on localhost; port 0 takes a free one.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/v2/", ApiServerStub::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/$", "");
        String query = "&" + exchange.getRequestURI().getQuery();
        long now = System.currentTimeMillis() / 1000;
        String listings = "", markets = "", data = null;
        // The real v2 ticker pages and orders its list through start, limit and sort, but this
        // stub ignores them and always returns every coin.
        for (int i = 0; i < COINS.length; i++) {
            Object[] coin = COINS[i];
            String listing = "{\"id\":" + coin[0] + ",\"name\":\"" + coin[1] + "\",\"symbol\":\"" + coin[2]
                    + "\",\"website_slug\":\"" + coin[3] + "\"";
            String quotes = quote(coin, "USD", 1.0);
            for (Object[] rate : RATES) {
                if (query.contains("&convert=" + rate[0])) {
                    quotes += "," + quote(coin, (String) rate[0], (Double) rate[1]);
                }
            }
            // The real v2 ticker also sends total_supply, but this stub never does, so
            // CoinMarket.getTotalSupply stays null against it.
            String market = listing + ",\"rank\":" + (i + 1) + ",\"circulating_supply\":" + coin[4]
                    + ",\"max_supply\":" + coin[5] + ",\"last_updated\":" + now + ",\"quotes\":{" + quotes + "}}";
            listings += (i == 0 ? "" : ",") + listing + "}";
            markets += (i == 0 ? "" : ",") + "\"" + coin[0] + "\":" + market;
            data = path.equals("/v2/ticker/" + coin[0]) ? market : data;
        }
        boolean listed = path.equals("/v2/listings");
        data = listed ? "[" + listings + "]" : path.equals("/v2/ticker") ? "{" + markets + "}" : data;
        byte[] body = ("{\"data\":" + data + ",\"metadata\":{\"timestamp\":" + now + ",\"error\":"
                + (data == null ? "\"id not found\"" : "null")
                + (listed ? ",\"num_cryptocurrencies\":" + COINS.length : "") + "}}").getBytes();
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(data == null ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static String quote(Object[] coin, String code, double rate) {
        // Prices and rates come from the fixed tables here rather than from live market data as in
        // the real API.
        double price = (Double) coin[6] * rate;
        return "\"" + code + "\":{\"price\":" + price + ",\"volume_24h\":" + (Double) coin[7] * rate
                + ",\"market_cap\":" + price * (Double) coin[4] + ",\"percent_change_1h\":" + coin[8]
                + ",\"percent_change_24h\":" + coin[9] + ",\"percent_change_7d\":" + coin[10] + "}";
    }
}
