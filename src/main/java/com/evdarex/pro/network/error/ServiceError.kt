/*
 * Turns a failed network call into one error record that callers read for a code, a type, a key
 * and a short display message. The HttpException constructor reads the error body as JSON and
 * keeps only the first listed error. Any other throwable keeps just its message, and a timeout is
 * detected from that text. The getters fill gaps with fallbacks: the HTTP status or the UNKNOWN
 * code for the code, and a caller-set custom message for the text.
 */
package com.evdarex.pro.network.error

import android.util.Log
import com.google.gson.Gson
import com.melvinor.utils.StringUtils
import com.evdarex.pro.network.dto.ErrorDTO
import com.evdarex.pro.network.dto.ErrorsDTO
import com.evdarex.pro.model.dictionary.ServiceErrorType
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.jvm.JvmStatic
import retrofit2.HttpException

open class ServiceError {
    /**
     * Falls back in order. An empty stored code with a 404 status returns "404". An empty code
     * with status 0 returns the UNKNOWN type's code.
     */
    var errorCode: String = ""
        get() {
            val errorCodeToReturn: String
            if (!StringUtils.isNullOrEmpty(field)) {
                errorCodeToReturn = StringUtils.nullToEmpty(field)
            } else if (httpStatusCode != 0) {
                errorCodeToReturn = Integer.toString(httpStatusCode)
            } else {
                errorCodeToReturn = ServiceErrorType.UNKNOWN.code
            }
            return errorCodeToReturn
        }
        protected set

    var serviceErrorType: ServiceErrorType = ServiceErrorType.UNKNOWN
        protected set

    /**
     * Only the two constructors that take an exception assign this.
     */
    lateinit var exception: Throwable
        private set

    var isUnAuthorizedException: Boolean = false
        private set

    var httpStatusCode: Int = 0
        protected set

    var errorKey: String? = null
        get() = StringUtils.nullToEmpty(field)
        private set

    private var errorDetail: String? = null

    /**
     * Used only when the HTTP detail or the exception message is empty.
     */
    private var customErrorMessage: String? = null

    var isHttpException: Boolean = false
        private set

    protected constructor() {
        errorCode = ""
        serviceErrorType = ServiceErrorType.UNKNOWN
    }

    /**
     * A non-timeout throwable leaves errorCode blank and httpStatusCode at 0, so the getter
     * reports the UNKNOWN code.
     */
    protected constructor(exception: Throwable) {
        errorCode = ""
        serviceErrorType = ServiceErrorType.UNKNOWN
        this.exception = exception
        // Exceptions whose message mentions a timeout (e.g. SocketTimeoutException) are treated as service timeouts.
        if (StringUtils.nullToEmpty(exception.message).lowercase(Locale.getDefault()).contains("timeout")) {
            serviceErrorType = ServiceErrorType.SERVICE_TIMEOUT
            errorCode = serviceErrorType.code
        }
    }

    protected constructor(httpException: HttpException) {
        errorCode = ""
        serviceErrorType = ServiceErrorType.UNKNOWN
        var errorsDTO = ErrorsDTO()

        try {
            // The 401 flag is set before the body is read, so it survives an IOException while
            // reading.
            if (httpException.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                isUnAuthorizedException = true
            }

            // string() consumes the body, so it is read once and reused through errorBodyStr.
            val errorBody = httpException.response()!!.errorBody()!!
            val errorBodyStr = errorBody.string()
            if (!errorBodyStr.isEmpty()) {
                val gson = Gson()
                val json = errorBodyStr
                try {
                    errorsDTO = gson.fromJson(json, ErrorsDTO::class.java)
                } catch (e: Exception) {
                    // An unparsable body leaves the default, empty ErrorsDTO in place.
                }

            }
        } catch (e: IOException) {
            Log.w(LOG_TAG, "IOException while trying to parse...exception!")
        }

        // An empty or unparsable body yields a default ErrorDTO, so the fields below take its
        // defaults.
        val errorDTO: ErrorDTO
        if (!errorsDTO.errors.isEmpty()) {
            errorDTO = errorsDTO.errors[0]
        } else {
            errorDTO = ErrorDTO()
        }

        exception = httpException
        httpStatusCode = httpException.code()
        errorCode = errorDTO.code
        errorKey = errorDTO.key
        errorDetail = errorDTO.detail
        // An empty detail is replaced by the DTO's errorMessage field.
        if (errorDetail!!.length == 0) errorDetail = errorDTO.errorMessage

        isHttpException = true
        // The type comes from the error key, not the HTTP status.
        serviceErrorType = ServiceErrorType.fromErrorKey(errorKey!!)
    }

    fun setCustomErrorMessage(customErrorMessage: String) {
        this.customErrorMessage = customErrorMessage
    }

    /**
     * For HTTP errors the text is the parsed detail; otherwise it is the exception message. If
     * that is empty, the custom message is used, then an empty string. A 150-character detail
     * comes back as its first 100 characters.
     */
    val errorMessage: String
        get() {
            var errorMessageToReturn: String? = null

            if (isHttpException) {
                errorMessageToReturn = errorDetail!!
            } else {
                // This is for non-http exceptions
                errorMessageToReturn = StringUtils.nullToEmpty(exception.message)
            }

            if (StringUtils.isNullOrEmpty(errorMessageToReturn)) {
                errorMessageToReturn = customErrorMessage
                if (errorMessageToReturn == null) {
                    errorMessageToReturn = ""
                }
            }

            errorMessageToReturn = StringUtils.nullToEmpty(errorMessageToReturn)
            // Messages are capped at 100 characters.
            if (errorMessageToReturn.length > 100) {
                errorMessageToReturn = errorMessageToReturn.substring(0, 100)
            }

            return errorMessageToReturn
        }

    companion object {
        private val LOG_TAG = ServiceError::class.java.name

        /**
         * Smart casting picks the HttpException constructor in the first branch and the Throwable
         * constructor in the second, even though the calls look alike.
         */
        @JvmStatic
        fun fromException(exception: Throwable): ServiceError {
            if (exception is HttpException) {
                return ServiceError(exception)
            } else {
                return ServiceError(exception)
            }
        }

        @JvmStatic
        fun unauthorizedError(): ServiceError {
            // The message-less Exception makes errorMessage fall back to any custom message, and
            // serviceErrorType stays UNKNOWN.
            val error = ServiceError(Exception())
            error.isUnAuthorizedException = true
            return error
        }
    }
}
