package com.evdarex.pro.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.os.ConfigurationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.melvinor.utils.StringUtils;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.utils.Logger;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers only. The private constructor throws, so even a reflective call cannot create an
 * instance.
 */
public class Utility {
    private static final String LOG_TAG = Utility.class.getName();

    private Utility() {
        // class not to be instantiated
        throw new IllegalStateException("Utility class");
    }

    /**
     * Accepts a US ZIP ("12345" or "12345-6789") or an uppercase Canadian code with exactly one
     * space ("A1B 2C3"). String.matches must match the whole string. Null input throws.
     */
    public static boolean isValidZip(String zipCode) {
        String reg1 = "\\d{5}(-\\d{4})?";
        String reg2 = "^([A-Z]\\d[A-Z]\\s\\d[A-Z]\\d)$";
        String[] zips = {reg1, reg2};

        for (int i = 0; i < zips.length; i++) {
            if (zipCode.matches(zips[i])) return true;
        }

        return false;
    }

    /**
     * Null preferences fall back to the default type. A stored value is mapped through
     * getValueOrDefault instead of being used directly.
     */
    public static EvdarexServiceType getSelectedEvdarexServiceType(AppPreferences_ appPreferences_) {
        EvdarexServiceType selectedServer;
        if (appPreferences_ == null) {
            selectedServer = EvdarexServiceType.getDefault();
        } else {
            selectedServer = EvdarexServiceType.getValueOrDefault(appPreferences_.selectedEvdarexServiceType().get());
        }
        return selectedServer;
    }

    /**
     * Filled once and kept for the life of the process. It reflects the display size at the first
     * call.
     */
    private static Pair<Integer, Integer> screenDimensions;

    public static int getScreenWidth(Context context) {
        parseScreenDimensions(context);
        return screenDimensions.first;
    }

    public static Pair<Integer, Integer> getScreenDimensions(Context context) {
        parseScreenDimensions(context);
        return screenDimensions;
    }

    /**
     * If the window manager or display is unavailable, the Point stays (0, 0). That pair is cached
     * too, because neither element is null.
     */
    private static void parseScreenDimensions(Context context) {
        if (screenDimensions == null || screenDimensions.first == null || screenDimensions.second == null) {
            final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = null;
            if (wm != null) {
                display = wm.getDefaultDisplay();
            }
            Point screenSize = new Point();

            if (display != null) {
                display.getSize(screenSize);
            }

            screenDimensions = new Pair<>(screenSize.x, screenSize.y);
        }
    }

    // regex for valid color-number pattern: a valid string which can be split must contain both alphabets and numbers together
    // can not contain numbers at the start, must include alphabets at the start.
    private static final Pattern COLOR_NUMBER_PATTERN = Pattern.compile("[a-zA-Z]+\\d+");
    // regex for a valid color-number split: include all words and numbers
    private static final Pattern COLOR_NUMBER_SPLIT_PATTERN = Pattern.compile("[a-zA-Z]+|\\d+");

    /**
     * Split a color-number String into parts.
     * Ideally there should be only one space between two consecutive strings like "Deep Bass 101"
     * But sometimes, a string may contain spaces between the numbers like "Bubble Bath1 01"
     * Or it may not have any spaces like "Bubble Bath101"
     * Or sometimes there might not be a number like "Red A"
     *
     * @param string the original string to be processed
     * @return a list of strings containing only parts of the strings which are either names or numbers
     */
    public static List<String> getColorNumberParts(final String string) {
        List<String> parts = new ArrayList<>();
        // Only an unbroken run of letters followed by digits is split. "Bath101" matches, but
        // "Bubble Bath101" (space) and "Red A" (no digits) come back as one part.
        if (!COLOR_NUMBER_PATTERN.matcher(string).matches()) {
            parts.add(string);
            return parts;
        }

        // Letters-then-digits gives exactly two runs, e.g. "Bath101" -> ["Bath", "101"].
        Matcher matcher = COLOR_NUMBER_SPLIT_PATTERN.matcher(string);
        while (matcher.find()) {
            parts.add(matcher.group());
        }
        return parts;
    }

    /**
     * "Bath101" -> "Bath 101". Any other input is returned as its single part.
     */
    public static String separateColorNumberParts(final String string) {
        String result;
        List<String> parts = getColorNumberParts(string);
        if (parts.size() > 1) {
            result = parts.get(0) + " " + parts.get(1);
        } else if (parts.size() == 1) {
            result = parts.get(0);
        } else {
            result = string;
        }
        return result;
    }

    /**
     * A utility method that does it's best to format a phone number to "XXX-XXX-XXXX" format.
     * It removes all the non digits from the number and tries to split it into groups of three three and four.
     * If the number doesn't end up being a ten digit number, the original number (or rather, the unformatted number),
     * will be returned.
     * This is somewhat designed to only be used at UI display level!
     */
    public static String formatPhoneNumber(String input) {
        if (StringUtils.isNullOrEmpty(input)) {
            return "";
        }

        // Every digit run is concatenated and all other characters are dropped, e.g. "(123)
        // 456-7890" -> "1234567890".
        Pattern numbersPattern = Pattern.compile("\\d+");
        Matcher numbersMatcher = numbersPattern.matcher(input);
        StringBuilder stringBuilder = new StringBuilder();
        while (numbersMatcher.find()) {
            stringBuilder.append(numbersMatcher.group());
        }

        Pattern splitupPattern = Pattern.compile("(\\d{3})(\\d{3})(\\d{4})");
        Matcher splitupMatcher = splitupPattern.matcher(stringBuilder.toString());
        // Only exactly ten digits get dashes. Otherwise the digits-only string is returned, not
        // the input, e.g. "+1 123 456 7890" -> "11234567890".
        if (splitupMatcher.matches()) {
            // at the end this builds a string like "123-456-1234".
            return splitupMatcher.group(1) + "-" +
                    splitupMatcher.group(2) + "-" +
                    splitupMatcher.group(3);
        } else {
            return stringBuilder.toString();
        }

    }

    /**
     * A utility method that does it's best to format a phone number to "(XXX) XXX-XXXX" format.
     * It removes all the non digits from the number and tries to split it into groups of three three and four.
     * If the number doesn't end up being a ten digit number, the original number (or rather, the unformatted number),
     * will be returned.
     * This is somewhat designed to only be used at UI display level!
     */
    public static String formatPhoneNumberWithParenthesis(String input) {
        if (StringUtils.isNullOrEmpty(input)) {
            return "";
        }

        // Same digit extraction as formatPhoneNumber.
        Pattern numbersPattern = Pattern.compile("\\d+");
        Matcher numbersMatcher = numbersPattern.matcher(input);
        StringBuilder stringBuilder = new StringBuilder();
        while (numbersMatcher.find()) {
            stringBuilder.append(numbersMatcher.group());
        }

        Pattern splitupPattern = Pattern.compile("(\\d{3})(\\d{3})(\\d{4})");
        Matcher splitupMatcher = splitupPattern.matcher(stringBuilder.toString());
        // Only exactly ten digits are formatted. Anything else returns the bare digits.
        if (splitupMatcher.matches()) {
            // at the end this builds a string like "(123) 456-1234".
            return "(" + splitupMatcher.group(1) + ") " +
                    splitupMatcher.group(2) + "-" +
                    splitupMatcher.group(3);
        } else {
            return stringBuilder.toString();
        }

    }

    /**
     * Processes the zipcode. If the zipcode contains more than five characters, a hyphen is inserted at the sixth location.
     */
    public static String sanitizeZipCode(String input) {
        if (input == null) {
            return "";
        }


        // trim removes only the ends. The replace removes only ordinary spaces, so inner tabs
        // remain.
        input = input.trim();
        input = input.replaceAll(" ", "");
        int len = input.length();
        String zipCode;

        // The hyphen goes after the fifth character whatever follows it, e.g. "123456789" ->
        // "12345-6789".
        if (len > 5) {
            StringBuilder stringBuilder = new StringBuilder(input);
            zipCode = stringBuilder.insert(5, "-").toString();
        } else {
            zipCode = input;
        }

        return zipCode;
    }

    /**
     * The locale is fixed to US, so output always uses "$" and US separators regardless of the
     * device locale. Rounding is half-even, e.g. 123.456 -> "$123.46".
     */
    private static final NumberFormat NUMBER_FORMAT = NumberFormat.getCurrencyInstance(Locale.US);

    /**
     * Returns a string containing the given price as Money.
     * Example: {@code 123.456} is transformed to {@code "$123.46"}
     *
     * @param price amount of money
     * @return the formatted price
     */
    public static String formatCurrency(double price) {
        String formattedPrice;
        try {
            formattedPrice = NUMBER_FORMAT.format(price);
        } catch (Exception e) {
            // Formatting errors produce an empty string instead of propagating.
            formattedPrice = "";
            Logger.logException(LOG_TAG, "Exception while trying to format currency", e);
        }

        return formattedPrice;
    }

    public static String capitalize(String input) {
        if (StringUtils.isNullOrEmpty(input)) {
            return "";
        }

        // Splitting on single whitespace characters turns runs of spaces into empty words. Those
        // are kept as spaces, e.g. "jOHN  smith" -> "John  Smith".
        String[] split = input.trim().split("\\s");

        if (split.length == 0) {
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        try {
            for (String word : split) {
                if ("".equals(word.trim())) {
                    // if trimmed word is empty, just add the word as a space
                    stringBuilder.append(word).append(" ");
                } else {
                    // else capitalise the word, space it and append it
                    stringBuilder.append(word.substring(0, 1).toUpperCase())
                            .append(word.substring(1).toLowerCase())
                            .append(" ");
                }
            }
        } catch (Exception e) {
            Logger.logException(LOG_TAG, "Exception trying to capitalize " + input, e);
            // On failure the original input is returned untouched.
            return input;
        }

        return stringBuilder.toString().trim();
    }

    /**
     * Assumes that the supplied string is going to be 9 characters long and tries to format it into three parts, like ABCD-0123-M
     */
    public static String formatAccountNumber(String input) {
        String output;
        // Only 9-character input is reformatted: "ABCD0123M" -> "ABCD-0123-M". Null input throws.
        if (input.length() == 9) {
            // if the length is nine, just format it into three sections
//                xxxx-xxxx-x
            output = input.substring(0, 4) + "-" + input.substring(4, 8) + "-" + input.charAt(8);
        } else {
//              if not nine characters, don't bother!
            output = input;
        }
        return output;
    }

    /**
     * Always returns a two-element array. Both elements stay null for null or blank input. The
     * split happens at the last space: "Mary Ann Smith" -> ["Mary Ann", "Smith"].
     */
    public static String[] splitNameIntoFirstAndLastNames(String fullName) {
        String[] names = new String[2];

        if (fullName == null || fullName.trim().isEmpty()) {
            return names;
        } else {
            fullName = fullName.trim();

            // After trim the first character cannot be a space, so this catches only the
            // single-word case (-1). That case yields [name, ""].
            if (fullName.indexOf(' ') <= 0) {
                names[0] = fullName;
                names[1] = "";
                return names;
            }

            String firstNames = fullName.substring(0, fullName.lastIndexOf(' '));
            String lastNames = fullName.substring(fullName.lastIndexOf(' ') + 1);

            firstNames = firstNames.trim();
            lastNames = lastNames.trim();

            names[0] = firstNames;
            names[1] = lastNames;
            return names;
        }
    }

    public static List<String> getListOfSkuIdsFromMessage(String copy) {
        if (StringUtils.isNullOrEmpty(copy)) {
            return Collections.emptyList();
        }

        // Greedy matching makes group 2 run from the last '[' to the end. The message must
        // therefore end with ']'. Without DOTALL, a newline makes the match fail and the result is
        // empty.
        Pattern pattern = Pattern.compile("(.*)(\\[.*\\])");
        Matcher matcher = pattern.matcher(copy);
        List<String> result = new ArrayList<>();
        if (!matcher.matches() || matcher.groupCount() != 2) {
            return Collections.emptyList();
        }

        String idsCsv = matcher.group(2);
        // replace [ and ] which will be prefix and suffix
        idsCsv = idsCsv.replaceAll("\\[", "").replaceAll("\\]", "");

        if (idsCsv == null || idsCsv.isEmpty()) {
            return Collections.emptyList();
        }

        // Empty entries are kept: "[1,,2]" -> ["1", "", "2"].
        String[] ids = idsCsv.split(",");
        for (String id : ids) {
            result.add(id.trim());
        }

        return result;
    }

    /**
     * Converts a integer color value to it's hex equivalent
     *
     * @param color the RGB integer color value
     * @return the hex value of the same color
     */
    public static Integer getHexFromRGB(Integer color) {
        // 0 (transparent) and -1 (opaque white) are treated as "no color" and give null.
        if (color == null || color == 0 || color == -1) {
            return null;
        }

        // Get the HEX Value of the color
        String hex = String.format("#%06X", 0xFFFFFF & color);

        // Parse the RGB formated color to HEX formated
        return Color.parseColor(hex);
    }

    public static int getCurrentAppVersion(Context context) {
        // Stays 0 when package info cannot be read.
        int current = 0;
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logInfo(Utility.class.getName(), "NameNotFoundException while getting package info");
        }

        if (packageInfo != null) {
            current = packageInfo.versionCode;
        }
        return current;
    }

    /**
     * @return Version as {@link Pair} of versionName and versionCode
     */
    public static Pair<String, Integer> getCurrentAppVersionNameAndCode(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logInfo(Utility.class.getName(), "NameNotFoundException while getting package info");
        }
        // Callers must handle null when package info cannot be read.
        if (packageInfo == null) {
            return null;
        }
        return new Pair<>(packageInfo.versionName, packageInfo.versionCode);
    }

    /**
     * Takes a string and removes all the dashes and spaces.
     *
     * @param input any string
     * @return Remove all dashes and spaces from string passed which contains dashes or spaces
     */
    public static String removeDashesAndSpaces(String input) {
        if (StringUtils.isNullOrEmpty(input)) {
            return "";
        }
        // Removes every whitespace character and hyphen anywhere: "123 - 456" -> "123456".
        return input.replaceAll("[\\s\\-]", "");
    }

    /**
     * Takes a {@code storeName} and removes the {@code storeNumber} from it
     *
     * @param storeNumber the store number
     * @param storeName   the store name
     * @return the sanitized store name. <br>
     * In case {@code storeName} is null, returns an empty string.<br>
     * In case {@code storeNumber} is null, returns the {@code storeName}.<br>
     * In case {@code storeName} doesn't contain {@code storeNumber} as a substring, returns the trimmed {@code storeName}
     */
    public static String sanitizeStoreName(String storeNumber, String storeName) {
        if (storeName == null) {
            return "";
        }

        if (storeNumber == null) {
            return storeName;
        }

        if (!storeName.contains(storeNumber)) {
            // the store name doesn't contain the number, return as is
            return storeName.trim();
        } else {
            // the store name contains the store number, clean it up
            return storeName.replaceAll(storeNumber.trim(), "").replaceAll("#", "").trim();
        }
    }

    public static String sanitizeStoreNumber(String storeNumber) {
        if (storeNumber == null) {
            return "";
        }

        // "#1234 " -> "1234".
        return storeNumber.replaceAll("#", "").trim();
    }

    public static String getCleanStoreName(String originalName) {
        if (originalName == null || originalName.isEmpty()) {
            return "";
        }

        // this is the result
        String effectiveStoreName;

        try {
            // this prettifies the store name
            StringBuilder stringBuilder = new StringBuilder();

            // split by hyphen and capitalize every word of each part
            String[] items = originalName.toLowerCase().split("-");

            for (String item : items) {
                // first split by space
                String[] split = (item.trim().substring(0, 1).toUpperCase() + item.trim().substring(1)).split("[\\s]+");
                for (int i = 0; i < split.length; i++) {
                    item = split[i].trim();
                    stringBuilder.append(item.substring(0, 1).toUpperCase() + item.substring(1));

                    if (i < split.length - 1) {
                        stringBuilder.append(" ");
                    }
                }

                stringBuilder.append("-");
            }

            // Drops the trailing hyphen appended after the last part.
            effectiveStoreName = stringBuilder.subSequence(0, stringBuilder.length() - 1).toString().trim();
        } catch (Exception e) {
            // if any exception occurs, don't bother, just return the original
            Log.w(LOG_TAG, "Exception while trying to clean up store name");
            effectiveStoreName = originalName;
        }

        return effectiveStoreName;
    }

    public static androidx.core.util.Pair<String, String> getDefaultCountryAndLanguage(Context context) {

        // These defaults remain if the configuration has no locales or throws an NPE.
        String isoCountryCode = "us";
        String isoLanguageCode = "en";

        try {

            if (!ConfigurationCompat.getLocales(context.getResources().getConfiguration()).isEmpty()) {
                Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);

                if (locale != null) {
                    // getCountry() can return an empty string for a language-only locale, which
                    // replaces the "us" default.
                    isoCountryCode = locale.getCountry();
                }

                if (locale != null) {
                    isoLanguageCode = locale.getLanguage();
                }
            }

        } catch (NullPointerException e) {
            Logger.logInfo(LOG_TAG, "Got a NPE while trying to get locales from configuration");
        }

        return new androidx.core.util.Pair<>(isoCountryCode, isoLanguageCode);
    }

    public static FusedLocationProviderClient getFusedLocationClient(Context context) {
        return LocationServices.getFusedLocationProviderClient(context);
    }

    public static String trimToFirstSpace(String input) {
        try {
            // Returns the text before the first space. A leading space gives "". Input of only
            // spaces splits to an empty array; the resulting index error is caught and also yields
            // "".
            return input == null ? "" : input.split(" ")[0];
        } catch (Exception e) {
            return "";
        }
    }

    public static String getInputOrEmpty(String input) {
        return input == null ? "" : input;
    }
}
