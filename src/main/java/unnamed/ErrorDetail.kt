package unnamed

/**
 * code is compared with ErrorCode.code to recognise known errors.
 */
data class ErrorDetail(
    val code: String,
    val detail: String
)
