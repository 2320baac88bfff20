/*
 * Turns an HttpException's error body into readable text. toProfileServiceError reads and parses
 * the body, toFormattedString renders the base message plus one block per field error, and
 * toFormattedThrowable wraps that text.
 */
package com.evdarex.pro.registration.data.network.error

import com.evdarex.pro.network.getMoshi
import com.squareup.moshi.Moshi

import kotlin.io.readText

import retrofit2.HttpException

fun HttpException.toFormattedThrowable() : Throwable {
  // When the body can't be parsed, the message is null and the Throwable carries no message or
  // cause.
  return Throwable(message = this.toFormattedString())
}

fun HttpException.toFormattedString(
  builder: StringBuilder = StringBuilder()
): String? {
  val response = this.toProfileServiceError()

  return when {
    // "== true" sends a null response, a null list or an empty list to the else branch.
    response?.errors?.isNotEmpty() == true -> {
      builder.append(response.baseLogMessage).appendLine(",")
      builder.appendLine("Errors:")
      response.errors.forEach { profileServiceError ->
        with (builder) {
          appendLine("{")
          appendLine("\tfield: ${profileServiceError.field},")
          appendLine("\trejectedValue: ${profileServiceError.rejectedValue},")
          append("\tmessage: ${profileServiceError.message}")
          // Blocks are separated by commas; the final message ends with a plain newline instead.
          if (response.errors.last() != profileServiceError) {
            appendLine(",")
          } else append("\n")
          appendLine("}")
        }
      }
      // Any text already in a passed-in builder stays at the start of the result.
      builder.toString()
    }
    else -> {
      // Null when parsing failed; otherwise only the base fields.
      response?.baseLogMessage
    }
  }
}

// Parses the error body; returns null when it is missing, unparsable or lacks required fields.
fun HttpException.toProfileServiceError(): ProfileServiceError? {
  return try {
    val errorBody = response()?.errorBody()
    val json = errorBody?.charStream()?.readText()
    val response = json?.let {
      val moshi: Moshi = getMoshi()
      try {
        moshi.adapter(ProfileServiceError::class.java).fromJson(it)
      } catch (exception: ClassCastException) {
        null
      }
    }
    // A failed check throws IllegalStateException, which the outer catch turns into null; a null
    // response fails the first check.
    checkNotNull(response?.status) {
      "Status field in NetworkErrorResponse is set to null"
    }
    checkNotNull(response?.timestamp) {
      "Timestamp field in NetworkErrorResponse is set to null"
    }
    checkNotNull(response?.title) {
      "Title field in NetworkErrorResponse is set to null"
    }
    response
  } catch (e: Exception) {
    null
  }
}
