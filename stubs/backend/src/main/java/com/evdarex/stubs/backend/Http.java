// Local stand-in for the app's servers, for development and tests: a tiny router over the JDK HTTP server.
package com.evdarex.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Routing table, request view and JSON replies. */
final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {
    }

    /** One endpoint: what it answers, given the request. */
    interface Handler {
        Reply handle(Request request);
    }

    /** Thrown by handlers for a 4xx/5xx answer in the app's error shape (ErrorsDTO). */
    static class ApiError extends RuntimeException {
        final int status;
        final String code;
        final String key;

        ApiError(int status, String code, String key, String detail) {
            super(detail);
            this.status = status;
            this.code = code;
            this.key = key;
        }

        JsonObject body() {
            JsonObject error = new JsonObject();
            error.addProperty("httpStatusCode", status);
            error.addProperty("code", code);
            error.addProperty("key", key);
            error.addProperty("title", key);
            error.addProperty("detail", getMessage());
            error.addProperty("errorMessage", getMessage());
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            return body;
        }
    }

    static ApiError notFound(String detail) {
        return new ApiError(404, "404", "_err_generic", detail);
    }

    static ApiError badRequest(String detail) {
        return new ApiError(400, "402", "_request_body_malformed", detail);
    }

    static ApiError unauthorized(String detail) {
        return new ApiError(401, "401", "_err_generic", detail);
    }

    /** A reply: status, content type and bytes. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(JsonElement element) {
            return json(200, element);
        }

        static Reply json(int status, JsonElement element) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(element == null ? JsonNull.INSTANCE : element).getBytes(StandardCharsets.UTF_8));
        }

        static Reply empty() {
            return new Reply(204, null, new byte[0]);
        }

        static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }
    }

    /** What a handler sees of a request. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> pathParams;
        final Map<String, List<String>> query;
        final HttpExchange exchange;
        final byte[] rawBody;
        final State state;

        Request(String method, String path, Map<String, String> pathParams, Map<String, List<String>> query,
                HttpExchange exchange, byte[] rawBody, State state) {
            this.method = method;
            this.path = path;
            this.pathParams = pathParams;
            this.query = query;
            this.exchange = exchange;
            this.rawBody = rawBody;
            this.state = state;
        }

        String param(String name) {
            return pathParams.get(name);
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        String query(String name, String fallback) {
            String value = query(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        List<String> queryAll(String name) {
            List<String> values = query.get(name);
            List<String> out = new ArrayList<>();
            if (values != null) {
                for (String value : values) {
                    for (String part : value.split(",")) {
                        if (!part.isBlank()) {
                            out.add(part.trim());
                        }
                    }
                }
            }
            return out;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String bodyText() {
            return new String(rawBody, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty body is an empty object, anything else not JSON is a 400. */
        JsonObject json() {
            String text = bodyText().trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement element = JsonParser.parseString(text);
                if (!element.isJsonObject()) {
                    throw badRequest("Request body must be a JSON object");
                }
                return element.getAsJsonObject();
            } catch (RuntimeException e) {
                if (e instanceof ApiError apiError) {
                    throw apiError;
                }
                throw badRequest("Request body is not JSON: " + e.getMessage());
            }
        }

        /** The signed-in user, or a 401. */
        JsonObject user() {
            JsonObject user = state.identify(this);
            if (user == null) {
                throw unauthorized("No signed-in user: send Authorization: Bearer <e-mail, JWT or WCToken> or WCToken");
            }
            return user;
        }

        /** Base URL of this server as the client reached it, ending in '/'. */
        String baseUrl() {
            String host = header("Host");
            return "http://" + (host == null ? "127.0.0.1" : host) + "/";
        }
    }

    private record Route(String method, String[] segments, Handler handler) {
    }

    /** Method + path-pattern table. Patterns are relative to the root, with {name} segments; first match wins. */
    static final class Router {
        private final List<Route> routes = new ArrayList<>();
        private final State state;

        Router(State state) {
            this.state = state;
        }

        Router on(String method, String pattern, Handler handler) {
            routes.add(new Route(method, split(pattern), handler));
            return this;
        }

        Router get(String pattern, Handler handler) {
            return on("GET", pattern, handler);
        }

        Router post(String pattern, Handler handler) {
            return on("POST", pattern, handler);
        }

        Router put(String pattern, Handler handler) {
            return on("PUT", pattern, handler);
        }

        Router patch(String pattern, Handler handler) {
            return on("PATCH", pattern, handler);
        }

        Router delete(String pattern, Handler handler) {
            return on("DELETE", pattern, handler);
        }

        private static String[] split(String path) {
            String trimmed = path;
            while (trimmed.startsWith("/")) {
                trimmed = trimmed.substring(1);
            }
            while (trimmed.endsWith("/")) {
                trimmed = trimmed.substring(0, trimmed.length() - 1);
            }
            return trimmed.isEmpty() ? new String[0] : trimmed.split("/", -1);
        }

        void serve(HttpExchange exchange) throws IOException {
            Reply reply;
            try {
                reply = dispatch(exchange);
            } catch (ApiError e) {
                reply = Reply.json(e.status, e.body());
            } catch (RuntimeException e) {
                reply = Reply.json(500, new ApiError(500, "500", "_err_generic", String.valueOf(e)).body());
            }
            if (reply.contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            }
            boolean noBody = reply.status == 204 || "HEAD".equals(exchange.getRequestMethod());
            exchange.sendResponseHeaders(reply.status, noBody ? -1 : reply.body.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.body);
                }
            }
            exchange.close();
        }

        private Reply dispatch(HttpExchange exchange) throws IOException {
            String method = exchange.getRequestMethod().toUpperCase();
            String rawPath = exchange.getRequestURI().getRawPath();
            String[] raw = split(rawPath == null ? "" : rawPath);
            String[] segments = new String[raw.length];
            for (int i = 0; i < raw.length; i++) {
                segments[i] = decode(raw[i], false);
            }
            boolean pathMatched = false;
            for (Route route : routes) {
                Map<String, String> params = match(route.segments, segments);
                if (params == null) {
                    continue;
                }
                pathMatched = true;
                if (!route.method.equals(method)) {
                    continue;
                }
                byte[] body = readAll(exchange.getRequestBody());
                Request request = new Request(method, String.join("/", segments), params,
                        parseQuery(exchange.getRequestURI().getRawQuery()), exchange, body, state);
                synchronized (state) {
                    return route.handler.handle(request);
                }
            }
            if (pathMatched) {
                return Reply.json(405, new ApiError(405, "405", "_method_not_implemented",
                        method + " is not served on /" + String.join("/", segments)).body());
            }
            throw notFound("No endpoint " + method + " /" + String.join("/", segments));
        }

        private static Map<String, String> match(String[] pattern, String[] segments) {
            if (pattern.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), segments[i]);
                } else if (!p.equals(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
            query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    /** Percent-decoding; '+' is a space only in queries. */
    static String decode(String text, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '%' && i + 2 < text.length()) {
                try {
                    out.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException ignored) {
                    // not an escape: keep the '%'
                }
            }
            if (c == '+' && plusIsSpace) {
                out.write(' ');
            } else {
                byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }
}
