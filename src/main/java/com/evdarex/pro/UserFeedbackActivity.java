/*
 * Runs a feedback form screen with a star rating, a yes/no selector with an optional text box, a
 * free-text answer, and a spinner with an optional text box. The screen holds no form logic: it
 * forwards ratings, selections, text-change streams and clicks to UserFeedbackPresenter. The
 * presenter calls back through the UserFeedbackView methods to relabel questions, show or hide the
 * extra text boxes, toggle the submit button, and show progress, success or errors. The presenter
 * must be set through setUserFeedbackPresenter before initBeans runs. The view fields must be
 * bound before initViews runs, because initViews hands their text streams to the presenter.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.melvinor.utils.StringUtils;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.app.userfeedback.UserFeedbackPresenter;
import com.evdarex.pro.app.userfeedback.UserFeedbackView;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.dictionary.LocationType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.view.ButtonSelectorView;

import java.util.HashMap;
import java.util.List;

public class UserFeedbackActivity extends BaseActivity implements UserFeedbackView,
        ButtonSelectorView.ButtonSelectorListener, GlassboxDisplayable {

    /**
     * View fields are package-visible and not assigned here; they are filled by the binding code
     * in the subclass and are null until then.
     */
    AppCompatRatingBar question1RatingBar;

    AppCompatTextView question2TextView;

    ButtonSelectorView question2SelectorView;

    TextInputLayout question2_1InputViewContainer;

    TextInputEditText question2_1InputView;

    TextInputLayout question3InputViewContainer;

    TextInputEditText question3InputView;

    AppCompatSpinner question4Spinner;

    TextInputLayout question4_1InputViewContainer;

    TextInputEditText question4_1InputView;

    AppCompatButton submitButton;

    ViewGroup progressIndicatorContainer;

    AppCompatImageView progressIndicatorView;

    AppCompatImageView submitSuccessView;

    ScrollView scrollView;

    ViewGroup bottomContainer;

    /**
     * Must be set through setUserFeedbackPresenter before initBeans; every callback below
     * dereferences it without a null check.
     */
    private UserFeedbackPresenter userFeedbackPresenter;

    /**
     * Registers the presenter as a lifecycle observer so it receives this activity's lifecycle
     * events, and gives it this activity as its view.
     */
    void initBeans() {
        userFeedbackPresenter.setView(this);
        getLifecycle().addObserver(userFeedbackPresenter);
    }

    /**
     * Passes the location type and three text-change streams to the presenter, so the text views
     * must already be bound when this runs.
     */
    void initViews() {
        setupActionBar(R.string.title_user_feedback, true);

        userFeedbackPresenter.onInitViews(getLocationType(), RxTextView.textChanges(question2_1InputView), RxTextView.textChanges(question4_1InputView), RxTextView.textChanges(question3InputView));

        question2SelectorView.setListener(this);
        question1RatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> userFeedbackPresenter.onOverallRatingChanged(rating));

        // One shared 1000-character limit; setFilters replaces any filters from the layout, so
        // each text box ends up with only this limit.
        InputFilter.LengthFilter maxLengthFilter = new InputFilter.LengthFilter(1000);
        question2_1InputView.setFilters(new InputFilter[] {maxLengthFilter});
        question3InputView.setFilters(new InputFilter[] {maxLengthFilter});
        question4_1InputView.setFilters(new InputFilter[] {maxLengthFilter});

    }

    /**
     * Logs the analytics event before handing off, so the click is recorded even if the
     * presenter's submit fails.
     */
    void submitButtonClicked() {
        logAnalyticsForClick();
        userFeedbackPresenter.onSubmitButtonClicked();
    }

    /**
     * The presenter sees the result before the base class handles it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        userFeedbackPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the location-type extra and maps it to the enum by its exact constant name. A missing
     * extras bundle, a null or empty string, or a name with no matching constant (valueOf throws
     * IllegalArgumentException, for example with "foo") all give UNKNOWN.
     */
    private LocationType getLocationType() {
        LocationType locationType = LocationType.UNKNOWN;

        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {

            String type = arguments.getString("com.evdarex.pro.LOCATION_TYPE");

            if (StringUtils.isNullOrEmpty(type)) {
                locationType = LocationType.UNKNOWN;
            } else {
                try {
                    locationType = LocationType.valueOf(type);
                } catch (IllegalArgumentException e) {
                    locationType = LocationType.UNKNOWN;
                }
            }
        }

        return locationType;
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_user_feedback);
    }

    @Override
    public String displayName() {
        return "UserFeedback";
    }

    /**
     * Ignores the selected flag; when nothing is selected the binding code passes a null wrapper,
     * which reaches the presenter unchanged.
     */
    void question4SpinnerChanged(boolean selected, SpinnerDataWrapper spinnerDataWrapper) {
        userFeedbackPresenter.onQuestion2SpinnerChanged(spinnerDataWrapper);
    }

    @Override
    public void setUserFeedbackOptions(List<SpinnerDataWrapper> userFeedbackOptions) {
        // Each call creates a new adapter, so a second call replaces the spinner's options instead
        // of adding to them.
        CustomSpinnerAdapter adapter = new CustomSpinnerAdapter(this, R.layout.view_account_spinner_item_line, android.R.id.text1, userFeedbackOptions);
        question4Spinner.setAdapter(adapter);
    }

    @Override
    public void showUIForProScreenFeedback() {
        question2TextView.setText(R.string.opinionlab_pro_question_2);
        question2_1InputView.setHint(R.string.opinionlab_pro_question_2_1);
    }

    @Override
    public void showUIForOrderConfirmationScreenFeedback() {
        question2TextView.setText(R.string.opinionlab_order_confirmation_question_2);
        question2_1InputView.setHint(R.string.opinionlab_order_confirmation_question_2_1);
    }

    @Override
    public void showAdditionalInformationTextViewForQuestion1() {
        question2_1InputViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAdditionalInformationTextViewForQuestion1() {
        question2_1InputViewContainer.setVisibility(View.GONE);
    }

    /**
     * The scroll is posted so it runs after the next layout pass; the newly visible container's
     * getBottom is only correct once it has been laid out.
     */
    @Override
    public void showAdditionalInformationTextViewForQuestion2() {
        question4_1InputViewContainer.setVisibility(View.VISIBLE);

        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, question4_1InputViewContainer.getBottom());
            }
        });
    }

    @Override
    public void hideAdditionalInformationTextViewForQuestion2() {
        question4_1InputViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void enableSubmitButton() {
        submitButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        submitButton.setEnabled(false);
    }

    @Override
    public void navigateToLoginScreen() {
        LoginActivity.start(this);
    }


    public void setUserFeedbackPresenter(UserFeedbackPresenter userFeedbackPresenter) {
        this.userFeedbackPresenter = userFeedbackPresenter;
    }

    /**
     * The first selector button maps to the presenter's yes answer, and the second one maps to its
     * no answer.
     */
    @Override
    public void button1Selected() {
        userFeedbackPresenter.onYesSelectedForQuestion1();
    }

    @Override
    public void button2Selected() {
        userFeedbackPresenter.onNoSelectedForQuestion1();
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the spinner takes its place without
     * the layout shifting; the drawable is animated only if it supports Animatable.
     */
    @Override
    public void showProgressBar() {
        submitButton.setVisibility(View.INVISIBLE);
        submitSuccessView.setVisibility(View.GONE);
        progressIndicatorView.setVisibility(View.VISIBLE);
        progressIndicatorContainer.setVisibility(View.VISIBLE);
        Drawable submitAniDrawable = progressIndicatorView.getDrawable();
        if (submitAniDrawable instanceof Animatable) {
           ((Animatable) submitAniDrawable).start();
        }
    }

    /**
     * Leaves submitSuccessView untouched; the success state is managed only by
     * showSubmitSuccessState.
     */
    @Override
    public void hideProgressBar() {
        submitButton.setVisibility(View.VISIBLE);
        progressIndicatorView.setVisibility(View.GONE);
        progressIndicatorContainer.setVisibility(View.GONE);
        Drawable submitAniDrawable = progressIndicatorView.getDrawable();
        if (submitAniDrawable instanceof Animatable) {
           ((Animatable) submitAniDrawable).stop();
        }
    }

    @Override
    public void showSubmitSuccessState() {
        submitButton.setVisibility(View.INVISIBLE);
        submitSuccessView.setVisibility(View.VISIBLE);
        Drawable animationDrawable = submitSuccessView.getDrawable();
        if (animationDrawable instanceof Animatable) {
           ((Animatable) animationDrawable).start();
        }
    }

    /**
     * The dialog is skipped while the activity is finishing, because showing it then would attach
     * it to a window that is going away.
     */
    @Override
    public void showServiceError(ServiceError error) {
        hideKeyboard();
        AlertDialog alert = getAlertForServiceError(error, null, null);
        if (!isFinishing()) {
            alert.show();
        }
    }

    public void logAnalyticsForClick() {

        // analytics is an inherited field that may be unset, so the event is dropped rather than
        // risking a null dereference.
        if (analytics != null) {
            HashMap<String, String> eventProperties = new HashMap<>();
            eventProperties.put(getString(R.string.analytics_interaction_type),
                    getString(R.string.analytics_interaction_type_feedback_submit));

            analytics.logEvent(getString(R.string.analytics_event_feedback), eventProperties);
        }
    }

    @Override
    public void setPaddingBackground() {
        // Applies only the top inset, as the scroll view's top padding; the bottom inset is
        // ignored. The lambda returns null to satisfy the callback's return type.
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), false, false, (top, bottom) -> {
            scrollView.setPadding(0, top, 0, 0);
            return null;
        });
    }
}
