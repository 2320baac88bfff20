/*
 * Builds and launches activity intents through extension functions on Context and Activity. The
 * Activity variants copy the bid and area identifiers out of the calling screen's own intent into
 * the new one, so they only make sense from a screen that was itself started with those extras.
 * The Context variants take identifiers as arguments instead, and several of them add task flags
 * so they can start an activity from outside an existing activity stack.
 */
package com.evdarex.pro.bid.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.ui.areadetail.areaprice.EditTaskPriceActivity
import com.evdarex.pro.bid.ui.areadetail.editarea.BidEditAreaActivity
import com.evdarex.pro.bid.ui.biddetail.BidDetailActivity
import com.evdarex.pro.bid.ui.biddetail.type.BidTypeActivity
import com.evdarex.pro.bid.ui.image.BidImageActivity
import java.io.Serializable

fun Context.createIntent(activityClass: Class<*>) = Intent(this, activityClass)

/**
 * Differs from editAreaFlowTo only in setting IS_NEW_AREA_FLOW to true; the edit variant leaves
 * that extra absent.
 */
fun Activity.newAreaFlowTo(activityClass: Class<*>) {
    val intent = createIntent(activityClass)
    intent.putExtra(ID, getIdFromIntent())
    intent.putExtra(AREA_ID, getAreaIdFromIntent())
    intent.putExtra(IS_NEW_AREA_FLOW, true)
    this.startActivity(intent)
}

fun Activity.editAreaFlowTo(activityClass: Class<*>) {
    val intent = createIntent(activityClass)
    intent.putExtra(ID, getIdFromIntent())
    intent.putExtra(AREA_ID, getAreaIdFromIntent())
    this.startActivity(intent)
}

fun Activity.bidContactFlowTo(activityClass: Class<*>, contact: Contact) {
    val intent = createIntent(activityClass)
    intent.putExtra(ID, getIdFromIntent())
    // The cast picks the Serializable overload of putExtra; it throws ClassCastException at
    // runtime if the Contact instance is not Serializable.
    intent.putExtra(CONTACT_OBJECT, contact as Serializable)
    this.startActivity(intent)
}

fun Context.startBidImageActivity(bidId: String, areaId: String? = null, isNewAreaFlow: Boolean = false) {
    val intent = createIntent(BidImageActivity::class.java)
    intent.putExtra(ID, bidId)
    // A null areaId is still stored, so AREA_ID exists in the extras with a null value.
    intent.putExtra(AREA_ID, areaId)
    intent.putExtra(IS_NEW_AREA_FLOW, isNewAreaFlow)
    this.startActivity(intent)
}

fun Activity.startEditTaskPriceActivity(taskId: String, isNewAreaFlow: Boolean = false) {
    val intent = createIntent(EditTaskPriceActivity::class.java)
    intent.putExtra(ID, getIdFromIntent())
    intent.putExtra(AREA_ID, getAreaFromIntent())
    intent.putExtra(TASK_ID, taskId)
    intent.putExtra(IS_NEW_AREA_FLOW, isNewAreaFlow)
    this.startActivity(intent)
}

fun Context.showMessageActivity(message: String? = null) {
    val intent = createIntent(MessageActivity::class.java)
    if (message != null) intent.putExtra(MESSAGE, message)
    // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context, such as an application
    // or service context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

fun Context.showBidDetailActivity(bidId: String) {
    val intent = createIntent(BidDetailActivity::class.java)
    intent.putExtra(ID, bidId)
    // CLEAR_TOP finishes any activities above an existing BidDetailActivity in the task instead of
    // stacking another copy on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

fun Context.startEditAreaActivity(bidId: String, areaId: String) {
    val intent = createIntent(BidEditAreaActivity::class.java)
    intent.putExtra(ID, bidId)
    intent.putExtra(AREA_ID, areaId)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    this.startActivity(intent)
}

fun Context.startBidTypeActivity() {
    val intent = Intent(this, BidTypeActivity::class.java)
    // NEW_TASK combined with MULTIPLE_TASK starts a separate task even when one for this activity
    // already exists.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    this.startActivity(intent)
}

/**
 * The receiver lambda lets callers add extras or flags before launch; the final call resolves to
 * the platform startActivity(Intent).
 */
fun Context.startActivity(activityClass: Class<*>, modifyIntent: Intent.() -> Unit = {}) {
    val intent = createIntent(activityClass)
    modifyIntent(intent)
    this.startActivity(intent)
}
