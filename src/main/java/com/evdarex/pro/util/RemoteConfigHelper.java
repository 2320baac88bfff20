package com.evdarex.pro.util;

import com.evdarex.pro.model.DynamicMessagingWrapper;
import com.evdarex.pro.model.procard.ProAdvantagesData;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A helper class to get values from Remote Config layer.
 */
public interface RemoteConfigHelper {

    /**
     * Returns value from remote stored at key
     *
     * @deprecated
     * <p>
     * Use the dedicated getters instead of calling this method directly.
     */
    @Deprecated
    @Nullable <T> T getRemoteConfigMessagingWrapper(@Nonnull String key, @Nonnull Class<T> classOfT);

    /**
     * Returns remote config recent date of updating the terms of service
     */
    Date getTermsOfServiceDate();

    /**
     * Returns AppVersion from remote config
     */
    AppVersion getAppVersion();

    /**
     * Returns ProAdvantages from remote config
     */
    ProAdvantagesData getProAdvantages();

    /**
     * Returns the remote config flag for showing the system outage message. The value is boxed, so
     * callers that unbox it depend on the implementation never returning null.
     */
    Boolean getShowSystemOutageMessage();

    /**
     * Returns an instance of DynamicMessagingWrapper with updated values
     */
    DynamicMessagingWrapper getOpinionlabMessaging();

    /**
     * Returns an instance of DynamicMessagingWrapper with updated values
     */
    DynamicMessagingWrapper getRequiredUpdateMessaging();

    /**
     * Returns an instance of DynamicMessagingWrapper with updated values
     */
    DynamicMessagingWrapper getTopSuppliesMessaging();

    /**
     * Returns an instance of DynamicMessagingWrapper with updated values
     */
    DynamicMessagingWrapper getOrderHistoryMessaging();

    /**
     * Returns an instance of DynamicMessagingWrapper with updated values
     */
    DynamicMessagingWrapper getAnonymousSignInMessaging();

    /**
     * Returns remote config boolean flag for disable spanish services or not
     */
    Boolean getDisableSpanishServices();
}
