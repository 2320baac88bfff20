/*
 * Contract for sending email details, optionally with an attachment type.
 */
package com.evdarex.pro.bid.core

interface SendEmailUseCase {
    suspend fun execute(emailDetails: EmailDetails, attachmentsType: AttachmentsType? = null)
}
