package com.rallemex.terminus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in knows, in memory, loaded from seed.json. Orders, chats and requests are
 * kept in the JSON shape the app reads (field names as in its models) plus "_" bookkeeping keys.
 * All access happens under the lock of this object.
 */
final class State {
    static final int DRIVER = 3;
    /** SenderType / BranchDetailType of text written by the branch side (this app). */
    static final int FROM_BRANCH = 1;

    final String base;
    final JsonObject seed;
    final JsonObject branch;
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, Integer> tokens = new LinkedHashMap<>();
    final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> chats = new LinkedHashMap<>();
    final Map<Integer, JsonObject> requests = new LinkedHashMap<>();
    final List<JsonObject> franchiseOrders = new ArrayList<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    /** Upload paths handed out and not yet used: path -> order item id (0 for franchise images). */
    final Map<String, Integer> pendingPaths = new LinkedHashMap<>();
    /** Last upload path handed out per token, for uploads whose parts don't name the path. */
    final Map<String, String> lastPath = new LinkedHashMap<>();
    final List<JsonObject> locations = new ArrayList<>();
    final Map<Integer, JsonObject> userTracking = new LinkedHashMap<>();
    final List<String> requestLog = new ArrayList<>();
    /** Authorization, Language, DeviceId and User-Agent of the last API call. */
    final Map<String, String> lastHeaders = new LinkedHashMap<>();
    final int pageSize;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 9000;

    record StoredFile(String path, String name, String contentType, byte[] bytes, int orderItemId) {
    }

    State(String base) {
        this.base = base;
        String text;
        try (InputStream in = State.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json missing from the classpath");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        branch = Json.obj(seed, "Branch");
        pageSize = Math.max(1, Json.num(seed, "PageSize", 5));
        long now = System.currentTimeMillis();
        list("Users").forEach(u -> users.add(u));
        for (JsonObject o : list("Orders")) {
            long deadline = now + Json.lng(o, "_DueInMinutes", 60) * 60_000L;
            o.addProperty("_Deadline", deadline);
            JsonObject delivered = Json.obj(o, "DeliveryInfo");
            if (delivered != null && Json.blank(Json.str(delivered, "DeliveryDate"))) {
                delivered.addProperty("DeliveryDate", Json.date(deadline));
            }
            orders.put(Json.num(o, "Id", 0), o);
        }
        for (JsonObject c : list("Chats")) {
            for (JsonElement m : Json.arr(c, "_Messages")) {
                stamp(m.getAsJsonObject(), now);
            }
            chats.put(Json.str(c, "ChatId"), c);
        }
        for (JsonObject r : list("BranchRequests")) {
            stamp(r, now);
            r.addProperty("CreatedOn", Json.display(Json.lng(r, "_At", now)));
            for (JsonElement d : Json.arr(r, "Details")) {
                JsonObject detail = d.getAsJsonObject();
                stamp(detail, now);
                detail.addProperty("CreatedOn", Json.display(Json.lng(detail, "_At", now)));
            }
            requests.put(Json.num(r, "Id", 0), r);
        }
        for (JsonObject f : list("FranchiseOrders")) {
            stamp(f, now);
            long at = Json.lng(f, "_At", now);
            f.addProperty("CreatedOn", Json.iso(at));
            f.addProperty("Date", Json.date(at));
            franchiseOrders.add(f);
        }
    }

    private static void stamp(JsonObject o, long now) {
        o.addProperty("_At", now - Json.lng(o, "_MinutesAgo", 0) * 60_000L);
    }

    /** A seed list, as objects (the live ones for Users/Orders/...; copy before changing others). */
    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = Json.get(seed, name);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
        }
        return out;
    }

    JsonArray array(String name) {
        JsonElement e = Json.get(seed, name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** First entry of a seed list whose Id or Value equals {@code key}. */
    JsonObject lookup(String listName, Integer key) {
        if (key == null) {
            return null;
        }
        for (JsonObject o : list(listName)) {
            if (key.equals(Json.integer(o, "Id")) || key.equals(Json.integer(o, "Value"))) {
                return o;
            }
        }
        return null;
    }

    synchronized int nextId() {
        return ++nextId;
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    // ---- users and sessions ----

    JsonObject userById(int userId) {
        for (JsonObject u : users) {
            if (Json.num(u, "UserId", -1) == userId) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByName(String name) {
        for (JsonObject u : users) {
            if (name != null && name.trim().equalsIgnoreCase(Json.str(u, "UserName"))) {
                return u;
            }
        }
        return null;
    }

    /** The driver user whose DriverId or UserId is {@code id}. */
    JsonObject driver(int id) {
        JsonObject byUser = null;
        for (JsonObject u : users) {
            JsonObject d = Json.obj(u, "Driver");
            if (Json.num(u, "Type", 0) != DRIVER || d == null) {
                continue;
            }
            if (Json.num(d, "DriverId", -1) == id) {
                return u;
            }
            if (Json.num(u, "UserId", -1) == id) {
                byUser = u;
            }
        }
        return byUser;
    }

    /**
     * A fresh random token for the user. With SingleSession on, the user's older tokens stop
     * working (the app then gets 401 and shows its "logged in elsewhere" warning).
     */
    String issueToken(JsonObject user) {
        int userId = Json.num(user, "UserId", 0);
        if (Json.bool(seed, "SingleSession")) {
            tokens.values().removeIf(id -> id == userId);
        }
        String token = randomHex(24);
        tokens.put(token, userId);
        return token;
    }

    JsonObject userForToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    /** LoginResponse.User / change-user reply. */
    JsonObject userReply(JsonObject user, String token) {
        return Json.of("UserId", Json.num(user, "UserId", 0), "Name", Json.str(user, "Name"),
                "Type", Json.num(user, "Type", 0), "Token", token);
    }

    JsonArray driverList() {
        JsonArray out = new JsonArray();
        for (JsonObject u : users) {
            JsonObject d = Json.obj(u, "Driver");
            if (Json.num(u, "Type", 0) == DRIVER && d != null) {
                JsonObject item = Json.pubObj(d);
                item.addProperty("UserId", Json.num(u, "UserId", 0));
                item.addProperty("Name", Json.str(u, "Name"));
                out.add(item);
            }
        }
        return out;
    }

    // ---- settings ----

    /** InfoResponse: seeded values, the server clock, and URLs that point back at this server. */
    JsonObject settings() {
        JsonObject s = Json.pubObj(Json.obj(seed, "Settings"));
        long now = System.currentTimeMillis();
        s.addProperty("ServerTime", Json.iso(now));
        s.addProperty("ServerUtcTime", Json.isoUtc(now));
        s.addProperty("DriverTrackingEndpoint", base + "tracking");
        s.addProperty("UploadAnythingEndpoint", base + "upload");
        s.addProperty("WebUrl", base + "web/");
        return s;
    }

    boolean setting(String name) {
        return Json.bool(Json.obj(seed, "Settings"), name);
    }

    String statusName(int status) {
        JsonObject s = lookup("OrderStatusList", status);
        return s == null ? "Status " + status : Json.str(s, "Name");
    }

    /** Page {@code page} (1-based; 0 or less reads as 1) of {@code all}. */
    <T> List<T> page(List<T> all, int page) {
        int from = (Math.max(page, 1) - 1) * pageSize;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    int pageCount(int total) {
        return (total + pageSize - 1) / pageSize;
    }
}
