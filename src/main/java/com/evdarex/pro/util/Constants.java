/*
 * Groups shared constants into nested holder classes: WCA attribute names, user property keys and
 * values, intent extra keys, permission and activity request codes, remote configuration keys and
 * help screen keys. None of it has behaviour; each value matters only because other code writes or
 * reads the exact same string or number. Every holder's constructor is public but throws
 * IllegalStateException, so the classes serve only through their static fields, and changing a
 * value changes what is stored or matched.
 */
package com.evdarex.pro.util;

public class Constants {

    /**
     * The header name as a constant; TokenAuthenticator writes "Authorization" as a literal, so
     * editing this value would not change the header that class sets.
     */
    public static final String AUTHORIZATION = "Authorization";

    /**
     * Cost caps as doubles: two lines at the line cap total 99998.0, just under the 99999.0 order
     * cap, so only a third such line would pass it.
     */
    public static final double MAX_LINE_ITEM_COST = 49999.0D;
    public static final double MAX_ORDER_COST = 99999.0D;

    /**
     * Lowercase two-letter defaults; an exact String.equals check against an uppercase code such
     * as "US" would not match them.
     */
    public static final String DEFAULT_COUNTRY = "us";
    public static final String DEFAULT_LANGUAGE = "en";

    /**
     * Android density qualifier names, ordered from lowest to highest; each value is the bare
     * qualifier, without a resource-folder prefix such as "drawable-".
     */
    public static final String LOW_DENSITY = "ldpi";
    public static final String MEDIUM_DENSITY = "mdpi";
    public static final String HIGH_DENSITY = "hdpi";
    public static final String EXTRA_HIGH_DENSITY = "xhdpi";
    public static final String DOUBLE_EXTRA_HIGH_DENSITY = "xxhdpi";
    public static final String TRIPLE_EXTRA_HIGH_DENSITY = "xxxhdpi";

    /**
     * Alias of an entry in a key store; a key saved under one alias is found only by that exact
     * alias, so changing this value loses access to keys already stored.
     */
    public static final String APP_KEYSTORE_ALIAS = "ProAppKeystoreAlias";

    /**
     * The constructor is public, so creating an instance compiles and fails only at run time with
     * IllegalStateException; the same holds for each nested holder below.
     */
    public Constants() {
        throw new IllegalStateException("Utility class Constants");
    }

    //WCA attributes
    public static final class WCAAttributes {

        public WCAAttributes() {
            throw new IllegalStateException("Utility class");
        }

        //WCA stores user's email id in this attribute.
        public static final String EMAIL = "Email";
        //Application version name
        public static final String VERSION_NAME = "ProApp_Version";
        //Application build number
        public static final String VERSION_CODE = "ProApp_Build_Number";
        //WCA stores user's last accessed timestamp
        public static final String LAST_ACCESSED_TIMESTAMP = "Last_Accessed";
        // WCA stores currently selected country in this attribute
        public static final String MOBILE_USER_COUNTRY = "Mobile_User_Country";
        // WCA stores currently selected language in this attribute
        public static final String MOBILE_USER_LANGUAGE = "Mobile_User_Language";
        // WCA stores mySWClubId of the currently signed in user in this attribute.
        public static final String MYSW_USER_ID = "mySw_User_Id";
        //WCA stores default store number for a user.
        public static final String DEFAULT_STORE_NUMBER = "Default_Store_Number";
        //WCA stores last selected store number for a user.
        public static final String CURRENT_SELECTED_STORE_NUMBER = "Current_Selected_Store_Number";
        /**
         * If set to true User has opted into receiving Push Notifications.
         */
        public static final String PUSH_NOTIFICATION_OPTIN = "Push_Notification_OptIn";
        /** Indicates the date on which the user opted in to push notifications. */
        public static final String PUSH_NOTIFICATION_OPTIN_DATE = "Push_Notification_OptIn_Date";

    }

    /**
     * Keys are lowercase snake_case, while the logged-in status values hold capitals and a space,
     * such as "Logged In", so readers of these values must compare them exactly as written here.
     */
    public static final class UserProperties{

        public UserProperties() {
            throw new IllegalStateException("Utility class");
        }

        public static final String USER_PROPERTY_KEY_STORE_NUMBER = "store_number";
        /**
         * The two USER_PROPERTY_VALUE_LOGGED_IN_STATUS_ constants below are the values named for
         * this key.
         */
        public static final String USER_PROPERTY_KEY_LOGGED_IN_STATUS = "logged_in_status";
        public static final String USER_PROPERTY_VALUE_LOGGED_IN_STATUS_LOGGED_IN = "Logged In";
        public static final String USER_PROPERTY_VALUE_LOGGED_IN_STATUS_NOT_LOGGED_IN = "Not Logged In";
        public static final String USER_PROPERTY_KEY_MULTIPLE_STORES = "multiple_stores";
        public static final String USER_PROPERTY_KEY_MULTIPLE_ACCOUNTS = "multiple_accounts";
        /**
         * The three USER_PROPERTY_VALUE_PAYMENT_TYPE_ constants that follow are the values named
         * for this key, all lowercase snake_case.
         */
        public static final String USER_PROPERTY_KEY_PAYMENT_TYPE = "payment_type";
        public static final String USER_PROPERTY_VALUE_PAYMENT_TYPE_CREDIT_CARD = "credit_card";
        public static final String USER_PROPERTY_VALUE_PAYMENT_TYPE_STORE_ACCOUNT = "store_account";
        public static final String USER_PROPERTY_VALUE_PAYMENT_TYPE_NO_PAYMENT_METHOD = "no_payment_method";
        /**
         * The value does not follow the constant's name: the key written is
         * "account_cannot_purchase", so search by the string rather than by the name.
         */
        public static final String USER_PROPERTY_KEY_ACCOUNTS_WITHOUT_PURCHASE_PERMISSIONS
            = "account_cannot_purchase";
        public static final String USER_PROPERTY_KEY_MULTIPLE_JOBS = "multiple_jobs";

    }

    /**
     * The sender and the receiver of an extra must use the same constant. Keys compare exactly, so
     * the lowercase "selected_promotion" and the "com.evdarex.prod." prefix of
     * PRODUCT_CONTAINER_CONFIGURATION are part of their keys.
     */
    public static final class ExtraKeys {
        public ExtraKeys () {
            throw new IllegalStateException("Utility class ExtraKeys");
        }

        public static final String INTENT_RECEIVER_EXTRA_KEY = "com.evdarex.pro.RECEIVER";

        /**
         * Previous and current pickup store numbers have separate keys, so both can ride in one
         * Intent or Bundle without one value replacing the other.
         */
        public static final String PREVIOUS_SELECTED_PICKUP_STORE_NUMBER_EXTRA_KEY
                = "com.evdarex.pro.PREVIOUS_SELECTED_PICKUP_STORE_NUMBER";

        public static final String SELECTED_PICKUP_STORE_NUMBER_EXTRA_KEY
                = "com.evdarex.pro.SELECTED_PICKUP_STORE_NUMBER";

        public static final String ADDRESS_ID_EXTRA_KEY
                = "com.evdarex.pro.ADDRESS_ID";

        public static final String EMAIL_ADDRESS_EXTRA_KEY
                = "com.evdarex.pro.EMAIL_ADDRESS";

        public static final String ADDRESS_DATA_EXTRA_KEY
                = "com.evdarex.pro.ADDRESS_DATA";

        /**
         * SELECTED_COLOR_TYPE, SELECTED_COLOR, SELECTED_COLOR_RGB and SELECTED_COLOR_NUMBER are
         * distinct strings, so all four can be put into the same extras at once.
         */
        public static final String SELECTED_COLOR_TYPE_EXTRA_KEY
                = "com.evdarex.pro.SELECTED_COLOR_TYPE";

        public static final String SELECTED_COLOR_EXTRA_KEY
                = "com.evdarex.pro.SELECTED_COLOR";

        public static final String SELECTED_COLOR_RGB_EXTRA_KEY
                = "com.evdarex.pro.SELECTED_COLOR_RGB";

        public static final String SELECTED_COLOR_NUMBER_EXTRA_KEY
                = "com.evdarex.pro.SELECTED_COLOR_NUMBER";

        public static final String CUSTOM_COLOR_INFORMATION_EXTRA_KEY
                = "com.evdarex.pro.CUSTOM_COLOR_INFORMATION";

        public static final String PRODUCT_LINE_PART_NUMBER_EXTRA_KEY
                = "com.evdarex.pro.PRODUCT_LINE_PART_NUMBER";

        public static final String SELECTED_PURCHASED_COLOR_EXTRA_KEY
                = "com.evdarex.pro.SELECTED_PURCHASED_COLOR";

        /**
         * The value keeps the _EXTRA_KEY suffix, ending in "SELECTED_SKU_EXTRA_KEY", unlike most
         * keys here; a sender typing the shorter "SELECTED_SKU" form would not reach the receiver.
         */
        public static final String SELECTED_SKU_EXTRA_KEY = "com.evdarex.pro.SELECTED_SKU_EXTRA_KEY";

        public static final String USER_INPUT_EXTRA_KEY = "com.evdarex.pro.USER_INPUT";

        public static final String SELECTED_POSITION_EXTRA_KEY
                = "com.evdarex.pro.SELECTED_POSITION";

        public static final String PLAY_PRO_SCREEN_ANIMATION_EXTRA_KEY
                = "com.evdarex.pro.PLAY_PRO_SCREEN_ANIMATION";

        /**
         * The name lacks the _EXTRA_KEY suffix, but the value has the same prefix as the other
         * extra keys.
         */
        public static final String PRO_SCREEN_LOAD_VIA_BOTTOM_NAV
                = "com.evdarex.pro.PRO_SCREEN_LOAD_VIA_BOTTOM_NAV";
        /**
         * Like SELECTED_SKU_EXTRA_KEY, the value repeats the _EXTRA_KEY suffix.
         */
        public static final String PRODUCT_SEARCH_TERM_EXTRA_KEY = "com.evdarex.pro.PRODUCT_SEARCH_TERM_EXTRA_KEY";

        public static final String ALL_CART_ITEMS_AVAILABLE_FOR_DELIVERY
                = "com.evdarex.pro.ALL_CART_ITEMS_AVAILABLE_FOR_DELIVERY";

        /**
         * Name and value differ in word order: the key string ends in
         * "FULFILLMENT_METHOD_SELECTED", not "SELECTED_FULFILLMENT_METHOD".
         */
        public static final String SELECTED_FULFILLMENT_METHOD
                = "com.evdarex.pro.FULFILLMENT_METHOD_SELECTED";

        /**
         * DELIVERY_ADDRESS_UNCONFIRMED and DELIVERY_ADDRESS are separate keys; since keys match
         * exactly, a value put under one is not found under the other.
         */
        public static final String DELIVERY_ADDRESS_UNCONFIRMED
                = "com.evdarex.pro.DELIVERY_ADDRESS_UNCONFIRMED";

        public static final String DELIVERY_ADDRESS
                = "com.evdarex.pro.DELIVERY_ADDRESS";

        public static final String SELECTED_PAYMENT_METHOD
                = "com.evdarex.pro.SELECTED_PAYMENT_METHOD";

        public static final String SAVED_CREDIT_CARD_AVAILABLE
                = "com.evdarex.pro.SAVED_CREDIT_CARD_AVAILABLE";

        public static final String DELIVERY_SCHEDULE
                = "com.evdarex.pro.DELIVERY_SCHEDULE";

        public static final String DELIVERY_RECIPIENT
                = "com.evdarex.pro.DELIVERY_RECIPIENT";

        public static final String BILLING_ADDRESS
                = "com.evdarex.pro.BILLING_ADDRESS";

        public static final String APPLIED_COUPON_EXTRA_KEY
                = "com.evdarex.pro.APPLIED_COUPON";

        public static final String PURCHASE_ORDER_REQUIRED_EXTRA_KEY
                = "com.evdarex.pro.PURCHASE_ORDER_REQUIRED";

        public static final String SELECTED_PICKUP_PERSON_CONTACT_ID
                = "com.evdarex.pro.SELECTED_PICKUP_PERSON_CONTACT_ID";

        public static final String SELECTED_PRODUCT_MEDIA
                = "com.evdarex.pro.SELECTED_PRODUCT_MEDIA";

        public static final String SELECTED_PRODUCT_MEDIA_LIST
                = "com.evdarex.pro.SELECTED_PRODUCT_MEDIA_LIST";

        public static final String INVALID_SKU_IDS
                = "com.evdarex.pro.INVALID_SKU_IDS";

        /**
         * The value ends in "SCREEN_TITLE", without the "_RESOURCE_ID" suffix of the constant's
         * name.
         */
        public static final String SCREEN_TITLE_RESOURCE_ID
                = "com.evdarex.pro.SCREEN_TITLE";

        public static final String INSTRUCTIONAL_TEXT_RESOURCE_ID
                = "com.evdarex.pro.INSTRUCTIONAL_TEXT_RESOURCE_ID";

        /**
         * The constant ends in _EXTRA_KEY, but the value ends in "DISCLAIMER_TEXT_RESOURCE_ID".
         */
        public static final String DISCLAIMER_TEXT_RESOURCE_ID_EXTRA_KEY
                = "com.evdarex.pro.DISCLAIMER_TEXT_RESOURCE_ID";

        /**
         * This key differs from every HelpScreen key, whose values end in _RESOURCE_ID, so they
         * can share one set of extras.
         */
        public static final String HELP_SCREEN_TYPE_EXTRA_KEY = "com.evdarex.pro.HELP_SCREEN_TYPE";

        public static final String SELECTED_PROMOTION = "com.evdarex.pro.selected_promotion";
        public static final String SELECTED_PROMOTION_OFFER_CODE =
                "com.evdarex.pro.SELECTED_PROMOTION_OFFER_CODE";

        public static final String ORDER_NUMBER = "com.evdarex.pro.ORDER_NUMBER";
        public static final String ORDER_TRANSACTION = "com.evdarex.pro.ORDER_TRANSACTION";
        public static final String LOCATION_TYPE = "com.evdarex.pro.LOCATION_TYPE";
        public static final String PHONE_NUMBER = "com.evdarex.pro.PHONE_NUMBER";
        public static final String CTA_TEXT_RESOURCE_ID = "com.evdarex.pro.CTA_TEXT_RESOURCE_ID";
        public static final String HINT_TEXT_RESOURCE_ID = "com.evdarex.pro.HINT_TEXT_RESOURCE_ID";
        public static final String CTA_VIEW_ID = "com.evdarex.pro.CTA_VIEW_ID";

        public static final String PRODUCT_CONTAINER_CONFIGURATION =
                "com.evdarex.prod.PRODUCT_CONTAINER_CONFIGURATION";
    }

    /**
     * Request codes for runtime permission requests, handed back when the result arrives; the two
     * values, 1 and 15, differ, so their results can be told apart.
     */
    public static final class PermissionRequestCodes {
        public PermissionRequestCodes() {
            throw new IllegalStateException("Utility class PermissionRequestCodes");
        }

        public static final int PERMISSIONS_REQUEST_CODE_FINE_LOCATION = 1;

        public static final int PERMISSIONS_REQUEST_CODE_PAINT_CALCULATOR_SHARE = 15;
    }

    /**
     * Request codes for activities started for a result; the result callback carries the same code
     * back. All 17 values are distinct and run from 1001 to 1019, with 1004 and 1010 not assigned,
     * so a new code must be checked against every entry.
     */
    public static final class ActivityRequestCodes {

        public ActivityRequestCodes () {
            throw new IllegalStateException("Utility class ActivityRequestCodes");
        }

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

        /**
         * Declared out of order: 1014 comes before 1013 here, so the last line is not always the
         * highest code.
         */
        public static final int ADD_DELIVERY_NOTICE_REQUEST_CODE= 1014;

        public static final int ADD_DELIVERY_RECIPIENT_REQUEST_CODE = 1013;

        public static final int ADD_DELIVERY_ADDRESS_REQUEST_CODE= 1015;

        public static final int ADD_DELIVERY_TIME_REQUEST_CODE= 1016;

        public static final int ADD_COUPON_REQUEST_CODE = 1017;

        public static final int LOGIN_REQUEST_CODE = 1018;

        public static final int CTA_LINK_REQUEST_CODE = 1019;

    }

    /**
     * Keys read from remote configuration, all lowercase snake_case; exactly three carry the
     * "android_" prefix: the outage flag and the required and recommended version keys.
     */
    public static final class RemoteConfigKeys {

        public static final String SHOW_SYSTEM_OUTAGE_MESSAGING = "android_show_system_outage_messaging";

        public static final String DYNAMIC_MESSAGING_OPINION_LAB_FEEDBACK_CTA
                = "dynamic_messaging_opinionlab_feedback_cta";

        public static final String DYNAMIC_MESSAGING_REQUIRED_UPDATE
                = "dynamic_messaging_required_update";

        public static final String DYNAMIC_MESSAGING_TITLES_FOR_SCREENS
                = "dynamic_messaging_titles_for_screens";

        public static final String DYNAMIC_MESSAGING_ORDER_HISTORY
                = "dynamic_messaging_order_history";

        public static final String DYNAMIC_MESSAGING_ANONYMOUS_SIGN_IN_COPY
                ="dynamic_messaging_anonymous_sign_in_copy";

        public static final String DYNAMIC_MESSAGING_ANONYMOUS_SPLASH_SCREEN
                = "dynamic_messaging_anonymous_splash_screen";

        public static final String DYNAMIC_MESSAGING_ANONYMOUS_ANNOUNCEMENT_COPY
                = "dynamic_messaging_anonymous_announcement_copy";

        public static final String DYNAMIC_MESSAGING_EVERYDAY_PRO_ADVANTAGES
                = "dynamic_messaging_everyday_pro_advantages";

        public static final String DYNAMIC_MESSAGING_MAINTENANCE_SCREEN
                = "dynamic_messaging_maintenance_screen";

        /**
         * The required and recommended version keys differ only in their middle word, so swapping
         * the two constants swaps the value each reader gets.
         */
        public static final String REQUIRED_APP_VERSION_KEY = "android_required_version";

        public static final String RECOMMENDED_APP_VERSION_KEY = "android_recommended_version";

        /**
         * Unlike the two version keys above it, this one has no "android_" prefix.
         */
        public static final String REQUIRED_APP_VERSION_MESSAGE = "required_version_message";

        public RemoteConfigKeys() {
            throw new IllegalStateException("Utility class");
        }
    }

    /**
     * Like ExtraKeys, these carry the "com.evdarex.pro." prefix and must match between sender and
     * receiver.
     */
    public static final class HelpScreen {
        /**
         * The constants end in _ID_KEY while their values end in _RESOURCE_ID; sender and receiver
         * must both use the constant to get the exact string.
         */
        public static final String HELP_SCREEN_TEXT_ID_KEY = "com.evdarex.pro.HELP_SCREEN_TEXT_RESOURCE_ID";
        public static final String HELP_SCREEN_IMAGE_ID_KEY = "com.evdarex.pro.HELP_SCREEN_IMAGE_RESOURCE_ID";
        public static final String HELP_SCREEN_HEADING_ID_KEY = "com.evdarex.pro.HELP_SCREEN_HEADING_RESOURCE_ID";

        public static final String HELP_SCREEN_ANALYTICS_SCREEN_NAME_ID_KEY =
                "com.evdarex.pro.HELP_SCREEN_ANALYTICS_SCREEN_NAME_RESOURCE_ID";


        public HelpScreen() {
            throw new IllegalStateException("Utility class HelpScreen");
        }
    }
}
