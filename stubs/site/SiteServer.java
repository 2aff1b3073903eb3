// Stand-in for the web sites that the app sends locations to (web apps that can't be had here): a small HTTP server on
// 127.0.0.1 that keeps what each key last posted and answers from it, "Visible ..." or "Hidden ..." as the site list colours it.
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SiteServer {
    private final HttpServer server;
    private final Map<String, Map<String, String>> lastPosts = new ConcurrentHashMap<>();

    /** Starts serving at the given port of 127.0.0.1 (0 takes a free one). */
    public SiteServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** What the key last posted, or null. */
    public Map<String, String> lastPost(String key) {
        return lastPosts.get(key);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        String key = form.getOrDefault("key", "");
        lastPosts.put(key, form);
        boolean hidden = Integer.parseInt(form.getOrDefault("hideTimer", "0")) <= 0;
        String reply = (hidden ? "Hidden" : "Visible") + " " + key + " at " + form.get("lat") + "," + form.get("lng");
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
