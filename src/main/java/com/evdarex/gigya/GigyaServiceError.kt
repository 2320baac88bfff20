/*
 * Turns a possibly null Gigya SDK error into a ServiceError. When the error has no localized
 * message, it sets the CDC error type and its code. The Gigya error code becomes the HTTP status,
 * and longer codes are cut down to their leading status digits.
 */
package com.evdarex.gigya

import com.gigya.android.sdk.network.GigyaError
import com.melvinor.utils.StringUtils
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.model.dictionary.ServiceErrorType

class GigyaServiceError private constructor(gigyaError: GigyaError?) : ServiceError() {
    companion object {
        private const val HTTP_STATUS_CODE_COMPARE = 1000

        @JvmStatic
        fun fromGigyaError(gigyaError: GigyaError?): ServiceError {
            return GigyaServiceError(gigyaError)
        }
    }

    init {
        if (gigyaError != null && StringUtils.isNullOrEmpty(gigyaError.localizedMessage)) {
            serviceErrorType = ServiceErrorType.GIGYA_ERROR_CDC
            errorCode = serviceErrorType!!.code
        }
        // A null Gigya error leaves the inherited status unchanged.
        httpStatusCode = gigyaError?.errorCode ?: httpStatusCode
        // Extended Gigya error codes are reduced to their leading HTTP status part
        if (httpStatusCode > HTTP_STATUS_CODE_COMPARE) {
            // For example, 403042 becomes 403 through integer division by 1000. A value of exactly
            // 1000 is not divided.
            httpStatusCode = (httpStatusCode / HTTP_STATUS_CODE_COMPARE)
        }
    }
}
