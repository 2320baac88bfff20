/*
 * Draws the create-profile registration screen from a CreateProfileViewModel.State and sends each
 * user action back through callbacks, holding no state of its own beyond scroll position.
 * CreateProfileView stacks a top bar, a scrolling body and a footer button. The body shows the
 * heading with a sign-in link, one selector row per option and, for social logins, the two
 * agreement checkboxes. A row's label resource id both marks it as selected and is the value
 * handed to onSelect.
 */
package com.evdarex.pro.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.LabeledRadioButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import java.util.Locale

/**
 * Every callback defaults to a no-op, so the preview can pass just a state.
 */
@Composable
fun CreateProfileView(
    state: CreateProfileViewModel.State,
    onSelect: (Int) -> Unit = {},
    onCancel: () -> Unit = {},
    onLinkClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onCheckboxClick: (Int) -> Unit = {}
) {
    PlusTheme {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(PlusTheme.plusColors.alternateSurface)) {
            RegisterTopBar(isBackButton = true, onCancel)
            // weight(1f) gives the scrolling body the height left over after the top bar and
            // footer, which keeps NextButton below it rather than scrolled away with the content.
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                GetStarted(onLinkClick)
                Divider(Modifier.padding(1.dp))
                // A row is drawn as selected when state.selectedLabelId equals its label id, so
                // two options sharing one label id would both appear selected.
                state.selectorOptions.forEach {
                    ProfileTypeSelector(
                        model = it,
                        isSelected = state.selectedLabelId == it.label,
                        onSelect = onSelect
                    )
                }
                Spacer(Modifier.height(24.dp))
                // Both checkboxes report through the same onCheckboxClick callback, and they are
                // drawn only when state.isSocialLogin is true.
                if (state.isSocialLogin) {
                    TermsOfUseCheckbox(state.agreeChecks.isTermsChecked, onCheckboxClick)
                    PrivacyPolicyCheckbox(state.agreeChecks.isPrivacyChecked, onCheckboxClick)
                }
            }
            // Whether the button is enabled comes only from state.isButtonEnabled; this view does
            // not check the agreement boxes itself.
            NextButton(isEnabled = state.isButtonEnabled, onButtonClick = onButtonClick)
        }
    }
}

@Composable
fun GetStarted(onLinkClick: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)) {
        Text(
            text = stringResource(R.string.get_started),
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.primary, fontSize = 14.sp, letterSpacing = 0.sp
            )
        )
        // Locale.ROOT makes the uppercasing independent of the device locale, so letters such as
        // "i" do not change under Turkish rules.
        Text(text = stringResource(R.string.kind_of_profile).uppercase(Locale.ROOT),
            style = PlusTheme.typography.h1.copy(
                color = PlusTheme.colors.primary
            ), modifier = Modifier.padding(top = 4.dp, bottom = 24.dp)
        )
        // The sign_in_here string, looked up inside the already_have_profile text, is the part
        // tied to onLinkClick.
        ClickableAnnotatedText(
            style = PlusTheme.typography.h6.copy(color = PlusTheme.plusColors.greyText),
            body = stringResource(R.string.already_have_profile),
            substrings = hashMapOf(stringResource(R.string.sign_in_here) to
                    AnnotationTextArgument.withHyperlink(onLinkClick)
            )
        )
    }
}

@Composable
fun ProfileTypeSelector(model: CreateProfileViewModel.SelectorOptionsModel,
                        isSelected: Boolean, onSelect: (Int) -> Unit) {
    Column(modifier = Modifier
        .background(PlusTheme.colors.background)
        .padding(vertical = 18.dp)) {
        // Keyed on onSelect and model, remember reuses the same click lambda across recompositions
        // until either changes, and that lambda reports model.label as the chosen id.
        LabeledRadioButton(
            modifier = Modifier.padding(start = 26.dp),
            label = stringResource(model.label),
            textStyle = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary),
            isSelected = isSelected,
            onSelect = remember(onSelect, model) { { onSelect(model.label) } }
        )
        Column(modifier = Modifier.padding(start = 58.dp, end = 16.dp)) {
            Text(
                text = stringResource(model.sublabel1),
                style = PlusTheme.typography.h6.copy(color = PlusTheme.plusColors.greyText),
                modifier = Modifier.padding(top = 4.dp, bottom = 12.dp)
            )

            Text(
                text = stringResource(model.sublabel2),
                style = PlusTheme.typography.body2.copy(color = PlusTheme.plusColors.greyText)
            )
        }
    }

    // The divider sits outside the row's Column, so it lands in the caller's Column after each
    // option.
    Divider(modifier = Modifier.padding(1.dp))
}

@Composable
private fun NextButton(isEnabled: Boolean, onButtonClick: () -> Unit) {
    FooterColumn {
        PrimaryTextButton(
            text = stringResource(R.string.next),
            enabled = isEnabled,
            onClick = onButtonClick
        )
    }
}

@Preview
@Composable
fun CreateProfilePreview() {
    // AgreeChecks gets true as its first argument, and isSocialLogin is true so the checkbox
    // section is rendered.
    CreateProfileView(
        CreateProfileViewModel.State(
            agreeChecks = CreateProfileViewModel.AgreeChecks(true),
            isSocialLogin = true
        )
    )
}
