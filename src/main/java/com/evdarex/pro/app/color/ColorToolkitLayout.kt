/*
 * A LinearLayout that shows three color toolkit items (popular, advice, order), filled from
 * ColorToolkitResourceModel values held by a view model scoped to the host activity. When it is
 * attached, it injects its dependencies and sets each item's title and description. Each view and
 * share button posts that item's titleId into the view model. It also observes the view model's
 * browser and share outputs and opens the matching intent. Injection must run before viewModel or
 * resourceMap is first read, because both are lazy and need viewModelProvider.
 */
package com.evdarex.pro.app.color

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.evdarex.base.ui.setEdgedWindowPaddingColor
import com.evdarex.pro.databinding.ColorToolkitItemLayoutBinding
import com.evdarex.pro.databinding.ColorToolkitLayoutBinding
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.util.activity
import com.evdarex.pro.util.viewModel
import javax.inject.Inject
import javax.inject.Provider

class ColorToolkitLayout(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    @Inject
    lateinit var viewModelProvider: Provider<ColorToolkitViewModel>

    private val binding: ColorToolkitLayoutBinding by lazy { ColorToolkitLayoutBinding.bind(this) }
    /**
     * The provider is first read when viewModel is first used, which happens after inject in
     * onAttachedToWindow.
     */
    private val viewModel: ColorToolkitViewModel by (activity() as ViewModelStoreOwner).viewModel {
        viewModelProvider.get()
    }
    private val lifecycleOwner: LifecycleOwner = (activity() as LifecycleOwner)
    val resourceMap: Map<ColorToolkitItemLayoutBinding, ColorToolkitResourceModel> by lazy {
        mapOf(
            binding.colorToolkitPopular to viewModel.popular,
            binding.colorToolkitAdvice to viewModel.advice,
            binding.colorToolkitOrder to viewModel.order,
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setEdgedWindowPaddingColor(activity().window, hasBottom = true, hasTop = false)
        // In the layout editor preview, only the window padding is applied; no injection, view
        // model or observers are needed.
        if (isInEditMode) return
        context.appComponent().inject(this)


        // Each click is handled once: clearing it keeps the view model's last value from opening
        // the page or share sheet again for a later observer (the activity recreated).
        viewModel.openShareIntent.observe(lifecycleOwner) {
            it ?: return@observe
            viewModel.shareButtonClicked.value = null
            activity().openShareIntent(context.getString(it))
        }

        viewModel.openBrowserIntent.observe(lifecycleOwner) {
            it ?: return@observe
            viewModel.viewButtonClicked.value = null
            activity().openBrowserIntent(context.getString(it))
        }

        resourceMap.forEach { (binding, model) ->
            binding.itemTitle.text = context.getString(model.titleId)
            binding.itemDescription.text = context.getString(model.descriptionId)
            // Both buttons post the item's titleId; postValue hands it to the main thread later,
            // not synchronously.
            binding.viewButton.setOnClickListener { viewModel.viewButtonClicked.postValue(model.titleId) }
            binding.shareButton.setOnClickListener { viewModel.shareButtonClicked.postValue(model.titleId) }
        }
    }
}
