/*
 * Builds a Compose product-category browser on nested navigation. The outer NavHost shows the
 * caller's top-bar actions above a body, and the body's own NavHost starts on either a
 * product-results route or a category-list route. The stateful list reads categories, title and
 * the "see all" entry from a CategoryListViewModel and reloads whenever the category id argument
 * changes. Each tap either opens the subcategory route again or, for a leaf or "see all" entry,
 * logs analytics and opens the results route, so a user drills down until they reach products.
 */
package com.evdarex.productcategories.presentation.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.evdarex.base.compose.ClickableList
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.di.Components
import com.evdarex.productcategories.CategoriesComponent
import com.evdarex.productcategories.R
import com.evdarex.productcategories.domain.model.Category
import com.evdarex.productcategories.domain.model.Product
import com.evdarex.productcategories.presentation.result.ProductResultsView
import java.util.Locale

/**
 * Argument name shared by both route templates and by the argument lookups, so renaming it in one
 * place keeps all of them in sync.
 */
const val CATEGORY_ID_KEY = "categoryId"
/**
 * Sample categories for the previews; CATEGORY_ITEM_1 holds CATEGORY_ITEM_2 as its single
 * subcategory, so the previews cover a parent with children and a leaf.
 */
val CATEGORY_ITEM_2 = Category("CategoryItem2", 1, "", "", emptyList())
val CATEGORY_ITEM_1 = Category("CategoryItem1", 0, "", "", listOf(CATEGORY_ITEM_2))

/**
 * Stateless list: it only renders the data it is given and reports taps upward, which lets the
 * previews render it without a view model.
 */
@Composable
fun CategoryListView(
    categories: List<Category>,
    categoryWithSeeAll: Category? = null,
    title: String,
    onItemClick: (Category) -> Unit = { },
    onSeeAllClick: (Category) -> Unit = { },
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ClickableList(
            items = categories,
            onItemClick = {
                onItemClick(it)
                onSeeAllClick(it)
            },
            headerContent = { CategoryListHeader(title) },
            itemContent = { CategoryListItemContent(it, it == categoryWithSeeAll) }
        )
    }
}

@Composable
private fun CategoryListItemContent(category: Category, isSeeAllItem: Boolean) {
    Text(
        text = if (isSeeAllItem) stringResource(id = R.string.see_all_subcategory, category.name) else category.name,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.primary)
    )
}

@Composable
fun CategoryListHeader(title: String) {
    Text(
        title.uppercase(Locale.getDefault()), modifier = Modifier
            .fillMaxWidth()
            .background(PlusTheme.plusColors.alternateSurface)
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        style = PlusTheme.typography.h1.copy(
            color = PlusTheme.colors.primary
        )
    )
    Divider(
        color = PlusTheme.plusColors.border
    )
}

/**
 * The outer NavHost has the single destination "categories" and does not pass its controller down,
 * so the body's inner routes never appear in this graph.
 */
@Composable
fun CategoryScreen(
    firebaseCategoryId: String? = null,
    topBarActions: @Composable RowScope.() -> Unit = { },
    navigateToProductDetail: (Pair<Product, String?>) -> Unit
) {
    PlusTheme {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "categories"
        ) {
            composable("categories") {
                Column {
                    Row(content = topBarActions)
                    CategoryScreenBody(firebaseCategoryId, navigateToProductDetail)
                }
            }
        }
    }
}

@Composable
fun CategoryScreenBody(
    firebaseCategoryId: String? = null,
    navigateToProductDetail: (Pair<Product, String?>) -> Unit
) {
    // This separate controller owns the inner graph, so route changes from the category list stay
    // inside the body.
    val navController = rememberNavController()
    // A non-null firebaseCategoryId skips the list and opens results directly; for example, null
    // starts on the category-list template.
    val startDestination =
        if (firebaseCategoryId != null) "results/{$CATEGORY_ID_KEY}" else "categories/{$CATEGORY_ID_KEY}"
    NavHost(navController = navController, startDestination = startDestination) {
        productsRoute(firebaseCategoryId, navigateToProductDetail)
        categoriesRoute(navController)
    }
}

private fun NavGraphBuilder.productsRoute(
    firebaseCategoryId: String?,
    navigateToProductDetail: (Pair<Product, String?>) -> Unit
) {
    composable(
        route = "results/{$CATEGORY_ID_KEY}", arguments = listOf(
            navArgument(CATEGORY_ID_KEY) {
                type = NavType.StringType
                nullable = true
            }
        )
    ) {
        // The fixed firebaseCategoryId and the route argument can each produce a
        // ProductResultsView, and a null value skips its branch.
        firebaseCategoryId?.let { ProductResultsView(it, onProductClicked = navigateToProductDetail) }
        it.arguments?.getString(CATEGORY_ID_KEY)?.let { ProductResultsView(it, onProductClicked = navigateToProductDetail) }
    }
}

private fun NavGraphBuilder.categoriesRoute(navController: NavHostController) {
    composable(route = "categories/{$CATEGORY_ID_KEY}", arguments = listOf(
        navArgument(CATEGORY_ID_KEY) {
            type = NavType.StringType
            nullable = true
        },
    )
    ) {
        // The first lambda opens results and the second opens a deeper list, both keyed by the
        // tapped category's categoryId.
        CategoryListView(
            categoryId = it.arguments?.getString(CATEGORY_ID_KEY),
            { category -> navController.navigate("results/${category.categoryId}") },
            { category -> navController.navigate("categories/${category.categoryId}") },
        )
    }
}

/**
 * The default view model comes from the CategoriesComponent registered with Components.
 */
@Composable
fun CategoryListView(
    categoryId: String?,
    navigateToProducts: (Category) -> Unit,
    navigateToCategory: (Category) -> Unit,
    viewModel: CategoryListViewModel = viewModel { Components.get(CategoriesComponent::class.java).categoryListViewModel() }
) {
    val categories by viewModel.categoriesFlow.collectAsState()
    val collectedTitle by viewModel.titleFlow.collectAsState()
    val seeAllCategory by viewModel.seeAllSubCategoryProductsFlow.collectAsState()
    // A null title from the view model falls back to the default string resource.
    val title = collectedTitle ?: stringResource(
        id = R.string.category_list_view_default_title
    )

    CategoryListView(
        categories = categories,
        categoryWithSeeAll = seeAllCategory,
        title = title,
        onSeeAllClick = {
            if (it == seeAllCategory || it.subcategories.isEmpty()) {
                viewModel.logAnalyticsWith(lastCategoryTierName = it.name)
                navigateToProducts(it)
            } else {
                navigateToCategory(it)
            }
        },
    )

    // Keyed on categoryId, so categories load once per distinct id rather than on every
    // recomposition.
    LaunchedEffect(categoryId) {
        viewModel.getCategories(categoryId)
    }
}

@Preview
@Composable
fun CategoryListPreviewWithSeeAll() {
    PlusTheme {
        CategoryListView(
            categories = listOf(CATEGORY_ITEM_1),
            categoryWithSeeAll = CATEGORY_ITEM_1,
            title = "Title"
        )
    }
}

/**
 * Uses CATEGORY_ITEM_2 as the "see all" entry even though it has no subcategories.
 */
@Preview
@Composable
fun CategoryListPreviewWithoutSeeAll() {
    PlusTheme {
        CategoryListView(
            categories = listOf(CATEGORY_ITEM_2),
            categoryWithSeeAll = CATEGORY_ITEM_2,
            title = "Title"
        )
    }
}
