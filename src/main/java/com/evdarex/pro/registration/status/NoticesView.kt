/*
 * Builds the registration status panel from a list of registration flags and hands user actions
 * back through the callbacks it is given. RegistrationNoticesView draws nothing for an empty list.
 * Otherwise it takes the background and optional title from the first flag, then renders Cards and
 * then Notices in one column. Those two helpers check which flags are in the list and show each
 * matching card or notice. Cards turn fixed phrases in their text into tappable links by mapping
 * each phrase to a callback, and the customer support notices map the support phone number to a
 * call action.
 */
package com.evdarex.pro.registration.status

import com.evdarex.base.compose.DefaultPreviews
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.verticalGradientBrush
import com.evdarex.pro.registration.R
import com.evdarex.pro.registration.data.repository.registrationstatus.RegistrationFlag

/**
 * Shows the registration status notices on a gradient background. Inside the view are the cards and notices for the
 * given registration flags.
 */
@Composable
fun RegistrationNoticesView(
  status: List<RegistrationFlag> = listOf(),
  navigateToContactInfoView: () -> Unit = {},
  navigateToLinkAnAccountView: () -> Unit = {},
  contactStore: () -> Unit = {},
  resendVerificationEmail: () -> Unit = {},
  callCustomerSupport: (String) -> Unit = {}
) {
  // The empty check also guarantees that the first() calls below always find an element.
  if (status.isNotEmpty()) {
    // Only the first flag decides the background, so the order of the list matters. A null
    // containerBackground falls back to the shared vertical gradient.
    InAppRegistrationNoticesContainer(
      status.first().containerBackground?.toBrush() ?: verticalGradientBrush
    ) {
      Column(
        modifier = Modifier.semantics {
          // Exposes the test tags of child composables as resource ids, so UI automation can find
          // these views.
          testTagsAsResourceId = true
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // containerTitle is a string resource id. When it is null, no title Text is composed.
        status.first().containerTitle?.TitleForContainerWithCards()

        // Cards come before notices, which fixes their top-to-bottom order in the column.
        Cards(
          flags = status,
          navigateToContactInfoView = navigateToContactInfoView,
          navigateToLinkAnAccountView = navigateToLinkAnAccountView,
          contactStore = contactStore,
          resendVerificationEmail = resendVerificationEmail
        )

        Notices(flags = status, callCustomerSupport = callCustomerSupport)
      }
    }
  }
}

@Composable
private fun Notices(flags: List<RegistrationFlag>, callCustomerSupport: (String) -> Unit) {
  // Notices are chosen by membership only, so a duplicated flag still shows its notice once.
  val shouldShowRegistrationCompleteNotice = flags.contains(RegistrationFlag.REGISTRATION_COMPLETED)
  val shouldShowCouldNotLinkAccountNotice = false
  val shouldShowIssueWithAccountNotice = flags.contains(RegistrationFlag.REJECTED_ACCOUNT)

  RegistrationCompleteNotice(shouldShowRegistrationCompleteNotice)
  CouldNotLinkAccountNotice(shouldShowCouldNotLinkAccountNotice, callCustomerSupport)
  IssueWithAccountNotice(shouldShowIssueWithAccountNotice, callCustomerSupport)
}

@Composable
private fun Cards(
  flags: List<RegistrationFlag>,
  navigateToContactInfoView: () -> Unit,
  navigateToLinkAnAccountView: () -> Unit,
  contactStore: () -> Unit,
  resendVerificationEmail: () -> Unit
) {
  // Each card is tested on its own, so several can show at once. They always appear in the order
  // profile, account, email, whatever the order of the list.
  val shouldShowCreateAProfileCard = flags.contains(RegistrationFlag.CREATE_PROFILE)
  val shouldShowAddAnAccountCard = flags.contains(RegistrationFlag.ADD_ACCOUNT)
  val shouldShowVerifyEmailCard = flags.contains(RegistrationFlag.VERIFY_EMAIL_ADDRESS)

  CreateAProfileCard(shouldShowCreateAProfileCard, navigateToContactInfoView)
  AddAnAccountCard(shouldShowAddAnAccountCard, navigateToLinkAnAccountView, contactStore)
  VerifyEmailCard(shouldShowVerifyEmailCard, resendVerificationEmail)
}

@DefaultPreviews
@Composable
fun PreviewAllNotices() {
  PlusTheme {
    Column {
      // Passes every enum value, so the preview shows every notice whose visibility depends on a
      // flag.
      Notices(flags = RegistrationFlag.values().asList(), callCustomerSupport = {})
    }
  }
}

@Composable
private fun Int.TitleForContainerWithCards() {
  Text(
    text = stringResource(this),
    modifier = Modifier.padding(bottom = 8.dp),
    style = PlusTheme.typography.h3.copy(
      color = PlusTheme.colors.onPrimary
    )
  )
}

/**
 * Removes every annotated phrase from the text, leaving the part of it that has no annotation.
 */
fun extractNotAnnotatedText(
  fullText: String,
  annotations: HashMap<String, () -> Unit>
): String {
  // Each key is removed wherever it occurs. For example, "Tap here to go" with the key "here"
  // becomes "Tap  to go", keeping both spaces.
  var text = fullText
  for (entry in annotations) {
    text = text.replace(entry.key, "")
  }
  return text
}

@Composable
private fun CreateAProfileCard(isShowing: Boolean, gotToContactInfoView: () -> Unit) {
  if (isShowing) {
    val createProfileText = stringResource(
      R.string.finish_setting_up_profile
    )

    // The phrase text is the key, so a tap on that phrase inside createProfileText runs
    // gotToContactInfoView.
    val annotationsMapOne = hashMapOf(
      stringResource(R.string.finish_setting_up_profile_annotated_phrase) to gotToContactInfoView
    )

    // Everything outside the annotated phrase gets the grey body2 style and has no click action.
    Notices.WithCard(
      title = stringResource(R.string.create_a_profile),
      description = null,
      fullAnnotatedText = createProfileText,
      annotations = annotationsMapOne,
      extraStyledSubstring = Pair(
        extractNotAnnotatedText(createProfileText, annotationsMapOne),
        AnnotationTextArgument.withoutAction(
          PlusTheme.typography.body2.copy(
            color = PlusTheme.plusColors.greyText
          ).toSpanStyle()
        )
      )
    )
  }
}

@Composable
private fun AddAnAccountCard(
  isShowing: Boolean,
  linkAnExistingAccount: () -> Unit,
  contactYourStore: () -> Unit
) {
  if (isShowing) {
    // One call-to-action string holds two linked phrases, and each phrase runs its own callback.
    val annotationsMap = hashMapOf(
      stringResource(R.string.add_an_account_cta_annotated_phrase_1) to linkAnExistingAccount,
      stringResource(R.string.add_an_account_cta_annotated_phrase_2) to contactYourStore,
    )

    Notices.WithCard(
      title = stringResource(R.string.add_an_account),
      description = stringResource(R.string.add_an_account_description),
      fullAnnotatedText = stringResource(R.string.add_an_account_cta),
      annotations = annotationsMap
    )
  }
}

@Composable
private fun VerifyEmailCard(isShowing: Boolean, resendEmail: () -> Unit) {
  if (isShowing) {
    // The explicit type arguments give the map the same String to () -> Unit type that the other
    // cards get by inference.
    val annotationsMap = hashMapOf<String, () -> Unit>(
      stringResource(R.string.verify_email_address_cta_annotated_phrase) to resendEmail,
    )

    Notices.WithCard(
      title = stringResource(R.string.verify_email_address),
      description = stringResource(R.string.verify_email_address_description),
      fullAnnotatedText = stringResource(R.string.verify_email_address_cta),
      annotations = annotationsMap
    )
  }
}

@Composable
private fun RegistrationCompleteNotice(isShowing: Boolean) {
  if (isShowing) {
    Notices.WithoutCard(
      title = stringResource(R.string.registration_complete),
      description = stringResource(R.string.registration_complete_access),
    )
  }
}

@Composable
private fun IssueWithAccountNotice(isShowing: Boolean, callCustomerSupport: (String) -> Unit = {}) {
  // The number is read before the isShowing check, so the string resource is looked up even when
  // the notice stays hidden.
  val phoneNumber = stringResource(R.string.customer_support_phone_number)
  if (isShowing) {
    Notices.WithoutCard(
      title = stringResource(R.string.registration_account_issues),
      description = stringResource(R.string.registration_account_issues_cta),
      map = hashMapOf(
        phoneNumber to { callCustomerSupport(phoneNumber) },
      )
    )
  }
}

@Composable
private fun CouldNotLinkAccountNotice(
  isShowing: Boolean,
  callCustomerSupport: (String) -> Unit = {}
) {
  // This follows the same pattern as IssueWithAccountNotice: the number is resolved first, and the
  // same string serves as both the key and the callback argument.
  val phoneNumber = stringResource(R.string.customer_support_phone_number)
  if (isShowing) {
    Notices.WithoutCard(
      title = stringResource(R.string.could_not_link_account),
      description = stringResource(R.string.could_not_link_account_cta),
      map = hashMapOf(
        phoneNumber to { callCustomerSupport(phoneNumber) },
      )
    )
  }
}

// A gradient of one color, so the background is drawn as a solid brush.
@Composable
fun Long.toBrush(): Brush =
  Brush.linearGradient(
    listOf(
      Color(this),
      Color(this)
    )
  )
