/*
 * Holds the intent extra key naming the category that CategoryListActivity opens with.
 */
package com.evdarex.pro

const val FIREBASE_CATEGORY = "firebase_category"
