package com.evdarex.pro.registration.navigate

import android.app.Application
import com.evdarex.pro.registration.openRegistrationView
import javax.inject.Inject

/**
 * Opens the registration flow at its start destination from any place that has no Activity.
 */
class NavigateToRegistration @Inject constructor(
    private val app: Application,
) {
    operator fun invoke() = app.openRegistrationView()
}
