/*
 * Groups email-sending errors; each nested class is an Exception whose message is a localized
 * string read when it is constructed.
 */
package com.evdarex.pro.bid.core

import android.content.res.Resources

import com.evdarex.pro.bid.R

sealed class SendEmailException {
    class AttachmentTypeRequire(val resources: Resources) : Exception(resources.getString(R.string.no_attachment_extension))
    class NoEmailsAppsFounded(val resources: Resources): Exception(resources.getString(R.string.no_email_app))
}
