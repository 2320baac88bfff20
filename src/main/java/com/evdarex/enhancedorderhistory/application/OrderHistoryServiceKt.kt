/*
 * Shared paging defaults: first page number 1 and page size 50.
 */
@file:JvmName("OrderHistoryServiceKt")

package com.evdarex.enhancedorderhistory.application

const val PAGE_NUMBER = 1

const val PAGE_SIZE = 50
