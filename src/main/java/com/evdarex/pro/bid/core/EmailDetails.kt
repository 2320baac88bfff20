package com.evdarex.pro.bid.core

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Represents the email details to be sent.
 *
 * @property addresses List of email addresses to send the email to.
 * @property subject The subject of the email.
 * @property body The body content of the email.
 * @property attachments List of attachments to include in the email.
 */
data class EmailDetails(
    val addresses: List<String> = listOf(),
    val subject: String = "",
    val body: String = "",
    val attachments: List<Uri> = listOf()
) {
    /**
     * Applies the email details to the provided [Intent].
     *
     * @param intent The intent to apply the email details to.
     * @param attachmentsType The type of attachments, required if attachments are provided.
     * @param context The context to access resources, like strings for error messages.
     */
    @Throws(SendEmailException.AttachmentTypeRequire::class)
    fun applyToIntent(intent: Intent, attachmentsType: AttachmentsType?, context: Context) {
        // Apply email addresses, subject, and body to the intent
        intent.putExtra(Intent.EXTRA_EMAIL, addresses.toTypedArray())
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)

        // Apply attachments if they exist
        if (attachments.isNotEmpty()) {
            // EXTRA_STREAM needs an ArrayList, so the list is copied into one.
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(attachments))
            // Assigning flags replaces any flags already on the intent. The read grant lets the
            // receiving app open the attachment URIs.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            if (attachmentsType != null) {
                intent.type = attachmentsType.type
            } else {
                // Addresses, subject, body and stream are already on the intent when this throws.
                throw SendEmailException.AttachmentTypeRequire(resources = context.resources)
            }
        }
    }
}
