package com.evdarex.pro.registration.feature.gating

import android.content.Context
import com.evdarex.pro.registration.openStoreNotSelectedDialog
import javax.inject.Inject

/**
 * Handles gated feature access based on whether the user has selected a store.
 *
 * Note: This is currently only configured to flag access to the feature
 * by whether the user has selected a store or not.
 *
 * @param gatedFeatureChecker Responsible for determining if a feature is subject
 * to gating in the current session.
 * @param userProfileChecker Responsible for determining if the user has selected
 * a store in the current session.
 * @param storeSelectionGatedFeaturesFactory Provides the features that require
 * a selected store.
 */
public open class GatedFeatureHandler @Inject constructor(
  private val gatedFeatureChecker: GatedFeatureChecker,
  private val userProfileChecker: UserStoreChecker,
  private val storeSelectionGatedFeaturesFactory: StoreSelectionGatedFeaturesFactory,
) {
  /**
   * This class only ever passes STORE_NOT_SELECTED to onGated; REGISTRATION is never produced
   * here.
   */
  public enum class GatedFeatureOption {
    REGISTRATION,
    STORE_NOT_SELECTED,
  }

  public open fun handle(
    context: Context,
    feature: GatedFeatureContext,
    onDefault: () -> Unit,
  ) {
    // The feature is gated only when no store is selected and it is in the store-selection set;
    // otherwise onDefault runs.
    if (!userProfileChecker.isStoreSelected() && isSupportedContext(feature)) {
      context.openStoreNotSelectedDialog()
    } else {
      onDefault()
    }
  }

  /**
   * Same rule as handle, but returns the chosen callback's result so that listeners can pass it
   * on.
   */
  public open fun handleWithResult(
    featureContext: GatedFeatureContext,
    onDefault: () -> Boolean,
    onGated: (GatedFeatureOption) -> Boolean,
  ): Boolean {
    return if (!userProfileChecker.isStoreSelected() && isSupportedContext(featureContext)) {
      onGated(GatedFeatureOption.STORE_NOT_SELECTED)
    } else {
      onDefault()
    }
  }

  /**
   * The feature set is rebuilt on every check, since it is not cached here.
   */
  private fun isSupportedContext(context: GatedFeatureContext): Boolean =
    storeSelectionGatedFeaturesFactory.create().contains(context)
}
