/*
 * Recognizes Retrofit HTTP 400 failures and supplies a ready-made 400 HttpException.
 */
package com.evdarex.pro.network

import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.HttpException
import retrofit2.Response

val mockBadRequest = HttpException(Response.error<Any>(400, "mock bad request".toResponseBody()))

fun Exception.isBadRequest() = this is HttpException && this.response()?.code() == 400
