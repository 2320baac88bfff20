/*
 * Holds single shared composable lambdas for the category top bar, each an instance created once
 * and reused. lambda_6 builds CategoryScreenTopBar and passes lambda_5 as its actions, so
 * SearchButton fills the bar's action row.
 */
package com.evdarex.productcategories.presentation.category

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.productcategories.R
import com.evdarex.base.ui.R as BaseR

object ComposableSingletonsCategoryTopBarKt {

    /**
     * Empty row content.
     **/
    internal val lambda_1: @Composable RowScope.() -> Unit =  { }

    /**
     * Title text is the category_app_title string turned to uppercase, using theme h2 with
     * onPrimary color and a 15sp override.
     */
    internal val lambda_2: @Composable () -> Unit =  {
        Text(
            text = stringResource(R.string.category_app_title).uppercase(),
            textAlign = TextAlign.Start,
            style = PlusTheme.typography.h2.copy(
                color = PlusTheme.colors.onPrimary,
                fontSize = 15.sp
            )
        )
    }

    internal val lambda_3: @Composable () -> Unit =  {
        ActivityBackButton()
    }

    /**
     * Search icon is tinted with the background color; with a null contentDescription,
     * accessibility services give it no label.
     */
    internal val lambda_4: @Composable () -> Unit =  {
        Icon(
            painter = painterResource(id = BaseR.drawable.ic_search),
            tint = PlusTheme.colors.background,
            modifier = Modifier.padding(start = 6.7.dp),
            contentDescription = null,
        )
    }

    internal val lambda_5: @Composable RowScope.() -> Unit =  {
        SearchButton()
    }

    /**
     * lambda_5 is read only when this composable runs.
     */
    internal val lambda_6: @Composable () -> Unit =  {
        CategoryScreenTopBar(
            actions = lambda_5
        )
    }
}
