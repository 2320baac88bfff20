/*
 * Builds the Compose sign-in screen and attaches it to a ComposeView. bindLoginScreenView gets a
 * LoginViewModel, collects its UiModel and reads a shared-preferences flag. LoginScreenViewContent
 * then shows either the incomplete-profile screen or the login form. The form has a title, email
 * and password fields, and a button section whose register and social-provider parts are switched
 * by UiModel fields and by the view model's feature flags. User actions go up as lambdas that the
 * top-level content turns into view model calls, and each new UiModel flows back down on
 * recomposition.
 */
package com.evdarex.pro.app.login

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.FetchLoadingOverlay
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.SecondaryTextButton
import com.evdarex.base.compose.TextFieldLabeledContainer
import com.evdarex.base.compose.TrailingIcons
import com.evdarex.base.compose.autofill
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.R
import com.evdarex.pro.app.login.LoginViewModel.CredentialInputModel
import com.evdarex.pro.app.login.LoginViewModel.UiModel
import com.evdarex.utils.maskPii
import java.util.Locale

/**
 * Entry point for hosting code that owns the ComposeView. The two lambdas are passed through to
 * the incomplete-profile screen's buttons unchanged, so the host decides what calling customer
 * service or finding a store does.
 */
fun bindLoginScreenView(
    view: ComposeView,
    callCustomerService: () -> Unit,
    openFindYourStore: () -> Unit
) {
    view.setContent {
        // The factory looks the view model up in the app component of the Context.
        val viewModel = viewModel<LoginViewModel> { context -> LoginViewModelProvider(context) }
        // collectAsState turns the view model's state stream into Compose state. Each new UiModel
        // it emits recomposes the content below, which is how typed text, error footers and the
        // sign-in button's enabled flag reach the UI.
        val state by viewModel.uiModel.collectAsState()
        val context = LocalContext.current
        // The preferences file is looked up again on each run of this content lambda; it tells
        // whether a signed-in user is shown the incomplete-profile screen.
        val userPreferences = context.getSharedPreferences("user_login_preferences", Context.MODE_PRIVATE)
        // The Context is passed down so that click handlers can hand it to view model calls such
        // as authAndLogin, forgotPassword, signUp and hideIncompleteProfileScreen.
        LoginScreenViewContent(userPreferences, state, callCustomerService, openFindYourStore, viewModel, context)
    }
}

@Composable
private fun LoginScreenViewContent(
    userPreferences: SharedPreferences,
    state: UiModel,
    callCustomerService: () -> Unit,
    openFindYourStore: () -> Unit,
    viewModel: LoginViewModel,
    context: Context
) = PlusTheme {
    FetchLoadingOverlay {
        // Both conditions must hold, and a missing key counts as false, so a fresh install always
        // gets the login form. The preference is read directly rather than observed, so a change
        // to it shows only when something else, such as a new UiModel, causes recomposition.
        if (userPreferences.getBoolean("isUserLoggedIn", false) && state.isProUserIncompleteProfile) {
            // The hide callback gets the Context captured in bindLoginScreenView, not one read
            // inside this screen.
            IncompleteProfileContainer(
                onCallCustomerServiceClicked = callCustomerService,
                onFindYourStoreClicked = openFindYourStore,
                hideIncompleteProfileScreen = { viewModel.hideIncompleteProfileScreen(context) }
            )
        } else {
            // The username and password callbacks only forward the raw text. Validation and the
            // enabled state of the sign-in button come back in the next UiModel.
            LoginContainer(
                viewModel = viewModel,
                model = state,
                onUsernameChange = { viewModel.setUsername(it) },
                onPasswordChange = { viewModel.setPassword(it) },
                onCredentialSignInClicked = { viewModel.authAndLogin("", context) },
                onSocialSignIn = { viewModel.authAndLogin(it, context) },
                onForgotPasswordClicked = { viewModel.forgotPassword(context) },
                onSecondaryButtonClicked = { viewModel.signUp(context) }
            )
        }
    }
}

/**
 * Vertical layout: a title block, then a divider, then the info block with its actions, then a
 * closing divider. It fills the available height, so alternateSurface colours the space below the
 * content.
 */
@Composable
internal fun IncompleteProfileContainer(
    onCallCustomerServiceClicked: () -> Unit,
    onFindYourStoreClicked: () -> Unit,
    hideIncompleteProfileScreen: () -> Unit
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    modifier = Modifier
        .background(PlusTheme.plusColors.alternateSurface)
        .fillMaxHeight()
) {
    IncompleteProfileTitleText()
    Divider()
    IncompleteProfileInfoContainer(
        onCallCustomerServiceClicked = onCallCustomerServiceClicked,
        onFindYourStoreClicked = onFindYourStoreClicked,
        hideIncompleteProfileScreen = hideIncompleteProfileScreen
    )
    Divider()
}

@Composable
private fun SignInDifferentEmailText(navigateToLoginScreen: () -> Unit) {
    // The 24dp top padding separates this link from the two primary buttons above it.
    val modifier = Modifier.padding(top = 24.dp)
    val signInDifferentEmailTextStyle =
        PlusTheme.typography.subtitle2.copy(color = PlusTheme.colors.secondary, letterSpacing = 0.sp)
    Text(
        text = stringResource(id = R.string.sign_in_with_different_email_cta),
        style = signInDifferentEmailTextStyle,
        modifier = modifier.clickable(enabled = true) { navigateToLoginScreen() }
    )
}

@Composable
private fun IncompleteProfileTitleText() = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 32.dp, end = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Reuses TitleView with a different string. This title gets no testTag, because TitleView adds
    // the titleBox tag only for order_login_title.
    TitleView(R.string.welcome)
    // Inside a Column, a Spacer with only a width set takes no vertical space. The gap between the
    // title and subtitle therefore comes from the title's 32dp top padding and the subtitle's
    // bottom padding.
    Spacer(modifier = Modifier.width(8.dp))
    SubTitleView()
}

@Composable
private fun IncompleteProfileInfoContainer(
    onCallCustomerServiceClicked: () -> Unit,
    onFindYourStoreClicked: () -> Unit,
    hideIncompleteProfileScreen: () -> Unit
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .background(PlusTheme.colors.surface)
        .padding(horizontal = 16.dp, vertical = 24.dp),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // IncompleteProfileInfoText emits its icon and two texts straight into this Column, so they
    // stack centred above the buttons.
    IncompleteProfileInfoText()
    // The find-store button comes before the customer-service button. Both use the same helper,
    // which only sets a string and a click handler.
    IncompleteProfileButtons(
        buttonTextId = R.string.find_your_store,
        onButtonClicked = { onFindYourStoreClicked() }
    )
    IncompleteProfileButtons(
        buttonTextId = R.string.call_customer_service,
        onButtonClicked = { onCallCustomerServiceClicked() }
    )
    SignInDifferentEmailText(navigateToLoginScreen = { hideIncompleteProfileScreen() })
}

/**
 * Emits one full primary button with 8dp top padding. It is always enabled, whatever the screen
 * state.
 */
@Composable
private fun IncompleteProfileButtons(@StringRes buttonTextId: Int, onButtonClicked: () -> Unit) {
    PrimaryTextButton(
        modifier = Modifier.padding(top = 8.dp),
        text = stringResource(id = buttonTextId),
        enabled = true,
        onClick = onButtonClicked)
}

@Composable
private fun IncompleteProfileInfoText() {
    // The contentDescription is null, so accessibility services skip the icon. The alert text
    // below carries the message.
    Icon(
        painter = painterResource(R.drawable.ic_error_inverted),
        contentDescription = null,
        modifier = Modifier.size(40.dp),
        tint = PlusTheme.colors.error
    )
    IncompleteProfileAlertText()
    IncompleteProfileContactText()
}

@Composable
private fun IncompleteProfileAlertText() {
    val modifier = Modifier.padding(top = 8.dp)
    val style = PlusTheme.typography.h6.copy(
        color = PlusTheme.colors.error,
        textAlign = TextAlign.Center
    )
    Text(text = stringResource(id = R.string.your_email_is_not_link_to_an_account), modifier = modifier, style = style)
}

@Composable
private fun IncompleteProfileContactText() {
    val modifier = Modifier.padding(top = 8.dp, bottom = 8.dp)
    val typography = PlusTheme.typography.body1.copy(
        color = PlusTheme.plusColors.darkText,
        textAlign = TextAlign.Center
    )
    Text(
        text = stringResource(id = R.string.contact_your_store_or_rep_for_help),
        modifier = modifier,
        style = typography
    )
}

/**
 * Stateless form: everything shown comes from model, and every change goes out through the
 * callbacks. The view model is passed only so that MainButtonSection can read its feature flags.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun LoginContainer(
    viewModel: LoginViewModel,
    model: UiModel,
    onUsernameChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onCredentialSignInClicked: () -> Unit,
    onSocialSignIn: (String) -> Unit,
    onForgotPasswordClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit = {},
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = Modifier
        .semantics { testTagsAsResourceId = true }
        .background(PlusTheme.plusColors.alternateSurface)
        .maskPii()
        .padding(horizontal = 16.dp, vertical = 32.dp)
) {
    TitleView(titleId = R.string.order_login_title)
    UserName(model.username, onUsernameChange)
    Password(model.password, onPasswordChange)
    MainButtonSection(
        viewModel = viewModel,
        model = model,
        onCredentialsSignInClicked = onCredentialSignInClicked,
        onSocialSignIn = onSocialSignIn,
        onForgotPasswordClicked = onForgotPasswordClicked,
        secondaryButtonLabel = model.secondaryButtonLabel,
        onSecondaryButtonClicked = onSecondaryButtonClicked,
        enableSignInButton = model.enableSignInButton
    )
}

@Composable
private fun MainButtonSection(
    viewModel: LoginViewModel,
    model: UiModel,
    onCredentialsSignInClicked: () -> Unit,
    onSocialSignIn: (String) -> Unit,
    onForgotPasswordClicked: () -> Unit,
    @StringRes secondaryButtonLabel: Int,
    onSecondaryButtonClicked: () -> Unit,
    enableSignInButton: Boolean
) {
    // Order on screen: the forgot-password link, then sign-in, then optionally register, then
    // optionally the social providers.
    ForgotPasswordButton(onForgotPasswordClicked)
    SignInButton(enableSignInButton, onCredentialsSignInClicked)
    // Secondary button section
    if (model.isInAppRegistrationFeatureEnabled) {
        RegisterForProButton(secondaryButtonLabel, onSecondaryButtonClicked)
    }
    // This flag only decides whether the section is composed at all. Inside it, each provider has
    // its own flag, so the outer flag can be on while no provider button appears.
    if (viewModel.socialSignInFeatureFlag.isEnabled()) {
        SocialSignSection(viewModel, onSocialSignIn)
    }
}

@Composable
private fun RegisterForProButton(secondaryButtonLabel: Int, onSecondaryButtonClicked: () -> Unit) {
    // The label comes from UiModel.secondaryButtonLabel, so the view model picks the wording while
    // this button only renders it.
    SecondaryTextButton(
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/registerForPro"),
        text = stringResource(id = secondaryButtonLabel),
        onClick = onSecondaryButtonClicked)
}

@Composable
private fun SubTitleView() {
    val modifier = Modifier.padding(bottom = 32.dp)
    val typography = PlusTheme.typography.h4.copy(
        color = PlusTheme.colors.primary,
        textAlign = TextAlign.Center
    )
    Text(
        text = stringResource(id = R.string.unlock_the_pro_advantage_today),
        modifier = modifier,
        style = typography
    )
}

@Composable
fun TitleView(@StringRes titleId: Int) {
    BoxWithConstraints(
        modifier = if (titleId == R.string.order_login_title) {
            Modifier.testTag("com.evdarex.probuyplus.release:id/titleBox")
        } else {
            Modifier
        }
    ) {
        // Side padding depends on the width available to the title. At 360dp wide there are 40dp
        // on each side, which leaves 280dp for text. At 272dp or less the padding drops to 0, so
        // narrow screens keep the full width.
        val horizontalPadding = if (maxWidth > 272.dp) 40.dp else 0.dp
        val typography = PlusTheme.typography.h1.copy(
            color = PlusTheme.colors.primary,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(id = titleId).uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(start = horizontalPadding, top = 32.dp, end = horizontalPadding)
                .testTag("com.evdarex.probuyplus.release:id/title"),
            style = typography
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UserName(input: CredentialInputModel, onTextChange: (String) -> Unit) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(top = 24.dp)
            .testTag("com.evdarex.probuyplus.release:id/emailBox")
    ) {

        // The label sits outside the text field, and the container and the field each carry their
        // own tag for UI tests.
        TextFieldLabeledContainer(
            label = stringResource(id = R.string.email_address),
            modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/emailContainer")
        ) {
            PlusTextField(
                modifier = Modifier
                    .testTag("com.evdarex.probuyplus.release:id/email")
                    .autofill(
                        types = listOf(AutofillType.EmailAddress),
                        onFill = onTextChange
                    ),
                text = input.text,
                footerText = input.footerId?.let { stringResource(id = it) },
                isError = input.isError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                onTextChange = onTextChange,
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Password(input: CredentialInputModel, onTextChange: (String) -> Unit) = Box(
    contentAlignment = Alignment.TopStart,
    modifier = Modifier
        .padding(top = 16.dp)
        .testTag("com.evdarex.probuyplus.release:id/passwordBox")
        .semantics { password() }
) {
    TextFieldLabeledContainer(
        label = stringResource(id = R.string.password),
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/passwordContainer")
    ) {
        PlusTextField(
            modifier = Modifier
                .autofill(listOf(AutofillType.Password), onTextChange)
                .testTag("com.evdarex.probuyplus.release:id/password"),
            text = input.text,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            footerText = input.footerId?.let { stringResource(id = it) },
            trailingIcons = TrailingIcons.Default.copy(isMaskable = true),
            isError = input.isError,
            onTextChange = onTextChange,
        )
    }
}

@Composable
fun SignInButton(
    isEnabled: Boolean,
    onCredentialsSignInClicked: () -> Unit
) = Box(
    modifier = Modifier
        .padding(top = 32.dp)
        .testTag("com.evdarex.probuyplus.release:id/signInBox"),
    contentAlignment = Alignment.TopStart
) {
    // The enabled flag comes straight from UiModel.enableSignInButton. While it is false, taps
    // never reach onCredentialsSignInClicked.
    PrimaryTextButton(
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/signIn"),
        onClick = onCredentialsSignInClicked,
        text = stringResource(
            id = R.string.title_sign_in
        ),
        enabled = isEnabled,
    )
}

@Composable
fun ForgotPasswordButton(onForgotPasswordClicked: () -> Unit) {
    Text(
        text = stringResource(id = R.string.forgot_password_question),
        modifier = Modifier
            .fillMaxWidth()
            .testTag("com.evdarex.probuyplus.release:id/forgotPassword")
            .clickable { onForgotPasswordClicked() }
            .padding(start = 2.dp, top = 12.dp),
        style = PlusTheme.typography.button.copy(
            color = PlusTheme.plusColors.materialColors.secondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Start
        )
    )
}

@Composable
fun SocialSignSection(viewModel: LoginViewModel, onClick: (String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(top = 16.dp, bottom = 32.dp)
    ) {
        // Each flag is read once when this section composes. The three values drive both the
        // header and the buttons, so they always agree.
        val googleLoginEnabled = viewModel.googleLoginFeatureFlag.isEnabled()
        val facebookLoginEnabled = viewModel.facebookLoginFeatureFlag.isEnabled()
        val appleLoginEnabled = viewModel.appleLoginFeatureFlag.isEnabled()
        val shouldDisplayProviderLogins = googleLoginEnabled || facebookLoginEnabled || appleLoginEnabled
        // The labelled divider appears when at least one provider is enabled. The Row below is
        // still laid out, with its padding, when none are enabled.
        if (shouldDisplayProviderLogins) DividersWithLabels()
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("com.evdarex.probuyplus.release:id/socialRow")
                .padding(top = 12.dp, bottom = 8.dp),
        ) {
            // Buttons appear in a fixed order, Google, Facebook, then Apple, and any that are
            // disabled are left out without leaving a gap.
            if (googleLoginEnabled) SocialSignInButton(onClick, SocialSignInButtonType.GOOGLE)
            if (facebookLoginEnabled) SocialSignInButton(onClick, SocialSignInButtonType.FACEBOOK)
            if (appleLoginEnabled) SocialSignInButton(onClick, SocialSignInButtonType.APPLE)
        }
    }
}

@Composable
private fun DividersWithLabels() = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    Divider(
        modifier = Modifier.weight(1f),
        color = PlusTheme.plusColors.border
    )
    Text(
        text = stringResource(id = R.string.social_login_cta).uppercase(Locale.ROOT),
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .testTag("com.evdarex.probuyplus.release:id/socialHeader"),
        style = PlusTheme.typography.subtitle2.copy(
            color = PlusTheme.colors.primary,
            textAlign = TextAlign.Center
        )
    )
    Divider(
        modifier = Modifier.weight(1f),
        color = PlusTheme.plusColors.border
    )
}

@Composable
private fun SocialSignInButton(
    onClick: (String) -> Unit,
    type: SocialSignInButtonType
) =
    Surface(
        shape = RoundedCornerShape(6.dp),
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .width(44.dp)
            .height(44.dp)
            .testTag(type.testTag)
            .clickable { onClick(type.socialName) }
    ) {
        Image(
            painter = painterResource(id = type.imageDrawable),
            contentDescription = "sign in with ${type.socialName}",
        )
    }

@Preview
@Composable
fun PreviewTitleScreenWithoutRegistration() = PlusTheme {
}
