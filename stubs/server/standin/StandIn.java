package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.util.List;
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

    static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Procedure> procedures = new HashMap<>();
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

    /**
     * A stored procedure of the generic getDataJSON / getDataJSONByCur services: the request's
     * parameters (lstParams) in, its tables out, each a list of rows of named columns.
     */
    public interface Procedure {
        List<List<Map<String, String>>> call(Map<String, String> params) throws Exception;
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
        route("POST", "oracle/getDataJSON", request -> callProcedure(request, "getDataJSON"));
        route("POST", "oracle/getDataJSONByCur", request -> callProcedure(request, "getDataJSONByCur"));
        route("POST", "version/getDataJSONByCur", request -> callProcedure(request, "getDataJSONByCur"));
        AppApi.register(this);
        JourneyApi.register(this);
        SeatApi.register(this);
        SaleApi.register(this);
        TicketApi.register(this);
        CardApi.register(this);
        InfoApi.register(this);
        BexApi.register(this);
        server.start();
    }

    /**
     * Starts the server once and gives it. Robolectric loads these classes once per sandbox:
     * where another sandbox's copy already serves the port, that one goes on serving and this
     * gives null.
     */
    public static synchronized StandIn start() {
        if (instance == null) {
            try {
                instance = new StandIn();
            } catch (java.net.BindException e) {
                return null;
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server could not start on port " + PORT, e);
            }
        }
        return instance;
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("stand-in server on " + BASE);
        Thread.currentThread().join();
    }

    /** Registers the handler of a path, e.g. "POST atlas/GetCampaignNotices". */
    void route(String method, String path, Route route) {
        routes.put(method + " /" + path, route);
    }

    /** Registers a stored procedure by its procName. */
    void procedure(String name, Procedure procedure) {
        procedures.put(name, procedure);
    }

    private Object callProcedure(Request request, String service) throws Exception {
        JsonObject body = request.json();
        Procedure procedure = procedures.get(body.has("procName") ? body.get("procName").getAsString() : "");
        if (procedure == null) {
            return new Raw(404, "text/plain", ("no such procedure: " + body.get("procName")).getBytes(StandardCharsets.UTF_8));
        }
        Map<String, String> params = new HashMap<>();
        if (body.has("lstParams")) {
            for (JsonElement param : body.getAsJsonArray("lstParams")) {
                JsonObject p = param.getAsJsonObject();
                JsonElement name = p.has("ParamName") ? p.get("ParamName") : p.get("paramName");
                JsonElement value = p.has("ParamVal") ? p.get("ParamVal") : p.get("paramVal");
                params.put(name.getAsString(), value == null || value.isJsonNull() ? null : value.getAsString());
            }
        }
        JsonArray tables = new JsonArray();
        for (List<Map<String, String>> table : procedure.call(params)) {
            JsonArray rows = new JsonArray();
            for (Map<String, String> row : table) {
                rows.add(cols(row));
            }
            JsonObject t = new JsonObject();
            t.add("rows", rows);
            tables.add(t);
        }
        JsonObject result = new JsonObject();
        result.add("tables", tables);
        return result(service, result);
    }

    /** A row of named columns as the services give it: {"cols": [{"colName", "colValue"}, …]}. */
    static JsonObject cols(Map<String, String> row) {
        JsonArray cols = new JsonArray();
        for (Map.Entry<String, String> col : row.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("colName", col.getKey());
            c.addProperty("colValue", col.getValue());
            cols.add(c);
        }
        JsonObject answer = new JsonObject();
        answer.add("cols", cols);
        return answer;
    }

    /** The answer of a service of the app, {"<name>Result": value}. */
    static JsonObject result(String name, Object value) {
        JsonObject answer = new JsonObject();
        answer.add(name + "Result", gson.toJsonTree(value));
        return answer;
    }

    /** A field of a request's JSON as text, or null when it is missing or null. */
    static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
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
