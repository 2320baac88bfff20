/*
 * Binds a web view screen section made of a Compose top bar, a messages container, a refresh
 * button and a WebView. All of them are inflated directly into a parent, which then serves as the
 * root. inflate requires that parent, adds the layout's views to it and binds the parent. bind can
 * also be called on any view whose descendants carry these ids. All four views are required, and
 * the first one missing makes bind throw with its resource name.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class IncludeWebViewLayoutBinding implements ViewBinding {
    /**
     * This is the parent or the view given to bind; the layout's views are its descendants, not a
     * separate root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ComposeView composeTopBar;

    @NonNull
    public final RelativeLayout messagesContainer;

    @NonNull
    public final AppCompatImageButton refreshButton;

    @NonNull
    public final WebView webView;

    private IncludeWebViewLayoutBinding(@NonNull View rootView, @NonNull ComposeView composeTopBar,
            @NonNull RelativeLayout messagesContainer, @NonNull AppCompatImageButton refreshButton,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.composeTopBar = composeTopBar;
        this.messagesContainer = messagesContainer;
        this.refreshButton = refreshButton;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so a null parent is rejected here with the parameter
        // name before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches because parent is non-null. The return value is dropped, and parent is searched
        // instead.
        inflater.inflate(R.layout.include_web_view_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static IncludeWebViewLayoutBinding bind(@NonNull View rootView) {
        // id tracks the id being looked up, so a break leaves it naming the missing view for the
        // message below. For example, a layout without refreshButton exits with id equal to
        // R.id.refreshButton, after composeTopBar and messagesContainer were already found.
        int id;
        missingId: {
            id = R.id.composeTopBar;
            ComposeView composeTopBar = ViewBindings.findChildViewById(rootView, id);
            if (composeTopBar == null) {
                break missingId;
            }
            id = R.id.messagesContainer;
            RelativeLayout messagesContainer = ViewBindings.findChildViewById(rootView, id);
            if (messagesContainer == null) {
                break missingId;
            }
            id = R.id.refreshButton;
            AppCompatImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new IncludeWebViewLayoutBinding(rootView, composeTopBar, messagesContainer, refreshButton, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
