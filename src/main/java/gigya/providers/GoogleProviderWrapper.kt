package gigya.providers

import android.content.Context

/**
 * Dedicated Google Login Provider Wrapper.
 */
@GooglePlayDirectDependency
class GoogleProviderWrapper(context: Context) : GoogleSignOnWrapper(context)
