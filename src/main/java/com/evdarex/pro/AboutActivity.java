/*
 * Shows the app's version name and code and opens a licenses dialog, with the presenter deciding
 * when each happens. initBeans hands this activity to the presenter as its view. initViews then
 * sets up the top bar and asks the presenter for the version, which comes back through
 * displayAppVersion. A tap on licenses also goes through the presenter and returns as
 * openLicensesDialog, which builds the dialog from the raw licenses resource.
 */
package com.evdarex.pro;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.evdarex.base.compose.ActivityTopAppBarKt;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.app.about.AboutPresenter;
import com.evdarex.pro.app.about.AboutView;

import de.psdev.licensesdialog.LicensesDialog;

public class AboutActivity extends BaseActivity implements AboutView, GlassboxDisplayable {

    AppCompatTextView appVersionCodeView;

    AppCompatTextView appVersionNameView;

    AboutPresenter presenter;

    void initViews() {
        ActivityTopAppBarKt.bindComposeViewTopBar(
                (ComposeView) findViewById(R.id.composeTopBar), getString(R.string.title_about), true);

        // Needs the presenter's view already set and both version text views bound, because the
        // result is written straight into those views.
        presenter.fetchAppVersionAndBuild();
    }

    void initBeans() {
        presenter.setView(this);
    }

    @Override
    public String displayName() {
        return "About";
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_about);
    }

    void licensesClicked() {
        presenter.openLicensesDialog();
    }

    @Override
    public void displayAppVersion(String appVersionName, int appVersionCode) {
        appVersionNameView.setText(appVersionName);
        appVersionCodeView.setText(String.valueOf(appVersionCode));
    }

    @Override
    public void openLicensesDialog() {
        new LicensesDialog.Builder(this)
                .setTitle(R.string.licenses)
                .setNotices(R.raw.licenses)
                .build()
                .show();
    }

    @Override
    public void setPaddingBackground() {
        InsetsHelperKt.setEdgedWindowPaddingColor(this.getWindow(), true, true, null);
    }
}
