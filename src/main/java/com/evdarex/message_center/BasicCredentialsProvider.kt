/*
 * Supplies message center credentials on request, possibly returning null.
 */
package com.evdarex.message_center

interface BasicCredentialsProvider {
    fun get(): MessageCenterCredentials?
}
