/*
 * Maps attachment kinds to MIME type strings, which EmailDetails sets as the intent type when
 * attachments exist.
 */
package com.evdarex.pro.bid.core

/**
 *  Enum class for attachments types
 */
enum class AttachmentsType(val type: String) {
    PLAIN("text/plain"),
    RTC("text/rtf"),
    HTML("text/html"),
    JSON("text/json"),
    JPG("image/jpg"),
    PNG("image/png"),
    GIF("image/gif"),
    MP4("video/mp4"),
    THREE_GP("video/3gp"),
    PDF("application/pdf")
}
