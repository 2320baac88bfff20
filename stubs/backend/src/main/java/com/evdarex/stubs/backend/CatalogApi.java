// Local stand-in for the app's servers, for development and tests: products, SKUs, search, categories, prices, colours, images.
package com.evdarex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.evdarex.stubs.backend.State.str;

/**
 * mobile-api/product/v1/..., mobile-api/search/v1/products/{terms}, mobile-api/category/v1/hierarchy. Shapes:
 * ProductResponseDTO / ProductResponse, SkuDetailResponseDTO / SkuDetailResponse, SkuIdsResponseDTO / ColorSkuIdsResponse,
 * ColorSearchResponseDTO, ProductSearchResultsResponseDTO / ProductSearchResultResponse, GetCategoriesResponse,
 * GetCategoryProductsResponse, GetPriceResponse. Booleans that one model reads as boolean (Gson) and the other as
 * String (Moshi) are sent as "true"/"false" strings, which both accept.
 */
final class CatalogApi {
    private CatalogApi() {
    }

    static void register(Http.Router router) {
        router.get("mobile-api/product/v1/line/{productId}", CatalogApi::line);
        router.get("mobile-api/product/v1/sku/byId/{skuId}", r -> skuDetails(r, List.of(r.param("skuId").split(","))));
        router.get("mobile-api/product/v1/sku/byIds", r -> skuDetails(r, r.queryAll("id")));
        router.get("mobile-api/product/v1/color/{colorNumber}/line/{productId}", CatalogApi::skusForColor);
        router.post("mobile-api/product/v1/color/byLine/{productLinePartNbr}", CatalogApi::colorsByLine);
        router.get("mobile-api/product/v1/byCategory/{categoryId}", CatalogApi::byCategory);
        router.get("mobile-api/product/v1/price/byIds", CatalogApi::prices);
        router.get("mobile-api/search/v1/products/{searchTerms}", CatalogApi::search);
        router.get("mobile-api/category/v1/hierarchy", CatalogApi::hierarchy);
        router.get("img/{name}", CatalogApi::image);
        router.get("docs/{name}", CatalogApi::document);
    }

    // ---- media ----

    static String imageUrl(Http.Request request, String name) {
        return request.baseUrl() + "img/" + name + ".png";
    }

    static JsonArray media(Http.Request request, String name) {
        JsonObject media = new JsonObject();
        media.addProperty("mediaType", "image");
        media.addProperty("mediaURL", imageUrl(request, name));
        media.addProperty("mediaURLMedium", imageUrl(request, name + "-m"));
        media.addProperty("mediaURLHigh", imageUrl(request, name + "-h"));
        JsonArray list = new JsonArray();
        list.add(media);
        return list;
    }

    /** An 8x8 PNG whose colour comes from its name (a colour number's RGB when it names a colour). */
    private static Http.Reply image(Http.Request request) {
        String name = request.param("name").replaceFirst("\\.png$", "");
        JsonObject color = new Catalog(request.state).color(name);
        int rgb = color != null ? color.get("rgb").getAsInt() : 0x808080 ^ (name.hashCode() & 0x7F7F7F);
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        return png(image);
    }

    /** The image as a PNG reply. */
    static Http.Reply png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Http.Reply.bytes("image/png", out.toByteArray());
    }

    /** A one-page PDF whose text names the document. */
    static byte[] pdf(String text) {
        String safe = text.replaceAll("[()\\\\]", " ");
        String stream = "BT /F1 12 Tf 72 720 Td (" + safe + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static Http.Reply document(Http.Request request) {
        return Http.Reply.bytes("application/pdf", pdf(request.param("name")));
    }

    // ---- product lines ----

    /** Attribute id and value ids are derived from names and positions, so SKUs and lines agree. */
    static String attributeId(String name) {
        return "attr-" + name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    }

    static String valueId(String attribute, int position) {
        return attributeId(attribute) + "-" + position;
    }

    private static JsonObject attributeValue(String attribute, String value, int position) {
        JsonObject out = new JsonObject();
        out.addProperty("attributeValueId", valueId(attribute, position));
        out.addProperty("attributeValueDisplay", value);
        if (attribute.equals("Container Size")) {
            String[] parts = value.split(" ", 2);
            out.addProperty("attributeUnits", parts[0]);
            out.addProperty("attributeUOM", parts.length > 1 ? parts[1] : "EA");
        }
        return out;
    }

    /** Purchase history of the user for a line: [count, last date, most bought SKU]. */
    static Object[] purchases(State state, JsonObject user, JsonObject line) {
        int count = 0;
        long last = 0;
        Map<String, Integer> bySku = new LinkedHashMap<>();
        if (user != null) {
            for (JsonObject order : OrderApi.ordersOf(state, user, null)) {
                long placed = order.get("placed").getAsLong();
                for (JsonElement element : order.getAsJsonArray("items")) {
                    String sku = str(element.getAsJsonObject(), "sku");
                    if (sku.startsWith(str(line, "part") + "-")) {
                        count++;
                        last = Math.max(last, placed);
                        bySku.merge(sku, 1, Integer::sum);
                    }
                }
            }
        }
        String top = bySku.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(null);
        return new Object[]{count, last, top};
    }

    static JsonObject lineJson(Http.Request request, Catalog catalog, JsonObject line, JsonObject user) {
        JsonObject out = new JsonObject();
        String part = str(line, "part");
        out.addProperty("productId", str(line, "productId"));
        out.addProperty("productLinePartNbr", part);
        out.addProperty("productLineName", str(line, "name"));
        out.addProperty("productDisplayName", str(line, "display"));
        out.addProperty("productLineImage", imageUrl(request, part));
        out.addProperty("productLineImageSrc", imageUrl(request, part + "-h"));
        out.addProperty("productDescription", str(line, "description"));
        out.add("productDetails", line.get("details").deepCopy());
        JsonArray attributes = new JsonArray();
        for (Map.Entry<String, JsonElement> attribute : Catalog.attributes(line).entrySet()) {
            JsonObject a = new JsonObject();
            a.addProperty("attributeId", attributeId(attribute.getKey()));
            a.addProperty("attributeName", attribute.getKey());
            JsonArray values = new JsonArray();
            int position = 1;
            for (String value : attribute.getValue().getAsJsonObject().keySet()) {
                values.add(attributeValue(attribute.getKey(), value, position++));
            }
            a.add("attributeValues", values);
            attributes.add(a);
        }
        out.add("attributes", attributes);
        out.add("productMedia", media(request, part));
        JsonArray skus = new JsonArray();
        for (Catalog.Sku sku : catalog.skus(line)) {
            JsonObject s = new JsonObject();
            s.addProperty("sku", sku.number());
            JsonArray skuAttributes = new JsonArray();
            int i = 0;
            for (Map.Entry<String, String> value : sku.values().entrySet()) {
                JsonObject sa = new JsonObject();
                sa.addProperty("attributeId", attributeId(value.getKey()));
                JsonArray values = new JsonArray();
                values.add(attributeValue(value.getKey(), value.getValue(), sku.positions().get(i++)));
                sa.add("attributeValues", values);
                skuAttributes.add(sa);
            }
            s.add("skuAttributes", skuAttributes);
            s.addProperty("x_swsku_isDefaultSku", Boolean.toString(sku.isDefault()));
            skus.add(s);
        }
        out.add("skus", skus);
        Object[] purchases = purchases(request.state, user, line);
        out.addProperty("frequentlyPurchasedSku", (String) purchases[2]);
        out.addProperty("mostRecentPurchaseDate", (Long) purchases[1]);
        out.addProperty("purchaseFrequency", (Integer) purchases[0]);
        out.add("isTintable", State.text(State.bool(line, "tintable")));
        out.add("isCoating", State.text(State.bool(line, "coating")));
        out.add("isGreenguard", State.text(State.bool(line, "greenguard")));
        out.add("isVinylSafe", State.text(State.bool(line, "vinylSafe")));
        out.addProperty("isMultiComponentProduct", str(line, "multiComponent"));
        return out;
    }

    private static Http.Reply line(Http.Request request) {
        Catalog catalog = new Catalog(request.state);
        JsonObject line = catalog.line(request.param("productId"));
        Catalog.Sku sku = line == null ? catalog.sku(request.param("productId")) : null;
        if (sku != null) {
            // a SKU's catalogue entry (a cart item's productId) names its product line
            line = sku.line();
        }
        if (line == null) {
            throw Http.notFound("No product line " + request.param("productId"));
        }
        JsonObject out = new JsonObject();
        out.add("product", lineJson(request, catalog, line, request.state.identify(request)));
        return Http.Reply.json(out);
    }

    // ---- SKU details ----

    static JsonObject priceJson(Catalog.Sku sku, double discount) {
        JsonObject price = new JsonObject();
        price.addProperty("lP", sku.listPrice());
        price.addProperty("slP", Catalog.unitPrice(sku, discount));
        price.addProperty("priceTypeCodes", Catalog.onSale(sku) ? Catalog.SALE_PRICE_TYPE_CODE : Catalog.REGULAR_PRICE_TYPE_CODE);
        price.addProperty("priceTemplate", sku.unit().equals("EA") ? "EACH" : "PER_" + sku.unit());
        price.addProperty("casePricingExists", "false");
        price.addProperty("sNo", sku.number());
        price.addProperty("maxDiscount", State.money(sku.listPrice() - Catalog.unitPrice(sku, discount)));
        price.addProperty("cId", String.valueOf(sku.catentry()));
        return price;
    }

    static JsonObject message(String code, String text, String detail, boolean canAdd) {
        JsonObject message = new JsonObject();
        message.addProperty("INV_STATUS_CODE", code);
        message.addProperty("INV_STATUS_MSG", text);
        message.addProperty("INV_STATUS_DETAIL_MSG", detail);
        message.addProperty("INV_STATUS_ADDITIONAL_MSG", "");
        message.addProperty("canAddToCart", Boolean.toString(canAdd));
        return message;
    }

    static JsonObject inventoryJson(Catalog catalog, JsonObject store, Catalog.Sku sku) {
        String storeNumber = str(store, "storenum");
        int quantity = catalog.stock(storeNumber, sku);
        boolean available = quantity > 0;
        JsonObject out = new JsonObject();
        out.addProperty("productId", String.valueOf(sku.catentry()));
        out.addProperty("inventoryStatus", available ? "Available" : "Unavailable");
        out.addProperty("availableQuantity", (double) quantity);
        out.addProperty("displayMessage", available ? "INV_STATUS_AVAILABLE" : "INV_STATUS_NOT_AVAILABLE");
        out.addProperty("displayAdditionalMessage", available ? "INV_STATUS_AVAILABLE_MSG" : "INV_STATUS_NOT_AVAILABLE_MSG");
        out.addProperty("physicalStoreId", storeNumber);
        out.addProperty("onlineStoreId", "10151");
        out.addProperty("onlineStoreName", "ProStore");
        out.add("x_customField1", JsonNull.INSTANCE);
        out.add("x_customField2", JsonNull.INSTANCE);
        out.addProperty("unitOfMeasure", sku.unit());
        out.addProperty("physicalStoreName", str(store, "name"));
        out.add("primaryInventoryMessage", available
                ? message("AVAILABLE", "In stock", quantity + " available at store " + storeNumber, true)
                : message("NOT_AVAILABLE", "Out of stock", "None at store " + storeNumber + "; order now for later pickup", true));
        out.add("alternateInventoryMessage", JsonNull.INSTANCE);
        out.add("stockExceededInventoryMessage",
                message("STOCK_EXCEEDED", "Limited stock", "Only " + quantity + " at store " + storeNumber, true));
        return out;
    }

    static JsonObject skuDetailJson(Http.Request request, Catalog catalog, Catalog.Sku sku, double discount, JsonObject store) {
        JsonObject line = sku.line();
        JsonObject out = new JsonObject();
        out.addProperty("name", str(line, "display"));
        out.addProperty("detailName", sku.detailName());
        out.addProperty("partNumber", sku.number());
        out.addProperty("productId", String.valueOf(sku.catentry()));
        out.addProperty("productNumber", sku.productNumber());
        out.addProperty("parentCatalogEntryID", str(line, "productId"));
        out.addProperty("catentry_id", String.valueOf(sku.catentry()));
        out.add("priceObject", priceJson(sku, discount));
        out.add("replacementSKUsDetails", new JsonArray());
        out.add("isDefaultSKU", State.text(sku.isDefault()));
        out.add("isTintable", State.text(State.bool(line, "tintable")));
        out.add("isAddColorEnabled", State.text(State.bool(line, "tintable")));
        out.add("isSKURegional", State.text(false));
        out.add("isBuyable", State.text(true));
        out.add("isDiscontinued", State.text(false));
        out.add("Prop_65_Copy", JsonNull.INSTANCE);
        out.add("Prop_65_Icon", JsonNull.INSTANCE);
        out.add("isLockedOut", State.text(false));
        out.addProperty("itemThumbnailImage", imageUrl(request, sku.part()));
        String base = sku.value("Base");
        if (base == null) {
            out.add("baseName", JsonNull.INSTANCE);
        } else {
            out.addProperty("baseName", base);
        }
        JsonArray inventory = new JsonArray();
        if (store != null) {
            inventory.add(inventoryJson(catalog, store, sku));
        }
        out.add("inventoryAvailability", inventory);
        JsonObject sheets = new JsonObject();
        for (String kind : new String[]{"sds", "pds"}) {
            JsonArray urls = new JsonArray();
            urls.add(request.baseUrl() + "docs/" + sku.part() + "-" + kind + ".pdf");
            sheets.add(kind, urls);
        }
        sheets.add("eds", new JsonArray());
        sheets.add("msds", new JsonArray());
        out.add("dataSheets", sheets);
        out.add("productMedia", media(request, sku.part()));
        out.add("ecoFee", State.text(State.bool(line, "coating")));
        return out;
    }

    /** The price context of a request: acctNbr/jobNbr/prcNbr of an account the caller holds, else the caller's selection. */
    static double requestDiscount(Http.Request request, Catalog catalog) {
        JsonObject user = request.state.identify(request);
        String account = request.query("acctNbr");
        if (user != null && account != null && State.strings(user, "accounts").contains(account)) {
            return catalog.discount(account, request.query("jobNbr"), request.query("prcNbr"));
        }
        return catalog.discountFor(user);
    }

    private static Http.Reply skuDetails(Http.Request request, List<String> ids) {
        Catalog catalog = new Catalog(request.state);
        double discount = requestDiscount(request, catalog);
        JsonObject store = request.state.store(request.query("storeNbr"));
        JsonArray list = new JsonArray();
        for (String id : ids) {
            Catalog.Sku sku = catalog.sku(id);
            if (sku != null) {
                list.add(skuDetailJson(request, catalog, sku, discount, store));
            }
        }
        if (list.isEmpty()) {
            throw Http.notFound("No SKU " + String.join(",", ids));
        }
        JsonObject out = new JsonObject();
        out.add("skuDetailView", list);
        return Http.Reply.json(out);
    }

    // ---- colours ----

    static JsonObject colorJson(Http.Request request, JsonObject color, boolean valid) {
        JsonObject out = new JsonObject();
        out.addProperty("number", str(color, "number"));
        out.addProperty("name", str(color, "name"));
        out.addProperty("rgb", color.get("rgb").getAsInt());
        out.addProperty("swatchUrl", imageUrl(request, str(color, "number").replace(" ", "")));
        out.addProperty("valid", valid);
        return out;
    }

    private static Http.Reply skusForColor(Http.Request request) {
        Catalog catalog = new Catalog(request.state);
        JsonObject line = catalog.line(request.param("productId"));
        JsonObject color = catalog.color(request.param("colorNumber"));
        if (line == null || color == null) {
            throw Http.notFound("No " + (line == null ? "product line " + request.param("productId")
                    : "colour " + request.param("colorNumber")));
        }
        JsonArray numbers = new JsonArray();
        catalog.skusForColor(line, color).forEach(sku -> numbers.add(sku.number()));
        JsonObject out = new JsonObject();
        out.add("salesnumbers", numbers);
        return Http.Reply.json(out);
    }

    private static Http.Reply colorsByLine(Http.Request request) {
        Catalog catalog = new Catalog(request.state);
        JsonObject line = catalog.line(request.param("productLinePartNbr"));
        if (line == null) {
            throw Http.notFound("No product line " + request.param("productLinePartNbr"));
        }
        List<String> terms = new ArrayList<>();
        JsonElement searchTerms = request.json().get("searchTerms");
        if (searchTerms != null && searchTerms.isJsonArray()) {
            for (JsonElement term : searchTerms.getAsJsonArray()) {
                terms.add(term.getAsString().toLowerCase(Locale.ROOT).trim());
            }
        }
        JsonArray colors = new JsonArray();
        for (JsonObject color : catalog.colors()) {
            String haystack = (str(color, "number") + " " + str(color, "name")).toLowerCase(Locale.ROOT);
            String compact = haystack.replace(" ", "");
            boolean matches = terms.stream().filter(t -> !t.isEmpty()).allMatch(t -> haystack.contains(t) || compact.contains(t.replace(" ", "")));
            if (matches) {
                colors.add(colorJson(request, color, !catalog.skusForColor(line, color).isEmpty()));
            }
        }
        JsonObject out = new JsonObject();
        out.add("colors", colors);
        return Http.Reply.json(out);
    }

    // ---- search, categories, prices ----

    /** The range price of a line at the caller's terms (Price in GetPriceResponse / search results). */
    static JsonObject linePrice(Catalog catalog, JsonObject line, double discount) {
        double lowList = Double.MAX_VALUE;
        double highList = 0;
        double lowSale = Double.MAX_VALUE;
        double highSale = 0;
        String unit = "EA";
        for (Catalog.Sku sku : catalog.skus(line)) {
            lowList = Math.min(lowList, sku.listPrice());
            highList = Math.max(highList, sku.listPrice());
            double paid = Catalog.unitPrice(sku, discount);
            lowSale = Math.min(lowSale, paid);
            highSale = Math.max(highSale, paid);
            unit = sku.unit();
        }
        JsonObject price = new JsonObject();
        price.addProperty("highListPrice", highList);
        price.addProperty("lowListPrice", lowList);
        JsonArray codes = new JsonArray();
        codes.add(State.bool(line, "onSale") ? Catalog.SALE_PRICE_TYPE_CODE : Catalog.REGULAR_PRICE_TYPE_CODE);
        price.add("typePriceCodes", codes);
        price.addProperty("priceTemplate", unit.equals("EA") ? "EACH" : "PER_" + unit);
        price.addProperty("unitLabel", unit);
        if (State.bool(line, "onSale")) {
            price.addProperty("endDate", java.time.LocalDate.now().plusDays(14).toString());
        } else {
            price.add("endDate", JsonNull.INSTANCE);
        }
        price.addProperty("salesPrice", range(lowSale, highSale));
        price.addProperty("lowSalesPrice", lowSale);
        price.addProperty("highSalesPrice", highSale);
        price.addProperty("listPrice", range(lowList, highList));
        price.addProperty("cId", str(line, "productId"));
        price.addProperty("maxDiscount", State.money(highList - highSale));
        return price;
    }

    private static String range(double low, double high) {
        return low == high ? String.format(Locale.ROOT, "%.2f", low) : String.format(Locale.ROOT, "%.2f - %.2f", low, high);
    }

    /** A line as a search / category result (ProductSearchResultDTO and productcategories Product in one). */
    static JsonObject resultJson(Http.Request request, Catalog catalog, JsonObject line, double discount) {
        JsonObject out = new JsonObject();
        out.addProperty("name", str(line, "display"));
        out.addProperty("catEntryId", str(line, "productId"));
        out.addProperty("catentry_id", Integer.parseInt(str(line, "productId")));
        out.addProperty("partNumber", str(line, "part"));
        out.addProperty("itemThumbnailImage", imageUrl(request, str(line, "part")));
        out.addProperty("thumbnailImage", imageUrl(request, str(line, "part")).replaceFirst("^https?:", ""));
        out.add("price", linePrice(catalog, line, discount));
        return out;
    }

    /** Words of the query, lower-cased; a line matches when every word is in its text (names, part, SKUs, categories, sheens …). */
    static boolean matches(Catalog catalog, JsonObject line, List<String> words) {
        StringBuilder text = new StringBuilder();
        for (String field : new String[]{"name", "display", "description", "part", "productId"}) {
            text.append(' ').append(str(line, field));
        }
        line.getAsJsonArray("details").forEach(d -> text.append(' ').append(d.getAsString()));
        for (Map.Entry<String, JsonElement> attribute : Catalog.attributes(line).entrySet()) {
            text.append(' ').append(attribute.getKey()).append(' ').append(String.join(" ", attribute.getValue().getAsJsonObject().keySet()));
        }
        for (int id : catalog.categoryPath(line)) {
            JsonObject category = catalog.category(id);
            text.append(' ').append(str(category, "name"));
        }
        catalog.skus(line).forEach(sku -> text.append(' ').append(sku.number()));
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        return words.stream().allMatch(w -> haystack.contains(w) || (w.endsWith("s") && haystack.contains(w.substring(0, w.length() - 1))));
    }

    private static Http.Reply search(Http.Request request) {
        Catalog catalog = new Catalog(request.state);
        List<String> words = new ArrayList<>();
        for (String word : request.param("searchTerms").toLowerCase(Locale.ROOT).split("[\\s,+]+")) {
            if (!word.isBlank()) {
                words.add(word);
            }
        }
        double discount = catalog.discountFor(request.state.identify(request));
        JsonArray products = new JsonArray();
        if (!words.isEmpty()) {
            for (JsonObject line : catalog.lines()) {
                if (matches(catalog, line, words)) {
                    products.add(resultJson(request, catalog, line, discount));
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("products", products);
        return Http.Reply.json(out);
    }

    private static JsonObject categoryJson(Http.Request request, JsonObject category, boolean withChildren) {
        JsonObject out = new JsonObject();
        out.addProperty("name", str(category, "name"));
        out.addProperty("categoryId", category.get("categoryId").getAsInt());
        out.addProperty("identifier", str(category, "identifier"));
        out.addProperty("thumbnailImage", imageUrl(request, "cat-" + category.get("categoryId").getAsInt()).replaceFirst("^https?:", ""));
        if (withChildren) {
            JsonArray children = new JsonArray();
            for (JsonElement child : category.getAsJsonArray("subcategories")) {
                children.add(categoryJson(request, child.getAsJsonObject(), true));
            }
            out.add("subcategories", children);
        }
        return out;
    }

    private static Http.Reply hierarchy(Http.Request request) {
        JsonArray categories = new JsonArray();
        for (JsonElement category : request.state.array("categories")) {
            categories.add(categoryJson(request, category.getAsJsonObject(), true));
        }
        JsonObject out = new JsonObject();
        out.add("categories", categories);
        return Http.Reply.json(out);
    }

    private static Http.Reply byCategory(Http.Request request) {
        Catalog catalog = new Catalog(request.state);
        int id;
        try {
            id = Integer.parseInt(request.param("categoryId"));
        } catch (NumberFormatException e) {
            throw Http.badRequest("categoryId must be a number");
        }
        JsonObject category = catalog.category(id);
        if (category == null) {
            throw Http.notFound("No category " + id);
        }
        List<Integer> ids = "true".equalsIgnoreCase(request.query("viewAll")) ? Catalog.descendants(category) : List.of(id);
        int pageSize = Integer.parseInt(request.query("pageSize", "500"));
        double discount = catalog.discountFor(request.state.identify(request));
        JsonArray products = new JsonArray();
        for (JsonObject line : catalog.lines()) {
            if (products.size() < pageSize && catalog.categoryPath(line).stream().anyMatch(ids::contains)) {
                products.add(resultJson(request, catalog, line, discount));
            }
        }
        JsonObject out = categoryJson(request, category, false);
        out.add("products", products);
        JsonObject wrapper = new JsonObject();
        wrapper.add("category", out);
        return Http.Reply.json(wrapper);
    }

    private static Http.Reply prices(Http.Request request) {
        Catalog catalog = new Catalog(request.state);
        double discount = catalog.discountFor(request.state.identify(request));
        JsonObject prices = new JsonObject();
        for (String id : request.queryAll("id")) {
            JsonObject line = catalog.line(id);
            if (line != null) {
                prices.add(str(line, "productId"), linePrice(catalog, line, discount));
            }
        }
        JsonObject out = new JsonObject();
        out.add("price", prices);
        return Http.Reply.json(out);
    }
}
