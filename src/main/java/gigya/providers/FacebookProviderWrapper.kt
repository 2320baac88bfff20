package gigya.providers

import android.content.Context

/**
 * Dedicated Facebook Login Provider Wrapper.
 */
class FacebookProviderWrapper(context: Context) : FacebookSignOnWrapper(context)
