/*
 * String resource ids for one color toolkit item's text, links and analytics tag.
 */
package com.evdarex.pro.app.color

import androidx.annotation.StringRes

data class ColorToolkitResourceModel(
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
    @StringRes val viewUrlId: Int,
    @StringRes val shareMessageId: Int,
    @StringRes val analyticsTagId: Int,
)
