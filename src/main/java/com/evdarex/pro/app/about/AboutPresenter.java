/*
 * About-screen presenter contract: supply the repository and view, then request version info or
 * licenses.
 */
package com.evdarex.pro.app.about;

import com.evdarex.pro.repository.about.AboutDataRepository;

public interface AboutPresenter {

    void setAboutDataRepository(AboutDataRepository aboutDataRepository);

    void setView(AboutView aboutView);

    void fetchAppVersionAndBuild();

    void openLicensesDialog();
}
