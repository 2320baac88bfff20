/*
 * Gives ImageAndTextButton its content by inflating R.layout.button_text_and_image into itself the
 * first time onFinishInflate runs. The constructors register the instance as a listener on its
 * private OnViewChangedNotifier. The notify call after inflation reaches onViewChanged, which
 * looks up rootView, imageView and textView and then calls initViews. build creates an instance in
 * code and calls onFinishInflate at once, so its children exist before it is returned.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageAndTextButton_ extends ImageAndTextButton implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ImageAndTextButton_(Context context) {
        super(context);
        init_();
    }

    public ImageAndTextButton_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ImageAndTextButton build(Context context) {
        ImageAndTextButton_ instance = new ImageAndTextButton_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // The flag makes inflation happen once per instance, so calling onFinishInflate from build
        // and again later does not stack layouts.
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.button_text_and_image, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration always goes to the current static notifier, so it is pointed at this
        // instance's notifier for one call and then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static ImageAndTextButton build(Context context, AttributeSet attrs) {
        ImageAndTextButton_ instance = new ImageAndTextButton_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rootView = (ViewGroup) hasViews.internalFindViewById(R.id.rootView);
        imageView = (AppCompatImageView) hasViews.internalFindViewById(R.id.imageView);
        textView = (AppCompatTextView) hasViews.internalFindViewById(R.id.textView);
        // Runs last because initViews writes to the fields bound just above.
        initViews();
    }

}
