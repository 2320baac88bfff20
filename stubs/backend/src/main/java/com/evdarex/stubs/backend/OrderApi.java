// Local stand-in for the app's servers, for development and tests: order history (online and in-store), invoices, frequent purchases.
package com.evdarex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.evdarex.stubs.backend.State.str;
import static com.evdarex.stubs.backend.State.strOrNull;

/**
 * mobile-api/orderhistory/v1/... Shapes: OrderHistoryDto, InStoreTransactionDetailsDTO list, OnlineOrderDetailsDTO,
 * FrequentyPurchasedProductsResponse, PurchasedColorDTO list. Orders live in the state's "orders" list (seeded past
 * orders plus every submitted cart); each item's price is fixed when the order is first read or submitted.
 */
final class OrderApi {
    static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    private OrderApi() {
    }

    static void register(Http.Router router) {
        String base = "mobile-api/orderhistory/v1/";
        router.post(base + "transaction/physical", r -> history(r, "instore"));
        router.post(base + "transaction/online", r -> history(r, "online"));
        router.get(base + "transaction/physical", OrderApi::inStoreDetails);
        router.get(base + "transaction/physical/invoice", OrderApi::invoice);
        router.get(base + "transaction/online/{orderNumber}/account/{accountNumber}", OrderApi::onlineDetails);
        router.get(base + "products/frequent-purchased", OrderApi::frequentProducts);
        router.get(base + "colors/purchased/accountNumber/{accountNumber}", r -> purchasedColors(r, null));
        router.get(base + "colors/purchased/accountNumber/{accountNumber}/jobNumber/{jobNumber}", r -> purchasedColors(r, r.param("jobNumber")));
    }

    /** Fixes the derived fields of an order the first time it is read: time placed (from daysAgo) and item prices. */
    static JsonObject settle(State state, JsonObject order) {
        if (!order.has("placed")) {
            long days = order.has("daysAgo") ? order.get("daysAgo").getAsLong() : 0;
            long placed = Instant.now().minusSeconds(days * 86400).toEpochMilli();
            order.addProperty("placed", placed - placed % 60000);
        }
        Catalog catalog = new Catalog(state);
        double discount = catalog.discount(str(order, "accountNumber"), str(order, "jobNumber"), null);
        double subtotal = 0;
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (!item.has("unitPrice")) {
                Catalog.Sku sku = catalog.sku(str(item, "sku"));
                item.addProperty("unitPrice", sku == null ? 0 : Catalog.unitPrice(sku, discount));
            }
            double sign = "RETURN".equals(str(order, "transType")) ? -1 : 1;
            subtotal += sign * State.money(State.num(item, "unitPrice") * State.num(item, "quantity"));
        }
        if (!order.has("subtotal")) {
            JsonObject store = state.store(str(order, "storeNumber"));
            double tax = State.money(subtotal * CartApi.taxRate(state, store));
            order.addProperty("subtotal", State.money(subtotal));
            order.addProperty("tax", tax);
            order.addProperty("couponDiscount", 0.0);
            order.addProperty("total", State.money(subtotal + tax));
        }
        return order;
    }

    /** The user's orders of a channel ("online", "instore", or null for both): those of the user's accounts, or placed by the user. */
    static List<JsonObject> ordersOf(State state, JsonObject user, String channel) {
        List<String> accounts = State.strings(user, "accounts");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : state.array("orders")) {
            JsonObject order = element.getAsJsonObject();
            boolean mine = accounts.contains(str(order, "accountNumber")) || str(order, "placedBy").equalsIgnoreCase(str(user, "email"));
            if (mine && (channel == null || channel.equals(str(order, "channel")))) {
                out.add(settle(state, order));
            }
        }
        return out;
    }

    static String day(long millis) {
        return DAY.format(Instant.ofEpochMilli(millis).atZone(ZONE));
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static JsonObject transactionJson(State state, JsonObject order) {
        JsonObject account = state.account(str(order, "accountNumber"));
        JsonObject job = IdentityApi.job(account, str(order, "jobNumber"));
        JsonObject store = state.store(str(order, "storeNumber"));
        long placed = order.get("placed").getAsLong();
        boolean online = "online".equals(str(order, "channel"));
        JsonObject out = new JsonObject();
        out.addProperty("orderNumberFormatted", online ? "W" + str(order, "orderNumber") : str(order, "orderNumber"));
        out.addProperty("orderDate", day(placed));
        out.addProperty("orderTime", TIME.format(Instant.ofEpochMilli(placed).atZone(ZONE)));
        out.addProperty("orderDateAndTime", placed);
        out.addProperty("orderStatus", str(order, "status"));
        out.addProperty("orderNumber", str(order, "orderNumber"));
        out.addProperty("accountName", str(account, "accountName"));
        out.addProperty("accountNumber", str(order, "accountNumber"));
        out.addProperty("jobNumber", str(order, "jobNumber"));
        out.addProperty("jobName", str(job, "jobName"));
        JsonObject placedBy = state.userByEmail(str(order, "placedBy"));
        out.addProperty("placedBy", placedBy == null ? str(order, "placedBy") : str(placedBy, "firstName") + " " + str(placedBy, "lastName"));
        out.addProperty("poNumber", str(order, "poNumber"));
        out.addProperty("statusDate", day(order.has("statusChanged") ? order.get("statusChanged").getAsLong() : placed));
        out.addProperty("omsOrder", online ? "Y" : "N");
        out.addProperty("transDate", placed);
        out.addProperty("storeNumber", str(order, "storeNumber"));
        out.addProperty("storeName", str(store, "name"));
        out.addProperty("transType", online ? "" : str(order, "transType"));
        out.addProperty("transNumber", online ? "" : str(order, "orderNumber"));
        out.addProperty("requiredDate", day(placed + 86400000L));
        int count = order.getAsJsonArray("items").size();
        out.addProperty("transactionDescription", count + (count == 1 ? " item" : " items") + ", total " + money(State.num(order, "total")));
        return out;
    }

    /** Whether an order passes the OrderHistoryRequestDto filters. */
    static boolean passes(State state, JsonObject order, JsonObject filter) {
        String account = strOrNull(filter, "accountNumber");
        if (account != null && !account.isBlank() && !account.equals(str(order, "accountNumber"))) {
            return false;
        }
        String number = strOrNull(filter, "orderNumber");
        if (number != null && !number.isBlank() && !str(order, "orderNumber").contains(number.replaceFirst("^W", ""))) {
            return false;
        }
        String po = strOrNull(filter, "poNumber");
        if (po != null && !po.isBlank() && !str(order, "poNumber").toLowerCase(Locale.ROOT).contains(po.toLowerCase(Locale.ROOT))) {
            return false;
        }
        String job = strOrNull(filter, "jobNumber");
        if (job != null && !job.isBlank() && !IdentityApi.normalizeJob(job).equals(IdentityApi.normalizeJob(str(order, "jobNumber")))) {
            return false;
        }
        String type = strOrNull(filter, "transType");
        if (type != null && !type.isBlank() && !type.equalsIgnoreCase(str(order, "transType"))) {
            return false;
        }
        long placed = order.get("placed").getAsLong();
        if (filter.has("startDate") && !filter.get("startDate").isJsonNull() && placed < filter.get("startDate").getAsLong()) {
            return false;
        }
        if (filter.has("endDate") && !filter.get("endDate").isJsonNull() && placed > filter.get("endDate").getAsLong()) {
            return false;
        }
        String terms = strOrNull(filter, "searchTerms");
        if (terms != null && !terms.isBlank()) {
            Catalog catalog = new Catalog(state);
            StringBuilder text = new StringBuilder(str(order, "orderNumber") + " " + str(order, "poNumber") + " " + str(order, "status"));
            for (JsonElement element : order.getAsJsonArray("items")) {
                Catalog.Sku sku = catalog.sku(str(element.getAsJsonObject(), "sku"));
                text.append(' ').append(str(element.getAsJsonObject(), "sku"));
                if (sku != null) {
                    text.append(' ').append(str(sku.line(), "display"));
                }
            }
            String haystack = text.toString().toLowerCase(Locale.ROOT);
            for (String word : terms.toLowerCase(Locale.ROOT).split("\\s+")) {
                if (!haystack.contains(word)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static Http.Reply history(Http.Request request, String channel) {
        JsonObject user = request.user();
        JsonObject filter = request.json();
        String account = strOrNull(filter, "accountNumber");
        if (account != null && !account.isBlank()) {
            IdentityApi.ownedAccount(request.state, user, account);
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : ordersOf(request.state, user, channel)) {
            if (passes(request.state, order, filter)) {
                orders.add(order);
            }
        }
        String sortBy = str(filter, "sortBy").toLowerCase(Locale.ROOT);
        Comparator<JsonObject> order = sortBy.contains("po") ? Comparator.comparing(o -> str(o, "poNumber"))
                : sortBy.contains("number") ? Comparator.comparing(o -> str(o, "orderNumber"))
                : sortBy.contains("status") ? Comparator.comparing(o -> str(o, "status"))
                : Comparator.comparingLong(o -> o.get("placed").getAsLong());
        boolean ascending = str(filter, "sortOrder").toLowerCase(Locale.ROOT).startsWith("asc");
        orders.sort(ascending ? order : order.reversed());
        int pageSize = Math.max(1, Integer.parseInt(request.query("pageSize", "20")));
        int pageNumber = Math.max(1, Integer.parseInt(request.query("pageNumber", "1")));
        JsonArray page = new JsonArray();
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(orders.size(), pageNumber * pageSize); i++) {
            page.add(transactionJson(request.state, orders.get(i)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalTransCount", orders.size());
        out.add("transactions", page);
        return Http.Reply.json(out);
    }

    /** The user's order with that number (in-store transaction number or online order number, "W" prefix allowed). */
    static JsonObject order(State state, JsonObject user, String number, String channel) {
        if (number == null) {
            return null;
        }
        String wanted = number.replaceFirst("^W", "");
        for (JsonObject order : ordersOf(state, user, channel)) {
            if (str(order, "orderNumber").equals(wanted)) {
                return order;
            }
        }
        return null;
    }

    static JsonObject colorOf(Catalog catalog, JsonObject item) {
        return catalog.color(strOrNull(item, "color"));
    }

    private static Http.Reply inStoreDetails(Http.Request request) {
        JsonObject user = request.user();
        JsonObject order = order(request.state, user, request.query("transNumber"), "instore");
        if (order == null) {
            throw Http.notFound("No in-store transaction " + request.query("transNumber"));
        }
        Catalog catalog = new Catalog(request.state);
        JsonObject store = request.state.store(str(order, "storeNumber"));
        JsonObject job = IdentityApi.job(request.state.account(str(order, "accountNumber")), str(order, "jobNumber"));
        JsonArray out = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            Catalog.Sku sku = catalog.sku(str(item, "sku"));
            JsonObject line = new JsonObject();
            line.addProperty("date", order.get("placed").getAsLong());
            JsonObject storeJson = new JsonObject();
            storeJson.addProperty("name", str(store, "name"));
            storeJson.addProperty("number", str(store, "storenum"));
            storeJson.addProperty("address", str(store, "street"));
            storeJson.addProperty("city", str(store, "city"));
            storeJson.addProperty("state", str(store, "state"));
            storeJson.addProperty("zip", str(store, "zip"));
            storeJson.addProperty("phone", str(store, "phone"));
            line.add("store", storeJson);
            JsonObject product = new JsonObject();
            product.addProperty("image", sku == null ? null : CatalogApi.imageUrl(request, sku.part()));
            product.addProperty("mrktngName", sku == null ? str(item, "sku") : str(sku.line(), "display"));
            product.addProperty("desc", sku == null ? "" : sku.detailName());
            product.addProperty("salesNumber", str(item, "sku"));
            product.addProperty("rexNumber", sku == null ? "" : sku.productNumber());
            product.addProperty("productNumber", sku == null ? "" : sku.productNumber());
            product.addProperty("productId", sku == null ? "" : str(sku.line(), "productId"));
            line.add("product", product);
            JsonObject color = colorOf(catalog, item);
            if (color == null) {
                line.add("color", JsonNull.INSTANCE);
            } else {
                int rgb = color.get("rgb").getAsInt();
                JsonObject c = new JsonObject();
                c.addProperty("number", str(color, "number"));
                c.addProperty("name", str(color, "name"));
                c.addProperty("rgb", rgb);
                c.addProperty("red", (rgb >> 16) & 0xFF);
                c.addProperty("green", (rgb >> 8) & 0xFF);
                c.addProperty("blue", rgb & 0xFF);
                line.add("color", c);
            }
            line.addProperty("size", sku == null ? "" : sku.value("Container Size") != null ? sku.value("Container Size") : sku.unit());
            line.addProperty("qty", State.num(item, "quantity"));
            line.addProperty("poNumber", str(order, "poNumber"));
            line.addProperty("returnedOrCorrected", "RETURN".equals(str(order, "transType")));
            line.addProperty("invNum", str(order, "invoiceNumber"));
            line.addProperty("availableCatalogId", sku == null ? null : String.valueOf(sku.catentry()));
            line.addProperty("transType", str(order, "transType"));
            if (color == null) {
                line.add("formula", JsonNull.INSTANCE);
            } else {
                JsonObject formula = new JsonObject();
                JsonArray tints = new JsonArray();
                int rgb = color.get("rgb").getAsInt();
                String[] colorants = {"B1-Black", "R2-Maroon", "Y3-Deep Gold"};
                int[] shares = {255 - Math.max((rgb >> 16) & 0xFF, Math.max((rgb >> 8) & 0xFF, rgb & 0xFF)), (rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF};
                for (int i = 0; i < colorants.length; i++) {
                    JsonObject tint = new JsonObject();
                    tint.addProperty("lineNumber", String.valueOf(i + 1));
                    tint.addProperty("tint", colorants[i] + " " + (shares[i] / 8) + "Y" + (shares[i] % 8) + "/48");
                    tints.add(tint);
                }
                formula.add("tintLines", tints);
                line.add("formula", formula);
            }
            line.addProperty("jobName", str(job, "jobName"));
            out.add(line);
        }
        return Http.Reply.json(out);
    }

    private static Http.Reply invoice(Http.Request request) {
        JsonObject user = request.user();
        JsonObject order = order(request.state, user, request.query("transNumber"), "instore");
        if (order == null) {
            throw Http.notFound("No in-store transaction " + request.query("transNumber"));
        }
        String text = "Invoice " + str(order, "invoiceNumber") + " - transaction " + str(order, "orderNumber")
                + " - store " + str(order, "storeNumber") + " - " + day(order.get("placed").getAsLong())
                + " - total " + money(State.num(order, "total"));
        return Http.Reply.bytes("application/pdf", CatalogApi.pdf(text));
    }

    static JsonObject onlineDetailsJson(Http.Request request, JsonObject order) {
        State state = request.state;
        Catalog catalog = new Catalog(state);
        JsonObject account = state.account(str(order, "accountNumber"));
        JsonObject job = IdentityApi.job(account, str(order, "jobNumber"));
        JsonObject store = state.store(str(order, "storeNumber"));
        JsonObject out = new JsonObject();
        out.addProperty("accountName", str(account, "accountName"));
        out.addProperty("accountNumber", str(order, "accountNumber"));
        out.addProperty("orderNumberFormatted", ("online".equals(str(order, "channel")) ? "W" : "") + str(order, "orderNumber"));
        out.addProperty("orderStatus", str(order, "status"));
        out.addProperty("poNumber", str(order, "poNumber"));
        out.addProperty("specialInstructions", str(order, "specialInstructions"));
        out.addProperty("poDate", order.get("placed").getAsLong());
        out.addProperty("jobNumber", str(order, "jobNumber"));
        out.addProperty("jobAccount", str(job, "jobName"));
        out.addProperty("storeNumber", str(order, "storeNumber"));
        out.addProperty("subTotal", money(State.num(order, "subtotal")));
        out.addProperty("taxAmount", money(State.num(order, "tax")));
        out.addProperty("total", money(State.num(order, "total")));
        out.addProperty("storeAddress1", str(store, "street"));
        out.addProperty("storeName", str(store, "name"));
        out.addProperty("storeCity", str(store, "city"));
        out.addProperty("storeState", str(store, "state"));
        out.addProperty("storeZipCode", str(store, "zip"));
        out.addProperty("totalCouponDiscountAmt", money(State.num(order, "couponDiscount")));
        out.addProperty("storePhone", str(store, "phone"));
        out.addProperty("fulfillmentType", str(order, "fulfillment"));
        JsonObject pickup = order.getAsJsonObject("pickup");
        JsonObject placedBy = state.userByEmail(str(order, "placedBy"));
        if (pickup == null && placedBy != null && "Pickup".equals(str(order, "fulfillment"))) {
            pickup = new JsonObject();
            pickup.addProperty("firstName", str(placedBy, "firstName"));
            pickup.addProperty("lastName", str(placedBy, "lastName"));
            pickup.addProperty("mobilePhone", str(placedBy, "phone"));
            pickup.addProperty("email", str(placedBy, "email"));
        }
        if (pickup == null) {
            out.add("pickupInfo", JsonNull.INSTANCE);
        } else {
            long ready = order.get("placed").getAsLong() + 2 * 3600000L;
            JsonObject info = new JsonObject();
            for (String field : new String[]{"firstName", "lastName", "mobilePhone", "email"}) {
                info.addProperty(field, str(pickup, field));
            }
            info.addProperty("pickupDate", pickup.has("pickupDate") ? str(pickup, "pickupDate") : day(ready));
            info.addProperty("pickupTime", pickup.has("pickupTime") ? str(pickup, "pickupTime") : TIME.format(Instant.ofEpochMilli(ready).atZone(ZONE)));
            out.add("pickupInfo", info);
        }
        JsonArray items = new JsonArray();
        for (JsonElement element : order.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject line = new JsonObject();
            double quantity = State.num(item, "quantity");
            line.addProperty("qty", quantity == Math.rint(quantity) ? String.valueOf((long) quantity) : String.valueOf(quantity));
            line.addProperty("salesNumber", str(item, "sku"));
            line.addProperty("extPrice", money(State.num(item, "unitPrice") * quantity));
            line.addProperty("unitPrice", money(State.num(item, "unitPrice")));
            JsonArray colors = new JsonArray();
            JsonObject color = colorOf(catalog, item);
            if (color != null) {
                JsonObject c = new JsonObject();
                c.addProperty("name", str(color, "name"));
                c.addProperty("number", str(color, "number"));
                c.addProperty("rgb", color.get("rgb").getAsInt());
                c.addProperty("imageURL", CatalogApi.imageUrl(request, str(color, "number").replace(" ", "")));
                colors.add(c);
            }
            line.add("color", colors);
            items.add(line);
        }
        out.add("lineItems", items);
        return out;
    }

    private static Http.Reply onlineDetails(Http.Request request) {
        JsonObject user = request.user();
        IdentityApi.ownedAccount(request.state, user, request.param("accountNumber"));
        // omsOrder=N asks for a transaction the order system did not take: an in-store one
        String channel = "N".equalsIgnoreCase(request.query("omsOrder", "Y")) ? "instore" : "online";
        JsonObject order = order(request.state, user, request.param("orderNumber"), channel);
        if (order == null || !str(order, "accountNumber").equals(request.param("accountNumber"))) {
            throw new Http.ApiError(404, "423", "_cart_order_not_found",
                    "No online order " + request.param("orderNumber") + " on account " + request.param("accountNumber"));
        }
        return Http.Reply.json(onlineDetailsJson(request, order));
    }

    private static Http.Reply frequentProducts(Http.Request request) {
        JsonObject user = request.user();
        Catalog catalog = new Catalog(request.state);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject order : ordersOf(request.state, user, null)) {
            for (JsonElement element : order.getAsJsonArray("items")) {
                Catalog.Sku sku = catalog.sku(str(element.getAsJsonObject(), "sku"));
                if (sku != null) {
                    counts.merge(sku.lineId(), 1, Integer::sum);
                }
            }
        }
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
        ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        int limit = Integer.parseInt(request.query("count", "10"));
        JsonArray products = new JsonArray();
        for (Map.Entry<String, Integer> entry : ranked.subList(0, Math.min(limit, ranked.size()))) {
            products.add(CatalogApi.lineJson(request, catalog, catalog.line(entry.getKey()), user));
        }
        JsonObject out = new JsonObject();
        out.add("frequentlyPurchasedProducts", products);
        return Http.Reply.json(out);
    }

    private static Http.Reply purchasedColors(Http.Request request, String jobNumber) {
        JsonObject user = request.user();
        String account = request.param("accountNumber");
        IdentityApi.ownedAccount(request.state, user, account);
        Catalog catalog = new Catalog(request.state);
        Map<String, JsonObject> byColor = new LinkedHashMap<>();
        List<JsonObject> orders = ordersOf(request.state, user, null);
        orders.sort(Comparator.comparingLong(o -> o.get("placed").getAsLong()));
        for (JsonObject order : orders) {
            if (!account.equals(str(order, "accountNumber"))
                    || (jobNumber != null && !IdentityApi.normalizeJob(jobNumber).equals(IdentityApi.normalizeJob(str(order, "jobNumber"))))) {
                continue;
            }
            int lineNo = 0;
            for (JsonElement element : order.getAsJsonArray("items")) {
                lineNo++;
                JsonObject item = element.getAsJsonObject();
                JsonObject color = colorOf(catalog, item);
                if (color == null) {
                    continue;
                }
                String when = day(order.get("placed").getAsLong());
                JsonObject out = byColor.get(str(color, "number"));
                if (out == null) {
                    out = new JsonObject();
                    out.addProperty("earliestPurchase", when);
                    byColor.put(str(color, "number"), out);
                }
                String number = str(color, "number");
                out.addProperty("storeNo", str(order, "storeNumber"));
                out.addProperty("salesNbr", str(item, "sku"));
                out.addProperty("companyName", "EC");
                out.addProperty("name", str(color, "name"));
                out.addProperty("colorNumber", number);
                out.addProperty("tranNo", str(order, "orderNumber"));
                out.addProperty("purchaseOrder", str(order, "poNumber"));
                out.addProperty("rgb", color.get("rgb").getAsInt());
                out.addProperty("numberOnly", number.replaceAll("[^0-9]", ""));
                out.addProperty("lineNo", String.valueOf(lineNo));
                out.addProperty("transDate", when);
                out.addProperty("brandKey", number.replaceAll("[^A-Z]", ""));
                out.addProperty("oeOrderNo", "online".equals(str(order, "channel")) ? str(order, "orderNumber") : "");
                out.addProperty("recentPurchase", when);
                out.addProperty("colorType", "palette");
            }
        }
        JsonArray list = new JsonArray();
        List<JsonObject> recentFirst = new ArrayList<>(byColor.values());
        java.util.Collections.reverse(recentFirst);
        recentFirst.forEach(list::add);
        return Http.Reply.json(list);
    }
}
