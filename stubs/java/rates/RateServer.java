// Stand-in for the web search the currency converter and the hub read exchange rates from (not
// rebuilt): a small HTTP server on this machine that answers GET /search?q=convert+<amount>+<from>+to+<to>
// with a results page holding the converted value, amount x rate from its own rate table. Point
// the app at it with the system property rates.search.url=http://127.0.0.1:<port>/search.
package rates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

/**
 * Every rate comes from a fixed table of six currencies, so the value for a pair never changes
 * between requests, unlike a live web search, whose rates follow the market and which converts
 * many more currencies. A pair outside the table, or a query that is not exactly "convert <amount>
 * <from> to <to>", gets a plain-text 404 and no results page.
 */
public final class RateServer {
    /** Units of each currency of assets/countries.json for one US dollar. */
    private static final Map<String, Double> PER_USD = Map.of(
            "USD", 1.0, "INR", 83.0, "EUR", 0.92, "GBP", 0.8, "JPY", 150.0, "AUD", 1.5);

    private RateServer() {
    }

    /** Starts the server on the loopback address; port 0 takes any free port (see getAddress()). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/search", RateServer::answer);
        server.start();
        return server;
    }

    /** The server's rate from one currency to another (ISO codes or usa, any case), or null. */
    public static Double rate(String from, String to) {
        Double perUsdFrom = PER_USD.get(code(from));
        Double perUsdTo = PER_USD.get(code(to));
        return perUsdFrom == null || perUsdTo == null ? null : perUsdTo / perUsdFrom;
    }

    private static String code(String name) {
        String code = name.toUpperCase(Locale.ROOT);
        return code.equals("USA") ? "USD" : code;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String page = "GET".equals(exchange.getRequestMethod()) ? page(exchange.getRequestURI().getRawQuery()) : null;
        byte[] body = (page != null ? page : "No conversion found.").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (page != null ? "text/html" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(page != null ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The results page for q=convert <amount> <from> to <to>, or null when the query is not one. */
    private static String page(String rawQuery) {
        String query = null;
        for (String parameter : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (parameter.startsWith("q=")) {
                query = URLDecoder.decode(parameter.substring(2), StandardCharsets.UTF_8);
            }
        }
        String[] words = query == null ? new String[0] : query.trim().split("\\s+");
        if (words.length != 5 || !words[0].equalsIgnoreCase("convert") || !words[3].equalsIgnoreCase("to")) {
            return null;
        }
        Double rate = rate(words[2], words[4]);
        double amount;
        try {
            amount = Double.parseDouble(words[1]);
        } catch (NumberFormatException e) {
            return null;
        }
        if (rate == null || !Double.isFinite(amount)) {
            return null;
        }
        // only the part of a results page that the app reads: the value of the converted amount
        return "<span class=\"DFlfde SwHCTb\" data-precision=\"2\" data-value=\""
                + BigDecimal.valueOf(amount * rate).toPlainString() + "\"></span>";
    }

    /** Runs the server: java -cp target/classes rates.RateServer [port] (default 0: any free port). */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Rate server: -Drates.search.url=http://" + server.getAddress().getAddress().getHostAddress()
                + ":" + server.getAddress().getPort() + "/search");
    }
}
