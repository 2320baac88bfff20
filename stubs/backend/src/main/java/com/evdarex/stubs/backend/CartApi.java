// Local stand-in for the app's servers, for development and tests: the cart, checkout, delivery and payment methods.
package com.evdarex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import static com.evdarex.stubs.backend.State.str;
import static com.evdarex.stubs.backend.State.strOrNull;

/**
 * mobile-api/cart/v1/..., delivery/request/v1/address, scheduleddelivery/..., payment/... Shapes: CartDTO (Gson and
 * Moshi), CartItemCountDTO, CartItemRemovalResponseDTO, AddCouponResponseDTO, CreditCardResponseDTO,
 * PaymentMethodsResponseDTO / CreditCardAdyenResponseBody, PickupPersonDTO / Contact, PickupPersonsResponseDTO /
 * GetContactsResponse, OrderTaxesAndFeesResponseDTO, OrderResponseDTO / SubmitOrderResponse, DeliveryAddressesResponse,
 * DeliveryAddressIdResponse, RangeCheckResponse, TimeslotsResponse, DeliveryStatusResponse,
 * EncryptedCardAuthorizeResponse, DeletePaymentResponse. Each user has one open cart; its totals are computed from
 * its items' prices (at the user's selected account, job and PRC) and quantities on every answer.
 */
final class CartApi {
    static final double DELIVERY_RADIUS_MILES = 25;
    private static final DateTimeFormatter SLOT_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    private CartApi() {
    }

    static void register(Http.Router router) {
        String cart = "mobile-api/cart/v1/";
        router.get(cart + "@self", r -> Http.Reply.json(cartJson(r, r.user())));
        router.post(cart + "@self", CartApi::addItems);
        router.put(cart + "@self", CartApi::updateItems);
        router.put(cart + "@self/delete_order_item", CartApi::removeItem);
        router.delete(cart + "all", CartApi::removeAll);
        router.get(cart + "count", CartApi::count);
        router.post(cart + "coupon", CartApi::addCoupon);
        router.delete(cart + "coupon/removeAll", CartApi::removeCoupons);
        router.put(cart + "store/{storeNumber}", CartApi::setStore);
        router.post(cart + "calculate", CartApi::calculate);
        router.post(cart + "submit", CartApi::submit);
        router.get(cart + "payment_methods", r -> Http.Reply.json(paymentMethods(r.state, r.user(), false)));
        router.post(cart + "payment/credit_card", r -> saveCard(r, "cc"));
        router.post(cart + "payment/encryptedCard/authorize", r -> saveCard(r, "ec"));
        router.delete(cart + "payment/credit_card/{creditCardId}", CartApi::deleteCard);
        router.get(cart + "person", CartApi::contacts);
        router.post(cart + "person", CartApi::addContact);
        router.put(cart + "person", CartApi::updateContact);
        router.delete(cart + "person/{savedContactId}", CartApi::deleteContact);

        router.post("mobile-api/payment/encryptedCard/authorize", CartApi::adyenAuthorize);
        router.get("mobile-api/payment/methods", r -> Http.Reply.json(paymentMethods(r.state, r.user(), true)));
        router.delete("mobile-api/payment/wallet", CartApi::adyenDeleteWallet);

        String delivery = "mobile-api/delivery/request/v1/address";
        router.get(delivery, CartApi::addresses);
        router.post(delivery, r -> saveAddress(r, null));
        router.put(delivery + "/{addressId}", r -> saveAddress(r, r.param("addressId")));
        router.delete(delivery + "/{addressId}", CartApi::deleteAddress);
        router.post("mobile-api/scheduleddelivery/rangecheck", CartApi::rangeCheck);
        router.post("mobile-api/scheduleddelivery/slots", CartApi::slots);
        router.post("mobile-api/scheduleddelivery/slots/save", CartApi::saveSlot);
        router.get("mobile-api/scheduleddelivery/status", CartApi::deliveryStatus);
    }

    // ---- the cart and its totals ----

    static JsonObject cart(State state, JsonObject user) {
        JsonObject session = state.session(user);
        JsonObject cart = session.getAsJsonObject("cart");
        if (cart == null) {
            cart = new JsonObject();
            cart.addProperty("orderId", String.valueOf(8000000 + state.next()));
            cart.add("items", new JsonArray());
            cart.add("coupons", new JsonArray());
            JsonObject store = IdentityApi.pickupStore(state, user);
            cart.addProperty("storeNumber", str(store, "storenum"));
            session.add("cart", cart);
        }
        return cart;
    }

    static double taxRate(State state, JsonObject store) {
        JsonObject rates = state.object("taxRates");
        String st = str(store, "state");
        return rates.has(st) ? rates.get(st).getAsDouble() : State.num(rates, "default");
    }

    /** The account, job and PRC the cart buys on: the user's selection. */
    static JsonObject selection(State state, JsonObject user) {
        return IdentityApi.selected(state, user);
    }

    static double discount(State state, JsonObject user) {
        return new Catalog(state).discountFor(user);
    }

    /** A coupon's adjustment (negative) on one item, given the cart's subtotal. */
    static double couponAdjustment(JsonObject coupon, Catalog.Sku sku, double lineTotal, double eligibleSubtotal) {
        if (coupon == null || State.bool(coupon, "expired") || !eligible(coupon, sku)) {
            return 0;
        }
        if (coupon.has("percent")) {
            return -State.money(lineTotal * State.num(coupon, "percent") / 100);
        }
        if (eligibleSubtotal <= 0 || eligibleSubtotal < State.num(coupon, "minSubtotal")) {
            return 0;
        }
        return -State.money(Math.min(State.num(coupon, "amount"), eligibleSubtotal) * lineTotal / eligibleSubtotal);
    }

    static boolean eligible(JsonObject coupon, Catalog.Sku sku) {
        String applies = str(coupon, "appliesTo");
        boolean coating = State.bool(sku.line(), "coating");
        return applies.equals("all") || (applies.equals("coating") && coating) || (applies.equals("sundry") && !coating);
    }

    static JsonObject coupon(State state, String code) {
        return state.find("coupons", "code", code == null ? null : code.trim());
    }

    /** The cart's applied coupon (the last one added that still applies), or null. */
    static JsonObject appliedCoupon(State state, JsonObject cart) {
        JsonArray codes = cart.getAsJsonArray("coupons");
        return codes.isEmpty() ? null : coupon(state, codes.get(codes.size() - 1).getAsString());
    }

    /** Prices every item; returns [subtotal, couponAdjustment]. Sets each item's unitPrice/lineTotal/adjustment. */
    static double[] price(State state, JsonObject user, JsonObject cart) {
        Catalog catalog = new Catalog(state);
        double discount = discount(state, user);
        JsonObject coupon = appliedCoupon(state, cart);
        double eligibleSubtotal = 0;
        double subtotal = 0;
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            Catalog.Sku sku = catalog.sku(str(item, "sku"));
            double unit = sku == null ? 0 : Catalog.unitPrice(sku, discount);
            double line = State.money(unit * State.num(item, "quantity"));
            item.addProperty("unitPrice", unit);
            item.addProperty("lineTotal", line);
            subtotal += line;
            if (sku != null && coupon != null && eligible(coupon, sku)) {
                eligibleSubtotal += line;
            }
        }
        double adjustment = 0;
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            Catalog.Sku sku = catalog.sku(str(item, "sku"));
            double a = sku == null ? 0 : couponAdjustment(coupon, sku, State.num(item, "lineTotal"), eligibleSubtotal);
            item.addProperty("couponAdjustment", a);
            adjustment += a;
        }
        return new double[]{State.money(subtotal), State.money(adjustment)};
    }

    static JsonObject couponJson(JsonObject coupon, boolean removed, String result) {
        JsonObject out = new JsonObject();
        out.addProperty("couponId", str(coupon, "couponId"));
        out.addProperty("couponCode", str(coupon, "code"));
        out.addProperty("couponDescription", str(coupon, "description"));
        out.addProperty("promoCode", str(coupon, "promoCode"));
        out.addProperty("couponResultCode", result);
        out.addProperty("isListPriceCoupon", State.bool(coupon, "listPrice"));
        out.addProperty("couponRemoved", removed);
        return out;
    }

    static JsonObject cartJson(Http.Request request, JsonObject user) {
        State state = request.state;
        JsonObject cart = cart(state, user);
        double[] totals = price(state, user, cart);
        Catalog catalog = new Catalog(state);
        JsonObject selection = selection(state, user);
        JsonObject account = state.account(str(selection, "accountNumber"));
        JsonObject out = new JsonObject();
        out.addProperty("orderId", str(cart, "orderId"));
        out.addProperty("locked", false);
        out.addProperty("storeUniqueID", str(cart, "storeNumber"));
        out.addProperty("buyerId", str(user, "userId"));
        out.addProperty("orgUniqueID", str(account, "accountNumber"));
        out.addProperty("totalProductPrice", totals[0]);
        out.addProperty("totalAdjustment", totals[1]);
        // the coupon total is the discount as a positive amount: the app subtracts it from the product price
        out.addProperty("x_totalCouponAdjustment", -totals[1]);
        out.addProperty("grandTotal", State.money(totals[0] + totals[1]));
        boolean couponsOn = State.bool(state.store(str(cart, "storeNumber")), "isStoreCouponEnabled");
        out.addProperty("x_isCouponFeatureEnabled", couponsOn);
        out.addProperty("x_is_couponFeatureEnabled", couponsOn);
        out.addProperty("x_isPurchaseOrderNumberRequired", State.bool(account, "poRequired"));
        JsonObject coupon = appliedCoupon(state, cart);
        out.add("x_coupon", coupon == null ? JsonNull.INSTANCE : couponJson(coupon, false, "APPLIED"));
        JsonArray items = new JsonArray();
        JsonArray skuIds = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            Catalog.Sku sku = catalog.sku(str(item, "sku"));
            items.add(itemJson(request, catalog, cart, item, sku));
            if (!skuIds.contains(item.get("sku"))) {
                skuIds.add(str(item, "sku"));
            }
        }
        out.add("orderItem", items);
        out.add("skuIds", skuIds);
        return out;
    }

    static JsonObject itemJson(Http.Request request, Catalog catalog, JsonObject cart, JsonObject item, Catalog.Sku sku) {
        JsonObject out = new JsonObject();
        double quantity = State.num(item, "quantity");
        out.addProperty("orderItemId", str(item, "orderItemId"));
        out.addProperty("partNumber", str(item, "sku"));
        out.addProperty("sku", str(item, "sku"));
        out.addProperty("quantity", quantity);
        out.addProperty("unitPrice", State.num(item, "unitPrice"));
        out.addProperty("unitQuantity", 1.0);
        out.addProperty("unitUom", sku == null ? "EA" : sku.unit());
        out.addProperty("productId", sku == null ? "" : String.valueOf(sku.catentry()));
        out.addProperty("description", sku == null ? str(item, "sku") : str(sku.line(), "display") + " - " + sku.detailName());
        JsonObject store = request.state.store(str(item, "storeNbr").isEmpty() ? str(cart, "storeNumber") : str(item, "storeNbr"));
        boolean inStock = sku != null && store != null && catalog.stock(str(store, "storenum"), sku) >= quantity;
        out.addProperty("orderItemInventoryStatus", inStock ? "Available" : "Backorder");
        for (String field : new String[]{"ColorNumber", "ColorName", "ColorType"}) {
            String value = strOrNull(item, "xitem_" + field);
            if (value == null) {
                out.add("xitem_" + field, JsonNull.INSTANCE);
            } else {
                out.addProperty("xitem_" + field, value);
            }
        }
        out.add("xitem_RGB", item.has("xitem_RGB") ? item.get("xitem_RGB") : JsonNull.INSTANCE);
        out.addProperty("xitem_ImageURL", strOrNull(item, "xitem_ImageURL") != null ? str(item, "xitem_ImageURL")
                : sku == null ? null : CatalogApi.imageUrl(request, sku.part()));
        out.addProperty("xitem_Base", sku == null ? null : sku.value("Base"));
        String size = sku == null ? null : sku.value("Container Size");
        out.addProperty("xitem_units", size == null ? "1" : size.split(" ")[0]);
        out.addProperty("xitem_UOM", sku == null ? "EA" : sku.unit());
        double adjustment = State.num(item, "couponAdjustment");
        out.addProperty("xitem_couponAdjustment", adjustment);
        out.addProperty("xitem_discountedPrice", quantity == 0 ? 0 : State.money((State.num(item, "lineTotal") + adjustment) / quantity));
        out.add("swColorNbr", item.has("swColorNbr") ? item.get("swColorNbr") : JsonNull.INSTANCE);
        out.add("customColorText", item.has("customColorText") ? item.get("customColorText") : JsonNull.INSTANCE);
        out.add("customColorRGB", item.has("customColorRGB") ? item.get("customColorRGB") : JsonNull.INSTANCE);
        out.add("customColor", item.has("customColor") ? item.get("customColor") : JsonNull.INSTANCE);
        out.addProperty("storeNbr", str(item, "storeNbr").isEmpty() ? str(cart, "storeNumber") : str(item, "storeNbr"));
        return out;
    }

    private static final String[] COLOR_FIELDS = {"xitem_ColorNumber", "xitem_ColorName", "xitem_ColorType", "xitem_RGB",
            "xitem_ImageURL", "swColorNbr", "customColorText", "customColorRGB", "customColor"};

    /** POST @self: adds each orderItem (by sku or partNumber); the same SKU in the same colour adds to its quantity. */
    private static Http.Reply addItems(Http.Request request) {
        JsonObject user = request.user();
        JsonObject cart = cart(request.state, user);
        JsonArray wanted = request.json().getAsJsonArray("orderItem");
        if (wanted == null || wanted.isEmpty()) {
            throw new Http.ApiError(400, "403", "_request_body_missing", "orderItem is required");
        }
        Catalog catalog = new Catalog(request.state);
        List<JsonObject> toAdd = new ArrayList<>();
        for (JsonElement element : wanted) {
            JsonObject item = element.getAsJsonObject();
            String id = strOrNull(item, "sku") != null ? str(item, "sku") : str(item, "partNumber");
            Catalog.Sku sku = catalog.sku(id);
            if (sku == null) {
                throw new Http.ApiError(400, "428", "_cart_item_add_failed", "No SKU " + id);
            }
            double quantity = State.num(item, "quantity");
            if (quantity <= 0) {
                throw new Http.ApiError(400, "405", "_numeric_value", "quantity must be above 0");
            }
            String colorNumber = strOrNull(item, "xitem_ColorNumber");
            if (colorNumber != null && !colorNumber.isBlank() && !State.bool(sku.line(), "tintable")) {
                throw new Http.ApiError(400, "433", "_cart_item_color_invalid", sku.number() + " cannot be tinted");
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("sku", sku.number());
            stored.addProperty("quantity", quantity);
            for (String field : COLOR_FIELDS) {
                if (item.has(field) && !item.get(field).isJsonNull()) {
                    stored.add(field, item.get(field).deepCopy());
                }
            }
            nameColor(catalog, stored);
            String store = strOrNull(item, "storeNbr");
            if (store != null && !store.isBlank()) {
                stored.addProperty("storeNbr", store);
            }
            toAdd.add(stored);
        }
        for (JsonObject stored : toAdd) {
            JsonObject same = null;
            for (JsonElement element : cart.getAsJsonArray("items")) {
                JsonObject item = element.getAsJsonObject();
                if (str(item, "sku").equals(str(stored, "sku")) && str(item, "xitem_ColorNumber").equals(str(stored, "xitem_ColorNumber"))
                        && str(item, "customColorText").equals(str(stored, "customColorText"))) {
                    same = item;
                }
            }
            if (same != null) {
                same.addProperty("quantity", State.num(same, "quantity") + State.num(stored, "quantity"));
            } else {
                stored.addProperty("orderItemId", String.valueOf(9000000 + request.state.next()));
                cart.getAsJsonArray("items").add(stored);
            }
        }
        return Http.Reply.json(cartJson(request, user));
    }

    /** A colour sent by its number (swColorNbr) or as a custom colour (customColor) is kept in the xitem_ fields the cart shows. */
    private static void nameColor(Catalog catalog, JsonObject stored) {
        if (stored.has("xitem_ColorName")) {
            return;
        }
        JsonObject color = catalog.color(strOrNull(stored, "swColorNbr"));
        if (color != null) {
            stored.addProperty("xitem_ColorNumber", str(color, "number"));
            stored.addProperty("xitem_ColorName", str(color, "name"));
            stored.addProperty("xitem_ColorType", "PALETTE");
            stored.add("xitem_RGB", color.get("rgb"));
        } else if (stored.has("customColor")) {
            JsonObject custom = stored.getAsJsonObject("customColor");
            stored.addProperty("xitem_ColorName", str(custom, "colorName"));
            stored.addProperty("xitem_ColorType", strOrNull(custom, "colorType") != null ? str(custom, "colorType") : "CUSTOM");
            if (custom.has("rgb")) {
                stored.add("xitem_RGB", custom.get("rgb"));
            }
        }
    }

    static JsonObject item(JsonObject cart, String orderItemId) {
        for (JsonElement element : cart.getAsJsonArray("items")) {
            if (str(element.getAsJsonObject(), "orderItemId").equals(orderItemId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** PUT @self: sets the quantity (0 removes) and colour of each listed orderItemId. */
    private static Http.Reply updateItems(Http.Request request) {
        JsonObject user = request.user();
        JsonObject cart = cart(request.state, user);
        JsonArray wanted = request.json().getAsJsonArray("orderItem");
        if (wanted == null) {
            throw new Http.ApiError(400, "403", "_request_body_missing", "orderItem is required");
        }
        for (JsonElement element : wanted) {
            JsonObject change = element.getAsJsonObject();
            JsonObject item = item(cart, str(change, "orderItemId"));
            if (item == null) {
                throw new Http.ApiError(404, "430", "_cart_item_update_failed", "No cart item " + str(change, "orderItemId"));
            }
            if (change.has("quantity")) {
                double quantity = State.num(change, "quantity");
                if (quantity < 0) {
                    throw new Http.ApiError(400, "405", "_numeric_value", "quantity must not be negative");
                }
                item.addProperty("quantity", quantity);
            }
            for (String field : COLOR_FIELDS) {
                if (change.has(field) && !change.get(field).isJsonNull()) {
                    item.add(field, change.get(field).deepCopy());
                }
            }
        }
        cart.getAsJsonArray("items").asList().removeIf(e -> State.num(e.getAsJsonObject(), "quantity") <= 0);
        return Http.Reply.json(cartJson(request, user));
    }

    private static Http.Reply removeItem(Http.Request request) {
        JsonObject user = request.user();
        JsonObject cart = cart(request.state, user);
        String id = str(request.json(), "orderItemId");
        JsonObject item = item(cart, id);
        if (item == null) {
            throw new Http.ApiError(404, "429", "_cart_item_delete_failed", "No cart item " + id);
        }
        cart.getAsJsonArray("items").remove(item);
        JsonObject out = new JsonObject();
        JsonArray ids = new JsonArray();
        ids.add(str(cart, "orderId"));
        out.add("orderId", ids);
        return Http.Reply.json(out);
    }

    private static Http.Reply removeAll(Http.Request request) {
        JsonObject cart = cart(request.state, request.user());
        cart.add("items", new JsonArray());
        cart.add("coupons", new JsonArray());
        return Http.Reply.empty();
    }

    private static Http.Reply count(Http.Request request) {
        JsonObject out = new JsonObject();
        out.addProperty("itemCount", cart(request.state, request.user()).getAsJsonArray("items").size());
        return Http.Reply.json(out);
    }

    // ---- coupons and store ----

    private static Http.Reply addCoupon(Http.Request request) {
        JsonObject user = request.user();
        JsonObject cart = cart(request.state, user);
        String code = str(request.json(), "couponText").trim();
        if (code.isEmpty()) {
            throw new Http.ApiError(400, "CPN1", "_coupon_service_error_1", "couponText is required");
        }
        if (!State.bool(request.state.store(str(cart, "storeNumber")), "isStoreCouponEnabled")) {
            throw new Http.ApiError(400, "CPN2", "_coupon_service_error_2", "Coupons are not taken at store " + str(cart, "storeNumber"));
        }
        JsonObject coupon = coupon(request.state, code);
        if (coupon == null) {
            throw new Http.ApiError(400, "CPN3", "_coupon_service_error_3", "Unknown coupon " + code);
        }
        if (State.bool(coupon, "expired")) {
            throw new Http.ApiError(400, "CPN4", "_coupon_service_error_4", "Coupon " + code + " has expired");
        }
        Catalog catalog = new Catalog(request.state);
        boolean applies = false;
        for (JsonElement element : cart.getAsJsonArray("items")) {
            Catalog.Sku sku = catalog.sku(str(element.getAsJsonObject(), "sku"));
            applies |= sku != null && eligible(coupon, sku);
        }
        if (!applies) {
            throw new Http.ApiError(400, "CPN5", "_coupon_service_error_5", "Nothing in the cart qualifies for " + code);
        }
        JsonArray codes = cart.getAsJsonArray("coupons");
        codes.asList().removeIf(c -> c.getAsString().equalsIgnoreCase(code));
        codes.add(str(coupon, "code"));
        JsonObject out = new JsonObject();
        out.addProperty("orderId", str(cart, "orderId"));
        out.addProperty("status", "success");
        out.add("coupon", couponJson(coupon, false, "APPLIED"));
        return Http.Reply.json(out);
    }

    private static Http.Reply removeCoupons(Http.Request request) {
        JsonObject cart = cart(request.state, request.user());
        JsonArray removed = new JsonArray();
        for (JsonElement code : cart.getAsJsonArray("coupons")) {
            removed.add(couponJson(coupon(request.state, code.getAsString()), true, "REMOVED"));
        }
        cart.add("coupons", new JsonArray());
        JsonObject out = new JsonObject();
        out.addProperty("orderId", str(cart, "orderId"));
        out.add("coupons", removed);
        return Http.Reply.json(out);
    }

    private static Http.Reply setStore(Http.Request request) {
        JsonObject user = request.user();
        JsonObject store = request.state.store(request.param("storeNumber"));
        if (store == null) {
            throw new Http.ApiError(404, "452", "_store_invalid", "No store " + request.param("storeNumber"));
        }
        if (!State.bool(store, "acceptsOnlineOrders")) {
            throw new Http.ApiError(400, "452", "_store_invalid", "Store " + str(store, "storenum") + " takes no online orders");
        }
        JsonObject cart = cart(request.state, user);
        cart.addProperty("storeNumber", str(store, "storenum"));
        for (JsonElement element : cart.getAsJsonArray("items")) {
            element.getAsJsonObject().remove("storeNbr");
        }
        request.state.session(user).addProperty("pickupStore", str(store, "storenum"));
        return Http.Reply.empty();
    }

    // ---- taxes, fees and submission ----

    /** The paint-care fee per unit of a SKU (coatings only, by container size). */
    static double fee(State state, Catalog.Sku sku) {
        if (!State.bool(sku.line(), "coating")) {
            return 0;
        }
        JsonObject rates = state.object("feeRates");
        String size = sku.value("Container Size");
        String key = size == null ? "GAL" : size.startsWith("5 ") ? "5 GAL" : sku.unit();
        return State.num(rates, key);
    }

    /** The user may buy on the selected account: has one, and it allows buying online. */
    static JsonObject buyingAccount(State state, JsonObject user) {
        JsonObject selection = selection(state, user);
        JsonObject account = state.account(str(selection, "accountNumber"));
        if (account == null) {
            throw new Http.ApiError(400, "426", "_cart_account_not_set", "No account selected for the cart");
        }
        if (!State.strings(account, "permissions").contains("buyOnline")) {
            throw new Http.ApiError(403, "462", "_user_account_permission_failed",
                    "Account " + str(account, "accountNumber") + " may not buy online");
        }
        return account;
    }

    private static JsonObject taxesAndFees(Http.Request request, JsonObject user, JsonObject cart) {
        State state = request.state;
        if (cart.getAsJsonArray("items").isEmpty()) {
            throw new Http.ApiError(400, "431", "_cart_no_items", "The cart is empty");
        }
        buyingAccount(state, user);
        double[] totals = price(state, user, cart);
        double rate = taxRate(state, state.store(str(cart, "storeNumber")));
        Catalog catalog = new Catalog(state);
        JsonArray items = new JsonArray();
        double tax = 0;
        double fees = 0;
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            Catalog.Sku sku = catalog.sku(str(item, "sku"));
            double quantity = State.num(item, "quantity");
            double fee = sku == null ? 0 : State.money(fee(state, sku) * quantity);
            double taxed = State.num(item, "lineTotal") + State.num(item, "couponAdjustment") + fee;
            double itemTax = State.money(taxed * rate);
            tax += itemTax;
            fees += fee;
            JsonObject out = new JsonObject();
            out.addProperty("orderItemId", str(item, "orderItemId"));
            out.addProperty("quantity", quantity);
            out.addProperty("price", State.num(item, "unitPrice"));
            out.addProperty("totalProduct", State.num(item, "lineTotal"));
            out.addProperty("taxAmount", itemTax);
            JsonArray feeList = new JsonArray();
            if (fee > 0) {
                JsonObject f = new JsonObject();
                f.addProperty("feeDesc", "10|Paint Care Fee");
                f.addProperty("feeAmount", fee);
                feeList.add(f);
            }
            out.add("fees", feeList);
            items.add(out);
        }
        JsonObject selection = selection(state, user);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", str(cart, "orderId"));
        out.addProperty("accountNbr", str(selection, "accountNumber"));
        out.addProperty("jobNbr", str(selection, "jobNumber"));
        out.addProperty("prcNbr", str(selection, "prcNumber"));
        out.addProperty("totalProductPrice", totals[0]);
        out.addProperty("totalTax", State.money(tax));
        out.addProperty("totalFees", State.money(fees));
        out.addProperty("totalAdjustment", totals[1]);
        out.addProperty("totalCouponAdjustment", -totals[1]);
        out.addProperty("grandTotal", State.money(totals[0] + totals[1] + fees + tax));
        out.add("orderItem", items);
        JsonObject coupon = appliedCoupon(state, cart);
        out.add("coupon", coupon == null ? JsonNull.INSTANCE : couponJson(coupon, false, "APPLIED"));
        return out;
    }

    private static Http.Reply calculate(Http.Request request) {
        JsonObject user = request.user();
        JsonObject cart = cart(request.state, user);
        String po = strOrNull(request.json(), "poNbr");
        if (po != null) {
            cart.addProperty("poNumber", po);
        }
        JsonObject out = taxesAndFees(request, user, cart);
        cart.addProperty("calculatedTotal", out.get("grandTotal").getAsDouble());
        return Http.Reply.json(out);
    }

    /** POST submit (OrderRequestDTO or SubmitOrderBody): the cart becomes an online order in the order history. */
    private static Http.Reply submit(Http.Request request) {
        State state = request.state;
        JsonObject user = request.user();
        JsonObject cart = cart(state, user);
        JsonObject body = request.json();
        JsonObject account = buyingAccount(state, user);
        JsonObject totals = taxesAndFees(request, user, cart);
        String po = strOrNull(body, "poNbr") != null ? str(body, "poNbr") : str(cart, "poNumber");
        if (State.bool(account, "poRequired") && po.isBlank()) {
            throw new Http.ApiError(400, "404", "_empty_value", "A PO number is required on account " + str(account, "accountNumber"));
        }
        String paymentType = "ACCOUNT";
        JsonArray payments = body.getAsJsonArray("payment");
        if (payments != null && !payments.isEmpty()) {
            JsonObject payment = payments.get(0).getAsJsonObject();
            String type = str(payment, "type").toUpperCase(Locale.ROOT);
            String paymentId = str(payment, "paymentId");
            boolean byCard = type.contains("CARD") || type.contains("CREDIT") || (!paymentId.isEmpty() && !type.contains("ACCOUNT"));
            if (byCard) {
                paymentType = "CREDIT_CARD";
                boolean known = card(state, user, paymentId) != null
                        || (payment.has("creditCard") && !payment.get("creditCard").isJsonNull());
                if (!known) {
                    throw new Http.ApiError(400, "413", "_cart_payment_not_found", "No saved card " + paymentId);
                }
            }
        }
        if (paymentType.equals("ACCOUNT") && !State.bool(account, "isChargeAccount")) {
            throw new Http.ApiError(400, "412", "_payment_type_invalid",
                    "Account " + str(account, "accountNumber") + " is not a charge account: pay by card");
        }
        JsonObject selection = selection(state, user);
        String fulfillment = strOrNull(body, "fulfillmentType") != null ? str(body, "fulfillmentType")
                : strOrNull(body, "deliveryAddressId") != null ? "DeliveryRequest"
                : cart.has("slot") ? str(cart.getAsJsonObject("slot"), "fulfillmentType") : "Pickup";
        JsonObject order = new JsonObject();
        order.addProperty("orderNumber", str(cart, "orderId"));
        order.addProperty("channel", "online");
        order.addProperty("placedBy", str(user, "email"));
        order.addProperty("accountNumber", str(selection, "accountNumber"));
        order.addProperty("jobNumber", str(selection, "jobNumber"));
        order.addProperty("storeNumber", str(cart, "storeNumber"));
        order.addProperty("placed", System.currentTimeMillis());
        order.addProperty("status", "SUBMITTED");
        order.addProperty("poNumber", po);
        order.addProperty("fulfillment", fulfillment.isBlank() ? "Pickup" : fulfillment);
        order.addProperty("specialInstructions", str(body, "specialInstructions"));
        order.addProperty("paymentType", paymentType);
        Catalog catalog = new Catalog(state);
        JsonArray items = new JsonArray();
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject stored = new JsonObject();
            stored.addProperty("sku", str(item, "sku"));
            stored.addProperty("quantity", State.num(item, "quantity"));
            stored.addProperty("unitPrice", State.num(item, "unitPrice"));
            if (item.has("xitem_ColorNumber")) {
                stored.addProperty("color", str(item, "xitem_ColorNumber"));
            }
            items.add(stored);
            Catalog.Sku sku = catalog.sku(str(item, "sku"));
            if (sku != null) {
                catalog.takeStock(str(item, "storeNbr").isEmpty() ? str(cart, "storeNumber") : str(item, "storeNbr"), sku,
                        State.num(item, "quantity"));
            }
        }
        order.add("items", items);
        order.addProperty("subtotal", totals.get("totalProductPrice").getAsDouble());
        order.addProperty("couponDiscount", totals.get("totalCouponAdjustment").getAsDouble());
        order.addProperty("tax", totals.get("totalTax").getAsDouble());
        order.addProperty("total", totals.get("grandTotal").getAsDouble());
        JsonObject contact = contact(state, user, strOrNull(body, "pickupContactId"));
        if (contact != null) {
            JsonObject pickup = contact.deepCopy();
            String date = strOrNull(body, "pickupDate");
            if (date != null && !date.isBlank()) {
                pickup.addProperty("pickupDate", date);
            }
            order.add("pickup", pickup);
        }
        if (strOrNull(body, "deliveryAddressId") != null) {
            order.addProperty("deliveryAddressId", str(body, "deliveryAddressId"));
        }
        state.array("orders").add(order);
        state.session(user).remove("cart");
        JsonObject out = new JsonObject();
        out.addProperty("orderId", str(order, "orderNumber"));
        out.addProperty("paymentStatus", paymentType.equals("ACCOUNT") ? "ON_ACCOUNT" : "AUTHORIZED");
        return Http.Reply.json(out);
    }

    // ---- payment methods ----

    static JsonArray cards(State state, JsonObject user) {
        JsonObject session = state.session(user);
        if (!session.has("cards")) {
            session.add("cards", user.has("cards") ? user.get("cards").deepCopy() : new JsonArray());
        }
        return session.getAsJsonArray("cards");
    }

    static JsonObject card(State state, JsonObject user, String paymentId) {
        for (JsonElement element : cards(state, user)) {
            if (str(element.getAsJsonObject(), "paymentId").equals(paymentId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Card type from the number's first digits. */
    static String cardType(String number, String given) {
        if (given != null && !given.isBlank()) {
            return given.toUpperCase(Locale.ROOT);
        }
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        return digits.startsWith("4") ? "VISA" : digits.matches("^5[1-5].*|^2[2-7].*") ? "MASTERCARD"
                : digits.matches("^3[47].*") ? "AMEX" : digits.startsWith("6") ? "DISCOVER" : "UNKNOWN";
    }

    static JsonObject storeCard(State state, JsonObject user, JsonObject body, String prefix, boolean adyen) {
        String number = strOrNull(body, "number") != null ? str(body, "number") : str(body, "ccNumber");
        String digits = number.replaceAll("\\D", "");
        String expDate = str(body, "expDate");
        if (!expDate.matches("\\d{1,2}/\\d{2,4}")) {
            throw new Http.ApiError(400, "411", "_format_cc_exp_date", "expDate must be MM/YY or MM/YYYY");
        }
        String[] parts = expDate.split("/");
        int month = Integer.parseInt(parts[0]);
        int year = Integer.parseInt(parts[1]);
        year = year < 100 ? 2000 + year : year;
        if (month < 1 || month > 12 || LocalDate.of(year, month, 1).plusMonths(1).isBefore(LocalDate.now().withDayOfMonth(1).plusDays(1))) {
            throw new Http.ApiError(400, "410", "_dbg_api_do_payment_bad_xdate", "The card expired " + expDate);
        }
        String lastFour = digits.length() >= 4 ? digits.substring(digits.length() - 4) : str(body, "lastFour");
        JsonObject card = new JsonObject();
        card.addProperty("paymentId", prefix + "-" + state.next());
        String first = strOrNull(body, "firstName") == null ? "" : str(body, "firstName");
        String last = strOrNull(body, "lastName") == null ? "" : str(body, "lastName");
        card.addProperty("ccName", strOrNull(body, "ccName") != null ? str(body, "ccName") : (first + " " + last).trim());
        card.addProperty("type", cardType(digits, strOrNull(body, "type")));
        card.addProperty("number", lastFour.isEmpty() ? "" : "************" + lastFour);
        card.addProperty("lastFour", lastFour);
        card.addProperty("expDate", String.format(Locale.ROOT, "%02d/%d", month, year));
        card.addProperty("firstName", first);
        card.addProperty("lastName", last);
        card.addProperty("address1", strOrNull(body, "address1") != null ? str(body, "address1") : str(body, "street"));
        card.addProperty("address2", strOrNull(body, "address2") != null ? str(body, "address2") : str(body, "streetTwo"));
        card.addProperty("city", str(body, "city"));
        card.addProperty("state", strOrNull(body, "state") != null ? str(body, "state") : str(body, "stateCode"));
        card.addProperty("postal", strOrNull(body, "postal") != null ? str(body, "postal") : str(body, "postalCode"));
        card.addProperty("country", strOrNull(body, "country") != null ? str(body, "country") : str(body, "countryCode").isEmpty() ? "US" : str(body, "countryCode"));
        card.addProperty("ccToken", strOrNull(body, "ccToken") != null ? str(body, "ccToken") : "tok-" + Integer.toHexString((digits + expDate).hashCode()));
        card.addProperty("defaultInd", cards(state, user).isEmpty() ? 1 : 0);
        card.addProperty("adyen", adyen);
        String save = strOrNull(body, "savePaymentMethod") != null ? str(body, "savePaymentMethod") : str(body, "savePayment");
        if (!"false".equalsIgnoreCase(save)) {
            cards(state, user).add(card);
        }
        return card;
    }

    private static Http.Reply saveCard(Http.Request request, String prefix) {
        JsonObject card = storeCard(request.state, request.user(), request.json(), prefix, prefix.equals("ec"));
        JsonObject out = new JsonObject();
        out.addProperty("cardId", str(card, "paymentId"));
        return Http.Reply.json(out);
    }

    private static Http.Reply deleteCard(Http.Request request) {
        JsonObject user = request.user();
        JsonObject card = card(request.state, user, request.param("creditCardId"));
        if (card == null) {
            throw new Http.ApiError(404, "413", "_cart_payment_not_found", "No saved card " + request.param("creditCardId"));
        }
        cards(request.state, user).remove(card);
        JsonObject out = new JsonObject();
        out.addProperty("paymentMethodId", str(card, "paymentId"));
        return Http.Reply.json(out);
    }

    /** Accounts (with their selected job) and saved cards the user can pay with; Moshi-side booleans for the Adyen path. */
    static JsonObject paymentMethods(State state, JsonObject user, boolean adyenShape) {
        JsonObject selection = selection(state, user);
        JsonArray accounts = new JsonArray();
        for (String number : State.strings(user, "accounts")) {
            JsonObject account = state.account(number);
            if (account == null || !State.bool(account, "isChargeAccount")) {
                continue;
            }
            JsonObject job = number.equals(str(selection, "accountNumber"))
                    ? IdentityApi.job(account, str(selection, "jobNumber"))
                    : IdentityApi.defaultJobAndPrc(state, user, account)[0];
            boolean locked = State.bool(account, "softLockFlag") || State.bool(account, "hardLockFlag");
            boolean owner = State.strings(account, "role").contains("Owner");
            JsonObject out = new JsonObject();
            out.addProperty("accountNumber", number);
            out.addProperty("jobNumber", str(job, "jobNumber"));
            out.addProperty("accountName", str(account, "accountName"));
            out.addProperty("jobName", str(job, "jobName"));
            out.addProperty("showJobNumberAndName", account.getAsJsonArray("jobs").size() > 1);
            out.addProperty("showCreditSection", true);
            out.addProperty("showBadCreditMessage", State.bool(account, "badLockFlag") && !owner);
            out.addProperty("showLockMessage", locked && !owner);
            out.addProperty("showAccountOwnerLockMessage", locked && owner);
            out.addProperty("showAccountOwnerBadCreditMessage", State.bool(account, "badLockFlag") && owner);
            out.addProperty("lastPaymentMethod", number.equals(str(state.session(user), "lastPayment")));
            accounts.add(out);
        }
        JsonArray cards = new JsonArray();
        for (JsonElement element : cards(state, user)) {
            JsonObject card = element.getAsJsonObject();
            if (adyenShape != State.bool(card, "adyen") && adyenShape) {
                continue;
            }
            JsonObject out = new JsonObject();
            for (String field : new String[]{"paymentId", "ccName", "type", "number", "expDate", "firstName", "lastName", "address1",
                    "address2", "city", "state", "postal", "country", "ccToken", "lastFour"}) {
                out.addProperty(field, str(card, field));
            }
            out.addProperty("ccType", str(card, "type"));
            if (adyenShape) {
                out.addProperty("defaultInd", State.num(card, "defaultInd") == 1);
                out.addProperty("lastPaymentMethod", str(card, "paymentId").equals(str(state.session(user), "lastPayment")));
            } else {
                out.addProperty("defaultInd", (int) State.num(card, "defaultInd"));
            }
            cards.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("orderId", str(cart(state, user), "orderId"));
        out.add("swAccountPayment", accounts);
        out.add("creditCardPayment", cards);
        return out;
    }

    private static Http.Reply adyenAuthorize(Http.Request request) {
        JsonObject card = storeCard(request.state, request.user(), request.json(), "ady", true);
        JsonObject out = new JsonObject();
        out.addProperty("cardType", str(card, "type"));
        out.addProperty("lastFourDigits", str(card, "lastFour"));
        out.addProperty("authId", "auth-" + str(card, "paymentId"));
        out.addProperty("token", str(card, "ccToken"));
        out.addProperty("paymentId", str(card, "paymentId"));
        return Http.Reply.json(out);
    }

    /** DELETE payment/wallet: removes the user's saved Adyen card (the wallet holds at most the cards stored through Adyen). */
    private static Http.Reply adyenDeleteWallet(Http.Request request) {
        JsonObject user = request.user();
        JsonObject removed = null;
        for (Iterator<JsonElement> it = cards(request.state, user).iterator(); it.hasNext(); ) {
            JsonObject card = it.next().getAsJsonObject();
            if (State.bool(card, "adyen")) {
                removed = card;
                it.remove();
            }
        }
        if (removed == null) {
            throw new Http.ApiError(404, "413", "_cart_payment_not_found", "The wallet holds no card");
        }
        JsonObject token = new JsonObject();
        token.addProperty("paymentToken", str(removed, "ccToken"));
        token.addProperty("protectionSource", "CSE");
        token.addProperty("processorSource", "ADYEN");
        JsonObject out = new JsonObject();
        out.addProperty("paymentMethodType", "CARD");
        out.addProperty("paymentMethodProductType", str(removed, "type"));
        out.addProperty("pspPaymentMethodId", "psp-" + str(removed, "paymentId"));
        out.addProperty("paymentMethodId", str(removed, "paymentId"));
        out.add("paymentMethodToken", token);
        out.addProperty("paymentMethodAlias", "**** " + str(removed, "lastFour"));
        out.addProperty("sourceSystem", "MOBILE");
        return Http.Reply.json(out);
    }

    // ---- pickup contacts ----

    static JsonArray contactList(State state, JsonObject user) {
        JsonObject session = state.session(user);
        if (!session.has("contacts")) {
            JsonArray list = new JsonArray();
            JsonObject self = new JsonObject();
            self.addProperty("firstName", str(user, "firstName"));
            self.addProperty("lastName", str(user, "lastName"));
            self.addProperty("email", str(user, "email"));
            self.addProperty("mobilePhone", str(user, "phone"));
            self.addProperty("savedContactId", "pc-" + str(user, "userId"));
            list.add(self);
            session.add("contacts", list);
        }
        return session.getAsJsonArray("contacts");
    }

    static JsonObject contact(State state, JsonObject user, String id) {
        if (id == null) {
            return null;
        }
        for (JsonElement element : contactList(state, user)) {
            if (str(element.getAsJsonObject(), "savedContactId").equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static Http.Reply contacts(Http.Request request) {
        JsonObject out = new JsonObject();
        out.add("pickupPersons", contactList(request.state, request.user()).deepCopy());
        return Http.Reply.json(out);
    }

    static void checkContact(JsonObject body) {
        for (String field : new String[]{"firstName", "lastName", "mobilePhone"}) {
            if (str(body, field).isBlank()) {
                throw new Http.ApiError(400, "404", "_empty_value", field + " is required");
            }
        }
        if (!str(body, "mobilePhone").replaceAll("\\D", "").matches("\\d{10}")) {
            throw new Http.ApiError(400, "408", "_format_phone", "mobilePhone must have 10 digits");
        }
        if (!str(body, "email").isBlank() && !str(body, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Http.ApiError(400, "407", "_format_email", "Not an e-mail address: " + str(body, "email"));
        }
    }

    private static Http.Reply addContact(Http.Request request) {
        JsonObject user = request.user();
        JsonObject body = request.json();
        checkContact(body);
        JsonObject contact = new JsonObject();
        for (String field : new String[]{"firstName", "lastName", "email", "mobilePhone"}) {
            contact.addProperty(field, str(body, field));
        }
        contact.addProperty("savedContactId", "pc-" + request.state.next());
        contactList(request.state, user).add(contact);
        return Http.Reply.json(contact);
    }

    private static Http.Reply updateContact(Http.Request request) {
        JsonObject user = request.user();
        JsonObject body = request.json();
        JsonObject contact = contact(request.state, user, str(body, "savedContactId"));
        if (contact == null) {
            throw new Http.ApiError(404, "414", "_cart_contact_not_found", "No contact " + str(body, "savedContactId"));
        }
        checkContact(body);
        for (String field : new String[]{"firstName", "lastName", "email", "mobilePhone"}) {
            contact.addProperty(field, str(body, field));
        }
        return Http.Reply.json(contact);
    }

    private static Http.Reply deleteContact(Http.Request request) {
        JsonObject user = request.user();
        JsonObject contact = contact(request.state, user, request.param("savedContactId"));
        if (contact == null) {
            throw new Http.ApiError(404, "414", "_cart_contact_not_found", "No contact " + request.param("savedContactId"));
        }
        contactList(request.state, user).remove(contact);
        JsonObject out = new JsonObject();
        out.addProperty("pickupContactId", str(contact, "savedContactId"));
        return Http.Reply.json(out);
    }

    // ---- delivery addresses, range, slots ----

    static JsonArray addressList(State state, JsonObject user) {
        JsonObject session = state.session(user);
        if (!session.has("addresses")) {
            session.add("addresses", user.has("deliveryAddresses") ? user.get("deliveryAddresses").deepCopy() : new JsonArray());
        }
        return session.getAsJsonArray("addresses");
    }

    static final String[] ADDRESS_FIELDS = {"nickName", "address1", "address2", "city", "state", "country", "zipCode", "addressId",
            "mobilePhone", "latitude", "longitude", "saveAddress", "firstName", "lastName"};

    static JsonObject addressJson(JsonObject address) {
        JsonObject out = new JsonObject();
        List<String> required = List.of("nickName", "address1", "address2", "city", "state", "country", "zipCode");
        for (String field : ADDRESS_FIELDS) {
            String value = strOrNull(address, field);
            if (value == null && required.contains(field)) {
                out.addProperty(field, "");
            } else if (value == null) {
                out.add(field, JsonNull.INSTANCE);
            } else {
                out.addProperty(field, value);
            }
        }
        if (str(address, "country").isEmpty()) {
            out.addProperty("country", "US");
        }
        return out;
    }

    private static Http.Reply addresses(Http.Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : addressList(request.state, request.user())) {
            list.add(addressJson(element.getAsJsonObject()));
        }
        JsonObject out = new JsonObject();
        out.add("addresses", list);
        return Http.Reply.json(out);
    }

    private static Http.Reply saveAddress(Http.Request request, String id) {
        JsonObject user = request.user();
        JsonObject body = request.json();
        for (String field : new String[]{"address1", "city", "state", "zipCode"}) {
            if (str(body, field).isBlank()) {
                throw new Http.ApiError(400, "404", "_empty_value", field + " is required");
            }
        }
        if (!str(body, "zipCode").matches("\\d{5}(-\\d{4})?")) {
            throw new Http.ApiError(400, "461", "_delivery_save_address_gen_err", "zipCode must be a US zip code");
        }
        JsonArray list = addressList(request.state, user);
        JsonObject address = null;
        if (id != null) {
            for (JsonElement element : list) {
                if (str(element.getAsJsonObject(), "addressId").equals(id)) {
                    address = element.getAsJsonObject();
                }
            }
            if (address == null) {
                throw new Http.ApiError(404, "501", "_delivery_save_address_gen_err", "No delivery address " + id);
            }
        } else {
            address = new JsonObject();
            address.addProperty("addressId", "addr-" + request.state.next());
        }
        for (String field : ADDRESS_FIELDS) {
            if (!field.equals("addressId") && body.has(field) && !body.get(field).isJsonNull()) {
                address.addProperty(field, str(body, field));
            }
        }
        if (str(address, "latitude").isEmpty()) {
            double[] point = StoreApi.zipPoint(request.state, str(address, "zipCode").substring(0, 5));
            if (point != null) {
                address.addProperty("latitude", String.valueOf(point[0]));
                address.addProperty("longitude", String.valueOf(point[1]));
            }
        }
        if (id == null && !"false".equalsIgnoreCase(str(body, "saveAddress"))) {
            list.add(address);
        }
        JsonObject out = new JsonObject();
        out.addProperty("addressId", str(address, "addressId"));
        return Http.Reply.json(out);
    }

    private static Http.Reply deleteAddress(Http.Request request) {
        JsonArray list = addressList(request.state, request.user());
        for (JsonElement element : list) {
            if (str(element.getAsJsonObject(), "addressId").equals(request.param("addressId"))) {
                list.remove(element);
                JsonObject out = new JsonObject();
                out.addProperty("addressId", request.param("addressId"));
                return Http.Reply.json(out);
            }
        }
        throw new Http.ApiError(404, "501", "_delivery_get_address_gen_err", "No delivery address " + request.param("addressId"));
    }

    /** Where an address is: its latitude/longitude when given, else its zip code's point. */
    static double[] point(State state, JsonObject address) {
        try {
            if (!str(address, "latitude").isBlank() && !str(address, "longitude").isBlank()) {
                return new double[]{Double.parseDouble(str(address, "latitude")), Double.parseDouble(str(address, "longitude"))};
            }
        } catch (NumberFormatException ignored) {
            // fall back to the zip code
        }
        String zip = strOrNull(address, "zipcode") != null ? str(address, "zipcode") : str(address, "zipCode");
        return zip.length() < 5 ? null : StoreApi.zipPoint(state, zip.substring(0, 5));
    }

    private static Http.Reply rangeCheck(Http.Request request) {
        JsonObject body = request.json();
        JsonObject store = request.state.store(str(body, "storeNumber"));
        if (store == null) {
            throw new Http.ApiError(404, "452", "_store_invalid", "No store " + str(body, "storeNumber"));
        }
        double[] point = point(request.state, body);
        double distance = point == null ? -1 : StoreApi.miles(point[0], point[1], State.num(store, "latitude"), State.num(store, "longitude"));
        boolean inside = point != null && distance <= DELIVERY_RADIUS_MILES && State.bool(store, "hasStoreDelivery");
        JsonObject out = new JsonObject();
        out.addProperty("isAddressWithInRadius", inside ? "Yes" : "No");
        out.addProperty("result", point == null ? "ADDRESS_NOT_FOUND" : "SUCCESS");
        out.addProperty("cdmClient", "PRO");
        out.addProperty("sendDateTime", java.time.LocalDateTime.now().withNano(0).toString());
        out.addProperty("sendID", "rc-" + request.state.next());
        out.addProperty("distance", point == null ? "" : String.format(Locale.ROOT, "%.1f", distance));
        out.addProperty("deliveryService", distance <= 10 ? "ScheduledDeliveryEcourier" : "ScheduledDeliveryDescartes");
        return Http.Reply.json(out);
    }

    static LocalTime parseHour(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        return LocalTime.parse(text.trim().toUpperCase(Locale.US), DateTimeFormatter.ofPattern("h:mm a", Locale.US));
    }

    /** Two-hour slots within the store's hours over the next five open days (from tomorrow), minus ones already booked. */
    private static Http.Reply slots(Http.Request request) {
        JsonObject body = request.json();
        JsonObject store = request.state.store(str(body, "storeNumber"));
        if (store == null) {
            throw new Http.ApiError(404, "452", "_store_invalid", "No store " + str(body, "storeNumber"));
        }
        if (!State.bool(store, "hasStoreDelivery")) {
            throw new Http.ApiError(400, "550", "_err_calling_descartes_service", "Store " + str(store, "storenum") + " does not deliver");
        }
        JsonObject address = body.getAsJsonObject("address");
        double[] point = address == null ? null : point(request.state, address);
        double distance = point == null ? 0 : StoreApi.miles(point[0], point[1], State.num(store, "latitude"), State.num(store, "longitude"));
        String partner = distance <= 10 ? "Ecourier" : "Descartes";
        JsonArray booked = request.state.array("bookedSlots");
        JsonArray slots = new JsonArray();
        LocalDate day = LocalDate.now().plusDays(1);
        int days = 0;
        while (days < 5) {
            String key = day.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.US).toLowerCase(Locale.ROOT);
            JsonArray hours = store.getAsJsonObject("hours").getAsJsonArray(key);
            LocalTime open = hours == null ? null : parseHour(hours.get(0).getAsString());
            LocalTime close = hours == null ? null : parseHour(hours.get(1).getAsString());
            if (open != null && close != null && day.getDayOfWeek() != DayOfWeek.SUNDAY) {
                days++;
                LocalTime start = open.plusHours(1).withMinute(0);
                while (!start.plusHours(2).isAfter(close)) {
                    String startText = day.atTime(start).format(SLOT_TIME);
                    String slotKey = str(store, "storenum") + "@" + startText;
                    if (!booked.contains(new com.google.gson.JsonPrimitive(slotKey))) {
                        JsonObject slot = new JsonObject();
                        slot.addProperty("slotDate", day.toString());
                        slot.addProperty("deliveryPartner", partner);
                        slot.addProperty("slotTimeStart", startText);
                        slot.addProperty("slotTimeEnd", day.atTime(start.plusHours(2)).format(SLOT_TIME));
                        // "HH:mm-HH:mm", the form the order confirmation reads (rooTimeSlotFormatter)
                        slot.addProperty("slotTime", start + "-" + start.plusHours(2));
                        slot.addProperty("slotType", "2HR");
                        slots.add(slot);
                    }
                    start = start.plusHours(2);
                }
            }
            day = day.plusDays(1);
        }
        JsonObject out = new JsonObject();
        out.add("slotDetails", slots);
        return Http.Reply.json(out);
    }

    private static Http.Reply saveSlot(Http.Request request) {
        JsonObject user = request.user();
        JsonObject body = request.json();
        JsonObject slot = body.getAsJsonObject("slotDetails");
        if (slot == null || str(slot, "slotDate").isBlank()) {
            throw new Http.ApiError(400, "403", "_request_body_missing", "slotDetails is required");
        }
        String storeNumber = strOrNull(body, "storeNumber") != null ? str(body, "storeNumber") : str(body, "branchCode");
        String start = str(slot, "slotTimeStart").replace('.', ':');
        if (start.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}:\\d{3}")) {
            start = start.substring(0, 19) + "." + start.substring(20);
        }
        String key = storeNumber + "@" + start;
        JsonArray booked = request.state.array("bookedSlots");
        if (booked.contains(new com.google.gson.JsonPrimitive(key))) {
            throw new Http.ApiError(409, "999", "_ERR_CDM_SLOT_UNAVAILABLE", "The slot " + start + " is taken");
        }
        booked.add(key);
        JsonObject cart = cart(request.state, user);
        JsonObject saved = slot.deepCopy();
        saved.addProperty("fulfillmentType", strOrNull(body, "fulfillmentType") != null ? str(body, "fulfillmentType") : str(body, "fullfilmentType"));
        saved.addProperty("addressId", str(body, "addressId"));
        cart.add("slot", saved);
        JsonObject out = new JsonObject();
        out.addProperty("orderId", str(cart, "orderId"));
        out.addProperty("status", "SAVED");
        out.add("slotDetails", slot);
        return Http.Reply.json(out);
    }

    /** Scheduled delivery is on when the store delivers, the order weighs up to 2000 lb, and (if asked) all is in stock. */
    private static Http.Reply deliveryStatus(Http.Request request) {
        JsonObject user = request.user();
        JsonObject store = request.state.store(request.query("storeNumber"));
        if (store == null) {
            throw new Http.ApiError(404, "452", "_store_invalid", "No store " + request.query("storeNumber"));
        }
        JsonObject cart = cart(request.state, user);
        Catalog catalog = new Catalog(request.state);
        double weight = 0;
        boolean allInStock = true;
        for (JsonElement element : cart.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            Catalog.Sku sku = catalog.sku(str(item, "sku"));
            if (sku == null) {
                continue;
            }
            String size = sku.value("Container Size");
            double each = size == null ? 1 : size.startsWith("5 ") ? 55 : sku.unit().equals("QT") ? 3 : 11;
            weight += each * State.num(item, "quantity");
            allInStock &= catalog.stock(str(store, "storenum"), sku) >= State.num(item, "quantity");
        }
        boolean checkStock = "true".equalsIgnoreCase(request.query("inventoryCheck"));
        boolean delivers = State.bool(store, "hasStoreDelivery");
        boolean weightOk = weight <= 2000;
        boolean enabled = delivers && weightOk && (!checkStock || allInStock);
        JsonObject flags = new JsonObject();
        flags.addProperty("scheduledDeliveryEnabledForStore", delivers ? "Yes" : "No");
        flags.addProperty("descartesEnabled", delivers ? "Yes" : "No");
        flags.addProperty("ecourierEnabled", delivers ? "Yes" : "No");
        flags.addProperty("allItemsInstock", allInStock ? "Yes" : "No");
        flags.addProperty("orderWeightIsInRange", weightOk ? "Yes" : "No");
        JsonObject out = new JsonObject();
        out.addProperty("enableScheduledDelivery", enabled ? "Yes" : "No");
        out.addProperty("orderWeight", String.format(Locale.ROOT, "%.0f", weight));
        out.add("flags", flags);
        return Http.Reply.json(out);
    }
}
