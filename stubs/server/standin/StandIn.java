package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in server for the services the app and its payment SDK call, which can't be had here:
 * one HTTP server on 127.0.0.1:8765 (the port of the app's base-URL settings). Each part of the
 * API registers its paths; every answer is computed from the seed data in the JSON files beside
 * this class and from the server's own state. Start it with {@link #start()} (tests, the start
 * command) or run {@link #main} to keep it up on its own.
 */
public final class StandIn {
    public static final int PORT = 8765;
    public static final String BASE = "http://127.0.0.1:" + PORT + "/";

    private static StandIn instance;

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final JsonObject clientHeaders = data("app.json").getAsJsonObject("clientHeaders");

    /** A path's handler: the request's JSON body (JsonNull when it has none) in, the answer out. */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    /** What a handler reads of a request. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Headers headers;
        public final JsonElement body;

        Request(HttpExchange exchange, JsonElement body) {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            headers = exchange.getRequestHeaders();
            this.body = body;
        }

        public JsonObject json() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    /** An answer that is not JSON: an HTML page, a PDF, an image, or an HTTP error. */
    public static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        public Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private StandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        AppApi.register(this);
        server.start();
    }

    /** Starts the server once per process and gives it. */
    public static synchronized StandIn start() {
        if (instance == null) {
            try {
                instance = new StandIn();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server could not start on port " + PORT, e);
            }
        }
        return instance;
    }

    public static void main(String[] args) {
        start();
        System.out.println("stand-in server on " + BASE);
    }

    /** Registers the handler of a path, e.g. "POST atlas/GetCampaignNotices". */
    void route(String method, String path, Route route) {
        routes.put(method + " /" + path, route);
    }

    /** The app's own services take only the client headers of its settings, as the seed data lists them. */
    private boolean headersAccepted(Request request) {
        for (Map.Entry<String, JsonElement> header : clientHeaders.entrySet()) {
            if (!header.getValue().getAsString().equals(request.headers.getFirst(header.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /** A seed data file beside this class, e.g. "app.json". */
    static JsonObject data(String name) {
        try (InputStream in = StandIn.class.getResourceAsStream(name)) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /** A file beside this class, served as it is (images). */
    static byte[] file(String name) throws IOException {
        try (InputStream in = StandIn.class.getResourceAsStream(name)) {
            return in == null ? null : readAll(in);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] in = readAll(exchange.getRequestBody());
            String text = new String(in, StandardCharsets.UTF_8).trim();
            JsonElement body = text.isEmpty() ? com.google.gson.JsonNull.INSTANCE : new JsonParser().parse(text);
            Request request = new Request(exchange, body);
            Route route = routes.get(request.method + " " + request.path);
            Object answer;
            if (route == null) {
                answer = new Raw(404, "text/plain", ("no such path: " + request.path).getBytes(StandardCharsets.UTF_8));
            } else if (request.path.matches("/(atlas|oracle|version|atlasser)/.*") && !headersAccepted(request)) {
                answer = new Raw(401, "text/plain", "unknown client".getBytes(StandardCharsets.UTF_8));
            } else {
                answer = route.answer(request);
            }
            Raw raw = answer instanceof Raw ? (Raw) answer
                    : new Raw(200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            reply(exchange, raw);
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, new Raw(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        }
    }

    private static void reply(HttpExchange exchange, Raw raw) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", raw.contentType);
        exchange.sendResponseHeaders(raw.status, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(raw.bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
