/*
 * Weakly holds a view and the same object as a Compose Owner. If the view is not an Owner, both
 * references start empty. Either getter returns null in that case, or after the view is
 * garbage-collected.
 */
package com.raltevo.android.tools_plugin.view;

import android.view.View;

import androidx.compose.ui.node.Owner;

import java.lang.ref.WeakReference;

public class OwnerViewRef {

    public WeakReference<View> viewRef;
    public WeakReference<Owner> ownerRef;

    public OwnerViewRef(View view) {
        Owner owner = null;
        View tmpViews = null;
        if (view instanceof Owner) {
            owner = (Owner) view;
            tmpViews = view;
        }
        ownerRef = new WeakReference<>(owner);
        viewRef = new WeakReference<>(tmpViews);
    }

    public View getView() {
        return viewRef.get();
    }

    public Owner getOwner() {
        return ownerRef.get();
    }
}
