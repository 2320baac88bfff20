/*
 * Renders ContactInfoView in two Compose previews from the view model's businessInfoState, the
 * second with isSocialLogin set to true.
 */
package com.evdarex.pro.registration

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun BusinessInfoViewPreview() {
    ContactInfoView(BusinessInfoViewModel.businessInfoState)
}

@Preview
@Composable
fun BusinessInfoSocialLoginPreview() {
    ContactInfoView(BusinessInfoViewModel.businessInfoState.copy(isSocialLogin = true))
}
