// A stand-in for the survey SDK's EmailContactInfoView (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.predictive.tracker.app.invite.view;

public class EmailContactInfoView extends AbstractContactDetailsBaseView {
}
