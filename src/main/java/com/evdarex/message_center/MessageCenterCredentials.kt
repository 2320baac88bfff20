/*
 * Holds a nullable message center user id and password, each defaulting to empty.
 */
package com.evdarex.message_center

data class MessageCenterCredentials(val userId: String? = "", val userPassword: String? = "")
