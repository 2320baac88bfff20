/*
 * Maps clicks on three fixed color tools to the resource ids of their URL or share message, and
 * logs each known click to analytics. A click is posted to viewButtonClicked or shareButtonClicked
 * as a tool's titleId and looked up in map. openBrowserIntent or openShareIntent then turns it
 * into a resource id, and posting null marks the click handled.
 */
package com.evdarex.pro.app.color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.evdarex.pro.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import javax.inject.Inject

class ColorToolkitViewModel @Inject constructor(
    val analytics: AnalyticsUsecase,
    val getString: GetStringUsecase
) : ViewModel() {

    val popular = ColorToolkitResourceModel(
        titleId = R.string.color_toolkit_popular_title,
        descriptionId = R.string.color_toolkit_popular_description,
        viewUrlId = R.string.popular_colors_url,
        shareMessageId = R.string.popular_colors_message,
        analyticsTagId = R.string.analytics_top_50
    )
    val order = ColorToolkitResourceModel(
        titleId = R.string.color_toolkit_order_title,
        descriptionId = R.string.color_toolkit_order_description,
        viewUrlId = R.string.color_chips_url,
        shareMessageId = R.string.color_chips_message,
        analyticsTagId = R.string.analytics_colorchip
    )
    val advice = ColorToolkitResourceModel(
        titleId = R.string.color_toolkit_advice_title,
        descriptionId = R.string.color_toolkit_advice_description,
        viewUrlId = R.string.color_expert_url,
        shareMessageId = R.string.color_expert_message,
        analyticsTagId = R.string.analytics_vcc
    )

    /**
     * Keyed by titleId, so posting order.titleId selects order and openBrowserIntent emits
     * R.string.color_chips_url.
     */
    val map = mapOf(
        popular.titleId to popular,
        order.titleId to order,
        advice.titleId to advice
    )

    /**
     * Holds the titleId of the tool whose view button was clicked, and null once the click is
     * handled.
     */
    val viewButtonClicked = MutableLiveData<Int?>()

    /**
     * An id missing from map gives empty_string instead of null, so observers receive a resource
     * id for every click; a handled click (null) gives null.
     */
    val openBrowserIntent: LiveData<Int?> = viewButtonClicked.map { id ->
        id?.let { map[it]?.viewUrlId ?: R.string.empty_string }
    }

    val shareButtonClicked = MutableLiveData<Int?>()

    /**
     * Same lookup as openBrowserIntent but emits shareMessageId, falling back to empty_string for
     * unknown ids.
     */
    val openShareIntent = shareButtonClicked.map { id ->
        id?.let { map[it]?.shareMessageId ?: R.string.empty_string }
    }

    init {
        // Logging is done here, not inside the maps, because a mapped LiveData only runs while it
        // has an active observer.
        viewButtonClicked.observeForever {
            // A null (handled) or unknown id finds no record, so nothing is logged.
            map[it]?.let { record ->
                logButtonClick(R.string.analytics_view_tools, record.analyticsTagId)
            }
        }
        shareButtonClicked.observeForever {
            map[it]?.let { record ->
                logButtonClick(R.string.analytics_share_tools, record.analyticsTagId)
            }
        }
    }

    /**
     * Sends one parameter, tool_selection, whose value is the text of eventTypeId resolved through
     * getString.
     */
    private fun logButtonClick(eventId: Int, eventTypeId: Int) {
        analytics.logEvent(
            eventResId = eventId,
            params = mapOf(
                R.string.analytics_tool_selection to getString.execute(eventTypeId)
            ))
    }

}
