/*
 * Implements the external engine interface by delegating to helpers. A capture wraps the given
 * view with ComposeViews, takes the caller's start point or derives one from the bounds, and
 * passes both to treeRenderer. The resulting map can be rebuilt into a View through vhBuilder.
 * Masking rectangles are stored in and read back from maskerObject, and navigation hookup goes to
 * navigationTracker.
 */
package com.raltevo.android.tools.plugin

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import com.soltefen.mobile.external.plugins.ExternalAndroidEngine
import com.raltevo.android.tools_plugin.masking.MaskRegistry
import com.raltevo.android.tools_plugin.masking.ViewMasker
import com.raltevo.android.tools_plugin.navigation.NavigationTracker
import com.raltevo.android.tools_plugin.view.ComposeViews
import com.raltevo.android.tools_plugin.view.OwnerViewRef
import com.raltevo.android.vhbuildertools.VHBuilder

public class Engine : ExternalAndroidEngine {

    internal var maskerObject: MaskRegistry = MaskRegistry()
    internal var treeRenderer: ViewMasker = ViewMasker()

    private val navigationTracker = NavigationTracker()

    private val vhBuilder: VHBuilder = VHBuilder.getInstance()

    /**
     * When getVisibleComposeBounds returns null the point is (0, 0); with bounds whose bottom is
     * 840 it is (0, 840).
     */
    private fun getKeyboardPoint(ownerWrapper: OwnerViewRef): Point {
        val bounds = ComposeViews.getVisibleComposeBounds(ownerWrapper)
        val endPoint = bounds?.bottom ?: 0
        return Point(0, endPoint)
    }

    /**
     * Returns null when wrapOwnerView yields null, so both fetch paths and their View variants
     * then give null; a non-null parentStartPoint always wins over the computed point.
     */
    private fun getRenderTreeMap(parentStartPoint: Point? = null, pluginView: View?): Map<String, Any>? {
        // Validate ownerView
        val ownerWrapper = ComposeViews.wrapOwnerView(pluginView) ?: return null
        // Resolve point start
        val startPoint = parentStartPoint ?: getKeyboardPoint(ownerWrapper)
        return treeRenderer.captureSemanticsTree(startPoint, ownerWrapper)
    }

    override fun shouldExtractElementsValues(extractTextElementsValues: Boolean) {
        treeRenderer.setTextExtraction(extractTextElementsValues)
    }

    override fun shouldUseSemanticsNodes(useSemanticsNodes: Boolean) {
        treeRenderer.setCollapsedMode(useSemanticsNodes)
    }

    /**
     * A null map gives null without calling vhBuilder, which lets the View-returning fetch methods
     * chain directly on a failed capture.
     */
    override fun mapToPluginTree(pluginMapTree: Map<String, Any>?): View? {
        return pluginMapTree?.let { vhBuilder.buildFromMap(it) }
    }

    override fun isPluginContainerView(targetView: View?): Boolean {
        return ComposeViews.isComposeContainer(targetView)
    }

    override fun fetchDialogMapTree(parentStartPoint: Point?, pluginView: View?): Map<String, Any>? {
        return getRenderTreeMap(parentStartPoint, pluginView)
    }

    override fun fetchPluginTreeView(pluginView: View): View? {
        return mapToPluginTree(fetchMapTree(pluginView))
    }

    override fun fetchDialogPluginTreeView(parentStartPoint: Point?, pluginView: View?): View? {
        return mapToPluginTree(fetchDialogMapTree(parentStartPoint, pluginView))
    }

    override fun fetchMapTree(pluginView: View?): Map<String, Any>? {
        return getRenderTreeMap(pluginView = pluginView)
    }

    override fun getPluginContainerViewOrNull(targetView: View): View? {
        return ComposeViews.findComposeOwner(targetView)
    }

    /**
     * getRects returns null for an empty registry, so this yields null rather than an empty list
     * when nothing is masked.
     */
    override fun getOnlyGlaMaskingRect(): List<Rect>? {
        return maskerObject.getRects()?.values?.filterNotNull()?.toList()
    }

    public fun put(key: Int, view: View?, rect: Rect?) {
        this.maskerObject.putRect(key, view, rect)
    }

    public fun remove(key: Int) {
        this.maskerObject.removeRect(key)
    }

    public fun initNavigationListener(navController: Any?, delay: Int): Boolean {
        return this.navigationTracker.attachNavHost(navController, delay)
    }

    public companion object {

        private var instance: Engine? = null

        /**
         * Lazily creates the shared instance; the lock keeps two threads from each building one,
         * though the public constructor still allows other instances.
         */
        @Synchronized
        fun getInstance(): Engine {
            if (instance == null) {
                instance = Engine()
            }
            return instance!!
        }
    }
}
