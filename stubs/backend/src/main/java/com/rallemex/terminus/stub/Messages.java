package com.rallemex.terminus.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Chats (one per order, messages in "_Messages") and branch requests (Requests objects in the
 * shape the app reads). Text the app sends is stored with SenderType / BranchDetailType 1.
 */
final class Messages {
    private final State s;

    Messages(State s) {
        this.s = s;
    }

    // ---- chats ----

    private static long lastAt(JsonObject chat) {
        long at = 0;
        for (JsonElement m : Json.arr(chat, "_Messages")) {
            at = Math.max(at, Json.lng(m.getAsJsonObject(), "_At", 0));
        }
        return at;
    }

    private static int unread(JsonObject chat) {
        int n = 0;
        for (JsonElement e : Json.arr(chat, "_Messages")) {
            JsonObject m = e.getAsJsonObject();
            n += Json.num(m, "SenderType", 0) != State.FROM_BRANCH && !Json.bool(m, "_Read") ? 1 : 0;
        }
        return n;
    }

    /** POST AppGetChatList ({page}) -> ChatListResponse, newest conversation first. */
    JsonObject chatList(Call c) {
        List<JsonObject> all = new ArrayList<>(s.chats.values());
        all.sort(Comparator.comparingLong(Messages::lastAt).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject chat : s.page(all, Json.num(c.json(), "page", 1))) {
            JsonObject o = s.orders.get(Json.num(chat, "OrderProductId", 0));
            JsonObject summary = orderSummary(o);
            summary.addProperty("IsActive", Json.bool(chat, "IsActive"));
            summary.addProperty("ChatId", Json.str(chat, "ChatId"));
            summary.addProperty("UnreadCount", unread(chat));
            Json.put(summary, "CustomerSegmentation", Json.str(o, "CustomerSegmentation"));
            summary.addProperty("ChatType", Json.num(chat, "ChatType", 1));
            summary.addProperty("LastMessageDateTime", Json.display(lastAt(chat)));
            Json.put(summary, "OrderProductStatusName", o == null ? null : s.statusName(Orders.status(o)));
            items.add(summary);
        }
        return Json.of("ChatList", items, "PageCount", s.pageCount(all.size()), "TotalCount", all.size());
    }

    /** The order fields a chat shows (shared by ChatListItem and Chat). */
    private static JsonObject orderSummary(JsonObject o) {
        JsonObject product = Json.obj(o, "Product");
        JsonArray images = product == null ? new JsonArray() : Json.arr(product, "Images");
        long deadline = Json.lng(o, "_Deadline", 0);
        return Json.of("OrderProductId", Json.num(o, "Id", 0), "ProductName", Json.str(product, "Name"),
                "Address", Json.str(Json.obj(o, "Receiver"), "Address"),
                "ProductImage", images.isEmpty() ? null : images.get(0).getAsString(),
                "WantedDeliveryTime", o == null ? null : Json.display(deadline));
    }

    /** POST AppGetChatById ({ChatId, IsRead}) -> ChatResponse; IsRead marks the other side's messages read. */
    JsonObject chatById(Call c) {
        JsonObject req = c.json();
        JsonObject chat = s.chats.get(Json.str(req, "ChatId"));
        if (chat == null) {
            throw ApiException.notFound("Conversation " + Json.str(req, "ChatId") + " was not found.");
        }
        return chatResponse(chat, null, Json.bool(req, "IsRead"));
    }

    /** POST AppGetChatByOrderItemId ({OrderProductId, IsRead}) -> ChatResponse, empty when the order has none yet. */
    JsonObject chatByOrder(Call c, Orders orders) {
        JsonObject req = c.json();
        Integer id = Json.integer(req, "OrderProductId");
        JsonObject o = orders.find(c, id == null ? -1 : id);
        return chatResponse(chatOf(id), o, Json.bool(req, "IsRead"));
    }

    private JsonObject chatOf(int orderId) {
        for (JsonObject chat : s.chats.values()) {
            if (Json.num(chat, "OrderProductId", 0) == orderId) {
                return chat;
            }
        }
        return null;
    }

    private JsonObject chatResponse(JsonObject chat, JsonObject order, boolean markRead) {
        if (chat != null) {
            order = s.orders.get(Json.num(chat, "OrderProductId", 0));
        }
        JsonObject out = orderSummary(order);
        JsonArray list = new JsonArray();
        boolean open = s.setting("IsChatActive")
                && (chat == null ? s.setting("HasBranchCreateChatPermission") : Json.bool(chat, "IsActive"));
        if (chat != null) {
            for (JsonElement e : Json.arr(chat, "_Messages")) {
                if (markRead) {
                    e.getAsJsonObject().addProperty("_Read", true);
                }
                list.add(message(e.getAsJsonObject()));
            }
            out.addProperty("ChatId", Json.str(chat, "ChatId"));
            out.addProperty("CustomerId", Json.num(chat, "CustomerId", 0));
            Json.put(out, "BranchReasonName", Json.str(chat, "BranchReasonName"));
        }
        out.add("MessageList", list);
        JsonObject info = Json.of("IsChatAvailable", open, "InfoMessage", open ? null
                : chat != null && Json.str(chat, "InfoMessage") != null ? Json.str(chat, "InfoMessage")
                : "Messaging is closed.");
        return Json.of("Info", info, "Chat", out, "BranchReason", s.array("ChatBranchReasons"));
    }

    /** ChatMessage / MessageResponseItem. */
    private static JsonObject message(JsonObject m) {
        long at = Json.lng(m, "_At", 0);
        JsonObject out = Json.of("Message", Json.str(m, "Message"), "SenderType", Json.num(m, "SenderType", 0),
                "CreatedOn", Json.iso(at), "CreatedOnString", Json.display(at));
        JsonElement files = Json.get(m, "Files");
        Json.put(out, "Files", files == null ? null : files.deepCopy());
        return out;
    }

    private JsonObject append(JsonObject chat, String text) {
        if (!s.setting("IsChatActive") || !Json.bool(chat, "IsActive")) {
            throw ApiException.badRequest("This conversation is closed.");
        }
        JsonObject m = Json.of("Message", text.trim(), "SenderType", State.FROM_BRANCH, "_At", System.currentTimeMillis(), "_Read", true);
        Json.arr(chat, "_Messages").add(m);
        return message(m);
    }

    /** POST AppInsertMessage ({ChatId, MessageList}) -> InsertMessageResponse with the last message stored. */
    JsonObject insert(Call c) {
        JsonObject req = c.json();
        JsonObject chat = s.chats.get(Json.str(req, "ChatId"));
        if (chat == null) {
            throw ApiException.notFound("Conversation " + Json.str(req, "ChatId") + " was not found.");
        }
        JsonObject last = null;
        for (JsonElement e : Json.arr(req, "MessageList")) {
            if (e.isJsonPrimitive() && !e.getAsString().isBlank()) {
                last = append(chat, e.getAsString());
            }
        }
        if (last == null) {
            throw ApiException.badRequest("The message is empty.");
        }
        return Json.of("Message", last);
    }

    /**
     * POST AppUpsertChat/{id} ({Message:{message}, OrderItemId, BranchReasonId}): adds to chat {id},
     * or to the order's chat, or opens a new one for the order; a reason id sets BranchReasonName.
     */
    JsonObject upsert(Call c, Orders orders) {
        JsonObject req = c.json();
        String text = Json.str(Json.obj(req, "Message"), "message");
        if (Json.blank(text)) {
            throw ApiException.badRequest("The message is empty.");
        }
        JsonObject chat = s.chats.get(c.params.get(0));
        Integer orderId = Json.integer(req, "OrderItemId");
        if (chat == null && orderId != null) {
            orders.find(c, orderId);
            chat = chatOf(orderId);
            if (chat == null) {
                if (!s.setting("HasBranchCreateChatPermission")) {
                    throw new ApiException(403, "Chat", "This branch may not start conversations.");
                }
                String id = "c-" + s.nextId();
                chat = Json.of("ChatId", id, "OrderProductId", orderId, "ChatType", 2, "CustomerId", 0, "IsActive", true);
                s.chats.put(id, chat);
            }
        }
        if (chat == null) {
            throw ApiException.notFound("Conversation " + c.params.get(0) + " was not found.");
        }
        Integer reasonId = Json.integer(req, "BranchReasonId");
        if (reasonId != null) {
            JsonObject reason = s.lookup("ChatBranchReasons", reasonId);
            if (reason == null) {
                throw ApiException.badRequest("Unknown reason " + reasonId + ".");
            }
            chat.addProperty("BranchReasonName", Json.str(reason, "Name"));
        }
        return Json.of("Message", append(chat, text));
    }

    /** GET AppUnreadMessageCount -> UnreadMessageCountResponse over all conversations. */
    JsonObject unreadCount() {
        int n = 0;
        for (JsonObject chat : s.chats.values()) {
            n += unread(chat);
        }
        return Json.of("UnreadMessageCount", n);
    }

    // ---- branch requests ----

    boolean isOpen(JsonObject r) {
        return !Json.bool(r, "IsCancel") && !Json.bool(r, "ClosedToResponse");
    }

    /** GET api/v1/branchrequests?Page= -> BranchRequest {Items:[{BranchRequests}], HasNextPage}, newest first. */
    JsonObject requestList(Call c) {
        List<JsonObject> all = new ArrayList<>(s.requests.values());
        all.sort(Comparator.comparingLong((JsonObject r) -> Json.lng(r, "_At", 0)).reversed());
        int page = Math.max(1, Orders.parse(c.q("Page"), 1));
        JsonArray group = new JsonArray();
        s.page(all, page).forEach(r -> group.add(Json.pub(r)));
        JsonArray items = new JsonArray();
        items.add(Json.of("BranchRequests", group));
        return Json.of("Items", items, "HasNextPage", page < s.pageCount(all.size()));
    }

    private JsonObject request(Call c) {
        JsonObject r = s.requests.get(c.param(0));
        if (r == null) {
            throw ApiException.notFound("Request " + c.params.get(0) + " was not found.");
        }
        return r;
    }

    /** POST api/v1/branchrequests/{id}/detail ({Description}) -> MessageResponseItem. */
    JsonObject answer(Call c) {
        JsonObject r = request(c);
        String text = Json.str(c.json(), "Description");
        if (!isOpen(r)) {
            throw ApiException.badRequest("Request " + Json.num(r, "Id", 0) + " is closed to answers.");
        }
        if (Json.blank(text)) {
            throw ApiException.badRequest("The message is empty.");
        }
        long now = System.currentTimeMillis();
        Json.arr(r, "Details").add(Json.of("Id", s.nextId(), "Description", text.trim(),
                "BranchDetailType", State.FROM_BRANCH, "CreatedOn", Json.display(now), "_At", now));
        r.addProperty("MessageCount", Json.arr(r, "Details").size());
        return Json.of("SenderType", State.FROM_BRANCH, "Message", text.trim(), "CreatedOn", Json.iso(now),
                "CreatedOnString", Json.display(now));
    }

    /** PUT api/v1/branchrequests/{id}/cancel; the order goes back to work when nothing else holds it. */
    JsonObject cancelRequest(Call c) {
        JsonObject r = request(c);
        if (!Json.bool(r, "AvailableToCancel") || !isOpen(r)) {
            throw ApiException.badRequest("Request " + Json.num(r, "Id", 0) + " can no longer be cancelled.");
        }
        cancel(r);
        int orderId = Json.num(Json.obj(r, "OrderItem"), "Id", 0);
        JsonObject o = s.orders.get(orderId);
        if (o != null && s.requests.values().stream().noneMatch(x -> isOpen(x)
                && Json.num(Json.obj(x, "OrderItem"), "Id", 0) == orderId)) {
            o.addProperty("IsActive", true);
            o.addProperty("IsInOperation", false);
        }
        return Orders.success(true, "Request " + Json.num(r, "Id", 0) + " was cancelled.");
    }

    void cancel(JsonObject r) {
        r.addProperty("IsCancel", true);
        r.addProperty("AvailableToCancel", false);
        r.addProperty("ClosedToResponse", true);
        r.addProperty("InfoMessage", "Cancelled by the branch.");
    }

    /** A new request on an order (used by AppCreateDemand). */
    JsonObject openRequest(JsonObject o, int reason, String reasonText, String description) {
        long now = System.currentTimeMillis();
        int id = s.nextId();
        JsonObject product = Json.obj(o, "Product");
        JsonArray images = product == null ? new JsonArray() : Json.arr(product, "Images");
        JsonArray details = new JsonArray();
        if (!Json.blank(description)) {
            details.add(Json.of("Id", s.nextId(), "Description", description.trim(), "BranchDetailType",
                    State.FROM_BRANCH, "CreatedOn", Json.display(now), "_At", now));
        }
        JsonObject r = Json.of("Id", id, "IsCancel", false, "CreatedOn", Json.display(now), "_At", now,
                "OutboundCallReason", reason, "OutboundCallReasonText", reasonText, "Description", description,
                "Details", details, "MessageCount", details.size(),
                "OutBoundCall", Json.of("Id", id, "Status", 1, "StatusText", "Waiting for the call centre"),
                "InfoMessage", "The call centre will answer here.", "ClosedToResponse", false,
                "AvailableToCancel", true,
                "OrderItem", Json.of("Id", Json.num(o, "Id", 0), "OrderId", Json.num(o, "OrderId", 0),
                        "Product", Json.of("Code", Json.str(product, "ProductCode"), "Name", Json.str(product, "Name"),
                                "Image", images.isEmpty() ? null : images.get(0).getAsString(),
                                "VariantName", Json.str(product, "VariantName"))));
        s.requests.put(id, r);
        return r;
    }
}
