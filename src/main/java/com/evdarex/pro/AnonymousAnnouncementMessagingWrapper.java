/*
 * Holds three strings, one each for the shop, account and tools tabs. They are set once by the
 * constructor, have no setters, and are read through the getters.
 */
package com.evdarex.pro;

public class AnonymousAnnouncementMessagingWrapper {

    private String shopTab;
    private String accountTab;
    private String toolsTab;

    public AnonymousAnnouncementMessagingWrapper(String shopTab, String accountTab, String toolsTab) {
        this.shopTab = shopTab;
        this.accountTab = accountTab;
        this.toolsTab = toolsTab;
    }

    public String getShopTab() {
        return shopTab;
    }

    public String getAccountTab() {
        return accountTab;
    }

    public String getToolsTab() {
        return toolsTab;
    }
}
