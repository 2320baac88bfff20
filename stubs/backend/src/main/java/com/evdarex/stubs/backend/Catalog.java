// Local stand-in for the app's servers, for development and tests: the catalogue model (lines, SKUs, prices, stock, colours).
package com.evdarex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.evdarex.stubs.backend.State.str;

/**
 * Reads the seed's product lines. Each line lists its attributes (name → value → price factor); its SKUs are every
 * combination of values, numbered {@code <part>-<i><j><k>} (1-based value positions), with catentry id
 * {@code productId * 1000 + n}. A SKU's list price is the line's base price times its values' factors.
 */
final class Catalog {
    static final int SALE_PRICE_TYPE_CODE = 10;
    static final int REGULAR_PRICE_TYPE_CODE = 1;
    static final double SALE_DISCOUNT = 0.10;

    /** One SKU of a line. */
    record Sku(JsonObject line, String number, int catentry, Map<String, String> values, List<Integer> positions,
               double listPrice, boolean isDefault) {
        String lineId() {
            return str(line, "productId");
        }

        String part() {
            return str(line, "part");
        }

        String value(String attribute) {
            return values.get(attribute);
        }

        /** GAL / QT from a container size, else EA. */
        String unit() {
            String size = values.get("Container Size");
            if (size == null) {
                return "EA";
            }
            return size.toUpperCase(Locale.ROOT).endsWith("GAL") ? "GAL" : size.toUpperCase(Locale.ROOT).endsWith("QT") ? "QT" : "EA";
        }

        /** e.g. "Semi-Gloss, Extra White, 1 GAL". */
        String detailName() {
            return String.join(", ", values.values());
        }

        /** The product number printed on the can: part plus the value positions, e.g. A100W213. */
        String productNumber() {
            StringBuilder sb = new StringBuilder(part()).append('W');
            positions.forEach(sb::append);
            return sb.toString();
        }
    }

    private final State state;

    Catalog(State state) {
        this.state = state;
    }

    List<JsonObject> lines() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : state.array("productLines")) {
            out.add(element.getAsJsonObject());
        }
        return out;
    }

    /** A line by catentry id or by part number. */
    JsonObject line(String idOrPart) {
        if (idOrPart == null) {
            return null;
        }
        for (JsonObject line : lines()) {
            if (idOrPart.equalsIgnoreCase(str(line, "productId")) || idOrPart.equalsIgnoreCase(str(line, "part"))) {
                return line;
            }
        }
        return null;
    }

    static JsonObject attributes(JsonObject line) {
        return line.getAsJsonObject("attributes");
    }

    List<Sku> skus(JsonObject line) {
        List<String> names = new ArrayList<>(attributes(line).keySet());
        List<Sku> out = new ArrayList<>();
        int lineId = Integer.parseInt(str(line, "productId"));
        int[] index = new int[names.size()];
        int n = 0;
        while (true) {
            Map<String, String> values = new LinkedHashMap<>();
            List<Integer> positions = new ArrayList<>();
            double price = State.num(line, "price");
            for (int a = 0; a < names.size(); a++) {
                JsonObject factors = attributes(line).getAsJsonObject(names.get(a));
                String value = new ArrayList<>(factors.keySet()).get(index[a]);
                values.put(names.get(a), value);
                positions.add(index[a] + 1);
                price *= factors.get(value).getAsDouble();
            }
            n++;
            StringBuilder number = new StringBuilder(str(line, "part")).append('-');
            positions.forEach(number::append);
            out.add(new Sku(line, number.toString(), lineId * 1000 + n, values, positions, State.money(price), n == 1));
            int a = names.size() - 1;
            while (a >= 0) {
                index[a]++;
                if (index[a] < attributes(line).getAsJsonObject(names.get(a)).size()) {
                    break;
                }
                index[a] = 0;
                a--;
            }
            if (a < 0) {
                break;
            }
        }
        return out;
    }

    /** A SKU by its number (part number) or its catentry id. */
    Sku sku(String id) {
        if (id == null || id.isBlank()) {
            return null;
        }
        String wanted = id.trim();
        for (JsonObject line : lines()) {
            if (!wanted.regionMatches(true, 0, str(line, "part"), 0, str(line, "part").length())
                    && !wanted.startsWith(str(line, "productId"))) {
                continue;
            }
            for (Sku sku : skus(line)) {
                if (sku.number.equalsIgnoreCase(wanted) || String.valueOf(sku.catentry).equals(wanted)) {
                    return sku;
                }
            }
        }
        return null;
    }

    // ---- prices ----

    /** Price context: the PRC discount that applies (0 for none). */
    double discount(String accountNumber, String jobNumber, String prcNumber) {
        JsonObject account = state.account(accountNumber);
        if (account == null) {
            return 0;
        }
        JsonObject job = IdentityApi.job(account, jobNumber == null || jobNumber.isBlank()
                ? str(IdentityApi.flagged(account.getAsJsonArray("jobs")), "jobNumber") : jobNumber);
        JsonObject prc = IdentityApi.prc(job, prcNumber);
        return prc == null ? 0 : State.num(prc, "discount");
    }

    /** The discount of the user's current selection (account, job, PRC), 0 when signed out or without accounts. */
    double discountFor(JsonObject user) {
        if (user == null) {
            return 0;
        }
        JsonObject selected = IdentityApi.selected(state, user);
        return discount(str(selected, "accountNumber"), str(selected, "jobNumber"), str(selected, "prcNumber"));
    }

    static boolean onSale(Sku sku) {
        return State.bool(sku.line, "onSale");
    }

    /** What the buyer pays per unit: list price less the PRC discount, less the sale discount when on sale. */
    static double unitPrice(Sku sku, double discount) {
        double price = sku.listPrice * (1 - discount);
        if (onSale(sku)) {
            price *= 1 - SALE_DISCOUNT;
        }
        return State.money(price);
    }

    // ---- stock ----

    /** Units of the SKU on hand at the store: seeded by a hash of both, lowered by submitted orders. */
    int stock(String storeNumber, Sku sku) {
        JsonObject byStore = State.child(State.child(state.seed, "_inventory"), storeNumber == null ? "" : storeNumber);
        if (!byStore.has(sku.number)) {
            int h = Math.abs((sku.number + "@" + storeNumber).hashCode());
            int quantity = h % 7 == 0 ? 0 : 4 + h % 60;
            byStore.addProperty(sku.number, quantity);
        }
        return byStore.get(sku.number).getAsInt();
    }

    void takeStock(String storeNumber, Sku sku, double quantity) {
        int left = Math.max(0, stock(storeNumber, sku) - (int) Math.ceil(quantity));
        State.child(State.child(state.seed, "_inventory"), storeNumber).addProperty(sku.number, left);
    }

    // ---- colours ----

    List<JsonObject> colors() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : state.array("colors")) {
            out.add(element.getAsJsonObject());
        }
        return out;
    }

    JsonObject color(String number) {
        if (number == null) {
            return null;
        }
        String wanted = number.replace(" ", "").replace("-", "").toUpperCase(Locale.ROOT);
        for (JsonObject color : colors()) {
            String own = str(color, "number").replace(" ", "").toUpperCase(Locale.ROOT);
            if (own.equals(wanted) || own.replaceAll("^[A-Z]+", "").equals(wanted)) {
                return color;
            }
        }
        return null;
    }

    /** Relative lightness 0..1 of an RGB colour. */
    static double lightness(int rgb) {
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;
        return (0.2126 * r + 0.7152 * g + 0.0722 * b) / 255.0;
    }

    /** The tint base a colour needs: light colours in white bases, mid tones in deep, dark ones in ultradeep. */
    static String baseFor(int rgb, List<String> bases) {
        double l = lightness(rgb);
        String wanted = l > 0.62 ? "white" : l > 0.3 ? "deep" : "ultradeep";
        for (String base : bases) {
            String b = base.toLowerCase(Locale.ROOT).replace(" ", "");
            if (wanted.equals("white") ? b.contains("white") : wanted.equals("deep") ? b.startsWith("deep") : b.contains("ultradeep")) {
                return base;
            }
        }
        return bases.isEmpty() ? null : bases.get(l > 0.5 ? 0 : bases.size() - 1);
    }

    /** The SKUs of a tintable line that take the colour (those in the colour's base); none for other lines. */
    List<Sku> skusForColor(JsonObject line, JsonObject color) {
        List<Sku> out = new ArrayList<>();
        if (line == null || color == null || !State.bool(line, "tintable")) {
            return out;
        }
        JsonObject bases = attributes(line).getAsJsonObject("Base");
        String base = bases == null ? null : baseFor(color.get("rgb").getAsInt(), new ArrayList<>(bases.keySet()));
        for (Sku sku : skus(line)) {
            if (base == null || base.equals(sku.value("Base"))) {
                out.add(sku);
            }
        }
        return out;
    }

    /** Category ids of the line plus all their ancestors. */
    List<Integer> categoryPath(JsonObject line) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement id : line.getAsJsonArray("categories")) {
            out.add(id.getAsInt());
        }
        return out;
    }

    /** The category with that id anywhere in the hierarchy, or null. */
    JsonObject category(int id) {
        return findCategory(state.array("categories"), id);
    }

    private static JsonObject findCategory(JsonArray list, int id) {
        for (JsonElement element : list) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("categoryId").getAsInt() == id) {
                return category;
            }
            JsonObject below = findCategory(category.getAsJsonArray("subcategories"), id);
            if (below != null) {
                return below;
            }
        }
        return null;
    }

    /** The id of the category and of every category below it. */
    static List<Integer> descendants(JsonObject category) {
        List<Integer> out = new ArrayList<>();
        out.add(category.get("categoryId").getAsInt());
        for (JsonElement element : category.getAsJsonArray("subcategories")) {
            out.addAll(descendants(element.getAsJsonObject()));
        }
        return out;
    }
}
