/*
 * Keeps masking rectangles keyed by integer id. putRect ignores calls with a null view or rect,
 * stores the rect as given when the view's context is an Activity, and otherwise shifts it by the
 * view's on-screen position first; a repeated key overwrites the earlier rect. removeRect logs and
 * ignores unknown keys, and getRects hands out the live map, or null when it is empty.
 */
package com.raltevo.android.tools_plugin.masking

import android.app.Activity
import android.graphics.Rect
import android.view.View
import com.soltefen.mobile.logging.LogFactory
import com.soltefen.mobile.logging.Logger
import java.util.HashMap

public class MaskRegistry {
    private val rectsByKey: HashMap<Int, Rect> = HashMap()

    public fun getRects(): HashMap<Int, Rect>? =
        rectsByKey.takeIf { it.isNotEmpty() }


    /**
     * Any context that is not itself an Activity instance, including a wrapper around one, counts
     * as a dialog here.
     */
    private fun isDialogView(view: View): Boolean {
        return view.context !is Activity
    }

    /**
     * Example: a view on screen at (40, 100) with rect (10, 20, 60, 50) gives (50, 120, 100, 150),
     * keeping the 50 by 30 size.
     */
    private fun toScreenRect(view: View, rect: Rect): Rect {
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)

        val left = loc[0] + rect.left
        val top = loc[1] + rect.top
        val width = rect.width()
        val height = rect.height()

        return Rect(left, top, left + width, top + height)
    }

    public fun removeRect(key: Int) {
        if (!rectsByKey.containsKey(key)) {
            logger.log('e', "Error key $key on activity map NOT registered")
            return
        }

        logger.log('d', "removed ExternalPlugin key $key")
        rectsByKey.remove(key)
    }

    public fun putRect(key: Int, view: View?, rect: Rect?) {
        if (view == null) {
            logger.log('d', "View parent of key %s is null!", key)
            return
        }
        if (rect == null) {
            logger.log(
                'd',
                "Rect of view $view is of key $key is NULL! put action is canceled",
                key
            )
            return
        }
        if (!isDialogView(view)) {
            logger.log('d', "updating LayoutInfo key: $key rect coordinates: $rect")
            rectsByKey[key] = rect
        } else {
            val screenRect = toScreenRect(view, rect)
            logger.log(
                'd',
                "updating Dialogs LayoutInfo key: $key rect coordinates (original): $rect, Post converting: $screenRect"
            )
            rectsByKey[key] = screenRect
        }
    }

    private companion object {
        val logger: Logger = LogFactory.getLogger(MaskRegistry::class.java)
    }
}
