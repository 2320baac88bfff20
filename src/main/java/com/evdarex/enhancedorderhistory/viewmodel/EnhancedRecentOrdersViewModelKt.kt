/*
 * Declares one file-private integer constant, visible only within this source file.
 */
package com.evdarex.enhancedorderhistory.viewmodel

private const val PAGE_TO_DOWNLOAD_FULL_ORDERS = 2
