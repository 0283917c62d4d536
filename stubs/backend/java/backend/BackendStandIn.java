/*
 * A stand-in for the app's backend, for tests and the launcher. It serves on 127.0.0.1 at a free port:
 *   POST (or GET) /graphql     the app's GraphQL operations (schema.graphqls, resolvers in BackendGraphql)
 *   POST /users                email registration (form: email, plainPassword, name, isFemale, regulations)
 *   POST /get-auth-token       email login (form: email, password)
 *   POST /user/device, /user/device/remove, /user/advertising, /user/video-workout/program,
 *        /user/video-workout/intensity, /payment/pay-by-mobile-app;  GET /user/notifications
 *   GET /media/<name>          the seed's media files (resources/backend/media), byte ranges too; no sign-in needed
 *   POST /api/v3/data          Braze's data endpoint (the test host points the Braze SDK here): keeps each body, answers {}
 * Requests after sign-in carry the issued token in the X-Authentication header; an unknown token gets 401.
 * Point the app at it with the preferences pref_debug_api_url (and pref_debug_front_url) set to url().
 */
package backend;

import backend.BackendState.User;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.GraphQL;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendStandIn implements AutoCloseable {

    public static final String AUTH_HEADER = "X-Authentication";
    private static final List<String> REST_PATHS = List.of("/user/device", "/user/device/remove", "/user/advertising",
            "/user/video-workout/program", "/user/video-workout/intensity", "/user/notifications", "/payment/pay-by-mobile-app");

    public final BackendState state;
    /** Each request answered, in order: "METHOD /path", with the operation name for GraphQL. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The JSON bodies the Braze SDK posted (its users' attributes and events), in order. */
    public final List<String> brazeData = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final GraphQL graphql;
    private final HttpServer server;

    private BackendStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        state = new BackendState(url());
        graphql = new BackendGraphql(state).build();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts a fresh backend with empty accounts on a free port of 127.0.0.1. */
    public static BackendStandIn start() throws IOException {
        return new BackendStandIn();
    }

    /** The base URL, e.g. http://127.0.0.1:40123: the value for pref_debug_api_url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start().url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String token = exchange.getRequestHeaders().getFirst(AUTH_HEADER);
            User user = state.userForToken(token);
            if (token != null && !token.isEmpty() && user == null) {
                send(exchange, 401, BackendGraphql.map("message", "Invalid authentication token"));
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!path.equals("/graphql")) requests.add(exchange.getRequestMethod() + " " + path);
            if (path.startsWith("/media/")) {
                media(exchange, path.substring("/media/".length()));
            } else if (path.equals("/graphql")) {
                graphql(exchange, user, "GET".equals(exchange.getRequestMethod()) ? query(exchange) : body);
            } else if (path.equals("/users") || path.equals("/get-auth-token")) {
                account(exchange, path, form(body));
            } else if (path.equals("/api/v3/data")) {
                brazeData.add(body);
                send(exchange, 200, Map.of());
            } else if (!REST_PATHS.contains(path)) {
                send(exchange, 404, BackendGraphql.map("message", "No route for " + path));
            } else if (user == null) {
                send(exchange, 401, BackendGraphql.map("message", "Authentication required"));
            } else {
                rest(exchange, path, user, form(body));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, BackendGraphql.map("message", String.valueOf(e.getMessage())));
        }
    }

    /** One of the seed's media files, whole or the byte range asked for ("Range: bytes=first-[last]"). */
    private static void media(HttpExchange exchange, String name) throws IOException {
        java.io.InputStream in = name.contains("/") ? null : BackendStandIn.class.getResourceAsStream("/backend/media/" + name);
        if (in == null) {
            send(exchange, 404, BackendGraphql.map("message", "No media " + name));
            return;
        }
        byte[] bytes;
        try (in) {
            bytes = in.readAllBytes();
        }
        String range = exchange.getRequestHeaders().getFirst("Range");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        int first = 0, last = bytes.length - 1;
        if (m.matches()) {
            first = Integer.parseInt(m.group(1));
            if (!m.group(2).isEmpty()) last = Math.min(last, Integer.parseInt(m.group(2)));
            if (first > last) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + bytes.length);
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        exchange.getResponseHeaders().set("Content-Type", switch (ext) {
            case "png" -> "image/png";
            case "mp3" -> "audio/mpeg";
            case "mp4" -> "video/mp4";
            default -> "application/octet-stream";
        });
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(m.matches() ? 206 : 200, last - first + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, first, last - first + 1);
        }
    }

    private void graphql(HttpExchange exchange, User user, String request) throws IOException {
        Map<String, Object> json = request.startsWith("{")
                ? BackendState.GSON.fromJson(request, new TypeToken<Map<String, Object>>() { }.getType()) : Map.of();
        Object query = json.get("query");
        if (query == null) {   // automatic persisted queries: ask the client for the document
            send(exchange, 200, Map.of("errors", List.of(Map.of("message", "PersistedQueryNotFound"))));
            return;
        }
        requests.add(exchange.getRequestMethod() + " /graphql " + json.get("operationName"));
        Object variables = json.get("variables");
        if (variables instanceof String s) variables = BackendState.GSON.fromJson(s, Map.class);
        Map<String, Object> context = new HashMap<>();
        if (user != null) context.put("user", user);
        ExecutionInput input = ExecutionInput.newExecutionInput()
                .query((String) query)
                .operationName((String) json.get("operationName"))
                .variables(variables == null ? Map.of() : integral((Map<String, Object>) variables))
                .graphQLContext(context)
                .build();
        Map<String, Object> result;
        synchronized (state) {
            result = graphql.execute(input).toSpecification();
        }
        send(exchange, 200, result);
    }

    private void account(HttpExchange exchange, String path, Map<String, String> form) throws IOException {
        if (path.equals("/get-auth-token")) {
            User user = state.login(form.get("email"), form.get("password"));
            if (user == null) {
                send(exchange, 401, BackendGraphql.map("message", "Bad credentials", "authToken", null));
            } else {
                send(exchange, 200, BackendGraphql.map("authToken", state.issueToken(user), "newUser", 0));
            }
            return;
        }
        String email = form.getOrDefault("email", ""), password = form.getOrDefault("plainPassword", "");
        Map<String, String> errors = new HashMap<>();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", "This value is not a valid email address.");
        if (password.length() < 6) errors.put("plainPassword", "The password must have at least 6 characters.");
        if (form.getOrDefault("name", "").isBlank()) errors.put("name", "This value should not be blank.");
        if (!"1".equals(form.get("regulations"))) errors.put("regulations", "The regulations must be accepted.");
        if (!errors.isEmpty()) {
            send(exchange, 400, BackendGraphql.map("message", errors.values().iterator().next(), "details", errors));
            return;
        }
        User user = state.register(email, password, form.get("name"), "1".equals(form.get("isFemale")));
        if (user == null) {
            send(exchange, 409, BackendGraphql.map("message", "A user with this email already exists."));
        } else {
            send(exchange, 201, BackendGraphql.map("authToken", state.issueToken(user), "newUser", 1));
        }
    }

    private void rest(HttpExchange exchange, String path, User user, Map<String, String> form) throws IOException {
        synchronized (state) {
            switch (path) {
                case "/user/device" -> {
                    user.devices.put(required(form, "deviceToken"), form.get("deviceName"));
                    send(exchange, 200, BackendGraphql.map("addDevice", 1));
                }
                case "/user/device/remove" -> send(exchange, 200,
                        BackendGraphql.map("removeDevice", user.devices.remove(required(form, "deviceToken")) != null ? 1 : 0));
                case "/user/advertising" -> {
                    user.advertising.put(required(form, "advertisingKey"), required(form, "advertisingId"));
                    send(exchange, 200, BackendGraphql.map("message", "ok"));
                }
                case "/user/video-workout/program" -> {
                    long programId = Long.parseLong(required(form, "programId"));
                    Map<String, Object> program = state.byId("programs", programId);
                    if (program == null) throw new IllegalArgumentException("No such program");
                    int days = Integer.parseInt(required(form, "workoutDaysOfWeek"));
                    if (days < 1 || days > 127 || Integer.bitCount(days) < ((Number) program.get("minDaysPerWeek")).intValue()) {
                        throw new IllegalArgumentException("workoutDaysOfWeek must set at least minDaysPerWeek weekdays");
                    }
                    user.programConfig = BackendGraphql.map("programId", programId,
                            "startDate", LocalDate.parse(required(form, "startDate").substring(0, 10)).toString(),
                            "workoutDaysOfWeek", days, "intensity", form.get("intensity"));
                    send(exchange, 204, null);
                }
                case "/user/video-workout/intensity" -> {
                    if (user.programConfig == null) throw new IllegalArgumentException("No active program");
                    user.programConfig.put("intensity", required(form, "intensity"));
                    send(exchange, 204, null);
                }
                case "/user/notifications" -> send(exchange, 200, state.list("messages"));
                case "/payment/pay-by-mobile-app" -> {
                    // a store receipt cannot be verified here, so the purchase is recorded but never granted
                    user.purchaseReports.add(BackendGraphql.map("productId", form.get("productId"), "receipt", form.get("receipt"),
                            "transactionId", form.get("transactionId"), "subscriptionId", form.get("subscriptionId")));
                    send(exchange, 200, BackendGraphql.map("buyProduct", 0, "message", "The purchase could not be verified."));
                }
                default -> throw new IllegalStateException(path);
            }
        }
    }

    private static String required(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null || value.isEmpty()) throw new IllegalArgumentException(name + " is required");
        return value;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /** A GET /graphql request's parameters as the JSON body a POST would carry. */
    private static String query(HttpExchange exchange) {
        String raw = exchange.getRequestURI().getRawQuery();
        Map<String, Object> json = new HashMap<>(form(raw == null ? "" : raw));
        return BackendState.GSON.toJson(json);
    }

    /** Gson reads every JSON number as Long or Double; graphql-java wants Integer for Int variables. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> integral(Map<String, Object> variables) {
        Map<String, Object> copy = new HashMap<>();
        variables.forEach((k, v) -> copy.put(k, integralValue(v)));
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object integralValue(Object value) {
        if (value instanceof Long l && l == l.intValue()) return l.intValue();
        if (value instanceof Map<?, ?> m) return integral((Map<String, Object>) m);
        if (value instanceof List<?> list) return list.stream().map(BackendStandIn::integralValue).toList();
        return value;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : BackendState.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
