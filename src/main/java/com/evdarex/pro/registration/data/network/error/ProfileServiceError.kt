/*
 * Error body returned by the profile service. baseLogMessage joins the top-level fields line by
 * line and leaves out the errors list.
 */
package com.evdarex.pro.registration.data.network.error

data class ProfileServiceError (
  val detailMessage: String?,
  val errors: List<Error>?,
  val status: Int,
  val timestamp: String,
  val title: String
) {
  val baseLogMessage: String
    get() =
          "status: $status,\n" +
          "timestamp: $timestamp,\n" +
          "title: $title,\n" +
          "detailMessage: $detailMessage"
}
