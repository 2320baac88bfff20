/*
 * Links an AboutDataRepository to an AboutView: it asks the repository for version and build,
 * passes them to the view through a callback, and sends license requests straight to the view.
 */
package com.evdarex.pro.app.about;

import com.evdarex.pro.repository.about.AboutDataRepository;

public class AboutPresenterImpl implements AboutPresenter {

    private AboutDataRepository aboutDataRepository;
    private AboutView aboutView;

    @Override
    public void setAboutDataRepository(AboutDataRepository aboutDataRepository) {
        this.aboutDataRepository = aboutDataRepository;
    }

    @Override
    public void setView(AboutView aboutView) {
        this.aboutView = aboutView;
    }

    @Override
    public void fetchAppVersionAndBuild() {
        // setAboutDataRepository and setView must run beforehand. The view is read when the
        // callback fires, so it must still be set then.
        aboutDataRepository.getAppVersion(new AboutDataRepository.AppVersionCallback() {
            @Override
            public void appVersionObtained(String version, int build) {
                aboutView.displayAppVersion(version, build);
            }
        });
    }

    @Override
    public void openLicensesDialog() {
        if(aboutView != null) {
            aboutView.openLicensesDialog();
        }

    }
}
