// Local stand-in for the app's servers, for development and tests: the bids (job estimates) API and its image service.
package com.evdarex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.evdarex.stubs.backend.State.str;
import static com.evdarex.stubs.backend.State.strOrNull;

/**
 * bids/bids/... and {images}/logo/image, {images}/areas/image. Shapes: BidOverview list, BidDetail, Area, AreaTask,
 * AreaProduct, Contact (bids), Lookups, CreateBidResponseBody, CreateAreaResponseBody, ImageReference,
 * GetImageResponseBody. Bids belong to an account: the Account-ID header the bids client sends (account number or
 * account id), else the caller's selected account. PATCH bodies are applied as JSON merge patches.
 */
final class BidsApi {
    private BidsApi() {
    }

    static void register(Http.Router router) {
        router.get("bids/bids/lookups", r -> Http.Reply.json(r.state.object("bidLookups").deepCopy()));
        router.get("bids/bids", BidsApi::list);
        router.post("bids/bids", BidsApi::create);
        router.get("bids/bids/{bidId}", r -> Http.Reply.json(bidJson(r, bid(r))));
        router.patch("bids/bids/{bidId}", BidsApi::update);
        router.delete("bids/bids/{bidId}", BidsApi::delete);
        router.post("bids/bids/{bidId}/duplicate", BidsApi::duplicate);
        router.post("bids/bids/{bidId}/areas", BidsApi::createArea);
        router.patch("bids/bids/{bidId}/areas/{areaId}", BidsApi::updateArea);
        router.delete("bids/bids/{bidId}/areas/{areaId}", BidsApi::deleteArea);
        router.post("bids/bids/{bidId}/areas/{areaId}/duplicate", BidsApi::duplicateArea);
        router.patch("bids/bids/{bidId}/areas/{areaId}/tasks/{taskId}", BidsApi::updateTask);
        router.put("bids/bids/{bidId}/areas/{areaId}/tasks", BidsApi::replaceTasks);
        router.put("bids/bids/{bidId}/areas/{areaId}/products", BidsApi::replaceProducts);
        router.patch("bids/bids/{bidId}/contacts/{contactId}", BidsApi::updateContact);
        router.post("bids/bids/{bidId}/contacts", BidsApi::addContact);

        router.get("{images}/logo/image", BidsApi::getLogo);
        router.post("{images}/logo/image", r -> upload(r, "logo"));
        router.delete("{images}/logo/image", BidsApi::deleteLogo);
        router.post("{images}/areas/image", r -> upload(r, "area"));
        router.get("bid-images/{imageId}", BidsApi::imageBytes);
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** The account the bids call is for: Account-ID header (number or id), else the caller's selected account. */
    static String owner(Http.Request request) {
        String header = request.header("Account-ID");
        if (header != null && !header.isBlank()) {
            JsonObject account = request.state.account(header.trim());
            if (account == null) {
                account = request.state.find("accounts", "accountId", header.trim());
            }
            if (account == null) {
                throw new Http.ApiError(403, "462", "_user_account_permission_failed", "Unknown Account-ID " + header);
            }
            JsonObject user = request.state.identify(request);
            if (user != null && !State.strings(user, "accounts").contains(str(account, "accountNumber"))) {
                throw new Http.ApiError(403, "462", "_user_account_permission_failed",
                        "Account " + header + " is not linked to " + str(user, "email"));
            }
            return str(account, "accountNumber");
        }
        JsonObject user = request.user();
        String selected = str(IdentityApi.selected(request.state, user), "accountNumber");
        if (selected.isEmpty()) {
            throw new Http.ApiError(403, "462", "_user_account_permission_failed", "Bids need an account; " + str(user, "email") + " has none");
        }
        return selected;
    }

    static JsonObject bid(Http.Request request) {
        String owner = owner(request);
        JsonObject bid = request.state.find("bids", "bidId", request.param("bidId"));
        if (bid == null || !owner.equals(str(bid, "account"))) {
            throw Http.notFound("No bid " + request.param("bidId"));
        }
        return bid;
    }

    static JsonObject area(JsonObject bid, String areaId) {
        for (JsonElement element : bid.getAsJsonArray("areas")) {
            if (str(element.getAsJsonObject(), "areaId").equals(areaId)) {
                return element.getAsJsonObject();
            }
        }
        throw Http.notFound("No area " + areaId + " in bid " + str(bid, "bidId"));
    }

    static double subtotal(JsonObject cost) {
        return cost == null ? 0 : State.num(cost, "costUnitCount") * State.num(cost, "costPerUnit");
    }

    static JsonObject cost(JsonObject owner) {
        JsonElement cost = owner.get("cost");
        return cost != null && cost.isJsonObject() ? cost.getAsJsonObject() : null;
    }

    static double areaSubtotal(JsonObject area) {
        if (cost(area) != null) {
            return subtotal(cost(area));
        }
        double sum = 0;
        for (JsonElement task : State.childArray(area, "tasks")) {
            sum += subtotal(cost(task.getAsJsonObject()));
        }
        return sum;
    }

    /** Bid subtotal: the bid's own cost under "Bid Total" pricing (id 1), else the sum of its areas. */
    static double bidSubtotal(JsonObject bid) {
        if ("1".equals(str(bid, "pricingMethodId")) && cost(bid) != null) {
            return State.money(subtotal(cost(bid)));
        }
        double sum = 0;
        for (JsonElement area : bid.getAsJsonArray("areas")) {
            sum += areaSubtotal(area.getAsJsonObject());
        }
        return State.money(sum);
    }

    static String absolute(Http.Request request, String url) {
        return url == null || url.startsWith("http") ? url : request.baseUrl() + url.replaceFirst("^/", "");
    }

    static JsonObject bidJson(Http.Request request, JsonObject bid) {
        JsonObject out = bid.deepCopy();
        out.remove("account");
        out.addProperty("bidSubtotal", bidSubtotal(bid));
        for (JsonElement element : out.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            for (JsonElement product : State.childArray(area, "products")) {
                JsonObject p = product.getAsJsonObject();
                if (strOrNull(p, "productLineImage") != null) {
                    p.addProperty("productLineImage", absolute(request, str(p, "productLineImage")));
                }
            }
            for (JsonElement task : State.childArray(area, "tasks")) {
                JsonObject t = task.getAsJsonObject();
                if (strOrNull(t, "lastModified") == null) {
                    t.addProperty("lastModified", "");
                }
            }
            if (!area.has("imageReferences") || area.get("imageReferences").isJsonNull()) {
                area.add("imageReferences", new JsonArray());
            }
        }
        return out;
    }

    static JsonObject overview(JsonObject bid) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"bidId", "name", "status", "bidNumber", "createdDate", "lastModifiedDate"}) {
            out.add(field, bid.has(field) ? bid.get(field).deepCopy() : JsonNull.INSTANCE);
        }
        out.addProperty("href", "/bids/" + str(bid, "bidId"));
        return out;
    }

    private static Http.Reply list(Http.Request request) {
        String owner = owner(request);
        String status = request.query("status", "0");
        List<JsonObject> bids = new ArrayList<>();
        for (JsonElement element : request.state.array("bids")) {
            JsonObject bid = element.getAsJsonObject();
            if (owner.equals(str(bid, "account")) && (status.equals("0") || status.equals(str(bid, "statusId")))) {
                bids.add(bid);
            }
        }
        bids.sort((a, b) -> str(b, "lastModifiedDate").compareTo(str(a, "lastModifiedDate")));
        int limit = Math.max(1, Integer.parseInt(request.query("limit", "20")));
        int page = Math.max(0, Integer.parseInt(request.query("page", "0")));
        JsonArray out = new JsonArray();
        for (int i = page * limit; i < Math.min(bids.size(), (page + 1) * limit); i++) {
            out.add(overview(bids.get(i)));
        }
        return Http.Reply.json(out);
    }

    static String lookupName(State state, String list, String id) {
        for (JsonElement element : state.object("bidLookups").getAsJsonArray(list)) {
            if (str(element.getAsJsonObject(), "id").equals(id)) {
                return str(element.getAsJsonObject(), "name");
            }
        }
        return null;
    }

    /** The account's bid-number prefix (from its first bid, else its name's capitals) and the next free number. */
    static String nextBidNumber(State state, String account) {
        String prefix = null;
        int max = 1000;
        for (JsonElement element : state.array("bids")) {
            JsonObject bid = element.getAsJsonObject();
            String number = str(bid, "bidNumber");
            if (account.equals(str(bid, "account")) && number.matches("[A-Z]+-\\d+")) {
                prefix = prefix == null ? number.substring(0, number.indexOf('-')) : prefix;
                max = Math.max(max, Integer.parseInt(number.substring(number.indexOf('-') + 1)));
            }
        }
        if (prefix == null) {
            String capitals = str(state.account(account), "accountName").replaceAll("[^A-Z]", "");
            prefix = capitals.isEmpty() ? "B" : capitals.substring(0, Math.min(2, capitals.length()));
        }
        return prefix + "-" + (max + 1);
    }

    private static Http.Reply create(Http.Request request) {
        String owner = owner(request);
        JsonObject body = request.json();
        String name = str(body, "name").trim();
        if (name.isEmpty()) {
            throw new Http.ApiError(400, "404", "_empty_value", "name is required");
        }
        String pricingId = str(body, "pricingMethodId").isEmpty() ? "1" : str(body, "pricingMethodId");
        String stamp = now();
        JsonObject bid = new JsonObject();
        bid.addProperty("bidId", UUID.randomUUID().toString());
        bid.addProperty("account", owner);
        bid.addProperty("name", name);
        bid.addProperty("pricingMethod", lookupName(request.state, "pricingMethods", pricingId));
        bid.addProperty("pricingMethodId", pricingId);
        bid.addProperty("status", lookupName(request.state, "status", "1"));
        bid.addProperty("statusId", "1");
        bid.add("note", JsonNull.INSTANCE);
        bid.addProperty("createdDate", stamp);
        bid.addProperty("createdByName", str(body, "createdBy"));
        bid.addProperty("bidProEmail", str(body, "bidProEmail"));
        bid.addProperty("bidProPhoneNumber", str(body, "bidProPhoneNumber"));
        bid.addProperty("bidBusinessName", str(body, "bidBusinessName"));
        bid.addProperty("bidNumber", nextBidNumber(request.state, owner));
        for (String field : new String[]{"timelineUnit", "timelineUnitId", "timelineAmount", "duration", "durationId", "durationUnitId",
                "discountUnit", "discountUnitId", "discountAmount", "cost", "taxPercentage", "logoImageReference", "contact"}) {
            bid.add(field, JsonNull.INSTANCE);
        }
        bid.addProperty("materialCost", 0.0);
        bid.addProperty("lastModifiedDate", stamp);
        bid.add("areas", new JsonArray());
        request.state.array("bids").add(bid);
        JsonObject out = new JsonObject();
        out.addProperty("bidId", str(bid, "bidId"));
        out.addProperty("bidNumber", str(bid, "bidNumber"));
        out.addProperty("createDate", stamp);
        out.addProperty("lastModified", stamp);
        return Http.Reply.json(201, out);
    }

    /** RFC 7386 merge patch: null removes (here: sets null), objects merge, anything else replaces. */
    static void merge(JsonObject target, JsonObject patch, String... protectedFields) {
        List<String> locked = List.of(protectedFields);
        for (Map.Entry<String, JsonElement> entry : patch.entrySet()) {
            if (locked.contains(entry.getKey())) {
                continue;
            }
            JsonElement value = entry.getValue();
            JsonElement current = target.get(entry.getKey());
            if (value.isJsonObject() && current != null && current.isJsonObject()) {
                merge(current.getAsJsonObject(), value.getAsJsonObject());
            } else {
                // Where the patch value is an object but the target holds no object under that
                // key, the patch object is copied whole, with any null members it contains. A JSON
                // merge patch as the standard defines it would instead merge that object into an
                // empty one, which drops those null members.
                target.add(entry.getKey(), value.deepCopy());
            }
        }
    }

    /** Keeps names of looked-up ids in step (status, pricing, units) after a patch; a cleared id clears its name. */
    static void resolveLookups(State state, JsonObject bid) {
        String[][] pairs = {{"statusId", "status", "status"}, {"pricingMethodId", "pricingMethod", "pricingMethods"},
                {"timelineUnitId", "timelineUnit", "timelineUnits"}, {"discountUnitId", "discountUnit", "discountUnits"},
                {"durationUnitId", "duration", "durationUnits"}};
        for (String[] pair : pairs) {
            String id = strOrNull(bid, pair[0]);
            String name = id == null ? null : lookupName(state, pair[2], id);
            if (name != null) {
                bid.addProperty(pair[1], name);
            } else if (id == null) {
                bid.add(pair[1], JsonNull.INSTANCE);
            }
        }
    }

    private static Http.Reply update(Http.Request request) {
        JsonObject bid = bid(request);
        JsonObject patch = request.json();
        if (patch.has("name") && str(patch, "name").isBlank()) {
            throw new Http.ApiError(400, "404", "_empty_value", "name must not be blank");
        }
        merge(bid, patch, "bidId", "bidNumber", "createdDate", "account", "bidSubtotal", "lastModifiedDate");
        resolveLookups(request.state, bid);
        bid.addProperty("lastModifiedDate", now());
        return Http.Reply.json(bidJson(request, bid));
    }

    private static Http.Reply delete(Http.Request request) {
        JsonObject bid = bid(request);
        request.state.array("bids").remove(bid);
        return Http.Reply.empty();
    }

    private static Http.Reply duplicate(Http.Request request) {
        JsonObject bid = bid(request);
        JsonObject body = request.json();
        JsonObject copy = bid.deepCopy();
        String stamp = now();
        copy.addProperty("bidId", UUID.randomUUID().toString());
        copy.addProperty("name", str(body, "name").isBlank() ? "Copy of " + str(bid, "name") : str(body, "name"));
        copy.addProperty("bidNumber", nextBidNumber(request.state, str(bid, "account")));
        copy.addProperty("status", lookupName(request.state, "status", "1"));
        copy.addProperty("statusId", "1");
        copy.addProperty("createdDate", stamp);
        copy.addProperty("lastModifiedDate", stamp);
        for (JsonElement area : copy.getAsJsonArray("areas")) {
            renumberArea(request.state, area.getAsJsonObject(), stamp);
        }
        request.state.array("bids").add(copy);
        return Http.Reply.json(201, bidJson(request, copy));
    }

    static void renumberArea(State state, JsonObject area, String stamp) {
        area.addProperty("areaId", "a-" + state.next());
        area.addProperty("lastModified", stamp);
        for (JsonElement task : State.childArray(area, "tasks")) {
            task.getAsJsonObject().addProperty("taskId", "t-" + state.next());
            task.getAsJsonObject().addProperty("lastModified", stamp);
        }
    }

    /** Area names are unique within a bid (case-insensitive): another area of that name is a 400. */
    static void checkAreaName(JsonObject bid, String name, String exceptAreaId) {
        for (JsonElement element : bid.getAsJsonArray("areas")) {
            JsonObject other = element.getAsJsonObject();
            if (!str(other, "areaId").equals(exceptAreaId) && str(other, "name").trim().equalsIgnoreCase(name.trim())) {
                throw new Http.ApiError(400, "409", "_duplicate_value", "The bid already has an area named " + name);
            }
        }
    }

    private static Http.Reply createArea(Http.Request request) {
        JsonObject bid = bid(request);
        JsonObject body = request.json();
        if (str(body, "name").isBlank()) {
            throw new Http.ApiError(400, "404", "_empty_value", "name is required");
        }
        checkAreaName(bid, str(body, "name"), null);
        String stamp = now();
        JsonObject area = new JsonObject();
        area.addProperty("areaId", "a-" + request.state.next());
        area.addProperty("name", str(body, "name"));
        area.add("note", JsonNull.INSTANCE);
        area.add("cost", JsonNull.INSTANCE);
        area.add("tasks", new JsonArray());
        area.add("products", new JsonArray());
        area.add("imageReferences", new JsonArray());
        area.addProperty("lastModified", stamp);
        area.addProperty("exterior", State.bool(body, "exterior"));
        bid.getAsJsonArray("areas").add(area);
        bid.addProperty("lastModifiedDate", stamp);
        JsonObject out = new JsonObject();
        out.addProperty("areaId", str(area, "areaId"));
        out.addProperty("lastModified", stamp);
        return Http.Reply.json(201, out);
    }

    private static Http.Reply updateArea(Http.Request request) {
        JsonObject bid = bid(request);
        JsonObject area = area(bid, request.param("areaId"));
        JsonObject patch = request.json();
        if (patch.has("name")) {
            if (str(patch, "name").isBlank()) {
                throw new Http.ApiError(400, "404", "_empty_value", "name must not be blank");
            }
            checkAreaName(bid, str(patch, "name"), str(area, "areaId"));
        }
        merge(area, patch, "areaId", "lastModified");
        String stamp = now();
        area.addProperty("lastModified", stamp);
        bid.addProperty("lastModifiedDate", stamp);
        return Http.Reply.json(area.deepCopy());
    }

    private static Http.Reply deleteArea(Http.Request request) {
        JsonObject bid = bid(request);
        bid.getAsJsonArray("areas").remove(area(bid, request.param("areaId")));
        bid.addProperty("lastModifiedDate", now());
        return Http.Reply.empty();
    }

    private static Http.Reply duplicateArea(Http.Request request) {
        JsonObject bid = bid(request);
        JsonObject copy = area(bid, request.param("areaId")).deepCopy();
        String name = str(request.json(), "name");
        copy.addProperty("name", name.isBlank() ? str(copy, "name") + " (copy)" : name);
        checkAreaName(bid, str(copy, "name"), null);
        String stamp = now();
        renumberArea(request.state, copy, stamp);
        copy.add("imageReferences", new JsonArray());
        bid.getAsJsonArray("areas").add(copy);
        bid.addProperty("lastModifiedDate", stamp);
        return Http.Reply.json(201, copy.deepCopy());
    }

    private static Http.Reply updateTask(Http.Request request) {
        JsonObject bid = bid(request);
        JsonObject area = area(bid, request.param("areaId"));
        for (JsonElement element : State.childArray(area, "tasks")) {
            JsonObject task = element.getAsJsonObject();
            if (str(task, "taskId").equals(request.param("taskId"))) {
                merge(task, request.json(), "taskId", "lastModified");
                String stamp = now();
                task.addProperty("lastModified", stamp);
                area.addProperty("lastModified", stamp);
                bid.addProperty("lastModifiedDate", stamp);
                return Http.Reply.json(task.deepCopy());
            }
        }
        throw Http.notFound("No task " + request.param("taskId") + " in area " + request.param("areaId"));
    }

    /** PUT tasks: the list replaces the area's tasks; tasks keep their id when sent with one, new ones get one. */
    private static Http.Reply replaceTasks(Http.Request request) {
        JsonObject bid = bid(request);
        JsonObject area = area(bid, request.param("areaId"));
        JsonArray sent = bodyArray(request);
        String stamp = now();
        JsonArray tasks = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject task = element.getAsJsonObject().deepCopy();
            if (str(task, "name").isBlank()) {
                throw new Http.ApiError(400, "404", "_empty_value", "Every task needs a name");
            }
            if (str(task, "taskId").isBlank()) {
                task.addProperty("taskId", "t-" + request.state.next());
            }
            if (!task.has("cost")) {
                task.add("cost", JsonNull.INSTANCE);
            }
            task.addProperty("lastModified", stamp);
            tasks.add(task);
        }
        area.add("tasks", tasks);
        area.addProperty("lastModified", stamp);
        bid.addProperty("lastModifiedDate", stamp);
        return Http.Reply.json(tasks.deepCopy());
    }

    /** PUT products: the list replaces the area's products (names and images filled from the catalogue by part number). */
    private static Http.Reply replaceProducts(Http.Request request) {
        JsonObject bid = bid(request);
        JsonObject area = area(bid, request.param("areaId"));
        Catalog catalog = new Catalog(request.state);
        JsonArray products = new JsonArray();
        for (JsonElement element : bodyArray(request)) {
            JsonObject product = element.getAsJsonObject().deepCopy();
            JsonObject line = catalog.line(strOrNull(product, "productLinePartNbrReference"));
            if (line != null) {
                if (str(product, "productLineName").isBlank()) {
                    product.addProperty("productLineName", str(line, "name"));
                }
                if (str(product, "productLineImage").isBlank()) {
                    product.addProperty("productLineImage", "img/" + str(line, "part") + ".png");
                }
            }
            products.add(product);
        }
        area.add("products", products);
        String stamp = now();
        area.addProperty("lastModified", stamp);
        bid.addProperty("lastModifiedDate", stamp);
        return Http.Reply.json(products.deepCopy());
    }

    static JsonArray bodyArray(Http.Request request) {
        String text = request.bodyText().trim();
        try {
            JsonElement element = com.google.gson.JsonParser.parseString(text.isEmpty() ? "[]" : text);
            if (!element.isJsonArray()) {
                throw Http.badRequest("Body must be a JSON array");
            }
            return element.getAsJsonArray();
        } catch (com.google.gson.JsonParseException e) {
            throw Http.badRequest("Body is not JSON: " + e.getMessage());
        }
    }

    static void checkContact(JsonObject contact) {
        String email = str(contact, "email");
        if (!email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Http.ApiError(400, "407", "_format_email", "Not an e-mail address: " + email);
        }
        String phone = str(contact, "phone");
        if (!phone.isBlank() && !phone.replaceAll("\\D", "").matches("\\d{10}")) {
            throw new Http.ApiError(400, "408", "_format_phone", "phone must have 10 digits");
        }
        String zip = str(contact, "zip");
        if (!zip.isBlank() && !zip.matches("\\d{5}(-\\d{4})?")) {
            throw new Http.ApiError(400, "405", "_numeric_value", "zip must be a US zip code");
        }
    }

    private static Http.Reply addContact(Http.Request request) {
        JsonObject bid = bid(request);
        JsonObject contact = request.json().deepCopy();
        checkContact(contact);
        contact.addProperty("contactId", "c-" + request.state.next());
        String stateName = lookupName(request.state, "stateLookups", str(contact, "stateId"));
        if (stateName != null) {
            contact.addProperty("state", stateName);
        }
        bid.add("contact", contact);
        bid.addProperty("lastModifiedDate", now());
        return Http.Reply.json(201, contact.deepCopy());
    }

    private static Http.Reply updateContact(Http.Request request) {
        JsonObject bid = bid(request);
        JsonElement current = bid.get("contact");
        if (current == null || !current.isJsonObject() || !str(current.getAsJsonObject(), "contactId").equals(request.param("contactId"))) {
            throw Http.notFound("No contact " + request.param("contactId") + " on bid " + str(bid, "bidId"));
        }
        JsonObject contact = current.getAsJsonObject();
        JsonObject patch = request.json();
        checkContact(patch);
        merge(contact, patch, "contactId");
        String stateName = lookupName(request.state, "stateLookups", str(contact, "stateId"));
        if (stateName != null) {
            contact.addProperty("state", stateName);
        }
        bid.addProperty("lastModifiedDate", now());
        return Http.Reply.json(contact.deepCopy());
    }

    // ---- images ----

    /** One part of a multipart/form-data body. */
    record Part(String name, String filename, String contentType, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static Map<String, Part> multipart(Http.Request request) {
        String type = request.header("Content-Type");
        Map<String, Part> parts = new LinkedHashMap<>();
        if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            throw Http.badRequest("Expected a multipart/form-data body");
        }
        String boundary = null;
        for (String param : type.split(";")) {
            String p = param.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw Http.badRequest("multipart body without boundary");
        }
        byte[] body = request.rawBody;
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, marker, 0);
        while (pos >= 0) {
            int start = pos + marker.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, marker, start);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            String name = null;
            String filename = null;
            String contentType = "text/plain";
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-disposition:")) {
                    for (String item : line.split(";")) {
                        String t = item.trim();
                        if (t.startsWith("name=")) {
                            name = t.substring(5).replace("\"", "");
                        } else if (t.startsWith("filename=")) {
                            filename = t.substring(9).replace("\"", "");
                        }
                    }
                } else if (lower.startsWith("content-type:")) {
                    contentType = line.substring(13).trim();
                }
            }
            int dataStart = headersEnd + 4;
            int dataEnd = Math.max(dataStart, next - 2);
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            parts.put(name == null ? "part" + parts.size() : name, new Part(name, filename, contentType, data));
            pos = next;
        }
        return parts;
    }

    static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static Http.Reply upload(Http.Request request, String kind) {
        owner(request);
        Map<String, Part> parts = multipart(request);
        Part file = null;
        for (Part part : parts.values()) {
            if (part.filename() != null || (file == null && !List.of("accountId", "profileId", "bidId").contains(part.name()))) {
                file = part;
            }
        }
        if (file == null || file.data().length == 0) {
            throw new Http.ApiError(400, "403", "_request_body_missing", "No image file in the upload");
        }
        String id = kind + "-" + request.state.next();
        JsonObject stored = new JsonObject();
        stored.addProperty("imageReferenceId", id);
        stored.addProperty("kind", kind);
        stored.addProperty("contentType", file.contentType());
        stored.addProperty("data", Base64.getEncoder().encodeToString(file.data()));
        for (String field : new String[]{"accountId", "profileId", "bidId"}) {
            if (parts.containsKey(field)) {
                stored.addProperty(field, parts.get(field).text());
            }
        }
        request.state.array("images").add(stored);
        if (kind.equals("area") && parts.containsKey("bidId")) {
            JsonObject bid = request.state.find("bids", "bidId", parts.get("bidId").text().trim());
            stored.addProperty("bidId", parts.get("bidId").text().trim());
            if (bid == null) {
                throw Http.notFound("No bid " + parts.get("bidId").text());
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("imageReferenceId", id);
        return Http.Reply.json(201, out);
    }

    static JsonObject image(Http.Request request, String id) {
        JsonObject image = request.state.find("images", "imageReferenceId", id);
        if (image == null) {
            throw Http.notFound("No image " + id);
        }
        return image;
    }

    private static Http.Reply getLogo(Http.Request request) {
        JsonObject image = image(request, request.query("imageId"));
        JsonObject links = new JsonObject();
        links.addProperty("get", request.baseUrl() + "bid-images/" + str(image, "imageReferenceId"));
        JsonObject out = new JsonObject();
        out.add("links", links);
        return Http.Reply.json(out);
    }

    private static Http.Reply deleteLogo(Http.Request request) {
        owner(request);
        request.state.array("images").remove(image(request, request.query("imageId")));
        return Http.Reply.empty();
    }

    private static Http.Reply imageBytes(Http.Request request) {
        JsonObject image = image(request, request.param("imageId"));
        return Http.Reply.bytes(str(image, "contentType"), Base64.getDecoder().decode(str(image, "data")));
    }
}
