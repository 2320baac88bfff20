package com.evdarex.pro.model.dictionary;

import com.evdarex.pro.R;

import java.util.HashMap;
import java.util.Map;

import com.melvinor.utils.StringUtils;

/**
 * Maps error keys from service responses to the title and detail string resources shown to the
 * user, plus flags for showing the code, the customer service prompt and a retry option.
 */
public enum ServiceErrorType {

    /**
     * Fallback returned by fromErrorKey for any key missing from MAP. It has no MAP entry of its
     * own, so it is reached only through that fallback or by direct reference.
     */
    UNKNOWN("000", R.string.error_title_err_generic, R.string.error_detail_err_generic, true ,false, false),
    /**
     * Has no MAP entry, so fromErrorKey never returns it. It is reached only by direct reference.
     */
    SERVICE_TIMEOUT("001", R.string.error_title_service_timeout, R.string.error_detail_service_timeout, false, false, false),

    // CPRW FIELD REQUIRED ERRORS
    ERR_GENERIC("401", R.string.error_title_err_generic, R.string.error_detail_err_generic, false ,true, false),
    /**
     * Each constant is positional: code, title resource, detail resource, showErrorCode,
     * showCustomerServiceCta, allowRetry. Swapping two booleans compiles fine but changes what the
     * error screen shows.
     */
    REQUEST_BODY_MALFORMED("402", R.string.error_title_request_body_malformed, R.string.error_detail_request_body_malformed, true, true, false),
    REQUEST_BODY_MISSING("403", R.string.error_title_request_body_missing, R.string.error_detail_request_body_missing, true, false, false),
    EMPTY_VALUE("404", R.string.error_title_empty_value, R.string.error_detail_empty_value, true, false, false),
    NUMERIC_VALUE("405", R.string.error_title_numeric_value, R.string.error_detail_numeric_value, true, false, false),
    MAX_LENGTH("406", R.string.error_title_max_length, R.string.error_detail_max_length, true, false, false),
    FORMAT_EMAIL("407", R.string.error_title_format_email, R.string.error_detail_format_email, true, false, false),
    FORMAT_PHONE("408", R.string.error_title_format_phone, R.string.error_detail_format_phone, true, false, false),
    PARAMETER_HAS_INVALID_CHARACTERS("409", R.string.error_title_parameter_has_invalid_characters, R.string.error_detail_parameter_has_invalid_characters, true, false, false),
    DBG_API_DO_PAYMENT_BAD_XDATE("410", R.string.error_title_dbg_api_do_payment_bad_xdate, R.string.error_detail_dbg_api_do_payment_bad_xdate, true, false, false),
    FORMAT_CC_EXP_DATE("411", R.string.error_title_format_cc_exp_date, R.string.error_detail_format_cc_exp_date, true, false, false),
    PAYMENT_TYPE_INVALID("412", R.string.error_title_payment_type_invalid, R.string.error_detail_payment_type_invalid, true, false, false),

    // CARTS ERRORS
    // Cart Payment failure, returned when an error occurs during retrieval of payment information for an existing cart
    CART_PAYMENT_NOT_FOUND("413", R.string.error_title_cart_payment_not_found, R.string.error_detail_cart_payment_not_found, true, false, false),
    // Cart Contact failure, returned when an error occurs during retrieval of contact information for an existing cart
    CART_CONTACT_NOT_FOUND("414", R.string.error_title_cart_contact_not_found, R.string.error_detail_cart_contact_not_found, true, false, false),
    // Cart bad standing failure
    CART_BAD_STANDING("415", R.string.error_title_cart_bad_standing, R.string.error_detail_cart_bad_standing, false, false, false),
    // Cart CC type invalid failure, returned when an invalid cc type is sent on save of payment method
    CC_TYPE_INVALID("416", R.string.error_title_cc_type_invalid, R.string.error_detail_cc_type_invalid, true, false, false),

    // Cart Authorization failure, returned when the current users password does not verify authorization
    CART_AUTHORIZATION_FAILED("420", R.string.error_title_cart_authorization_failed, R.string.error_detail_cart_authorization_failed, true, false, false),
    // Cart Create failure, returned when error is received while creating a cart
    CART_CREATE_FAILED("421", R.string.error_title_cart_create_failed, R.string.error_detail_cart_create_failed, true, true, false),
    // Cart Delete failure, returned when error is received while deleting a cart
    CART_DELETE_FAILED("422", R.string.error_title_cart_delete_failed, R.string.error_detail_cart_delete_failed, true, true, false),
    // Cart Order failure, returned when error is received while ordering a cart
    CART_ORDER_NOT_FOUND("423", R.string.error_title_cart_order_not_found, R.string.error_detail_cart_order_not_found, true, false, false),
    // Cart Calculate Required failure, returned when cart needs calculation and has not been calculated
    CART_CALCULATE_REQUIRED("424", R.string.error_title_cart_calculate_required, R.string.error_detail_cart_calculate_required, true, true, false),
    // Payment Authorization failure, returned when authorization fails during order
    PAYMENT_AUTHORIZATION_FAILED("425", R.string.error_title_payment_authorization_failed, R.string.error_detail_payment_authorization_failed, true, false, false),
    // Cart Account not set, returned when order is attempted but account is missing at the cart level
    CART_ACCOUNT_NOT_SET("426", R.string.error_title_cart_account_not_set, R.string.error_detail_cart_account_not_set, true, false, false),
    // Cart Lookup failure, returned when error is received while retrieving a cart
    CART_LOOKUP_FAILED("427", R.string.error_title_cart_lookup_failed, R.string.error_detail_cart_lookup_failed, true, true, false),
    // Cart Item Add failure, returned when error is received while adding a cart item
    CART_ITEM_ADD_FAILED("428", R.string.error_title_cart_item_add_failed, R.string.error_detail_cart_item_add_failed, true, true, false),
    // Cart Item Delete failure, returned when error is received while deleting a cart item
    CART_ITEM_DELETE_FAILED("429", R.string.error_title_cart_item_delete_failed, R.string.error_detail_cart_item_delete_failed, false, true, false),
    // Cart Item Update failure, returned when error is received while updating a cart item
    CART_ITEM_UPDATE_FAILED("430", R.string.error_title_cart_item_update_failed, R.string.error_detail_cart_item_update_failed, false, true, false),
    // Cart No Items failure, returned when no items exist in cart during order, calculate
    CART_NO_ITEMS("431", R.string.error_title_cart_no_items, R.string.error_detail_cart_no_items, true, false, false),
    // Cart Invalid Custom Color Params failure, returned when custom parameters not provided
    CART_INVALID_CUSTOM_COLOR_PARAMS("432", R.string.error_title_cart_invalid_custom_color_params, R.string.error_detail_cart_invalid_custom_color_params, true, false, false),
    // Cart Item Color invalid failure, returned when Item Color is not present in user contract
    CART_ITEM_COLOR_INVALID("433", R.string.error_title_cart_item_color_invalid, R.string.error_detail_cart_item_color_invalid, false, false, false),
    // Cart Custom Color invalid failure, returned when Custom Color is not present in user contract
    CART_CUSTOM_COLOR_INVALID("434", R.string.error_title_cart_custom_color_invalid, R.string.error_detail_cart_custom_color_invalid, true, false, false),
    // Cart Item not in contract failure, returned when item is not present in user contract
    CART_ITEM_NOT_IN_CONTRACT("435", R.string.error_title_cart_item_not_in_contract, R.string.error_detail_cart_item_not_in_contract, true, false, false),

    // STORE SERVICE ERRORS
    // Store lookup failure, returned when error is received from store service
    STORE_LOOKUP_FAILED("451", R.string.error_title_store_lookup_failed, R.string.error_detail_store_lookup_failed, true, true, false),
    // Store invalid failure
    STORE_INVALID("452", R.string.error_title_store_invalid, R.string.error_detail_store_invalid, true, false, false),
    // Delivery address invalid failure, shown with the store invalid texts
    DELIVERY_ADDRESS_INVALID("461", R.string.error_title_store_invalid, R.string.error_detail_store_invalid, true, false, false),

    // CPRW USER ACCOUNT
    // User account permissions failed, returned when error is received while retrieving user account permissions
    USER_ACCOUNT_PERMISSION_FAILED("462", R.string.error_title_permissions_cart, R.string.error_detail_permissions_cart, true, false, false),

    // CPRW GENERAL SERVICE ERRORS
    // CPRW Delivery get address failure, returned when error is received but no code exists from FPapi
    DELIVERY_GET_ADDRESS_GEN_ERR("501", R.string.error_title_delivery_get_address_gen_err, R.string.error_detail_delivery_get_address_gen_err, false,  true, false),
    // CPRW Delivery save address failure, returned when error is received but no code exists from FPapi
    DELIVERY_SAVE_ADDRESS_GEN_ERR("501", R.string.error_title_delivery_save_address_gen_err, R.string.error_detail_delivery_save_address_gen_err, false,  true, false),
    // CPRW Delivery confirm failure, returned when error is received but no code exists from FPapi
    DELIVERY_CONFIRM_DELIVERY_GEN_ERR("501", R.string.error_title_delivery_confirm_delivery_gen_err, R.string.error_detail_delivery_confirm_delivery_gen_err, false,  true, false),
    // CPRW Delivery service failure, returned when error is received but no code exists from FPapi
    DELIVERY_DESCARTES_SERVICE_GEN_ERR("501", R.string.error_title_delivery_descartes_service_gen_err, R.string.error_detail_delivery_descartes_service_gen_err, false,  true, false),
    // CPRW Cart get failure, returned when error is received but no code exists from FPapi
    CART_GET_GEN_ERR("501", R.string.error_title_cart_gen_error, R.string.error_detail_cart_gen_err, true,  true, false),
    // CPRW Cart delete failure, returned when error is received but no code exists from FPapi
    CART_DELETE_GEN_ERR("501", R.string.error_title_cart_delete_gen_error, R.string.error_detail_cart_delete_gen_err, true,  true, false),
    // CPRW Cart specific Add failure, returned when error is received but no code exists from FPapi
    CART_ITEM_ADD_GEN_ERR("501", R.string.error_title_cart_item_add_gen_error, R.string.error_detail_cart_item_add_gen_err, true,  true, false),
    // CPRW Cart specific Update failure, returned when error is received but no code exists from FPapi
    CART_ITEM_UPDATE_GEN_ERR("501", R.string.error_title_cart_item_update_gen_error, R.string.error_detail_cart_item_update_gen_err, true,  true, false),
    // CPRW Cart specific Delete failure, returned when error is received but no code exists from FPapi
    CART_ITEM_DELETE_GEN_ERR("501", R.string.error_title_cart_item_delete_gen_error, R.string.error_detail_cart_item_delete_gen_err, true,  true, false),
    // Method not implemented, returned when request for a method perfoms the action at a later point
    METHOD_NOT_IMPLEMENTED("502", R.string.error_title_method_not_implemented, R.string.error_detail_method_not_implemented, false,  true, false),

    // CPRW DELIVERY SERVICE ERRORS
    // CPRW Delivery Service failure during calling out Delivery service
    ERR_CALLING_DESCARTES_SERVICE("550", R.string.error_title_err_calling_descartes_service, R.string.error_detail_err_calling_descartes_service, false, false, false),
    // CPRW Delivery Service failure if the slot selected is not available
    ERR_SELECTED_SLOT_NOTAVAILABLE("551", R.string.error_title_err_selected_slot_notavailable, R.string.error_detail_err_selected_slot_notavailable, false, false, false),

    // CPRW COUPON SERVICE ERRORS
    // bad request- invalid data
    COUPON_SERVICE_ERROR_CPN1("CPN1", R.string.error_title_coupon_service_error_cpn1, R.string.error_detail_coupon_service_error_cpn1, true, false, false),
    // invalid coupon
    COUPON_SERVICE_ERROR_CPN2("CPN2", R.string.error_title_coupon_service_error_cpn2, R.string.error_detail_coupon_service_error_cpn2, true, false, false),
    // service unavailable
    COUPON_SERVICE_ERROR_CPN3("CPN3", R.string.error_title_coupon_service_error_cpn3, R.string.error_detail_coupon_service_error_cpn3, true, false, false),
    // matching error - cart not fullfilling requirement per contract information
    COUPON_SERVICE_ERROR_CPN4("CPN4", R.string.error_title_coupon_service_error_cpn4, R.string.error_detail_coupon_service_error_cpn4, true, false, false),
    // invalid coupon - coupon is not in active
    COUPON_SERVICE_ERROR_CPN5("CPN5", R.string.error_title_coupon_service_error_cpn5, R.string.error_detail_coupon_service_error_cpn5, true, false, false),
    // invalid coupon - coupon has been used more than allowed
    COUPON_SERVICE_ERROR_CPN6("CPN6", R.string.error_title_coupon_service_error_cpn6, R.string.error_detail_coupon_service_error_cpn6, true, false, false),
    // invalid coupon- coupon not applicable to cart
    COUPON_SERVICE_ERROR_CPN7("CPN7", R.string.error_title_coupon_service_error_cpn7, R.string.error_detail_coupon_service_error_cpn7, true, false, false),
    // invalid coupon- coupon has not started
    COUPON_SERVICE_ERROR_CPN8("CPN8", R.string.error_title_coupon_service_error_cpn8, R.string.error_detail_coupon_service_error_cpn8, true, false, false),
    // coupon not redeemable- coupon available for redemption value date
    COUPON_SERVICE_ERROR_CPN9("CPN9", R.string.error_title_coupon_service_error_cpn9, R.string.error_detail_coupon_service_error_cpn9, true, false, false),
    // no coupon -no available coupon found in cart
    COUPON_SERVICE_ERROR_CPN10("CPN10", R.string.error_title_coupon_service_error_cpn10, R.string.error_detail_coupon_service_error_cpn10, true, false, false),
    // coupon used is not a valid base64encoded value
    COUPON_SERVICE_ERROR_CPN11("CPN11", R.string.error_title_coupon_service_error_cpn11, R.string.error_detail_coupon_service_error_cpn11, true, false, false),
    // coupon has been redeemed
    COUPON_SERVICE_ERROR_CPN12("CPN12", R.string.error_title_coupon_service_error_cpn12, R.string.error_detail_coupon_service_error_cpn12, true, false, false),
    // coupon has been used in an order
    COUPON_SERVICE_ERROR_CPN13("CPN13", R.string.error_title_coupon_service_error_cpn13, R.string.error_detail_coupon_service_error_cpn13, true, false, false),
    // coupon has been redeemed
    COUPON_SERVICE_ERROR_CPN14("CPN14", R.string.error_title_coupon_service_error_cpn14, R.string.error_detail_coupon_service_error_cpn14, true, false, false),

    // SIGN-IN SERVICE ERRORS
    // Sign-in service failure that carries no localized message (GigyaServiceError)
    GIGYA_ERROR_CDC("CDC", R.string.error_title_err_generic, R.string.error_detail_err_generic, true, true, false),

    /**
     * The final boolean, allowRetry, is false for every constant above, so allowRetry() currently
     * returns false for every value.
     */
    ;

    /**
     * Lookup table for fromErrorKey. Keys must be lowercase with a leading underscore, because the
     * incoming key is lowercased before lookup and a key with uppercase letters could never match.
     * Codes such as "501" are shared by several constants, so a type cannot be found from its
     * code; this key is the only lookup.
     */
    public static final Map<String, ServiceErrorType> MAP = new HashMap<>();
    static {
        // Java initializes enum constants before this static block runs, so every constant is
        // available here. Reading MAP from the constructor would find it still null.
        MAP.put("_err_generic", ERR_GENERIC);
        MAP.put("_request_body_malformed", REQUEST_BODY_MALFORMED);
        MAP.put("_request_body_missing", REQUEST_BODY_MISSING);
        MAP.put("_empty_value", EMPTY_VALUE);
        MAP.put("_numeric_value", NUMERIC_VALUE);
        MAP.put("_max_length", MAX_LENGTH);
        MAP.put("_format_email", FORMAT_EMAIL);
        MAP.put("_format_phone", FORMAT_PHONE);
        MAP.put("_parameter_has_invalid_characters", PARAMETER_HAS_INVALID_CHARACTERS);
        MAP.put("_dbg_api_do_payment_bad_xdate", DBG_API_DO_PAYMENT_BAD_XDATE);
        MAP.put("_format_cc_exp_date", FORMAT_CC_EXP_DATE);
        MAP.put("_payment_type_invalid", PAYMENT_TYPE_INVALID);
        MAP.put("_cart_payment_not_found", CART_PAYMENT_NOT_FOUND);
        MAP.put("_cart_contact_not_found", CART_CONTACT_NOT_FOUND);
        MAP.put("_cart_bad_standing", CART_BAD_STANDING);
        MAP.put("_cc_type_invalid", CC_TYPE_INVALID);
        MAP.put("_cart_authorization_failed", CART_AUTHORIZATION_FAILED);
        MAP.put("_cart_create_failed", CART_CREATE_FAILED);
        MAP.put("_cart_delete_failed", CART_DELETE_FAILED);
        MAP.put("_cart_order_not_found", CART_ORDER_NOT_FOUND);
        MAP.put("_cart_calculate_required", CART_CALCULATE_REQUIRED);
        MAP.put("_payment_authorization_failed", PAYMENT_AUTHORIZATION_FAILED);
        MAP.put("_cart_account_not_set", CART_ACCOUNT_NOT_SET);
        MAP.put("_cart_lookup_failed", CART_LOOKUP_FAILED);
        MAP.put("_cart_item_add_failed", CART_ITEM_ADD_FAILED);
        MAP.put("_cart_item_delete_failed", CART_ITEM_DELETE_FAILED);
        MAP.put("_cart_item_update_failed", CART_ITEM_UPDATE_FAILED);
        MAP.put("_cart_no_items", CART_NO_ITEMS);
        MAP.put("_cart_invalid_custom_color_params", CART_INVALID_CUSTOM_COLOR_PARAMS);
        MAP.put("_cart_item_color_invalid", CART_ITEM_COLOR_INVALID);
        MAP.put("_cart_custom_color_invalid", CART_CUSTOM_COLOR_INVALID);
        MAP.put("_cart_item_not_in_contract", CART_ITEM_NOT_IN_CONTRACT);
        // The generic cart and delivery constants are keyed by name here even though they all
        // share code "501".
        MAP.put("_cart_get_gen_err", CART_GET_GEN_ERR);
        MAP.put("_cart_delete_gen_err", CART_DELETE_GEN_ERR);
        MAP.put("_cart_item_add_gen_err", CART_ITEM_ADD_GEN_ERR);
        MAP.put("_cart_item_update_gen_err", CART_ITEM_UPDATE_GEN_ERR);
        MAP.put("_cart_item_delete_gen_err", CART_ITEM_DELETE_GEN_ERR);
        MAP.put("_store_lookup_failed", STORE_LOOKUP_FAILED);
        MAP.put("_store_invalid", STORE_INVALID);
        MAP.put("_delivery_get_address_gen_err", DELIVERY_GET_ADDRESS_GEN_ERR);
        // This entry is not in the order the constants are declared; MAP is a HashMap, so
        // insertion order has no effect.
        MAP.put("_user_account_permission_failed", USER_ACCOUNT_PERMISSION_FAILED);
        MAP.put("_delivery_save_address_gen_err", DELIVERY_SAVE_ADDRESS_GEN_ERR);
        MAP.put("_delivery_confirm_delivery_gen_err", DELIVERY_CONFIRM_DELIVERY_GEN_ERR);
        MAP.put("_delivery_descartes_service_gen_err", DELIVERY_DESCARTES_SERVICE_GEN_ERR);
        MAP.put("_method_not_implemented", METHOD_NOT_IMPLEMENTED);
        MAP.put("_err_calling_descartes_service", ERR_CALLING_DESCARTES_SERVICE);
        MAP.put("_err_selected_slot_notavailable", ERR_SELECTED_SLOT_NOTAVAILABLE);
        // Coupon keys use the bare number, not the CPN prefix. For example
        // "_coupon_service_error_4" maps to the constant whose code is "CPN4".
        MAP.put("_coupon_service_error_1", COUPON_SERVICE_ERROR_CPN1);
        MAP.put("_coupon_service_error_2", COUPON_SERVICE_ERROR_CPN2);
        MAP.put("_coupon_service_error_3", COUPON_SERVICE_ERROR_CPN3);
        MAP.put("_coupon_service_error_4", COUPON_SERVICE_ERROR_CPN4);
        MAP.put("_coupon_service_error_5", COUPON_SERVICE_ERROR_CPN5);
        MAP.put("_coupon_service_error_6", COUPON_SERVICE_ERROR_CPN6);
        MAP.put("_coupon_service_error_7", COUPON_SERVICE_ERROR_CPN7);
        MAP.put("_coupon_service_error_8", COUPON_SERVICE_ERROR_CPN8);
        MAP.put("_coupon_service_error_9", COUPON_SERVICE_ERROR_CPN9);
        MAP.put("_coupon_service_error_10", COUPON_SERVICE_ERROR_CPN10);
        MAP.put("_coupon_service_error_11", COUPON_SERVICE_ERROR_CPN11);
        MAP.put("_coupon_service_error_12", COUPON_SERVICE_ERROR_CPN12);
        MAP.put("_coupon_service_error_13", COUPON_SERVICE_ERROR_CPN13);
        MAP.put("_coupon_service_error_14", COUPON_SERVICE_ERROR_CPN14);
    }

    /**
     * These public fields hold the same values the getters return, except for code: getCode reads
     * a null code as "", and reading the field directly skips that.
     */
    public String code;
    public int titleResourceId;
    public int detailResourceId;
    public boolean showErrorCode;
    public boolean showCustomerServiceCta;
    public boolean allowRetry;

    /**
     * Stores the positional arguments unchanged. Several constants share the same title and detail
     * resources; DELIVERY_ADDRESS_INVALID reuses the store invalid texts, for example.
     */
    ServiceErrorType(String code, int titleResourceId, int detailResourceId, boolean showErrorCode, boolean showCustomerServiceCta, boolean allowRetry){
        this.code = code;
        this.titleResourceId = titleResourceId;
        this.detailResourceId = detailResourceId;
        this.showErrorCode = showErrorCode;
        this.showCustomerServiceCta = showCustomerServiceCta;
        this.allowRetry = allowRetry;
    }

    /**
     * Case-insensitive lookup. "_CART_NO_ITEMS" and "_cart_no_items" both give CART_NO_ITEMS. Any
     * key without an entry, including an empty string, gives UNKNOWN, so the result is never null.
     * A null errorKey throws NullPointerException from toLowerCase.
     */
    public static ServiceErrorType fromErrorKey(String errorKey){
        ServiceErrorType result;
        // Lowercasing uses the default locale, and the same conversion is repeated on the get
        // below, so both calls see the same key.
        if (!MAP.containsKey(errorKey.toLowerCase())){
            result = UNKNOWN;
        } else {
            result = MAP.get(errorKey.toLowerCase());
        }
        return result;
    }

    /**
     * Returns false for every constant currently declared.
     */
    public boolean allowRetry() {
        return allowRetry;
    }


    /**
     * Returns the stored code, with null read as "".
     */
    public String getCode() {
        return StringUtils.nullToEmpty(code);
    }

    public int getDetailResourceId() {
        return detailResourceId;
    }

    public int getTitleResourceId() {
        return titleResourceId;
    }

    /**
     * True for the 401 code, the generic 501 codes, 502 and several cart and store lookup
     * failures. Every other constant returns false.
     */
    public boolean showCustomerServiceCta() {
        return showCustomerServiceCta;
    }

    /**
     * False for UNKNOWN's neighbour SERVICE_TIMEOUT, the delivery 501 and 550/551 codes, and a few
     * cart errors such as CART_BAD_STANDING. Those screens show no code.
     */
    public boolean showErrorCode() {
        return showErrorCode;
    }

}
