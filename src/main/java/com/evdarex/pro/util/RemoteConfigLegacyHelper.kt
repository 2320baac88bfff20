/*
 * Reads typed values from RemoteConfig. JSON-backed keys are deserialized into messaging,
 * pro-advantage and category-card models, while string keys are parsed into a date, version codes
 * and boolean flags. A single instance is bound by Anvil as RemoteConfigHelper in the app scope.
 * The same object also serves as the category remote-config provider and as the invocable
 * category-card config getter. Every getter reads RemoteConfig again on each call, and only the
 * date formatter is kept between calls.
 */
package com.evdarex.pro.util

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.DynamicMessagingWrapper
import com.evdarex.pro.model.procard.ProAdvantagesData
import com.evdarex.pro.util.Constants.RemoteConfigKeys
import com.evdarex.productcategories.domain.model.CategoryCardConfig
import com.evdarex.productcategories.domain.model.GetCategoryCardConfig
import com.evdarex.productcategories.domain.usecase.CategoryFirebaseRemoteConfigProvider
import com.evdarex.remoteconfig.RemoteConfig
import com.squareup.anvil.annotations.ContributesBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@ContributesBinding(boundType = RemoteConfigHelper::class, scope = AppScope::class)
class RemoteConfigLegacyHelper @Inject constructor(
        private var remoteConfig: RemoteConfig
) : RemoteConfigHelper, CategoryFirebaseRemoteConfigProvider, GetCategoryCardConfig {

    /**
     * This is GetCategoryCardConfig's invoke, which deserializes the product-categories JSON key
     * into CategoryCardConfig.
     */
    override fun invoke(): CategoryCardConfig? {
        return remoteConfig.getFromJson("android_product_categories", CategoryCardConfig::class.java)
    }

    override fun <T> getRemoteConfigMessagingWrapper(
            key: String,
            classOfT: Class<T>
    ): T {
        // getFromJson receives classOfT, and its result is cast unchecked to T to fit the generic
        // return type.
        @Suppress("UNCHECKED_CAST")
        return remoteConfig.getFromJson(key, classOfT) as T

    }

    override fun getOpinionlabMessaging(): DynamicMessagingWrapper? {
        return remoteConfig.getFromJson(RemoteConfigKeys.DYNAMIC_MESSAGING_OPINION_LAB_FEEDBACK_CTA, DynamicMessagingWrapper::class.java)
    }

    override fun getTopSuppliesMessaging(): DynamicMessagingWrapper? {
        return remoteConfig.getFromJson(RemoteConfigKeys.DYNAMIC_MESSAGING_TITLES_FOR_SCREENS, DynamicMessagingWrapper::class.java)
    }

    override fun getRequiredUpdateMessaging(): DynamicMessagingWrapper? {
        return remoteConfig.getFromJson(RemoteConfigKeys.DYNAMIC_MESSAGING_REQUIRED_UPDATE, DynamicMessagingWrapper::class.java)
    }

    override fun getAnonymousSignInMessaging(): DynamicMessagingWrapper? {
        return remoteConfig.getFromJson(RemoteConfigKeys.DYNAMIC_MESSAGING_ANONYMOUS_SIGN_IN_COPY, DynamicMessagingWrapper::class.java)
    }

    override fun getOrderHistoryMessaging(): DynamicMessagingWrapper? {
        return remoteConfig.getFromJson(RemoteConfigKeys.DYNAMIC_MESSAGING_ORDER_HISTORY, DynamicMessagingWrapper::class.java)
    }

    override fun getProAdvantages(): ProAdvantagesData? {
        return remoteConfig.getFromJson(RemoteConfigKeys.DYNAMIC_MESSAGING_EVERYDAY_PRO_ADVANTAGES, ProAdvantagesData::class.java)
    }

    override fun getTermsOfServiceDate(): Date? {
        return getDate("new_tos_date")
    }

    /**
     * Expects year-month-day text. The English locale keeps parsing the same whatever the device
     * locale is.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    private fun getDate(key: String) =
            try {
                // Text that doesn't start with a yyyy-MM-dd date throws ParseException and gives
                // null. parse(String) ignores trailing text after a valid date, and lenient
                // parsing rolls month 13 into the next year.
                dateFormat.parse(remoteConfig.getString(key))
            } catch (e: ParseException) {
                null
            }

    /**
     * Each key's string is parsed as a Long, and a missing or non-numeric value falls back to 0.
     * For example, "250" gives 250 and "2.5" gives 0.
     */
    override fun getAppVersion(): AppVersion { //Version codes are stored as long values
        val requiredVersion = remoteConfig.getString("android_required_version")
                ?.toLongOrNull() ?: 0L
        val recommendedVersion = remoteConfig.getString("android_recommended_version")
                ?.toLongOrNull() ?: 0L
        return AppVersion(requiredVersion, recommendedVersion)
    }

    override fun getShowSystemOutageMessage(): Boolean {
        // toBoolean is true only for "true" in any letter case; values such as "yes" or "1" give
        // false.
        return remoteConfig.getString(RemoteConfigKeys.SHOW_SYSTEM_OUTAGE_MESSAGING).toBoolean()
    }

    /**
     * Same rule as the outage flag: only a case-insensitive "true" makes this return true.
     */
    override fun getDisableSpanishServices(): Boolean =
            remoteConfig.getString("disable_spanish_services").toBoolean()
}
