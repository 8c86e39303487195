package com.rallemex.terminus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Small helpers over Gson trees and times. Request fields are looked up by exact name first and
 * then ignoring case, because the app's models mix "page" and "OrderItemId" styles. Keys that
 * start with "_" are the stand-in's own bookkeeping and never leave the server, except "_id",
 * which is a real field of FranchiseOrder.
 */
final class Json {
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");

    private Json() {
    }

    static JsonElement get(JsonObject o, String name) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(name);
        if (e == null) {
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    e = entry.getValue();
                    break;
                }
            }
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = get(o, name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** Null when missing, blank or not a number. */
    static Integer integer(JsonObject o, String name) {
        String s = str(o, name);
        if (s == null || s.isBlank()) {
            return null;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int num(JsonObject o, String name, int fallback) {
        Integer i = integer(o, name);
        return i == null ? fallback : i;
    }

    static double dbl(JsonObject o, String name, double fallback) {
        String s = str(o, name);
        if (s == null || s.isBlank()) {
            return fallback;
        }
        try {
            return Double.parseDouble(s.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static long lng(JsonObject o, String name, long fallback) {
        String s = str(o, name);
        try {
            return s == null ? fallback : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject o, String name) {
        JsonElement e = get(o, name);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean()
                ? e.getAsBoolean() : "true".equalsIgnoreCase(e.getAsString()));
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = get(o, name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The stored array (so callers may add to it), created when missing. */
    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = get(o, name);
        if (e != null && e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        JsonArray a = new JsonArray();
        o.add(name, a);
        return a;
    }

    /** Builds an object from name/value pairs; null values are left out. */
    static JsonObject of(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            put(o, (String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String name, Object v) {
        if (v == null) {
            o.remove(name);
        } else if (v instanceof JsonElement) {
            o.add(name, (JsonElement) v);
        } else if (v instanceof Boolean) {
            o.addProperty(name, (Boolean) v);
        } else if (v instanceof Number) {
            o.addProperty(name, (Number) v);
        } else {
            o.addProperty(name, v.toString());
        }
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }

    /** Deep copy without the internal "_" keys, at every level. */
    static JsonElement pub(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(pub(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("_") || entry.getKey().equals("_id")) {
                    o.add(entry.getKey(), pub(entry.getValue()));
                }
            }
            return o;
        }
        return e.deepCopy();
    }

    static JsonObject pubObj(JsonObject o) {
        return pub(o).getAsJsonObject();
    }

    // ---- times: local zone for what people read, UTC for the server clock ----

    static String iso(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    static String isoUtc(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC)) + "Z";
    }

    static String display(long millis) {
        return DISPLAY.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    static String date(long millis) {
        return DATE.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    static LocalDate localDate(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * Reads a day in any of the usual orders: 2024-05-01, 2024.5.1, 01.05.2024, 1/5/2024, with or
     * without a time after it. Null when it cannot be read.
     */
    static LocalDate parseDay(String s) {
        if (blank(s)) {
            return null;
        }
        String[] p = s.trim().split("[^0-9]+");
        if (p.length < 3 || p[0].isEmpty()) {
            return null;
        }
        try {
            int a = Integer.parseInt(p[0]);
            int b = Integer.parseInt(p[1]);
            int c = Integer.parseInt(p[2]);
            return p[0].length() == 4 ? LocalDate.of(a, b, c) : LocalDate.of(c, b, a);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
