// A stand-in for the session-recording SDK's ExternalAndroidEngine (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile.external.plugins;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.soltefen.mobile.Glassbox;

import java.util.List;
import java.util.Map;

/** What the recorder asks a plugin's engine: view trees as maps or views, and the masked areas. */
public interface ExternalAndroidEngine extends Glassbox.ExternalPlatformEngine {

    void shouldExtractElementsValues(boolean extractTextElementsValues);

    void shouldUseSemanticsNodes(boolean useSemanticsNodes);

    View mapToPluginTree(Map<String, Object> pluginMapTree);

    boolean isPluginContainerView(View targetView);

    Map<String, Object> fetchDialogMapTree(Point parentStartPoint, View pluginView);

    View fetchPluginTreeView(View pluginView);

    View fetchDialogPluginTreeView(Point parentStartPoint, View pluginView);

    Map<String, Object> fetchMapTree(View pluginView);

    View getPluginContainerViewOrNull(View targetView);

    List<Rect> getOnlyGlaMaskingRect();
}
