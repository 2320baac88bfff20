/*
 * Groups app-wide constant values: cost ceilings, preference file and key names, locale defaults,
 * and nested classes of string keys and integer request codes. Every field is a compile-time
 * constant, so the compiler copies its value into each class that reads it, and changing one needs
 * those classes recompiled. The outer class and most nested classes have private constructors that
 * throw, so even a reflective newInstance fails with IllegalStateException as its cause.
 */
package com.evdarex.utils;

public class Constants {

    /**
     * Both ceilings are whole numbers and so exactly representable as doubles. Amounts with cents
     * compared against them may not be exact.
     */
    public static final double MAX_ORDER_COST = 99999.00;
    public static final double MAX_LINE_ITEM_COST = 49999.00;

    /**
     * The string itself is what persists on the device. Renaming the constant is harmless, but
     * changing its value leaves data saved under the old name unreachable.
     */
    public static final String USER_LOGIN_PREFERENCES = "user_login_preferences";

    /**
     * Values are lowercase, so a case-sensitive equals against "US" or "EN" returns false.
     */
    public static final String DEFAULT_COUNTRY = "us";
    public static final String DEFAULT_LANGUAGE = "en";
    /**
     * In a nine-digit ZIP such as 12345-6789 the hyphen sits at index 5, the sixth character,
     * right after the five-digit prefix.
     */
    public static final int ZIP_CODE_HYPHEN_INDEX = 5;

    /**
     * PREV_UPDATED_TIME uses snake case while IS_USER_LOGGED_IN's value is camelCase, so each must
     * be copied exactly when read outside this class.
     */
    public static final String PREV_UPDATED_TIME = "prev_updated_time";
    public static final String IS_USER_LOGGED_IN = "isUserLoggedIn";
    /**
     * Value equals the standard HTTP header name for credentials.
     */
    public static final String AUTHORIZATION = "Authorization";

    /**
     * Each string must equal the parameter name defined on the remote side for a lookup to find
     * it. The three DYNAMIC_MESSAGING_ values share that prefix in both name and value.
     */
    public static final class RemoteConfigKeys {
        public static final String DYNAMIC_SURCHARGE = "dynamic_surcharge";

        public static final String DYNAMIC_MESSAGING_MAINTENANCE_SCREEN = "dynamic_messaging_maintenance_screen";
        public static final String DYNAMIC_MESSAGING_ANONYMOUS_SPLASH_SCREEN = "dynamic_messaging_anonymous_splash_screen";
        public static final String DYNAMIC_MESSAGING_TITLES_FOR_SCREENS = "dynamic_messaging_titles_for_screens";

        private RemoteConfigKeys() {
            throw new IllegalStateException("Utility class");
        }
    }

    /**
     * Mixes property names (KEY_) with allowed values (VALUE_). The key payment_type pairs by name
     * with the three PAYMENT_TYPE values, and logged_in_status with the two LOGGED_IN_STATUS
     * values.
     */
    public static final class UserProperties {
        public static final String USER_PROPERTY_KEY_ACCOUNTS_WITHOUT_PURCHASE_PERMISSIONS
                = "account_cannot_purchase";
        public static final String USER_PROPERTY_KEY_MULTIPLE_ACCOUNTS = "multiple_accounts";
        public static final String USER_PROPERTY_KEY_LOGGED_IN_STATUS = "logged_in_status";
        public static final String USER_PROPERTY_KEY_MULTIPLE_JOBS = "multiple_jobs";
        public static final String USER_PROPERTY_KEY_PAYMENT_TYPE = "payment_type";
        public static final String USER_PROPERTY_VALUE_PAYMENT_TYPE_STORE_ACCOUNT = "store_account";
        public static final String USER_PROPERTY_VALUE_PAYMENT_TYPE_CREDIT_CARD = "credit_card";
        public static final String USER_PROPERTY_VALUE_PAYMENT_TYPE_NO_PAYMENT_METHOD = "no_payment_method";
        public static final String USER_PROPERTY_KEY_STORE_NUMBER = "store_number";
        public static final String USER_PROPERTY_KEY_MULTIPLE_STORES = "multiple_stores";

        /**
         * Unlike the snake_case strings above, these two values contain spaces and capitals, so
         * comparisons must match them exactly.
         */
        public static final String USER_PROPERTY_VALUE_LOGGED_IN_STATUS_LOGGED_IN = "Logged In";
        public static final String USER_PROPERTY_VALUE_LOGGED_IN_STATUS_NOT_LOGGED_IN = "Not Logged In";

        private UserProperties() {
            throw new IllegalStateException("Utility class");
        }
    }

    /**
     * Parameter names grouped under the event comments inside. No private constructor is declared
     * here, unlike its sibling classes.
     */
    public static final class AnalyticsParameterKeys {

        // Content Viewed Event Parameter Keys
        public static final String SD_QUALIFIED = "sd_qualified";
        public static final String LINK_TEXT = "link_text";
        /**
         * The value homepage has no underscore, although the constant name HOME_PAGE splits it.
         */
        public static final String HOME_PAGE = "homepage";

        // Generate Lead Event Parameter Keys
        public static final String PAYMENT_TYPE = "payment_type";

        // View Search Results Event Parameter Keys
        public static final String SEARCH_RESULT_COUNT = "search_result_count";
        public static final String INTERACTION_TYPE = "interaction_type";
        public static final String SEARCH_TERM = "search_term";

        // Purchase Event Parameter Keys
        public static final String AFFILIATION = "affiliation";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String SHIPPING_TIER = "shipping_tier";
        public static final String VALUE = "value";
        public static final String TAX = "tax";
        public static final String SHIPPING = "shipping";
        public static final String CURRENCY = "currency";
        public static final String COUPON = "coupon";
        public static final String SEARCH_TYPE = "search_type";
        public static final String ITEMS = "items";
    }

    /**
     * Attribute values use capitalized words joined by underscores. The exceptions are
     * MYSW_USER_ID, whose value starts in lowercase, and EMAIL, a single word.
     */
    public static final class WCAAttributes {
        public static final String LAST_ACCESSED_TIMESTAMP = "Last_Accessed";
        public static final String MOBILE_USER_LANGUAGE = "Mobile_User_Language";
        public static final String MOBILE_USER_COUNTRY = "Mobile_User_Country";
        public static final String DEFAULT_STORE_NUMBER = "Default_Store_Number";
        public static final String CURRENT_SELECTED_STORE_NUMBER = "Current_Selected_Store_Number";
        public static final String PUSH_NOTIFICATION_OPTIN = "Push_Notification_OptIn";
        public static final String PUSH_NOTIFICATION_OPTIN_DATE = "Push_Notification_OptIn_Date";
        public static final String MYSW_USER_ID = "mySw_User_Id";
        public static final String EMAIL = "Email";

        /**
         * VERSION_NAME and VERSION_CODE use Android's version terms in the constant names, while
         * their values use different wording; only the values are sent or stored.
         */
        public static final String VERSION_NAME = "ProApp_Version";
        public static final String VERSION_CODE = "ProApp_Build_Number";

        private WCAAttributes() {
            throw new IllegalStateException("Utility class");
        }
    }

    /**
     * Most values carry the com.evdarex.pro package-style prefix, which keeps them from colliding
     * with other extras in the same Intent or Bundle. CALLING_ACTIVITY and the COLOR_TYPE_ strings
     * have no prefix.
     */
    public static final class ExtraKeys {
        public static final String ORDER_TYPE = "com.evdarex.pro.ORDER_TYPE";
        public static final String SELECTED_PAYMENT_METHOD = "com.evdarex.pro.SELECTED_PAYMENT_METHOD";
        public static final String SELECTED_PICKUP_STORE_NUMBER_EXTRA_KEY = "com.evdarex.pro.SELECTED_PICKUP_STORE_NUMBER";
        public static final String PREVIOUS_SELECTED_PICKUP_STORE_NUMBER_EXTRA_KEY = "com.evdarex.pro.PREVIOUS_SELECTED_PICKUP_STORE_NUMBER";
        public static final String SELECTED_STORE = "com.evdarex.pro.SELECTED_STORE";
        public static final String STORE_NUMBER = "com.evdarex.pro.STORE_NUMBER";
        public static final String DELIVERY_ADDRESS = "com.evdarex.pro.DELIVERY_ADDRESS";
        public static final String DELIVERY_ADDRESS_UNCONFIRMED = "com.evdarex.pro.DELIVERY_ADDRESS_UNCONFIRMED";
        public static final String ACCOUNT_DEEPLINK_PATH = "com.evdarex.pro.ACCOUNT_DEEPLINK_PATH";
        public static final String DELIVERY_SCHEDULE = "com.evdarex.pro.DELIVERY_SCHEDULE";
        public static final String SAVED_CREDIT_CARD_AVAILABLE = "com.evdarex.pro.SAVED_CREDIT_CARD_AVAILABLE";
        /**
         * The constant name says SUB_TOTAL but the stored string ends in PURCHASE_ORDER_TOTAL.
         * Putting and getting must both go through this constant, since the name and value do not
         * line up.
         */
        public static final String PURCHASE_ORDER_SUB_TOTAL = "com.evdarex.pro.PURCHASE_ORDER_TOTAL";
        public static final String INVALID_SKU_IDS = "com.evdarex.pro.INVALID_SKU_IDS";
        public static final String CHECKOUT_VINYL_SAFE_ENABLED = "com.evdarex.pro.CHECKOUT_VINYL_SAFE_ENABLED";
        public static final String BILLING_ADDRESS = "com.evdarex.pro.BILLING_ADDRESS";
        public static final String DELIVERY_RECIPIENT = "com.evdarex.pro.DELIVERY_RECIPIENT";
        public static final String ALL_CART_ITEMS_AVAILABLE_FOR_DELIVERY = "com.evdarex.pro.ALL_CART_ITEMS_AVAILABLE_FOR_DELIVERY";

        public static final String SELECTED_COLOR_EXTRA_KEY = "com.evdarex.pro.SELECTED_COLOR";
        public static final String SELECTED_COLOR_NUMBER_EXTRA_KEY = "com.evdarex.pro.SELECTED_COLOR_NUMBER";
        public static final String SELECTED_COLOR_TYPE_EXTRA_KEY = "com.evdarex.pro.SELECTED_COLOR_TYPE";
        public static final String SELECTED_COLOR_RGB_EXTRA_KEY = "com.evdarex.pro.SELECTED_COLOR_RGB";
        public static final String SELECTED_PURCHASED_COLOR_EXTRA_KEY = "com.evdarex.pro.SELECTED_PURCHASED_COLOR";

        public static final String COLOR_HAS_CHANGED = "com.evdarex.pro.COLOR_HAS_CHANGED";
        /**
         * Unprefixed value, so it shares a namespace with any other extra called CALLING_ACTIVITY.
         */
        public static final String CALLING_ACTIVITY = "CALLING_ACTIVITY";

        /**
         * These five camelCase strings read as values rather than keys, naming standard, custom
         * and purchased color kinds. Any comparison against an incoming type must use these exact
         * spellings.
         */
        public static final String COLOR_TYPE_SW = "swColor";
        public static final String COLOR_TYPE_CUSTOM = "customColor";
        public static final String COLOR_TYPE_PURCHASED_SW = "purchasedSWColor";
        public static final String COLOR_TYPE_PURCHASED_CUSTOM = "purchasedCustomColor";
        public static final String COLOR_TYPE_PURCHASED_CUSTOM_MATCH = "purchasedCustomMatchColor";
        public static final String ACCOUNT_NUMBER = "com.evdarex.pro.ACCOUNT_NUMBER";
        public static final String JOB_NAME = "com.evdarex.pro.JOB_NAME";
        public static final String USER_INPUT_EXTRA_KEY = "com.evdarex.pro.USER_INPUT";
        public static final String HINT_TEXT_RESOURCE_ID = "com.evdarex.pro.HINT_TEXT_RESOURCE_ID";
        public static final String CUSTOM_COLOR_INFORMATION_EXTRA_KEY = "com.evdarex.pro.CUSTOM_COLOR_INFORMATION";
        /**
         * The value ends in SCREEN_TITLE, dropping the RESOURCE_ID suffix that the constant name
         * and its neighbours keep.
         */
        public static final String SCREEN_TITLE_RESOURCE_ID = "com.evdarex.pro.SCREEN_TITLE";
        public static final String INSTRUCTIONAL_TEXT_RESOURCE_ID = "com.evdarex.pro.INSTRUCTIONAL_TEXT_RESOURCE_ID";
        public static final String CTA_VIEW_ID = "com.evdarex.pro.CTA_VIEW_ID";
        public static final String CTA_TEXT_RESOURCE_ID = "com.evdarex.pro.CTA_TEXT_RESOURCE_ID";
        public static final String DISCLAIMER_TEXT_RESOURCE_ID_EXTRA_KEY = "com.evdarex.pro.DISCLAIMER_TEXT_RESOURCE_ID";
        public static final String PHONE_NUMBER = "com.evdarex.pro.PHONE_NUMBER";
        public static final String ADDRESS_DATA_EXTRA_KEY = "com.evdarex.pro.ADDRESS_DATA";
        public static final String ADDRESS_ID_EXTRA_KEY = "com.evdarex.pro.ADDRESS_ID";
        public static final String EMAIL_ADDRESS_EXTRA_KEY = "com.evdarex.pro.EMAIL_ADDRESS";
        public static final String SELECTED_PROMOTION_OFFER_CODE = "com.evdarex.pro.SELECTED_PROMOTION_OFFER_CODE";
        public static final String SELECTED_PROMOTION_TITLE_CODE = "com.evdarex.pro.SELECTED_PROMOTION_TITLE_CODE";
        public static final String SELECTED_PROMOTION = "com.evdarex.pro.SELECTED_PROMOTION";
        public static final String PURCHASE_ORDER_REQUIRED_EXTRA_KEY = "com.evdarex.pro.PURCHASE_ORDER_REQUIRED";
        public static final String PO_NUMBER = "com.evdarex.pro.PO_NUMBER";
        public static final String APPLIED_COUPON_EXTRA_KEY = "com.evdarex.pro.APPLIED_COUPON";
        public static final String ORDER_STATUS = "com.evdarex.pro.ORDER_STATUS";
        public static final String ORDER_DATE_TIME = "com.evdarex.pro.ORDER_DATE_TIME";
        public static final String TRANSACTION_NUMBER = "com.evdarex.pro.TRANSACTION_NUMBER";
        public static final String TRANSACTION_DATE = "com.evdarex.pro.TRANSACTION_DATE";
        public static final String ORDER_NUMBER = "com.evdarex.pro.ORDER_NUMBER";
        public static final String ORDER_TRANSACTION = "com.evdarex.pro.ORDER_TRANSACTION";
        public static final String OMS_ORDER = "com.evdarex.pro.OMS_ORDER";
        public static final String INTENT_RECEIVER_EXTRA_KEY = "com.evdarex.pro.RECEIVER";
        public static final String SELECTED_POSITION_EXTRA_KEY = "com.evdarex.pro.SELECTED_POSITION";
        public static final String SELECTED_PICKUP_PERSON_CONTACT_ID = "com.evdarex.pro.SELECTED_PICKUP_PERSON_CONTACT_ID";
        public static final String PRODUCT_CATEGORY = "com.evdarex.pro.PRODUCT_CATEGORY";
        public static final String LOCATION_TYPE = "com.evdarex.pro.LOCATION_TYPE";
        public static final String PRODUCT_LINE_PART_NUMBER_EXTRA_KEY = "com.evdarex.pro.PRODUCT_LINE_PART_NUMBER";
        public static final String HELP_SCREEN_TYPE_EXTRA_KEY = "com.evdarex.pro.HELP_SCREEN_TYPE";
        /**
         * Prefix here is com.evdarex.prod, not com.evdarex.pro. A key built by hand with the
         * shorter prefix would not match this one.
         */
        public static final String PRODUCT_CONTAINER_CONFIGURATION = "com.evdarex.prod.PRODUCT_CONTAINER_CONFIGURATION";
        /**
         * The value repeats EXTRA_KEY inside the string, as does SELECTED_SKU_EXTRA_KEY below;
         * other keys with that constant-name suffix leave it out of the value.
         */
        public static final String PRODUCT_SEARCH_TERM_EXTRA_KEY = "com.evdarex.pro.PRODUCT_SEARCH_TERM_EXTRA_KEY";
        public static final String PRO_SCREEN_LOAD_VIA_BOTTOM_NAV = "com.evdarex.pro.PRO_SCREEN_LOAD_VIA_BOTTOM_NAV";
        public static final String PLAY_PRO_SCREEN_ANIMATION_EXTRA_KEY = "com.evdarex.pro.PLAY_PRO_SCREEN_ANIMATION";
        /**
         * Word order in the value, FULFILLMENT_METHOD_SELECTED, is reversed from the constant
         * name.
         */
        public static final String SELECTED_FULFILLMENT_METHOD = "com.evdarex.pro.FULFILLMENT_METHOD_SELECTED";
        public static final String SELECTED_SKU_EXTRA_KEY = "com.evdarex.pro.SELECTED_SKU_EXTRA_KEY";
        public static final String SELECTED_PRODUCT_MEDIA = "com.evdarex.pro.SELECTED_PRODUCT_MEDIA";
        public static final String SELECTED_PRODUCT_MEDIA_LIST = "com.evdarex.pro.SELECTED_PRODUCT_MEDIA_LIST";
        public static final String SELECTED_PAINT_ANALYTICS = "com.evdarex.pro.SELECTED_PAINT_ANALYTICS";

        private ExtraKeys() {
            throw new IllegalStateException("Utility class ExtraKeys");
        }
    }

    /**
     * Constant names end in ID_KEY while the values end in RESOURCE_ID. Only the values matter for
     * matching a stored extra.
     */
    public static final class HelpScreen {

        public static final String HELP_SCREEN_TEXT_ID_KEY = "com.evdarex.pro.HELP_SCREEN_TEXT_RESOURCE_ID";
        public static final String HELP_SCREEN_HEADING_ID_KEY = "com.evdarex.pro.HELP_SCREEN_HEADING_RESOURCE_ID";
        public static final String HELP_SCREEN_IMAGE_ID_KEY = "com.evdarex.pro.HELP_SCREEN_IMAGE_RESOURCE_ID";
        public static final String HELP_SCREEN_ANALYTICS_SCREEN_NAME_ID_KEY = "com.evdarex.pro.HELP_SCREEN_ANALYTICS_SCREEN_NAME_RESOURCE_ID";

        private HelpScreen() {
            throw new IllegalStateException("Utility class HelpScreen");
        }
    }

    /**
     * Android hands the same int back in the permission result callback. The two values need only
     * differ from each other and stay within the 16-bit range that request codes may use.
     */
    public static final class PermissionRequestCodes {

        public static final int PERMISSIONS_REQUEST_CODE_FINE_LOCATION = 1;
        public static final int PERMISSIONS_REQUEST_CODE_PAINT_CALCULATOR_SHARE = 15;

        private PermissionRequestCodes() {
            throw new IllegalStateException("Utility class PermissionRequestCodes");
        }
    }

    /**
     * Codes run from 1001 to 1020, skipping 1004 and 1010, and each is distinct, so a result
     * handler can tell which launch returned. Activity results arrive through a different callback
     * from permission results, so these do not clash with the codes above.
     */
    public static final class ActivityRequestCodes {

        public static final int FORGOT_PASSWORD_REQUEST_CODE = 1001;
        public static final int CHANGE_PICKUP_STORE_REQUEST_CODE = 1002;
        public static final int PRODUCT_DETAILED_IMAGES_REQUEST_CODE = 1003;
        public static final int ADD_COLOR_REQUEST_CODE = 1005;
        public static final int EDIT_ACCOUNT_INFORMATION_REQUEST_CODE = 1006;
        public static final int CHANGE_PAYMENT_METHOD_REQUEST_CODE = 1007;
        public static final int CHANGE_PICKUP_CONTACT_PHONE_NUMBER_REQUEST_CODE = 1008;
        public static final int CHANGE_PICKUP_PERSON_REQUEST_CODE = 1009;
        public static final int CHANGE_BILLING_ADDRESS_REQUEST_CODE = 1011;
        public static final int CHECKOUT_FROM_CART_REQUEST_CODE = 1012;
        public static final int ADD_DELIVERY_RECIPIENT_REQUEST_CODE = 1013;
        public static final int ADD_DELIVERY_NOTICE_REQUEST_CODE = 1014;
        public static final int ADD_DELIVERY_ADDRESS_REQUEST_CODE = 1015;
        public static final int ADD_DELIVERY_TIME_REQUEST_CODE = 1016;
        public static final int ADD_COUPON_REQUEST_CODE = 1017;
        public static final int LOGIN_REQUEST_CODE = 1018;
        public static final int CTA_LINK_REQUEST_CODE = 1019;
        public static final int CALBENO_SURVEY_REQUEST_CODE = 1020;

        private ActivityRequestCodes() {
            throw new IllegalStateException("Utility class ActivityRequestCodes");
        }
    }

    /**
     * Alias string naming an entry in a key store. Changing the value points at a different entry,
     * which may not exist.
     */
    public static final String APP_KEYSTORE_ALIAS = "ProAppKeystoreAlias";

    /**
     * Values equal Android's screen-density resource qualifiers, ordered from ldpi up to xxxhdpi.
     */
    public static final String LOW_DENSITY = "ldpi";
    public static final String MEDIUM_DENSITY = "mdpi";
    public static final String HIGH_DENSITY = "hdpi";
    public static final String EXTRA_HIGH_DENSITY = "xhdpi";
    public static final String DOUBLE_EXTRA_HIGH_DENSITY = "xxhdpi";
    public static final String TRIPLE_EXTRA_HIGH_DENSITY = "xxxhdpi";

    /**
     * Going by their values, IS_INSTALLED and the clicked flag are keys, while the two
     * *_PREFERENCES strings are file names. As with other persisted names, changing a value loses
     * anything saved under the old one.
     */
    public static final String IS_INSTALLED = "app_installed";
    public static final String INSTALL_PREFERENCES = "install_preferences";
    public static final String KOCHAVA_PREFERENCES = "kochava_preferences";
    public static final String KOCHAVA_BUTTON_CLICKED = "kochava_allow_button_clicked";

    /**
     * Line count as an int, so a value of 1 limits text to a single line wherever it is used as a
     * maximum.
     */
    public static final int LOGIN_BUTTON_MAX_LINE = 1;

    public static final String APP_UPDATE_INFO = "app_updated_info";

    private Constants() {
        throw new IllegalStateException("Utility class Constants");
    }
}
