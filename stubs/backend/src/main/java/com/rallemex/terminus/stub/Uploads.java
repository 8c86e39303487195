/*
 * Handles image uploads and franchise orders against the shared State. orderImagePath and
 * franchiseImagePath hand out a random .jpg path and record it in pendingPaths (with its order
 * item id, or 0 for franchise) and as the session's lastPath. upload then stores the multipart
 * file under a path chosen in this order: the first field value that matches a pending path, else
 * a field whose name contains "path", else that session's last path, else a fresh uploads/ name.
 * orderImageResult looks the stored file up by path and adds an image entry to the order, and for
 * image type 1 also sets the order's OrderItemImage; createFranchiseOrder looks the file up the
 * same way, appends a franchise order and marks any QR code it was given as Used. fileUpload skips
 * that path exchange and builds its own path from an orderitemid field. Multipart splits the body
 * on the boundary bytes, keeps the first binary part as the file and keeps the other named parts
 * as text fields.
 */
package com.rallemex.terminus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Image uploads and franchise orders. The app first asks for a path, then posts the file as
 * multipart to the UploadAnythingEndpoint, then reports the result, which attaches the stored file
 * to its order (OrderItemImage) or creates the franchise order. Stored files are served back
 * under {base}files/{path}.
 */
final class Uploads {
    private final State s;

    Uploads(State s) {
        this.s = s;
    }

    private String newPath(Call c, String prefix, int orderItemId) {
        String path = prefix + s.randomHex(6) + ".jpg";
        s.pendingPaths.put(path, orderItemId);
        s.lastPath.put(c.token, path);
        return path;
    }

    /** POST AppGetImageUploadPath ({OrderItemId, ImageType}) -> ImageUploadPathResponse. */
    JsonObject orderImagePath(Call c, Orders orders) {
        JsonObject req = c.json();
        int id = Json.num(req, "OrderItemId", 0);
        orders.find(c, id);
        return Json.of("IsSuccess", true, "Path", newPath(c, "orders/" + id + "/" + Json.num(req, "ImageType", 1) + "-", id));
    }

    /** GET AppGetFranchiseOrderImageUploadPath -> ImageUploadPathResponse. */
    JsonObject franchiseImagePath(Call c) {
        return Json.of("IsSuccess", true, "Path", newPath(c, "franchise/" + Json.num(s.branch, "BranchId", 0) + "/", 0));
    }

    /**
     * POST {base}upload (multipart) -> OrderItemImageUploadResponse. The file is stored under the
     * path the app got before: a text part holding a handed-out path, else a part named like
     * "path", else the last path handed out to this session.
     */
    JsonObject upload(Call c) {
        Multipart m = Multipart.parse(c.header("Content-Type"), c.body);
        if (m.file == null) {
            return Json.of("IsSuccess", false);
        }
        String path = null;
        for (String v : m.fields.values()) {
            path = path == null && s.pendingPaths.containsKey(v.trim()) ? v.trim() : path;
        }
        for (Map.Entry<String, String> e : m.fields.entrySet()) {
            path = path == null && e.getKey().toLowerCase(Locale.ROOT).contains("path") && !e.getValue().isBlank()
                    ? e.getValue().trim() : path;
        }
        if (path == null) {
            path = s.lastPath.get(c.token);
        }
        if (path == null) {
            path = "uploads/" + s.randomHex(6) + "-" + (m.fileName == null ? "file" : m.fileName);
        }
        Integer orderId = s.pendingPaths.remove(path);
        store(path, m, orderId == null ? 0 : orderId);
        return Json.of("IsSuccess", true);
    }

    /** POST api/FileUpload/AppImageUpload (multipart, info parts + file) -> FileUploadResponse. */
    JsonObject fileUpload(Call c) {
        Multipart m = Multipart.parse(c.header("Content-Type"), c.body);
        if (m.file == null) {
            return Orders.success(false, "No file in the request.");
        }
        int orderId = 0;
        for (Map.Entry<String, String> e : m.fields.entrySet()) {
            if (e.getKey().toLowerCase(Locale.ROOT).contains("orderitemid")) {
                orderId = Orders.parse(e.getValue(), 0);
            }
        }
        String path = (orderId > 0 ? "orders/" + orderId + "/file-" : "uploads/") + s.randomHex(6)
                + "-" + (m.fileName == null ? "file" : m.fileName);
        store(path, m, orderId);
        JsonObject o = s.orders.get(orderId);
        if (o != null) {
            Json.arr(o, "_Files").add(Json.of("Path", path, "Url", s.base + "files/" + path));
        }
        return Orders.success(true, path);
    }

    private void store(String path, Multipart m, int orderId) {
        s.files.put(path, new State.StoredFile(path, m.fileName, m.fileType, m.file, orderId));
    }

    /**
     * POST AppGetImageUploadResult ({OrderItemId, ImageType, Path, BranchDescription}) ->
     * ImageUploadResultResponse. Image type 1 (product photo) becomes the order's OrderItemImage;
     * every image is listed in the order's "_Images".
     */
    JsonObject orderImageResult(Call c, Orders orders) {
        JsonObject req = c.json();
        JsonObject o = orders.find(c, Json.num(req, "OrderItemId", 0));
        String path = Json.str(req, "Path");
        State.StoredFile file = path == null ? null : s.files.get(path.trim());
        if (file == null) {
            return Json.of("IsSuccess", false);
        }
        int type = Json.num(req, "ImageType", 1);
        String url = s.base + "files/" + file.path();
        String note = Json.str(req, "BranchDescription");
        Json.arr(o, "_Images").add(Json.of("ImageType", type, "Path", file.path(), "Url", url, "BranchDescription", note));
        if (type == 1) {
            o.add("OrderItemImage", Json.of("ImageUrl", url, "Description", "Photo sent to the customer for approval.",
                    "BranchDescription", note));
        }
        return Json.of("IsSuccess", true);
    }

    // ---- franchise ----

    private JsonObject qr(String code) {
        for (JsonObject q : s.list("QrCodes")) {
            if (code != null && code.trim().equalsIgnoreCase(Json.str(q, "Code"))) {
                return q;
            }
        }
        return null;
    }

    /** POST AppCheckQrCode ({QRCode}) -> CheckQrCodeResponse. */
    JsonObject checkQr(Call c) {
        JsonObject q = qr(Json.str(c.json(), "QRCode"));
        if (q == null) {
            return Orders.success(false, "This QR code is not known.");
        }
        if (Json.bool(q, "Used")) {
            return Orders.success(false, "This QR code was already used.");
        }
        return Orders.success(true, Json.str(q, "Label"));
    }

    /**
     * POST AppGetFranchiseOrderImageUploadResult ({Customer, Description, Price, Path, QrCode}):
     * creates a franchise order from an uploaded photo; a QR code, when given, is used up.
     */
    JsonObject createFranchiseOrder(Call c) {
        JsonObject req = c.json();
        String path = Json.str(req, "Path");
        String code = Json.str(req, "QrCode");
        double price = Json.dbl(req, "Price", 0);
        if (Json.blank(Json.str(req, "Customer"))) {
            return Orders.success(false, "Enter the customer's name.");
        }
        if (price <= 0) {
            return Orders.success(false, "Enter a price above zero.");
        }
        if (path == null || !s.files.containsKey(path.trim())) {
            return Orders.success(false, "Upload the order photo first.");
        }
        JsonObject q = null;
        if (!Json.blank(code)) {
            q = qr(code);
            if (q == null || Json.bool(q, "Used")) {
                return Orders.success(false, "The QR code is not valid.");
            }
        }
        long now = System.currentTimeMillis();
        String id = "f-" + s.nextId();
        s.franchiseOrders.add(Json.of("_id", id, "BranchId", Json.num(s.branch, "BranchId", 0),
                "Customer", Json.str(req, "Customer").trim(), "Description", Json.str(req, "Description"),
                "Price", price, "Path", s.base + "files/" + path.trim(), "IsActive", true,
                "CreatedOn", Json.iso(now), "Date", Json.date(now), "_At", now, "_QrCode", code));
        if (q != null) {
            q.addProperty("Used", true);
        }
        return Orders.success(true, "Franchise order " + id + " was saved.");
    }

    /** POST AppFranchiseOrderImageList / AppFranchiseOrderImageCount -> FranchiseOrderListResponse. */
    JsonObject franchiseOrders(boolean withList) {
        JsonArray list = new JsonArray();
        double total = 0;
        int active = 0;
        for (JsonObject f : s.franchiseOrders) {
            list.add(Json.pub(f));
            total += Json.dbl(f, "Price", 0);
            active += Json.bool(f, "IsActive") ? 1 : 0;
        }
        JsonObject out = Json.of("Count", active, "TotalCount", s.franchiseOrders.size(),
                "TotalPrice", Math.round(total * 100) / 100.0);
        if (withList) {
            out.add("Orders", list);
        }
        return out;
    }

    // ---- multipart/form-data ----

    /** The text parts and the (first) file part of a multipart/form-data body. */
    static final class Multipart {
        final Map<String, String> fields = new LinkedHashMap<>();
        String fileName;
        String fileType;
        byte[] file;

        static Multipart parse(String contentType, byte[] body) {
            Multipart m = new Multipart();
            int b = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (b < 0) {
                throw ApiException.badRequest("Expected multipart/form-data with a boundary.");
            }
            String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int next = indexOf(body, delimiter, start);
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headerEnd < 0 || headerEnd > next) {
                    break;
                }
                m.add(new String(body, start, headerEnd - start, StandardCharsets.UTF_8),
                        Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2)));
                pos = next;
            }
            return m;
        }

        private void add(String headers, byte[] content) {
            String name = null;
            String filename = null;
            String type = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    filename = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            boolean binary = filename != null || (type != null && !type.startsWith("text/") && !type.contains("json"));
            if (binary && file == null) {
                file = content;
                fileName = filename;
                fileType = type == null ? "application/octet-stream" : type;
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }

        private static String attribute(String line, String key) {
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith(key + "=")) {
                    return p.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
