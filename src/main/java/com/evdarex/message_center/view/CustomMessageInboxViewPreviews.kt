/*
 * Composable top-bar parts for the inbox screen: a title from the my_inbox string with a test tag,
 * and a back button.
 */
package com.evdarex.message_center.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.pro.messagecenter.R

internal val myInboxTitle = @Composable {
  TopBarTitle(
    stringResource(R.string.my_inbox),
    "com.evdarex.probuyplus.release:id/myInboxTitle"
  )
}
internal val myInboxBackButton = @Composable { ActivityBackButton() }
