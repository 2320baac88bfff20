/*
 * Shows the shop-by-category screen as Compose content inside a bottom-navigation activity that
 * highlights the Shop tab. The category in the FIREBASE_CATEGORY intent extra goes to
 * CategoryScreen with a cart icon slot and a product callback that opens the product detail page
 * through the injected launcher. Injection runs in onCreate before the content is set, and the
 * bottom navigation is bound again on each resume.
 */
package com.evdarex.pro

import android.os.Bundle
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.pro.app.cart.CartIconButton
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher
import com.evdarex.pro.databinding.ActivityCategoryListBinding
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.model.dictionary.NavigationItemType
import com.evdarex.productcategories.presentation.category.CategoryScreen
import javax.inject.Inject

class CategoryListActivity : BottomNavigationActivity(), GlassboxDisplayable {

    @Inject
    lateinit var pdpLauncher: ProductDetailPageLauncher

    /**
     * The first read inflates the layout and sets it as the content view, so the access in
     * onCreate also installs the view hierarchy.
     */
    private val binding by lazy {
        ActivityCategoryListBinding.inflate(layoutInflater)
            .also { setContentView(it.root) }
    }

    override fun getNavigationItemTypeForScreen() = NavigationItemType.SHOP

    override fun getScreenName() = getString(R.string.category_app_title)

    override fun displayName(): String = "ShopByCategory"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pdpLauncher is lateinit, so injection has to happen before any product callback can run.
        appComponent().inject(this)
        binding.composeView.setContent {
            CategoryScreen(
                intent.getStringExtra(FIREBASE_CATEGORY),
                { CartIconButton(onClick = { startActivity(CartActivity_::class.java) }) },
                { (product, _) ->
                    pdpLauncher.launch(
                        activity = this@CategoryListActivity,
                        partNumber = product.partNumber,
                    )
                },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setupBottomNavigation(binding.bottomNavInclude.bottomNavigationView)
    }
}
