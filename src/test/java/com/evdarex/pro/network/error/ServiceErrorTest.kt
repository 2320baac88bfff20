/*
 * Checks how failures become ServiceError values. HTTP errors built by httpError are read from
 * their JSON body, other exceptions are mapped by type, and toFormattedThrowable turns a profile
 * error body into a readable message.
 */
package com.evdarex.pro.network.error

import com.evdarex.pro.R
import com.evdarex.pro.model.dictionary.ServiceErrorType
import com.evdarex.pro.registration.data.network.error.toFormattedThrowable
import java.net.SocketTimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ServiceErrorTest {

    /**
     * Wraps a status and a raw body in the HttpException that Retrofit raises for an unsuccessful
     * response.
     */
    private fun httpError(status: Int, body: String) =
        HttpException(Response.error<Any>(status, body.toResponseBody()))

    @Test
    fun httpErrorTakesTypeFromTheKeyAndMessageFromTheDetailOrElseTheErrorMessage() {
        // The key "_CART_NO_ITEMS" maps to CART_NO_ITEMS, and "detail" wins over "errorMessage".
        val withDetail = ServiceError.fromException(httpError(400,
            """{"errors":[{"code":"431","key":"_CART_NO_ITEMS","detail":"Your cart is empty","errorMessage":"ignored"}]}"""))
        assertEquals(ServiceErrorType.CART_NO_ITEMS, withDetail.serviceErrorType)
        assertEquals(R.string.error_detail_cart_no_items, withDetail.serviceErrorType.detailResourceId)
        assertEquals("431", withDetail.errorCode)
        assertEquals("Your cart is empty", withDetail.errorMessage)
        assertFalse(withDetail.isUnAuthorizedException)

        // With no "code" the error code falls back to the status, "401", and an unknown key gives
        // UNKNOWN; a 401 is flagged as unauthorized.
        val withoutDetail = ServiceError.fromException(httpError(401,
            """{"errors":[{"key":"_no_such_key","errorMessage":"Sign in again"}]}"""))
        assertEquals(ServiceErrorType.UNKNOWN, withoutDetail.serviceErrorType)
        assertEquals("Sign in again", withoutDetail.errorMessage)
        assertEquals("401", withoutDetail.errorCode)
        assertTrue(withoutDetail.isUnAuthorizedException)
    }

    @Test
    fun aProfileServiceErrorBodyIsFormattedForTheLog() {
        val error = httpError(400, """{"status":400,"timestamp":"2024-05-01","title":"Bad Request","detailMessage":"Invalid",
            "errors":[{"field":"email","message":"taken","rejectedValue":"a@b.co"}]}""")
        // Each error entry is printed as a brace block with tab-indented lines, rejectedValue
        // before message whatever the order in the body.
        assertEquals("status: 400,\ntimestamp: 2024-05-01,\ntitle: Bad Request,\ndetailMessage: Invalid,\nErrors:\n" +
            "{\n\tfield: email,\n\trejectedValue: a@b.co,\n\tmessage: taken\n}\n", error.toFormattedThrowable().message)
    }

    @Test
    fun otherFailuresUseTheExceptionMessageThenTheCustomMessage() {
        val timeout = ServiceError.fromException(SocketTimeoutException("connect timeout"))
        assertEquals(ServiceErrorType.SERVICE_TIMEOUT, timeout.serviceErrorType)
        assertEquals("001", timeout.errorCode)
        assertEquals("connect timeout", timeout.errorMessage)

        // A message of 150 characters is cut to 100; a generic exception gets code "000", a
        // timeout "001".
        val long = ServiceError.fromException(IllegalStateException("x".repeat(150)))
        assertEquals(100, long.errorMessage.length)
        assertEquals("000", long.errorCode)

        // An unauthorized error carries no message until setCustomErrorMessage sets one.
        val unauthorized = ServiceError.unauthorizedError()
        assertEquals("", unauthorized.errorMessage)
        unauthorized.setCustomErrorMessage("Please sign in")
        assertEquals("Please sign in", unauthorized.errorMessage)
        assertTrue(unauthorized.isUnAuthorizedException)
    }
}
