/*
 * Callbacks the About presenter uses to show version info and the licenses dialog.
 */
package com.evdarex.pro.app.about;

public interface AboutView {

    void displayAppVersion(String appVersion, int appBuild);

    void openLicensesDialog();
}
