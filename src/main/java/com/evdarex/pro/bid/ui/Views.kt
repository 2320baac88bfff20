/*
 * Collects view helpers: inflating layouts into parents, detecting the end of a RecyclerView
 * scroll, coloring text, adding labeled rows to LinearLayouts, toggling visibility, cropping
 * Picasso images, setting text without firing a watcher, and lazily creating a view binding. The
 * row builders rely on addChild, which inflates against the parent so layout params apply and then
 * attaches the view. Several helpers assume the view's context is an Activity.
 */
package com.evdarex.pro.bid.ui

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.ui.image.DEFAULT_IMAGE_CORNER_RADIUS
import com.evdarex.pro.bid.ui.image.RoundedTransformation
import com.squareup.picasso.RequestCreator
import java.util.Locale

fun <V : View> ViewGroup.inflate(@LayoutRes layoutId: Int): V {
    // Passing false for attachToRoot applies the parent's layout params without attaching the
    // view. The cast is unchecked, so a wrong type only fails where the result is used.
    return (LayoutInflater.from(context).inflate(layoutId, this, false)) as V
}

fun <T : View> ViewGroup.addChild(@LayoutRes resource: Int, index: Int = -1): T {
    val view = inflate<T>(resource)
    // The default index of -1 appends the view after the existing children.
    addView(view, index)
    return view
}

fun RecyclerView.setOnScrolledToEnd(onScrolledToEnd: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // This fires only when the list cannot move further down and scrolling has stopped, so
            // it runs once per scroll that ends at the bottom, not on every frame.
            if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrolledToEnd()
            }
        }
    })
}

fun RecyclerView.initLayoutAnimation() {
    layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation)
    scheduleLayoutAnimation()
}

fun Context.coloredText(text: CharSequence, @ColorRes colorResId: Int): CharSequence {
    val spannable = createSpannable(text)
    // The span covers the whole text from 0 to length, and EXCLUSIVE_EXCLUSIVE leaves text
    // inserted at either edge uncolored.
    spannable.setSpan(
        ForegroundColorSpan(resources.getColor(colorResId)),
        0,
        text.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun createSpannable(text: CharSequence) = SpannableString(text)

fun LinearLayout.addAreaSection(@StringRes labelResId: Int, value: String, maxAllowedLines: Int? = null, forceEnglish: Boolean? = false) {
    addChild<LinearLayout>(R.layout.area_list_item_section_layout).apply {
        // The locale change runs only when forceEnglish is true. It casts the context to Activity,
        // which throws if the context is not one.
        forceEnglish?.let { if (it) getContextAsActivity().setLocale(Locale.US) }
        findViewById<TextView>(R.id.section_label).text = context.getString(labelResId)
        with(findViewById<TextView>(R.id.section_value)) {
            text = value
            maxAllowedLines?.let { this.maxLines = maxAllowedLines }
            // An empty value hides only the value view; the label stays visible.
            if (value.isEmpty()) {
                visibility = View.GONE
            }
        }
    }
}

fun LinearLayout.addTaskPricingRow(name: String, subtotal: String, action: () -> Unit) {
    addChild<LinearLayout>(R.layout.task_price_row).apply {
        findViewById<TextView>(R.id.taskName_textView).text = name
        findViewById<TextView>(R.id.taskSubtotal_textView).text = subtotal
        // Only the subtotal view is clickable, not the task name.
        findViewById<TextView>(R.id.taskSubtotal_textView).setOnClickListener {
            action()
        }
    }
}

fun View.setDiscardConfirmedListener(onConfirm: () -> Unit) {
    // onConfirm is passed to the context's discardClicked instead of being run on click.
    setOnClickListener { context.discardClicked(onConfirm) }
}

fun View.setSaveClickListener(onClick: () -> Unit) {
    setOnClickListener {
        onClick()
    }
}

/**
 * fit() defers loading until the target view has a measured size, then the image is center-cropped
 * and rounded.
 */
fun RequestCreator.roundAndCrop(): RequestCreator = fit().centerCrop().transform(RoundedTransformation(DEFAULT_IMAGE_CORNER_RADIUS, 0))

fun View.getContextAsActivity(): Activity {
    return (context as Activity)
}

fun TextInputEditText.setCursorAtTheEnd() {
    text?.let {
        if (it.isNotEmpty()) {
            // The expression equals the text length, so for "abc" the cursor goes to 3, after the
            // last character. Empty text is skipped.
            setSelection(it.length - 1 + 1)
        }
    }
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun TextInputEditText.setWatchedText(value: String, textWatcher: TextWatcher) {
    // Detaching first stops the programmatic setText from reaching the watcher. The same watcher
    // instance must be passed for the removal to take effect.
    removeTextChangedListener(textWatcher)
    setText(value)
    addTextChangedListener(textWatcher)
}

fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater).also { setContentView(it.root) }
    }
