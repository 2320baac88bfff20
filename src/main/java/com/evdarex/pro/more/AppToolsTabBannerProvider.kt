/*
 * Supplies the tools tab banner URL, taken from remote config.
 */
package com.evdarex.pro.more

import com.evdarex.pro.di.AppScope
import com.evdarex.remoteconfig.RemoteConfig
import com.evdarex.tools.ToolsTabBannerProvider
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppToolsTabBannerProvider @Inject constructor(
    remoteConfig: RemoteConfig
) : ToolsTabBannerProvider {

    /**
     * This is read once, at construction, so remote config changes made later are not seen by this
     * instance.
     */
    override val bannerUrl: String = remoteConfig.getString(key)

    companion object {
        const val key = "tools_tab_banner"
    }
}
