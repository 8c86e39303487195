package com.rallemex.terminus.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One HTTP request as the handlers see it: path, query, body, headers and the calling user. */
final class Call {
    final String method;
    /** Path without the leading slash, original case (e.g. "api/v1/branchrequests/3/detail"). */
    final String path;
    final Map<String, String> query = new HashMap<>();
    final Headers headers;
    final byte[] body;
    /** Values of the {} parts of the matched route, in order. */
    List<String> params = List.of();
    /** The seeded user behind the token, or null. */
    JsonObject user;
    String token;
    private JsonObject json;

    Call(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(k).toLowerCase(), decode(v));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String q(String name) {
        return query.get(name.toLowerCase());
    }

    int param(int i) {
        try {
            return Integer.parseInt(params.get(i));
        } catch (RuntimeException e) {
            throw ApiException.badRequest("Bad id in path: " + params);
        }
    }

    String header(String name) {
        return headers.getFirst(name);
    }

    /** The JSON body; an empty object when there is none. */
    JsonObject json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                json = new JsonObject();
            } else {
                try {
                    JsonElement e = JsonParser.parseString(text);
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw ApiException.badRequest("Body is not JSON");
                }
            }
        }
        return json;
    }

    boolean isDriver() {
        return user != null && Json.num(user, "Type", 0) == State.DRIVER;
    }

    /** The DriverId of a driver user, else 0. */
    int driverId() {
        JsonObject d = user == null ? null : Json.obj(user, "Driver");
        return isDriver() && d != null ? Json.num(d, "DriverId", 0) : 0;
    }
}
