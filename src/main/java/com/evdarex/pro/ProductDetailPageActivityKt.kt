/*
 * String keys for two views and a full-screen image route, exposed to Java as
 * ProductDetailPageActivityKt.
 */
@file:JvmName("ProductDetailPageActivityKt")

package com.evdarex.pro

const val EDIT_CONTAINERS_VIEW = "edit-containers-view"

const val PRODUCT_DETAIL_PAGE_VIEW = "product-detail-page-view"

const val ROUTE_FULL_SCREEN = "image/full-screen"
