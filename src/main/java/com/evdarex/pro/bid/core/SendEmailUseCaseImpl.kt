/*
 * Lets the user pick an installed email app and opens it with a prepared message. It queries which
 * activities answer a mailto SENDTO intent, builds for each one a SEND_MULTIPLE intent that
 * carries the email details and is pinned to that activity, and passes them all to a chooser
 * started from the injected context. Any exception along the way ends as a short toast with its
 * message instead of reaching the caller.
 */
package com.evdarex.pro.bid.core

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.ui.cloneIntent
import com.evdarex.pro.bid.ui.createActionIntent
import com.evdarex.pro.bid.ui.createComponentName
import com.evdarex.pro.bid.ui.createIntentChooser

import javax.inject.Inject

class SendEmailUseCaseImpl @Inject constructor(private val context: Context
): SendEmailUseCase {

    private val packageManager: PackageManager
        get() = context.packageManager

    @Throws(SendEmailException.AttachmentTypeRequire::class)
    private fun applyDetailsToIntent(intent: Intent, details: EmailDetails, attachmentsType: AttachmentsType?) {
        details.applyToIntent(intent = intent,
            attachmentsType = attachmentsType,
            context = context)
    }

    @Throws(SendEmailException.NoEmailsAppsFounded::class)
    private fun getAvailableEmailApps(): List<ResolveInfo> {
        val intent = createActionIntent(Intent.ACTION_SENDTO,
            Uri.fromParts("mailto",
                "", null))

        val intentActivities = packageManager.queryIntentActivities(intent, 0)
        // An empty result throws, so later steps always receive at least one app.
        if (intentActivities.isEmpty()) {
            throw SendEmailException.NoEmailsAppsFounded(context.resources)
        }
        return intentActivities
    }

    private fun createChooserIntent(chooserMessage: String, intentList: List<LabeledIntent>): Intent {
        // The last option becomes the chooser's base target; last() would throw on an empty list,
        // which the check in getAvailableEmailApps rules out.
        val cloneIntent = createIntentChooser(cloneIntent(intentList.last()), chooserMessage)

        cloneIntent.apply {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.distinct().toTypedArray())
            // Starting an activity from a context that is not an Activity requires a new task.
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return cloneIntent
    }

    @Throws(SendEmailException.AttachmentTypeRequire::class)
    private fun createChooserOption(details: EmailDetails, availApp: ResolveInfo, attachmentsType: AttachmentsType?): LabeledIntent {
        val intentTarget = createActionIntent(Intent.ACTION_SEND_MULTIPLE)
        applyDetailsToIntent(intent = intentTarget, details, attachmentsType)
        return createLabeledIntent(intentTarget, availApp)
    }

    private fun createLabeledIntent(intentTarget: Intent, availApp: ResolveInfo): LabeledIntent {
        val packageName = availApp.activityInfo.packageName
        val className = availApp.activityInfo.name

        // Pinning the component makes each chooser entry open that exact app activity.
        intentTarget.component = createComponentName(packageName, className)

        return LabeledIntent(
            intentTarget,
            availApp.activityInfo.packageName,
            availApp.loadLabel(packageManager),
            availApp.icon
        )
    }

    /**
     * With two email apps, two labeled intents are built; a clone of the second becomes the
     * chooser target, and both are listed as initial entries.
     */
    override suspend fun execute(emailDetails: EmailDetails, attachmentsType: AttachmentsType?) {
        try {
            val availableEmailApps = getAvailableEmailApps()
            val list =  availableEmailApps.map { availApp ->
                createChooserOption(emailDetails, availApp, attachmentsType)
            }
            val chooserIntent = createChooserIntent(context.resources.getString(R.string.send_with), list)
            context.startActivity(chooserIntent)
        } catch (ex: Exception) {
            Toast.makeText(context, ex.message, Toast.LENGTH_SHORT).show()
        }
    }
}
