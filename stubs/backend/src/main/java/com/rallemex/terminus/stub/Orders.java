package com.rallemex.terminus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Order calls: lists, counts, details, status changes (preparing, driver assignment, cargo,
 * delivery, undelivery), florist updates, refund, demand, calls and the small lookup lists.
 *
 * <p>Every order follows one flow from seed.json ("courier", "cargo" or "florist"): a map from its
 * OrderStatus to the next steps the app may take (OrderItemNextStatusList). Status numbers are the
 * Value of the seeded OrderStatusList.
 */
final class Orders {
    static final int ASSIGN_DRIVER = 3;
    static final int FLORIST_DELIVERED = 4;
    static final int CARGO = 5;
    static final int DELIVERED = 7;
    static final int UNDELIVERED = 8;
    static final int CANCELLED = 9;
    static final int REFUNDED = 10;
    static final Set<Integer> DONE = Set.of(FLORIST_DELIVERED, DELIVERED);
    static final Set<Integer> CLOSED = Set.of(FLORIST_DELIVERED, DELIVERED, CANCELLED, REFUNDED);

    private final State s;

    Orders(State s) {
        this.s = s;
    }

    static int status(JsonObject o) {
        return Json.num(o, "OrderStatus", 0);
    }

    static boolean isFlorist(JsonObject o) {
        return "florist".equals(Json.str(o, "_Flow"));
    }

    /** The stored order, checked against what the caller may see. */
    JsonObject find(Call c, int id) {
        JsonObject o = s.orders.get(id);
        if (o == null || (c.isDriver() && Json.num(o, "_DriverId", 0) != c.driverId())) {
            throw ApiException.notFound("Order " + id + " was not found.");
        }
        return o;
    }

    /** Orders of one kind that the caller may see: a driver sees only the orders assigned to him. */
    private List<JsonObject> visible(Call c, boolean florist) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.orders.values()) {
            if (isFlorist(o) == florist && (!c.isDriver() || Json.num(o, "_DriverId", 0) == c.driverId())) {
                out.add(o);
            }
        }
        out.sort(Comparator.comparingLong(o -> Json.lng(o, "_Deadline", 0)));
        return out;
    }

    /** OrderListRequest filters except the status: store, dates, ids and delivery code. */
    private List<JsonObject> filter(List<JsonObject> in, JsonObject req) {
        int store = Json.num(req, "storeId", 0);
        LocalDate from = Json.parseDay(Json.str(req, "startDate"));
        LocalDate to = Json.parseDay(Json.str(req, "endDate"));
        String code = Json.str(req, "deliveryCode");
        Set<Integer> ids = new HashSet<>();
        JsonElement idList = Json.get(req, "OrderProductIds");
        if (idList != null && idList.isJsonArray()) {
            idList.getAsJsonArray().forEach(x -> ids.add(x.getAsInt()));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            LocalDate day = Json.localDate(Json.lng(o, "_Deadline", 0));
            if ((store == 0 || Json.num(o, "WebsiteId", 0) == store)
                    && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
                    && (ids.isEmpty() || ids.contains(Json.num(o, "Id", 0)) || ids.contains(Json.num(o, "OrderId", 0)))
                    && (Json.blank(code) || code.trim().equals(Json.str(o, "_DeliveryCode")))) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> withStatus(List<JsonObject> in, int status) {
        return status == 0 ? in : in.stream().filter(o -> status(o) == status).toList();
    }

    /** POST AppGetOrderItemList / AppFloristOrderList -> OrderListResponse. */
    JsonObject list(Call c, boolean florist) {
        JsonObject req = c.json();
        List<JsonObject> all = withStatus(filter(visible(c, florist), req), Json.num(req, "orderStatus", 0));
        JsonArray items = new JsonArray();
        for (JsonObject o : s.page(all, Json.num(req, "page", 1))) {
            items.add(listItem(o));
        }
        return Json.of("OrderItemList", items, "PageCount", s.pageCount(all.size()), "TotalCount", all.size());
    }

    /** POST AppGetOrderItemStatus -> {OrderItemCount, PageCount, TotalCount}, computed from the orders. */
    JsonObject count(Call c) {
        JsonObject req = c.json();
        List<JsonObject> base = filter(visible(c, false), req);
        List<JsonObject> filtered = withStatus(base, Json.num(req, "orderStatus", 0));
        JsonObject counts = Json.of(
                "DeliveredCount", base.stream().filter(o -> DONE.contains(status(o))).count(),
                "UndeliveredCount", base.stream().filter(o -> !CLOSED.contains(status(o))).count(),
                "FilterCount", filtered.size(),
                "FilterDeliveredCount", filtered.stream().filter(o -> DONE.contains(status(o))).count(),
                "FilterUnDeliveredCount", filtered.stream().filter(o -> !CLOSED.contains(status(o))).count());
        return Json.of("OrderItemCount", counts, "PageCount", s.pageCount(filtered.size()), "TotalCount", filtered.size());
    }

    private JsonObject listItem(JsonObject o) {
        JsonObject r = Json.obj(o, "Receiver");
        JsonObject p = Json.obj(o, "Product");
        JsonObject img = Json.obj(o, "OrderItemImage");
        JsonObject item = Json.of(
                "RequestDate", requestDate(o), "Region", Json.str(r, "Region"), "City", Json.str(r, "City"),
                "State", Json.str(r, "State"), "District", Json.str(r, "District"),
                "Segmentation", Json.str(o, "CustomerSegmentation"),
                "HasDescription", Json.arr(o, "DescriptionList").size() > 0,
                "ExtraProductCount", Json.arr(o, "ExtraProducts").size(),
                "HasUploadedImage", img != null && !Json.blank(Json.str(img, "ImageUrl")),
                "IsInTransport", status(o) == ASSIGN_DRIVER, "IsActive", Json.bool(o, "IsActive"),
                "IsQuickOrder", Json.bool(o, "IsQuickOrder"), "StoreId", Json.num(o, "WebsiteId", 0),
                "ProductCode", Json.str(p, "ProductCode"), "Id", Json.num(o, "Id", 0),
                "OrderId", Json.num(o, "OrderId", 0), "DeliveryOptionName", Json.str(o, "DeliveryOptionName"),
                "IsSubscription", Json.bool(o, "_IsSubscription"), "PartialNumber", Json.str(o, "PartialNumber"));
        Json.put(item, "CargoDetail", Json.obj(o, "CargoDetail") == null ? null : Json.pub(Json.obj(o, "CargoDetail")));
        return item;
    }

    /** RequestDate, computed from the order's deadline each time (LeftTime counts down in ms). */
    private static JsonObject requestDate(JsonObject o) {
        long deadline = Json.lng(o, "_Deadline", 0);
        long windowStart = deadline - 2 * 3_600_000L;
        String day = Json.date(deadline);
        return Json.of("CustomerRequestHour", Integer.parseInt(Json.time(deadline).substring(0, 2)),
                "CustomerRequestMinute", Integer.parseInt(Json.time(deadline).substring(3)),
                "RequestedDeliveryDate", day, "DeliveryDate", day,
                "DeliveryTime", Json.time(windowStart) + "-" + Json.time(deadline),
                "DeliveryEstimateDate", Json.display(deadline),
                "LeftTime", CLOSED.contains(status(o)) ? 0 : Math.max(0, deadline - System.currentTimeMillis()));
    }

    /** OrderItemNextStatusList for the order's flow and status; empty when on hold or finished. */
    JsonArray nextSteps(JsonObject o) {
        JsonObject flow = Json.obj(Json.obj(s.seed, "Flows"), Json.str(o, "_Flow"));
        JsonElement steps = Json.get(flow, String.valueOf(status(o)));
        return steps != null && steps.isJsonArray() ? steps.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** GET AppGetOrderItemDetail / AppFloristOrderDetail -> OrderDetailResponse. */
    JsonObject detail(Call c) {
        return Json.of("OrderItemDetail", detailItem(find(c, parse(c.q("id"), -1))));
    }

    JsonObject detailItem(JsonObject o) {
        JsonObject d = Json.pubObj(o);
        d.add("RequestDate", requestDate(o));
        d.addProperty("OrderItemStatusName", s.statusName(status(o)));
        d.add("OrderItemNextStatusList", Json.bool(o, "IsActive") ? nextSteps(o) : new JsonArray());
        d.addProperty("LastDeliveryTime", Json.time(Json.lng(o, "_Deadline", 0)));
        return d;
    }

    static int parse(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- status changes ----

    /** POST AppOrderItemUpdate (OrderItemUpdateRequest) -> OrderItemUpdateResponse. */
    JsonObject update(Call c) {
        JsonObject req = c.json();
        int id = Json.num(req, "OrderItemId", 0);
        Integer target = Json.integer(req, "OrderItemNextStatusId");
        Integer reason = Json.integer(req, "UndeliveryReason");
        if (reason != null && reason > 0) {
            target = UNDELIVERED;
        }
        return change(c, id, target, req);
    }

    /** POST AppFloristStatusUpdate (FloristUpdateRequest) -> OrderItemUpdateResponse. */
    JsonObject floristUpdate(Call c) {
        JsonObject req = c.json();
        JsonObject car = Json.obj(req, "InFloristCar");
        JsonObject delivered = Json.obj(req, "Delivered");
        JsonObject p = new JsonObject();
        if (car != null) {
            Json.put(p, "DriverId", Json.integer(car, "DriverId"));
            Json.put(p, "ExtraVehicle", Json.str(car, "ExtraVehicle"));
        }
        if (delivered != null) {
            Json.put(p, "ReceiverName", Json.str(delivered, "ReceiverName"));
            Json.put(p, "ReceiverType", Json.integer(delivered, "ReceiverType"));
        }
        return change(c, Json.num(req, "OrderId", 0), Json.integer(req, "NextOrderStatus"), p);
    }

    private JsonObject change(Call c, int id, Integer target, JsonObject p) {
        JsonObject o = s.orders.get(id);
        if (o == null) {
            return result(id, false, "Order " + id + " was not found.");
        }
        if (c.isDriver() && Json.num(o, "_DriverId", 0) != c.driverId()) {
            return result(id, false, "Order " + id + " is not assigned to you.");
        }
        if (!Json.bool(o, "IsActive")) {
            return result(id, false, "Order " + id + " is on hold until its request is answered or cancelled.");
        }
        boolean allowed = false;
        for (JsonElement step : nextSteps(o)) {
            allowed |= target != null && target.equals(Json.integer(step.getAsJsonObject(), "Value"));
        }
        if (!allowed) {
            return result(id, false, "Order " + id + " cannot go from " + s.statusName(status(o)) + " to "
                    + (target == null ? "no status" : s.statusName(target)) + ".");
        }
        String error = switch (target) {
            case ASSIGN_DRIVER -> assignDriver(o, p);
            case CARGO -> handToCargo(o, p);
            case DELIVERED, FLORIST_DELIVERED -> deliver(c, o, p);
            case UNDELIVERED -> undeliver(o, p);
            default -> null;
        };
        if (error != null) {
            return result(id, false, error);
        }
        String before = s.statusName(status(o));
        setStatus(o, target);
        return result(id, true, "Order " + id + ": " + before + " -> " + s.statusName(target) + ".");
    }

    void setStatus(JsonObject o, int status) {
        o.addProperty("OrderStatus", status);
        JsonObject cargo = Json.obj(o, "CargoDetail");
        if (isFlorist(o) && cargo != null) {
            JsonObject named = s.lookup("FloristOrderStatuses", status);
            cargo.addProperty("FloristCargoStatusCode", status);
            cargo.addProperty("FloristCargoStatusCodeName", named != null ? Json.str(named, "Name") : s.statusName(status));
        }
    }

    private boolean needsPhoto(JsonObject o) {
        JsonObject img = Json.obj(o, "OrderItemImage");
        return !isFlorist(o) && s.setting("IsUploadPicture") && (img == null || Json.blank(Json.str(img, "ImageUrl")));
    }

    private String assignDriver(JsonObject o, JsonObject p) {
        if (needsPhoto(o)) {
            return "Upload a photo of the product before it leaves the branch.";
        }
        Integer driverId = Json.integer(p, "DriverId");
        String extra = Json.str(p, "ExtraVehicle");
        JsonObject user = driverId == null || driverId <= 0 ? null : s.driver(driverId);
        if (user == null && Json.blank(extra)) {
            return "Select a driver.";
        }
        JsonObject car = new JsonObject();
        if (user != null) {
            JsonObject d = Json.obj(user, "Driver");
            o.addProperty("_DriverId", Json.num(d, "DriverId", 0));
            Json.put(car, "Driver", Json.str(user, "Name"));
            Json.put(car, "Phone", Json.str(d, "_Phone"));
        } else {
            o.remove("_DriverId");
        }
        Json.put(car, "CarTime", Json.time(System.currentTimeMillis()));
        Json.put(car, "ExtraVehicle", Json.blank(extra) ? null : extra);
        o.add("CarInfo", car);
        return null;
    }

    private String handToCargo(JsonObject o, JsonObject p) {
        if (needsPhoto(o)) {
            return "Upload a photo of the product before it leaves the branch.";
        }
        JsonObject firm = s.lookup("CargoBusinesses", Json.integer(p, "CargoBusinessId"));
        String number = Json.str(p, "ShipmentNumber");
        if (firm == null) {
            return "Select a cargo company.";
        }
        if (Json.blank(number)) {
            return "Enter the cargo shipment number.";
        }
        o.addProperty("_CargoBusinessId", Json.num(firm, "Id", 0));
        o.addProperty("_ShipmentNumber", number.trim());
        JsonObject cargo = Json.obj(o, "CargoDetail");
        if (cargo == null) {
            cargo = new JsonObject();
            o.add("CargoDetail", cargo);
        }
        cargo.addProperty("CargoName", Json.str(firm, "Name"));
        cargo.addProperty("CargoAddress", Json.str(firm, "Extra"));
        return null;
    }

    private String deliver(Call c, JsonObject o, JsonObject p) {
        String code = Json.str(p, "DeliveryCode");
        String expected = Json.str(o, "_DeliveryCode");
        JsonObject driver = c.isDriver() ? Json.obj(c.user, "Driver") : null;
        if (!Json.blank(expected) && Json.blank(code) && driver != null && Json.bool(driver, "DeliveryCodePermission")) {
            return "Enter the delivery code the receiver was given.";
        }
        if (!Json.blank(expected) && !Json.blank(code) && !expected.equals(code.trim())) {
            return "The delivery code is wrong.";
        }
        Integer typeValue = Json.integer(p, "ReceiverType");
        JsonObject type = null;
        if (typeValue != null && typeValue > 0) {
            for (JsonObject t : s.list("ReceiverTypes")) {
                if (typeValue.equals(Json.integer(t, "Value"))) {
                    type = t;
                }
            }
            if (type == null) {
                return "Unknown receiver type " + typeValue + ".";
            }
        }
        String name = Json.str(p, "ReceiverName");
        if (Json.blank(name)) {
            if (type != null && Json.bool(type, "ShowText")) {
                return "Enter the name of the person who took the order.";
            }
            name = Json.str(Json.obj(o, "Receiver"), "Name");
        }
        long now = System.currentTimeMillis();
        JsonObject car = Json.obj(o, "CarInfo");
        o.add("DeliveryInfo", Json.of("DriverName", car == null ? null : Json.str(car, "Driver"),
                "DeliveryDate", Json.date(now), "DeliveryTime", Json.time(now), "DeliveredName", name.trim(),
                "ReceiverTypeText", type == null ? null : Json.str(type, "Name"),
                "DeliveryCode", Json.blank(code) ? null : code.trim()));
        o.addProperty("_DeliveredAt", now);
        o.remove("UndeliveredReason");
        return null;
    }

    private String undeliver(JsonObject o, JsonObject p) {
        JsonObject reason = s.lookup("UnDeliveredReasons", Json.integer(p, "UndeliveryReason"));
        if (reason == null) {
            return "Select why the order could not be delivered.";
        }
        String text = Json.str(p, "UndeliveredDescription");
        o.addProperty("UndeliveredReason", Json.str(reason, "Name") + (Json.blank(text) ? "" : ": " + text.trim()));
        o.addProperty("_UndeliveryReasonId", Json.num(reason, "Id", 0));
        return null;
    }

    private static JsonObject result(int id, boolean ok, String message) {
        return Json.of("OrderItemId", id, "Messages", message, "IsSuccess", ok);
    }

    /** GET AppCheckDeliverOrder?orderItemId= -> OrderItemUpdate: may the caller deliver it now? */
    JsonObject checkDeliver(Call c) {
        JsonObject o = s.orders.get(parse(c.q("orderItemId"), -1));
        boolean ok = o != null && Json.bool(o, "IsActive") && status(o) == ASSIGN_DRIVER
                && (!c.isDriver() || Json.num(o, "_DriverId", 0) == c.driverId());
        return Json.of("IsSuccess", ok);
    }

    // ---- refund, demand, cancel ----

    /** POST AppRefundFloristOrder (RefundFloristRequest) -> SuccessResponse. */
    JsonObject refund(Call c) {
        JsonObject req = c.json();
        JsonObject o = find(c, Json.num(req, "OrderProductId", 0));
        JsonObject reason = s.lookup("FloristRefundReasons", Json.integer(req, "RefundReason"));
        if (reason == null) {
            return success(false, "Select a refund reason.");
        }
        if (CLOSED.contains(status(o))) {
            return success(false, "Order " + Json.num(o, "Id", 0) + " is already closed.");
        }
        setStatus(o, REFUNDED);
        o.addProperty("IsActive", false);
        o.addProperty("_RefundReason", Json.str(reason, "Name"));
        return success(true, "Order " + Json.num(o, "Id", 0) + " was returned: " + Json.str(reason, "Name") + ".");
    }

    /** GET AppGetFloristDemandSubjects/{id} -> DemandSubjectResponse. */
    JsonObject demandSubjects(Call c) {
        find(c, c.param(0));
        return Json.of("SubjectList", s.array("DemandSubjects"));
    }

    /**
     * POST AppCreateDemand (DemandCreateModel) -> SuccessResponse. Opens a branch request on the
     * order and puts the order on hold (IsActive false) and in operation until the request is
     * cancelled.
     */
    JsonObject createDemand(Call c, Messages messages) {
        JsonObject req = c.json();
        JsonObject o = find(c, Json.num(req, "OrderItemId", 0));
        JsonObject subject = null;
        for (JsonObject x : s.list("DemandSubjects")) {
            if (String.valueOf(Json.num(req, "Subject", -1)).equals(Json.str(x, "Value"))) {
                subject = x;
            }
        }
        if (subject == null) {
            return success(false, "Select a subject.");
        }
        JsonObject r = messages.openRequest(o, Json.num(subject, "Value", 0), Json.str(subject, "Text"),
                Json.str(req, "Description"));
        o.addProperty("IsActive", false);
        o.addProperty("IsInOperation", true);
        Json.arr(o, "_Demands").add(Json.num(r, "Id", 0));
        return success(true, "Request " + Json.num(r, "Id", 0) + " was created for order " + Json.num(o, "Id", 0) + ".");
    }

    /** POST AppBranchRequestCancelByOrderProduct -> SuccessResponse: cancels the order's open requests. */
    JsonObject cancelByOrderProduct(Call c, Messages messages) {
        Integer id = Json.integer(c.json(), "OrderProductId");
        JsonObject o = find(c, id == null ? -1 : id);
        int cancelled = 0;
        for (JsonObject r : s.requests.values()) {
            JsonObject item = Json.obj(r, "OrderItem");
            if (Json.num(item, "Id", -1) == id && messages.isOpen(r)) {
                messages.cancel(r);
                cancelled++;
            }
        }
        if (cancelled == 0) {
            return success(false, "Order " + id + " has no open request.");
        }
        o.addProperty("IsActive", true);
        o.addProperty("IsInOperation", false);
        return success(true, cancelled + " request(s) of order " + id + " cancelled.");
    }

    static JsonObject success(boolean ok, String message) {
        return Json.of("IsSuccess", ok, "Message", message);
    }

    // ---- calls and lists ----

    /** POST AppCustomerCall -> CustomerCallResponse: the real number behind a masked phone (CallType n = slot n). */
    JsonObject customerCall(Call c) {
        JsonObject req = c.json();
        JsonObject o = find(c, Json.num(req, "OrderItemId", 0));
        JsonArray numbers = Json.arr(o, "_CallNumbers");
        int slot = Json.num(req, "CallType", 0);
        if (slot < 1 || slot > numbers.size()) {
            throw ApiException.notFound("No phone number " + slot + " for order " + Json.num(o, "Id", 0) + ".");
        }
        return Json.of("CallNumber", numbers.get(slot - 1).getAsString());
    }

    JsonObject carTimes(Call c) {
        find(c, Json.num(c.json(), "OrderItemId", 0));
        JsonObject t = Json.obj(s.seed, "CarTimes");
        return Json.of("StartList", Json.arr(t, "StartList").deepCopy(), "EndList", Json.arr(t, "EndList").deepCopy());
    }

    JsonObject cargoBusinesses(Call c) {
        find(c, Json.num(c.json(), "OrderItemId", 0));
        return Json.of("CargoBusinessList", s.array("CargoBusinesses"));
    }

    /** POST AppOrderDelivered: where the driver stood when he delivered. */
    JsonObject deliveredAt(Call c) {
        JsonObject req = c.json();
        JsonObject o = find(c, Json.num(req, "OrderItemId", 0));
        o.add("_DeliveredLocation", Json.of("Latitude", Json.dbl(req, "Latitude", 0), "Longitude",
                Json.dbl(req, "Longitude", 0), "At", System.currentTimeMillis()));
        return success(true, "Location saved.");
    }
}
