/*
 * Stand-in for the shop's backend server (not to be had): a small HTTP server on 127.0.0.1 with
 * the endpoints the app calls. Each answer is worked out from the request and the data in memory,
 * seeded from stubs/seed.json, in the envelope {"code":"0","msg":"...","data":...}; errors come
 * back with a code other than "0". SMS codes are "sent" by logging them.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class Server {
    /** The port of the app's server_url setting. */
    public static final int PORT = 8731;
    static final Gson GSON = new Gson();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static HttpServer http;
    static Data data;

    static {
        Accounts.register(ROUTES);
        Returns.register(ROUTES);
        Invoices.register(ROUTES);
        Coupons.register(ROUTES);
        Wallet.register(ROUTES);
        Passwords.register(ROUTES);
        Catalog.register(ROUTES);
        Orders.register(ROUTES);
        Shop.register(ROUTES);
    }

    /** Answers one endpoint; throws ApiError for an error answer. */
    interface Route {
        Object answer(Request request);
    }

    /** Starts the server once, with fresh data. */
    public static synchronized void start() throws IOException {
        reset();
        if (http != null) {
            return;
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", Server::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Throws away every change: the data is the seed's again. */
    public static synchronized void reset() throws IOException {
        data = Data.load();
    }

    /** The last SMS code sent to a phone, or null. */
    public static String lastCode(String phone) {
        Data.SmsCode sms = data.smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("h5/")) {
            body = Pages.page(path.substring(3)).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            body = GSON.toJson(envelope(path, exchange)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> envelope(String path, HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        Route route = ROUTES.get(path);
        try {
            if (route == null) {
                throw new ApiError("404", "接口不存在: " + path);
            }
            Object result;
            synchronized (Server.class) {
                result = route.answer(new Request(params(exchange), exchange.getRequestHeaders().getFirst("token")));
            }
            envelope.put("code", "0");
            envelope.put("msg", "success");
            envelope.put("data", result);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        }
        return envelope;
    }

    /** The query's parameters and the JSON body's members in one object. */
    private static JsonObject params(HttpExchange exchange) throws IOException {
        JsonObject params = new JsonObject();
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        if (body.isJsonObject()) {
            params = body.getAsJsonObject();
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                params.addProperty(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return params;
    }
}
