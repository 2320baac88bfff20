/*
 * Holds direct references to Compose, activity and navigation classes, each behind a static method
 * that ReflectionLookup reaches by reflection. The int parameters are never read. The methods
 * differ only in parameter count (zero, one, two, three and four), and ReflectionLookup's calls
 * pass exactly those counts.
 */
package com.raltevo.android.tools_plugin.view;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringElement;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.Owner;
import androidx.navigation.NavHostController;

import com.raltevo.android.tools_plugin.navhost.NavControllerBridge;
import com.raltevo.android.tools_plugin.navhost.NavHostBridge;

@SuppressWarnings({"unused"})
public class ClassRegistry {
    static {
        getActivityClass();
        getOwnerClass(0);
        createNavWrapper(null, 0);
        getTextElementClass(0, 1, 2);
        getNodeChainClass(0, 1, 2, 3);
    }

    // Returns null unless the argument is a NavHostController; anything thrown while building the
    // bridge is swallowed and also gives null.
    public static NavHostBridge createNavWrapper(Object navController, int className) {
        NavHostBridge wrapper = null;
        try {
            if (navController instanceof NavHostController) {
                wrapper = new NavControllerBridge(navController);
            }

        } catch (Throwable ignore) {
        }
        return wrapper;
    }

    public static Class<?> getActivityClass() {
        return ComponentActivity.class;
    }

    public static Class<?> getOwnerClass(int className) {
        return Owner.class;
    }

    public static Class<?> getTextElementClass(int _1, int _2, int _3) {
        return TextAnnotatedStringElement.class;
    }

    public static Class<?> getNodeChainClass(int _1, int _2, int _3, int _4) {
        return NodeChain.class;
    }
}
