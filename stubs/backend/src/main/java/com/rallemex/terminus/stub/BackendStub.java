package com.rallemex.terminus.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the app's REST backend, for local runs and tests. It answers the calls of the
 * Retrofit interfaces in the app's ApiModule (same methods, paths, query, body and part names,
 * JSON field names of the app's models) from in-memory state seeded from seed.json, and wraps
 * replies as the app's BaseResponse reads them: {"Result": ...}; failures as {"Error": {...}}
 * with an HTTP error code, 401 when the token is missing or no longer valid.
 *
 * <p>Headers read: Authorization (token, with or without "Bearer "), Language, DeviceId and
 * User-Agent. The branch settings point DriverTrackingEndpoint ({base}tracking) and
 * UploadAnythingEndpoint ({base}upload) back at this server; uploaded files are served at
 * {base}files/..., placeholder images at {base}img/..., a plain web page at {base}web/.
 *
 * <p>Run: {@code java -jar target/backend-stub-1.0.jar 8080} (0 = any free port). In tests:
 * {@code BackendStub stub = BackendStub.start(0); ... stub.baseUrl() ... stub.stop();}
 */
public final class BackendStub {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    private interface Handler {
        JsonElement handle(Call c) throws Exception;
    }

    private record Route(String method, Pattern pattern, boolean open, Handler handler) {
    }

    private final HttpServer server;
    private final ExecutorService pool;
    private final State state;
    private final Orders orders;
    private final Messages messages;
    private final Uploads uploads;
    private final List<Route> routes = new ArrayList<>();

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new State("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        orders = new Orders(state);
        messages = new Messages(state);
        uploads = new Uploads(state);
        registerRoutes();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a stand-in on 127.0.0.1:{@code port} (0 = any free port) with fresh seeded state. */
    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public static void main(String[] args) {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + stub.baseUrl());
        for (JsonObject u : stub.state.users) {
            System.out.println("  user " + Json.str(u, "UserName") + " / " + Json.str(u, "Password")
                    + " (type " + Json.num(u, "Type", 0) + ")");
        }
    }

    private void registerRoutes() {
        // account, settings, lists
        route("POST", "api/Account/AppLogin", true, this::login);
        route("POST", "api/BranchDomain/AppChangeUser", false, this::changeUser);
        route("POST", "api/BranchDomain/AppBranchInformation", false, c -> branchInformation());
        route("GET", "api/BranchDomain/AppInformation", false, c -> state.settings());
        route("GET", "api/Localization/AppGetLocalizationInfo", true, this::languages);
        route("GET", "api/Common/Version", true, this::version);
        // orders
        route("POST", "api/OrderDomain/AppGetOrderItemList", false, c -> orders.list(c, false));
        route("POST", "api/OrderDomain/AppFloristOrderList", false, c -> orders.list(c, true));
        route("POST", "api/OrderDomain/AppGetOrderItemStatus", false, orders::count);
        route("GET", "api/OrderDomain/AppGetOrderItemDetail", false, orders::detail);
        route("GET", "api/OrderDomain/AppFloristOrderDetail", false, orders::detail);
        route("POST", "api/OrderDomain/AppOrderItemUpdate", false, orders::update);
        route("POST", "api/OrderDomain/AppFloristStatusUpdate", false, orders::floristUpdate);
        route("GET", "api/OrderDomain/AppCheckDeliverOrder", false, orders::checkDeliver);
        route("POST", "api/OrderDomain/AppGetCarTimesByOrderItemId", false, orders::carTimes);
        route("POST", "api/OrderDomain/AppGetCargoBusinessListByOrderItemId", false, orders::cargoBusinesses);
        route("POST", "api/OrderDomain/AppCustomerCall", false, orders::customerCall);
        route("GET", "api/OrderDomain/AppGetFlorsitOrderStatuses", false,
                c -> Json.of("OrderStatuses", state.array("FloristOrderStatuses")));
        route("GET", "api/OrderDomain/AppGetFloristRefundReasons", false,
                c -> Json.of("FloristRefundReasons", state.array("FloristRefundReasons")));
        route("POST", "api/OrderDomain/AppRefundFloristOrder", false, orders::refund);
        route("GET", "api/BranchRequestDomain/AppGetFloristDemandSubjects/{}", false, orders::demandSubjects);
        route("POST", "api/BranchRequestDomain/AppCreateDemand", false, c -> orders.createDemand(c, messages));
        route("POST", "api/OrderDomain/AppBranchRequestCancelByOrderProduct", false,
                c -> orders.cancelByOrderProduct(c, messages));
        route("POST", "api/Geolocation/AppOrderDelivered", false, orders::deliveredAt);
        route("POST", "api/Geolocation/AppUserTracking", false, this::userTracking);
        route("POST", "tracking", false, this::driverLocations);
        // images and franchise
        route("POST", "api/FileUpload/AppGetImageUploadPath", false, c -> uploads.orderImagePath(c, orders));
        route("GET", "api/FileUpload/AppGetFranchiseOrderImageUploadPath", false, uploads::franchiseImagePath);
        route("POST", "upload", false, uploads::upload);
        route("POST", "api/FileUpload/AppImageUpload", false, uploads::fileUpload);
        route("POST", "api/FileUpload/AppGetImageUploadResult", false, c -> uploads.orderImageResult(c, orders));
        route("POST", "api/FileUpload/AppGetFranchiseOrderImageUploadResult", false, uploads::createFranchiseOrder);
        route("POST", "api/OrderDomain/AppFranchiseOrderImageList", false, c -> uploads.franchiseOrders(true));
        route("POST", "api/OrderDomain/AppFranchiseOrderImageCount", false, c -> uploads.franchiseOrders(false));
        route("POST", "api/OrderDomain/AppCheckQrCode", false, uploads::checkQr);
        // chats and branch requests
        route("POST", "api/Chat/AppGetChatList", false, messages::chatList);
        route("POST", "api/Chat/AppGetChatById", false, messages::chatById);
        route("POST", "api/Chat/AppGetChatByOrderItemId", false, c -> messages.chatByOrder(c, orders));
        route("POST", "api/Chat/AppInsertMessage", false, messages::insert);
        route("POST", "api/Chat/AppUpsertChat/{}", false, c -> messages.upsert(c, orders));
        route("GET", "api/Chat/AppUnreadMessageCount", false, c -> messages.unreadCount());
        route("GET", "api/v1/branchrequests", false, messages::requestList);
        route("POST", "api/v1/branchrequests/{}/detail", false, messages::answer);
        route("PUT", "api/v1/branchrequests/{}/cancel", false, messages::cancelRequest);
    }

    private void route(String method, String path, boolean open, Handler handler) {
        String regex = Pattern.quote(path).replace("{}", "\\E([^/]+)\\Q");
        routes.add(new Route(method, Pattern.compile(regex, Pattern.CASE_INSENSITIVE), open, handler));
    }

    // ---- HTTP plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            String lower = path.toLowerCase();
            int api = lower.indexOf("api/");
            if (api > 0) {
                path = path.substring(api); // tolerate a path prefix in the base URL
            }
            String method = ex.getRequestMethod();
            if (method.equals("GET") && (lower.startsWith("files/") || lower.startsWith("img/") || lower.startsWith("web"))) {
                serveStatic(ex, path);
                return;
            }
            Call c = new Call(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(),
                    ex.getRequestBody().readAllBytes());
            int status = 200;
            JsonObject reply;
            synchronized (state) {
                state.requestLog.add(method + " " + path);
                for (String h : new String[]{"Authorization", "Language", "DeviceId", "User-Agent"}) {
                    state.lastHeaders.put(h, c.header(h));
                }
                try {
                    reply = Json.of("Result", dispatch(c));
                } catch (ApiException e) {
                    status = e.status;
                    reply = error(e.title, e.getMessage(), e.status);
                } catch (Exception e) {
                    status = 500;
                    reply = error("Server error", String.valueOf(e), 500);
                    e.printStackTrace();
                }
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement dispatch(Call c) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.pattern.matcher(c.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!r.method.equals(c.method)) {
                continue;
            }
            List<String> params = new ArrayList<>();
            for (int i = 1; i <= m.groupCount(); i++) {
                params.add(m.group(i));
            }
            c.params = params;
            String auth = c.header("Authorization");
            c.token = auth == null ? null : auth.trim().replaceFirst("(?i)^bearer\\s*", "").trim();
            c.user = state.userForToken(c.token);
            if (c.user == null && !r.open) {
                throw new ApiException(401, "Session", "Your session has ended. Please log in again.");
            }
            return r.handler.handle(c);
        }
        throw pathKnown ? new ApiException(405, "Not allowed", c.method + " is not allowed on /" + c.path)
                : ApiException.notFound("No endpoint /" + c.path);
    }

    private static JsonObject error(String title, String message, int type) {
        return Json.of("Error", Json.of("Message", message, "Title", title, "Type", type));
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        if (path.toLowerCase().startsWith("img/")) {
            send(ex, 200, "image/png", PNG);
            return;
        }
        if (path.toLowerCase().startsWith("web")) {
            String html = "<!doctype html><html><body><h3>Web stand-in</h3>"
                    + "<p>The web app is not part of the backend stand-in.</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        State.StoredFile f;
        synchronized (state) {
            f = state.files.get(java.net.URLDecoder.decode(path.substring(6), StandardCharsets.UTF_8));
        }
        if (f == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, f.contentType(), f.bytes());
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- account, settings, languages, version, tracking ----

    private JsonElement login(Call c) {
        JsonObject req = c.json();
        JsonObject user = state.userByName(Json.str(req, "Username"));
        if (user == null || !Json.str(user, "Password").equals(Json.str(req, "Password"))) {
            throw new ApiException(400, "Login", "The user name or password is wrong.");
        }
        return Json.of("User", state.userReply(user, state.issueToken(user)));
    }

    /** AppChangeUser ({UserId}): a branch user takes over one of its drivers (UserId or DriverId). */
    private JsonElement changeUser(Call c) {
        if (c.isDriver()) {
            throw new ApiException(403, "Change user", "Only a branch user can switch to a driver.");
        }
        int id = Json.num(c.json(), "UserId", 0);
        JsonObject driver = state.driver(id);
        if (driver == null) {
            throw ApiException.notFound("Driver " + id + " was not found.");
        }
        return state.userReply(driver, state.issueToken(driver));
    }

    private JsonElement branchInformation() {
        JsonObject out = Json.of("Settings", state.settings(), "Branch", Json.pub(state.branch),
                "DriverList", state.driverList());
        for (String list : new String[]{"WebSites", "OrderStatusList", "UnDeliveredReasons", "ReceiverTypes"}) {
            out.add(list, state.array(list));
        }
        return out;
    }

    /** LanguageResponse; Selected follows the Language header (by Value, Extra or CultureName). */
    private JsonElement languages(Call c) {
        String wanted = c.header("Language");
        JsonArray list = state.array("Languages");
        JsonObject chosen = list.isEmpty() ? null : list.get(0).getAsJsonObject();
        for (JsonElement e : list) {
            JsonObject l = e.getAsJsonObject();
            for (String key : new String[]{"Value", "Extra", "CultureName"}) {
                if (wanted != null && wanted.trim().equalsIgnoreCase(Json.str(l, key))) {
                    chosen = l;
                }
            }
        }
        for (JsonElement e : list) {
            e.getAsJsonObject().addProperty("Selected", e == chosen);
        }
        return Json.of("Languages", list, "Language", chosen == null ? null : Json.str(chosen, "Value"));
    }

    /** VersionModel: Force when the app is older than MinVersion, a message when older than LatestVersion. */
    private JsonElement version(Call c) {
        JsonObject v = Json.obj(state.seed, "Version");
        String current = c.q("version");
        boolean force = compareVersions(current, Json.str(v, "MinVersion")) < 0;
        boolean older = compareVersions(current, Json.str(v, "LatestVersion")) < 0;
        return Json.of("Message", older ? Json.str(v, "Message") : null, "StoreUrl", Json.str(v, "StoreUrl"), "Force", force);
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("[^0-9]+");
        String[] y = (b == null ? "0" : b).split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** POST {base}tracking (LocationRequest) -> LocationResponse; every fix is kept and printed. */
    private JsonElement driverLocations(Call c) {
        int n = 0;
        for (JsonElement e : Json.arr(c.json(), "Locations")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject fix = Json.of("DriverId", Json.num(in, "DriverId", 0), "Latitude", Json.dbl(in, "Latitude", 0),
                    "Longitude", Json.dbl(in, "Longitude", 0), "TimeStamp", Json.lng(in, "TimeStamp", 0),
                    "UserId", Json.num(c.user, "UserId", 0), "ReceivedAt", System.currentTimeMillis());
            state.locations.add(fix);
            System.out.println("[tracking] driver " + Json.num(fix, "DriverId", 0) + " (user " + Json.num(fix, "UserId", 0)
                    + ") at " + Json.str(fix, "Latitude") + "," + Json.str(fix, "Longitude")
                    + " time " + Json.str(fix, "TimeStamp"));
            n++;
        }
        return Json.of("IsSuccess", true, "Message", n + " location(s) received.");
    }

    /** POST AppUserTracking: the app version and push id per user. */
    private JsonElement userTracking(Call c) {
        JsonObject t = Json.pubObj(c.json());
        t.addProperty("DeviceId", c.header("DeviceId"));
        t.addProperty("UserAgent", c.header("User-Agent"));
        state.userTracking.put(Json.num(c.user, "UserId", 0), t);
        return Orders.success(true, "Saved.");
    }

    // ---- API for tests ----

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/", the Retrofit base URL. */
    public String baseUrl() {
        return state.base;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** A copy of the stored order (as the detail call returns it, plus its "_" bookkeeping), or null. */
    public JsonObject order(int id) {
        synchronized (state) {
            JsonObject o = state.orders.get(id);
            if (o == null) {
                return null;
            }
            JsonObject copy = o.deepCopy();
            orders.detailItem(o).entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
            return copy;
        }
    }

    public List<Integer> orderIds() {
        synchronized (state) {
            return new ArrayList<>(state.orders.keySet());
        }
    }

    /** Driver locations received on the tracking URL: DriverId, Latitude, Longitude, TimeStamp, UserId, ReceivedAt. */
    public List<JsonObject> driverLocations() {
        synchronized (state) {
            return state.locations.stream().map(JsonObject::deepCopy).toList();
        }
    }

    /** Bytes of an uploaded file by its server path (e.g. "orders/5002/1-ab12cd34ef56.jpg"), or null. */
    public byte[] file(String path) {
        synchronized (state) {
            State.StoredFile f = state.files.get(path);
            return f == null ? null : f.bytes().clone();
        }
    }

    /** Uploaded file paths mapped to the order item they belong to (0 = none / franchise). */
    public Map<String, Integer> files() {
        synchronized (state) {
            Map<String, Integer> out = new LinkedHashMap<>();
            state.files.values().forEach(f -> out.put(f.path(), f.orderItemId()));
            return out;
        }
    }

    /** A chat with all its messages ("_Messages": Message, SenderType, _At, _Read), or null. */
    public JsonObject chat(String chatId) {
        synchronized (state) {
            JsonObject c = state.chats.get(chatId);
            return c == null ? null : c.deepCopy();
        }
    }

    public JsonObject branchRequest(int id) {
        synchronized (state) {
            JsonObject r = state.requests.get(id);
            return r == null ? null : r.deepCopy();
        }
    }

    public List<JsonObject> franchiseOrders() {
        synchronized (state) {
            return state.franchiseOrders.stream().map(JsonObject::deepCopy).toList();
        }
    }

    /** Logs a seeded user in as AppLogin does (older tokens of the user stop working); null if refused. */
    public String login(String userName, String password) {
        synchronized (state) {
            JsonObject u = state.userByName(userName);
            return u == null || !Json.str(u, "Password").equals(password) ? null : state.issueToken(u);
        }
    }

    /** Ends every session: the next authenticated call gets 401. */
    public void expireSessions() {
        synchronized (state) {
            state.tokens.clear();
        }
    }

    /** Sets the versions the app's version is compared with: older than min must update, older than latest may. */
    public void setVersions(String min, String latest) {
        synchronized (state) {
            JsonObject v = Json.obj(state.seed, "Version");
            v.addProperty("MinVersion", min);
            v.addProperty("LatestVersion", latest);
        }
    }

    /** Authorization, Language, DeviceId and User-Agent as sent with the last API call (null when absent). */
    public Map<String, String> lastHeaders() {
        synchronized (state) {
            return new LinkedHashMap<>(state.lastHeaders);
        }
    }

    /** "METHOD path" of every API call received, in order. */
    public List<String> requestLog() {
        synchronized (state) {
            return new ArrayList<>(state.requestLog);
        }
    }
}
