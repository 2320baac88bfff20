/*
 * Builds the email-and-password step of registration as Compose UI that renders an
 * EmailPasswordViewModel.State and reports every edit back through callbacks. EmailPasswordScreen
 * turns the state's status and button flag into RegistrationInfoScreenArgs and passes a body
 * lambda to RegistrationInfoScreen. That screen lays out the step header and body in a scrolling
 * column above a fixed Next footer, and lays a touch-blocking overlay over everything while work
 * is in progress. The password field and its requirements panel share one MutableState focus flag,
 * which decides whether the panel is shown; gaining focus scrolls the password group into view.
 * The file also holds the "email already used" sign-in dialog and preview composables.
 */
package com.evdarex.pro.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.LabelledCheckbox
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.TextFieldLabeledContainer
import com.evdarex.base.compose.TrailingIcons
import com.evdarex.base.compose.autofill
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Generic frame for a registration step: the header and caller-supplied body scroll, the footer
 * does not, and an overlay can cover both. The Box stacks its children, so the overlay composed
 * after the Column is drawn on top and receives touches first.
 */
@Composable
fun RegistrationInfoScreen(
    args: RegistrationInfoScreenArgs,
    onButtonClicked: () -> Unit,
    bodyContent: @Composable () -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
    Column(
        Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface)
    ) {
        // weight(1f) gives this scrolling column the height left over after the footer, so the
        // footer stays pinned at the bottom however long the body is.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 24.dp)
                .weight(1f)
        ) {
            TopSection(args.stepNum, args.stepMax, args.screenTitle)
            bodyContent()
        }
        // Composed outside the scrolling column, so the Next button stays visible while the form
        // scrolls.
        args.Footer(onButtonClicked)
    }
    // The same indicateProgress flag feeds both this overlay and the button's progress indicator
    // in Footer.
    if (args.indicateProgress) {
        RegistrationProgressOverlay()
    }
    }
}

/**
 * Extension on the args so the footer reads buttonIsEnabled and indicateProgress straight from
 * them; the click goes to whatever onButtonClicked the caller passed.
 */
@Composable
private fun RegistrationInfoScreenArgs.Footer(onButtonClicked: () -> Unit) {
    FooterColumn {
        PrimaryTextButton(
            text = stringResource(R.string.next),
            enabled = buttonIsEnabled,
            indicateProgress = indicateProgress,
            onClick = onButtonClicked,
        )
    }
}

// Swallows touches on the screen while registration is in progress
@Composable
private fun RegistrationProgressOverlay() {
    // The clickable modifier with an empty handler consumes taps across the full screen, and the
    // empty content draws nothing, so the form beneath stays visible but cannot be touched.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = true) {},
        contentAlignment = Alignment.Center,
    ) {}
}

/**
 * Every callback defaults to a no-op, so previews can call this with only a state. The screen
 * holds no field text of its own: every value shown comes from state, and each edit goes out
 * through a callback.
 */
@Composable
fun EmailPasswordScreen(
    state: EmailPasswordViewModel.State,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onConfirmChange: (String) -> Unit = {},
    onCheckboxClick: (stringResId: Int) -> Unit = {},
    onCancel: () -> Unit = {},
    onNext: () -> Unit = {},
) {
    Column {
        RegisterTopBar(
            isBackButton = true,
            onCancel = onCancel,
        )
        val isButtonEnabled = state.isButtonEnabled
        // Only the IN_PROGRESS status shows progress; any other status leaves the overlay off and
        // the button idle.
        val isProgressIndicated = state.status == EmailPasswordViewModel.Status.IN_PROGRESS
        // stepNum, stepMax and screenTitle are not passed here, so RegistrationInfoScreen's header
        // uses whatever the args type supplies for them.
        val args = RegistrationInfoScreenArgs(
            indicateProgress = isProgressIndicated,
            buttonIsEnabled = isButtonEnabled,
        )
        // The password focus flag is remembered inside this body lambda and handed to
        // PasswordsSection, where it both receives the field's focus and gates the requirements
        // panel.
        RegistrationInfoScreen(
            args = args,
            onButtonClicked = onNext,
            bodyContent = {
                // email address
                EmailField(
                    input = state.emailInputState,
                    onInputChanged = onEmailChange,
                )

                val isPasswordFieldFocused = remember { mutableStateOf(false) }
                // passwords and requirements
                PasswordsSection(
                    state = state,
                    onPasswordChange = onPasswordChange,
                    isPasswordFocused = isPasswordFieldFocused,
                    onConfirmChange = onConfirmChange
                )

                // checkboxes
                TermsOfUseCheckbox(
                    hasAgreed = state.agreeChecks.isTermsChecked,
                    onCheckboxClick = onCheckboxClick,
                )

                PrivacyPolicyCheckbox(
                    hasAgreed = state.agreeChecks.isPrivacyChecked,
                    onCheckboxClick = onCheckboxClick,
                )
            },
        )
    }
}

/**
 * The requester is attached to the Column wrapping the password field and its requirements, so
 * bringIntoView scrolls that whole group, panel included, into view. The confirm field sits
 * outside that Column.
 */
@Composable
private fun PasswordsSection(
    state: EmailPasswordViewModel.State,
    onPasswordChange: (String) -> Unit,
    isPasswordFocused: MutableState<Boolean>,
    onConfirmChange: (String) -> Unit,
) {
    // Despite its name, this requester is attached only to the password Column below, never to the
    // email field.
    val emailFieldScrollRequester = remember { BringIntoViewRequester() }

    Column(Modifier.fillMaxWidth().bringIntoViewRequester(emailFieldScrollRequester)) {
        PasswordAndRequirements(
            state = state, onPasswordChange = onPasswordChange,
            isPasswordFocused = isPasswordFocused, requester = emailFieldScrollRequester,
        )
    }
    // The confirm field is the last input, so its keyboard action is Done rather than the default
    // Next.
    PasswordField(
        labelId = R.string.confirm_password_label,
        input = state.confirmPasswordInputState,
        onInputChanged = onConfirmChange,
        keyboardAction = ImeAction.Done,
        excludeFocusFromErrorAndIdle =
        state.confirmPasswordInputState.canUpdateWhenUnfocused,
    )
}

/**
 * Links focus, scrolling and the requirements panel for the main password field.
 */
@Composable
private fun PasswordAndRequirements(
    state: EmailPasswordViewModel.State,
    onPasswordChange: (String) -> Unit,
    isPasswordFocused: MutableState<Boolean>,
    requester: BringIntoViewRequester,
) {
    // bringIntoView is a suspend call, so it needs a coroutine scope tied to this composition.
    val scrollCoroutineScope = rememberCoroutineScope()
    // Only gaining focus starts a scroll; a focus loss or any other focus event does nothing.
    val onPasswordFocusChanged: (FocusState) -> Unit = { focusState: FocusState ->
        if (focusState.isFocused) {
            scrollCoroutineScope.launch {
                requester.bringIntoView()
            }
        }
    }

    PasswordField(
        labelId = R.string.password_label,
        input = state.passwordInputState,
        onInputChanged = onPasswordChange,
        isPasswordFocused = isPasswordFocused,
        onFocusEvent = onPasswordFocusChanged,
        requester = requester,
    )

    // isPasswordFocused reaches PlusTextField as isFocused. This file only creates the flag as
    // false and passes it down, so the panel appears only when that field sets the flag.
    if (isPasswordFocused.value) {
        PasswordRequirements(
            is8Characters = state.passwordIsMinLength,
            has3Elements = state.passwordIsMetRequirements,
        )
    }
}

/**
 * Reports a click by the checkbox's label string id rather than a Boolean, and the isChecked value
 * is ignored. The parent tells the two checkboxes apart by that id, as the preview's
 * toggle(R.string.agree_to_privacy_policy) shows.
 */
@Composable
fun PrivacyPolicyCheckbox(
    hasAgreed: Boolean,
    onCheckboxClick: (stringResId: Int) -> Unit,
) {
    // The link action receives the application context, not the context of the current
    // composition.
    val context = LocalContext.current.applicationContext
    // remember keeps the first hasAgreed value, so a later change to hasAgreed from the caller
    // does not reset checkedState.
    val checkedState = remember { mutableStateOf(hasAgreed) }
    // Keyed on onCheckboxClick, so the lambda is rebuilt only when the parent passes a different
    // callback.
    val onStateChanged = remember(onCheckboxClick) {
        { isChecked: Boolean ->
            onCheckboxClick(R.string.agree_to_privacy_policy)
        }
    }
    LabelledCheckbox(
        isChecked = checkedState,
        onToggleCheck = onStateChanged,
    ) {
        val clickableAnnotatedTextStyle =
            PlusTheme.typography.body2.copy(color = PlusTheme.plusColors.greyText)
        // Only the linked substring inside the label body is given the hyperlink action; the rest
        // of the label is plain styled text.
        ClickableAnnotatedText(
            style = clickableAnnotatedTextStyle,
            body = stringResource(R.string.agree_to_privacy_policy),
            substrings =
            hashMapOf(
                stringResource(R.string.agree_to_privacy_policy_linked_substring)
                    to
                        AnnotationTextArgument.withHyperlink(
                            action = PrivacyPolicyLinkAction(context),
                        ),
            ),
        )
    }
}

/**
 * Same pattern as PrivacyPolicyCheckbox, but it reports R.string.agree_to_digital_terms_of_use and
 * its link opens the terms of use.
 */
@Composable
fun TermsOfUseCheckbox(
    hasAgreed: Boolean,
    onCheckboxClick: (stringResId: Int) -> Unit,
) {
    val context = LocalContext.current.applicationContext
    val checkedState = remember { mutableStateOf(hasAgreed) }
    val onStateChanged = remember(onCheckboxClick) {
        { isChecked: Boolean ->
            onCheckboxClick(R.string.agree_to_digital_terms_of_use)
        }
    }
    LabelledCheckbox(
        isChecked = checkedState,
        onToggleCheck = onStateChanged,
    ) {
        val clickableAnnotatedTextStyle =
            PlusTheme.typography.body2.copy(
                color = PlusTheme.plusColors.greyText,
            )
        ClickableAnnotatedText(
            style = clickableAnnotatedTextStyle,
            body = stringResource(R.string.agree_to_digital_terms_of_use),
            substrings =
            hashMapOf(
                stringResource(R.string.agree_to_digital_terms_of_use_linked_substring)
                    to
                        AnnotationTextArgument.withHyperlink(
                            action = TermsOfUseLinkAction(context),
                        ),
            ),
        )
    }
}

/**
 * Both flags default to false, so a bare call shows every requirement as unmet. The colour choices
 * are made here and passed to the content as plain values.
 */
@Composable
internal fun PasswordRequirements(
    is8Characters: Boolean = false,
    has3Elements: Boolean = false,
) {
    val primaryColor = PlusTheme.plusColors.brightGreen
    // Unmet icons use hintGrey at 15% alpha.
    val greyColor = PlusTheme.plusColors.hintGrey.copy(alpha = .15f)
    val isCompletedColor = PlusTheme.plusColors.mutedGreen
    val greyTextColor = PlusTheme.plusColors.greyText

    // pw reqs
    Surface(modifier = Modifier.padding(bottom = 28.dp), elevation = 2.dp) {
        Column(
            modifier = Modifier
                .background(PlusTheme.colors.background)
                .fillMaxWidth()
                .padding(16.dp),
            content = {
                PasswordRequirementsContent(
                    is8Characters,
                    isCompletedColor,
                    greyTextColor,
                    primaryColor,
                    greyColor,
                    has3Elements
                )
            },
        )
    }
}

/**
 * Each row picks its text and icon colour from its own flag. For example, is8Characters = true and
 * has3Elements = false gives a mutedGreen label with a brightGreen icon on the first row, and
 * greyText with a faded hintGrey icon on the second.
 */
@Composable
private fun PasswordRequirementsContent(
    is8Characters: Boolean,
    isCompletedColor: Color,
    greyTextColor: Color,
    primaryColor: Color,
    greyColor: Color,
    has3Elements: Boolean
) {
    // Locale.ROOT keeps the upper-casing the same on every device locale, for example avoiding the
    // Turkish dotted-I mapping.
    val passwordRequirementText =
        stringResource(R.string.password_requirements).uppercase(Locale.ROOT)
    Text(
        text = passwordRequirementText,
        modifier = Modifier.padding(bottom = 8.dp),
        style = PlusTheme.typography.subtitle2,
    )

    // rows
    CheckmarkRow(
        R.string.at_least_8_characters,
        if (is8Characters) isCompletedColor else greyTextColor,
        if (is8Characters) primaryColor else greyColor,
    )

    // This colour is shared with the four detail lines, so all of them switch together on
    // has3Elements; none of them reflects its own character class.
    val textColor = if (has3Elements) isCompletedColor else greyTextColor
    CheckmarkRow(
        R.string.at_least_3_of_the_following,
        textColor,
        if (has3Elements) primaryColor else greyColor,
    )

    Has3ElementsDetails(textColor)
}

/**
 * Two equal-width columns of two items each, indented 20 dp so they sit under the text of the row
 * above rather than under its icon.
 */
@Composable
private fun Has3ElementsDetails(textColor: Color) {
    Row(
        Modifier.fillMaxWidth().padding(start = 20.dp),
        verticalAlignment = Alignment.Top,
        content = {
            Column(Modifier.weight(1f)) {
                RequirementDetail(R.string.an_uppercase_letter, textColor)
                Spacer(Modifier.padding(2.dp))
                RequirementDetail(R.string.a_lower_case_letter, textColor)
            }
            Column(Modifier.weight(1f)) {
                RequirementDetail(R.string.a_number, textColor)
                Spacer(Modifier.padding(2.dp))
                RequirementDetail(R.string.a_symbol, textColor)
            }
        },
    )
}

@Composable
fun RequirementDetail(
    textResId: Int,
    textColor: Color,
) {
    Text(
        text = stringResource(id = textResId),
        color = textColor,
        style = PlusTheme.typography.body2,
    )
}

/**
 * Private, and in this file used only by the requirements preview, to give it the 16 dp side
 * padding the real fields use.
 */
@Composable
private fun RegistrationBodyContent(content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 16.dp), content = content)
}

/**
 * Shows both requirements met, so every row appears in its completed colours.
 */
@Preview(name = "Password Requirements", showBackground = true)
@Composable
fun PreviewPasswordRequirements() {
    PlusTheme {
        Surface {
            RegistrationBodyContent {
                Column {
                    PasswordRequirements(
                        is8Characters = true,
                        has3Elements = true,
                    )
                }
            }
        }
    }
}

/**
 * The icon has a null content description, so accessibility services read only the text; the met
 * or unmet state shows only through colour.
 */
@Composable
private fun CheckmarkRow(
    textResId: Int,
    textColor: Color,
    iconColor: Color,
) {
    Row(
        Modifier.padding(bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            Icon(
                painter = painterResource(R.drawable.done_circle),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
                tint = iconColor,
            )
            Text(
                text = stringResource(id = textResId),
                color = textColor,
                style = PlusTheme.typography.h6.copy(fontSize = 12.sp),
            )
        },
    )
}

/**
 * stepNum and stepMax fill the format arguments of R.string.step_1_4; with the defaults "1" and
 * "4", that string receives "1" then "4".
 */
@Composable
fun TopSection(
    stepNum: String = "1",
    stepMax: String = "4",
    titleResId: Int = R.string.email_and_password,
    subtitleResId: Int = R.string.asterisk_required,
) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(R.string.step_1_4, stepNum, stepMax),
            style = PlusTheme.typography.subtitle2.copy(
                color = PlusTheme.colors.primary,
                fontSize = 14.sp,
                letterSpacing = 0.sp,
            ),
        )
        // Upper-cased with Locale.ROOT for the same reason as the requirements heading.
        val uppercaseTitle = stringResource(titleResId).uppercase(Locale.ROOT)
        Text(
            text = uppercaseTitle,
            style = PlusTheme.typography.h1.copy(color = PlusTheme.colors.primary),
        )
        // clearAndSetSemantics with an empty block removes this subtitle from the accessibility
        // tree, so screen readers skip it.
        Text(
            text = stringResource(subtitleResId),
            modifier = Modifier
                .padding(top = 24.dp, bottom = 28.dp)
                .clearAndSetSemantics { },
            style =
            PlusTheme.typography.body2.copy(
                color = PlusTheme.colors.onBackground,
            ),
        )
    }
}

/**
 * Adds a fixed 8 dp gap after every email or password field.
 */
@Composable
private fun FieldSpacer() {
    Spacer(modifier = Modifier.height(8.dp))
}

/**
 * When input.footerId is null, R.string.empty_string is shown, so the footer slot always gets a
 * string.
 */
@Composable
private fun EmailField(
    input: EmailPasswordViewModel.InputState,
    onInputChanged: (String) -> Unit,
) {
    Box(Modifier.padding(horizontal = 16.dp)) {
        TextFieldLabeledContainer(
            label =
            stringResource(EmailPasswordInputId.emailId),
        ) {
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            )
            // The autofill hint marks the field as an email address, and autofilled values go to
            // the same onInputChanged callback as typed text.
            PlusTextField(
                modifier = Modifier.autofill(
                    listOf(AutofillType.EmailAddress),
                    onInputChanged,
                ),
                text = input.text,
                keyboardOptions = keyboardOptions,
                trailingIcons = TrailingIcons.Default.copy(isClearable = true),
                onTextChange = onInputChanged,
                isError = input.isError,
                footerText =
                stringResource(input.footerId ?: R.string.empty_string),
            )
        }
    }
    FieldSpacer()
}

/**
 * The default isPasswordFocused is remembered at the call site, so the confirm field gets its own
 * flag that nothing else reads.
 */
@Composable
private fun PasswordField(
    labelId: Int,
    input: EmailPasswordViewModel.InputState,
    onInputChanged: (String) -> Unit,
    isPasswordFocused: MutableState<Boolean> = remember { mutableStateOf(false) },
    keyboardAction: ImeAction = ImeAction.Next,
    onFocusEvent: (FocusState) -> Unit = {},
    requester: BringIntoViewRequester = BringIntoViewRequester(),
    excludeFocusFromErrorAndIdle: Boolean = false,
) {
    Box(Modifier.padding(horizontal = 16.dp)) {
        val labelText = stringResource(labelId)
        TextFieldLabeledContainer(label = labelText) {
            // Remembered against onInputChanged, so the autofill lambda keeps its identity across
            // recompositions while the callback stays the same.
            val onAutofillChange = remember(onInputChanged) {
                { changedValue: String -> onInputChanged(changedValue) }
            }
            // Both password fields use the NewPassword autofill hint; onFocusEvent is a no-op
            // unless a caller supplies one, as PasswordAndRequirements does.
            val fieldModifier = Modifier
                .autofill(
                    listOf(AutofillType.NewPassword),
                    onAutofillChange,
                )
                .onFocusEvent(onFocusEvent)
            val keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = keyboardAction,
                )
            // A separate remembered wrapper with the same rule as onAutofillChange, used for typed
            // edits.
            val onValueChange = remember(onInputChanged) {
                { changedValue: String -> onInputChanged(changedValue) }
            }
            PlusTextField(
                modifier = fieldModifier,
                text = input.text,
                keyboardOptions = keyboardOptions,
                trailingIcons =
                TrailingIcons
                    .Default
                    .copy(
                        isClearable = true,
                    ),
                onTextChange = onValueChange,
                isError = input.isError,
                footerText = stringResource(input.footerId ?: R.string.empty_string),
                bringIntoViewRequester = requester,
                isFocused = isPasswordFocused,
            )
        }
    }

    FieldSpacer()
}

/**
 * The title is the "email already used" message, and there is no body content. Both the Go back
 * button and dismissing the dialog call onDismiss; only Sign in calls navigateToLoginScreen.
 */
@Composable
fun SignInHereDialog(
    navigateToLoginScreen: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    PlusDialog(
        title = stringResource(R.string.email_already_used_error),
        buttons = {
            val onDismissClick = remember(onDismiss) { { onDismiss() } }
            DialogButton(
                label = R.string.go_back,
                onClick = onDismissClick,
            )
            val onSignInClick = remember(navigateToLoginScreen) { { navigateToLoginScreen() } }
            DialogButton(
                label = R.string.sign_in,
                onClick = onSignInClick,
            )
        },
        content = {},
        onDismiss = onDismiss,
    )
}

@Preview
@Composable
fun DialogPreview() {
    PlusTheme {
        Surface {
            SignInHereDialog({}, {})
        }
    }
}

/**
 * Previews a partly filled form: an email, the three-character password "abc", and only the
 * privacy box agreed. The agree state is toggled by the same string id that PrivacyPolicyCheckbox
 * reports.
 */
@Preview(name = "Email and Password Screen", showBackground = true)
@Composable
fun EmailPasswordScreenPreview() {
    PlusTheme {
        EmailPasswordScreen(
            state =
                EmailPasswordViewModel.State(
                    emailInputState = EmailPasswordViewModel.InputState("user@mail.example"),
                    passwordInputState = EmailPasswordViewModel.InputState("abc"),
                    agreeChecks =
                        CreateProfileViewModel.AgreeChecks()
                            .toggle(R.string.agree_to_privacy_policy),
                ),
            onCancel = {},
        )
    }
}
