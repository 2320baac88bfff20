/*
 * Collects a feedback survey for two screens and posts it to a remote survey service. A user
 * repository supplies the signed-in user. onInitViews then either sends the user to login or
 * builds a FeedbackRequestDTO with that screen's survey identifiers, fills the answer spinner and
 * binds the three text inputs to the request. The rating, yes/no and spinner callbacks write their
 * answers into the same request, and onSubmitButtonClicked posts it off the main thread and
 * reports the outcome. After a successful login, onActivityResult replays initialisation with the
 * stored arguments.
 */
package com.evdarex.pro.app.userfeedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.Pair;
import android.webkit.WebSettings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.pro.model.FeedBackDataWrapper;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.dictionary.LocationType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.RxKt;
import com.evdarex.pro.util.Utility;
import com.evdarex.userfeedback.opinionlab.model.FeedbackRequestDTO;
import com.evdarex.userfeedback.opinionlab.service.OpinionLabServiceGenerator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

public class UserFeedbackPresenterImpl implements UserFeedbackPresenter {

    private static final String LOG_TAG = UserFeedbackPresenter.class.getName();

    private static final String POST_PARAM_VALUE_PREV = "direct_call";
    private static final String POST_PARAM_VALUE_REFERRER = "http://www.vendor.example/OFOPVGUv.html";

    private Context context;

    private UserRepository userRepository;

    private UserFeedbackView userFeedbackView;

    /**
     * Null when no user is signed in; set in setUserRepository and refreshed after a successful
     * login.
     */
    private UserProfile currentUser;
    /**
     * Created anew by each onInitViews that passes the login check; the rating, answer, spinner
     * and text callbacks all write into it, so they assume initialisation got that far.
     */
    private FeedbackRequestDTO feedbackRequest;
    /**
     * The option currently marked selected, kept so it can be deselected when another option is
     * picked.
     */
    private SpinnerDataWrapper currentSelectedAnswer2;

    /**
     * Subscription that copies the text inputs into the request; it is disposed on the lifecycle
     * destroy event.
     */
    private Disposable textInputDisposable;

    /**
     * These four are stored so that onActivityResult can repeat onInitViews with the same
     * arguments after login.
     */
    private LocationType locationType;
    private Observable<CharSequence> question1InputObservable;
    private Observable<CharSequence> question2InputObservable;
    private Observable<CharSequence> commentsInputObservable;

    public UserFeedbackPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setUserRepository(UserRepository userRespository) {
        this.userRepository = userRespository;
        // The current user is read at once, so the repository must already know the sign-in state
        // when it is set; a null repository leaves the user null, and initialisation then goes to
        // login.
        this.currentUser = userRepository != null ? userRepository.getCurrentUser() : null;
    }

    @Override
    public void setView(UserFeedbackView userFeedbackView) {
        this.userFeedbackView = userFeedbackView;
    }

    @Override
    public void onInitViews(LocationType locationType, Observable<CharSequence> question1InputObservable, Observable<CharSequence> question2InputObservable, Observable<CharSequence> commentsInputObservable) {

        // The arguments are stored before the login check, so that a later successful login can
        // replay this method with them.
        this.locationType = locationType;
        this.question1InputObservable = question1InputObservable;
        this.question2InputObservable = question2InputObservable;
        this.commentsInputObservable = commentsInputObservable;

        //No signed in user. So navigate to the login screen.
        if(currentUser == null) {
            // Returning here leaves feedbackRequest unset and the text inputs unbound until
            // initialisation runs again.
            userFeedbackView.navigateToLoginScreen();
            return;
        }

        //Init feedback request
        feedbackRequest = new FeedbackRequestDTO();

        //Update views based on context of screen.
        switch (locationType) {

            // Each screen uses its own fixed survey and question identifiers. A location type
            // outside these two cases leaves them unset and shows neither layout, and a null
            // location type throws at the switch.
            case PRO_SCREEN:
                feedbackRequest.setCcid("105192");
                feedbackRequest.setQuestion1("4388827");
                feedbackRequest.setQuestion2("4388838");
                userFeedbackView.showUIForProScreenFeedback();
                break;
            case ORDER_CONFIRMATION_SCREEN:
                feedbackRequest.setCcid("105458");
                feedbackRequest.setQuestion1("4389457");
                feedbackRequest.setQuestion2("4389454");
                userFeedbackView.showUIForOrderConfirmationScreenFeedback();
                break;
        }

        // This must run after the request exists, because building the options reads the request's
        // answer2 list.
        userFeedbackView.setUserFeedbackOptions(getUserFeedbackOptions());

        // keep the request dto in sync with the latest text inputs
        textInputDisposable = Observable.combineLatest(question1InputObservable, question2InputObservable, commentsInputObservable, new Function3<CharSequence, CharSequence, CharSequence, Boolean>() {
            // combineLatest emits only once each of the three inputs has emitted, then on every
            // later change, always passing the latest value of all three.
            @Override
            public Boolean apply(CharSequence question1Answer, CharSequence question2Answer, CharSequence comments) throws Exception {
                // update request dto with new text values
                feedbackRequest.setAnswer1_1(question1Answer.toString());
                feedbackRequest.setAnswer2_1(question2Answer.toString());
                feedbackRequest.setComments(comments.toString());
                return true;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean textChanged) throws Exception {
                // nothing to do here - text request dto updated above
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //User logged in. So re-render views.
        if(requestCode == ActivityRequestCodes.LOGIN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The user is reloaded from the repository because the field was null when login was
            // launched; any other request or result code is ignored.
            this.currentUser = userRepository != null ? userRepository.getCurrentUser() : null;
            onInitViews(locationType, question1InputObservable, question2InputObservable, commentsInputObservable);
        }
    }

    @Override
    public void onOverallRatingChanged(float rating) {
        // The button is enabled first and disabled again for a non-positive rating, so it ends
        // enabled only when the rating is above zero.
        userFeedbackView.enableSubmitButton();

        if (rating > 0) {
            // The cast truncates: 3.5 is stored as 3 and 0.5 as 0. A rating of zero or less leaves
            // the stored value unchanged.
            feedbackRequest.setOverall((int)rating);
        }
        else {
            userFeedbackView.disableSubmitButton();
        }
    }

    @Override
    public void onYesSelectedForQuestion1() {
        // A yes hides question 1's extra text field, while a no, below, shows it.
        feedbackRequest.setAnswer1("Yes");
        userFeedbackView.hideAdditionalInformationTextViewForQuestion1();
    }

    @Override
    public void onNoSelectedForQuestion1() {
        feedbackRequest.setAnswer1("No");
        userFeedbackView.showAdditionalInformationTextViewForQuestion1();
    }

    @Override
    public void onQuestion2SpinnerChanged(SpinnerDataWrapper answer) {
        // The cast assumes the item is a FeedBackDataWrapper, as getUserFeedbackOptions builds
        // them; any other SpinnerDataWrapper throws ClassCastException.
        int index = ((FeedBackDataWrapper)answer).getIndex();
        if(index == 0) { // "select one" item. ignore this case / action
            // Returning keeps the previous selection and stored answer.
            return;
        }

        // The old flag is cleared first, so at most one option stays marked selected.
        if (currentSelectedAnswer2 != null) {
            currentSelectedAnswer2.setIsSelected(false);
        }
        currentSelectedAnswer2 = answer;

        answer.setIsSelected(true);

        // The comparison ignores case, so titles such as OTHER or Otro also open the extra text
        // field; any other title hides it.
        if(answer.getDisplayName().equalsIgnoreCase("other") || answer.getDisplayName().equalsIgnoreCase("otro")) {
            userFeedbackView.showAdditionalInformationTextViewForQuestion2();
        }
        else {
            userFeedbackView.hideAdditionalInformationTextViewForQuestion2();
        }

        feedbackRequest.setAnswer2(answer.getDisplayName());
    }

    @Override
    public void onSubmitButtonClicked() {
        userFeedbackView.showProgressBar();
        // The screen dimensions and the default web user agent are read on the calling thread and
        // sent with the post.
        Pair<Integer, Integer> screenDimensions = Utility.getScreenDimensions(context);
        String userAgent = WebSettings.getDefaultUserAgent(context);
        OpinionLabServiceGenerator.OpinionLabServices surveyService = OpinionLabServiceGenerator.createService(OpinionLabServiceGenerator.OpinionLabServices.class);

        // Both branches send the same request values and differ only in the endpoint; a location
        // type matching neither branch sends nothing, and the progress bar stays shown.
        switch (locationType) {
            case PRO_SCREEN:
                // The call runs on a new thread and its result is delivered on the main scheduler,
                // where the view is updated.
                surveyService.postFeedbackForProScreen(userAgent,
                        feedbackRequest.getCcid(),
                        0L,
                        1000L,
                        POST_PARAM_VALUE_PREV,
                        POST_PARAM_VALUE_REFERRER,
                        screenDimensions.first,
                        screenDimensions.second,
                        1,
                        feedbackRequest.getOverall(),
                        feedbackRequest.getQuestion1(),
                        feedbackRequest.getAnswer1(),
                        feedbackRequest.getQuestion2(),
                        feedbackRequest.getAnswer2(),
                        feedbackRequest.getComments(),
                        "",
                        "1",
                        "",
                        "Submit").subscribeOn(Schedulers.newThread()).observeOn(RxKt.getMainScheduler()).subscribe(new Consumer<Result<Void>>() {
                    @Override
                    public void accept(Result<Void> result) throws Exception {
                        // With Retrofit's Result wrapper, network and HTTP failures arrive as a
                        // Result rather than as a stream error, so this one consumer handles both
                        // success and failure.
                        handleServiceResult(result);
                    }
                });
                break;

            case ORDER_CONFIRMATION_SCREEN:
                surveyService.postFeedbackForOrderConfirmationScreen(userAgent,
                        feedbackRequest.getCcid(),
                        0L,
                        1000L,
                        POST_PARAM_VALUE_PREV,
                        POST_PARAM_VALUE_REFERRER,
                        screenDimensions.first,
                        screenDimensions.second,
                        1,
                        feedbackRequest.getOverall(),
                                feedbackRequest.getQuestion1(),
                                feedbackRequest.getAnswer1(),
                                feedbackRequest.getQuestion2(),
                                feedbackRequest.getAnswer2(),
                                feedbackRequest.getComments(),
                                "",
                                "1",
                                "",
                                "Submit").subscribeOn(Schedulers.newThread()).observeOn(RxKt.getMainScheduler()).subscribe(new Consumer<Result<Void>>() {
                    @Override
                    public void accept(Result<Void> result) throws Exception {
                        handleServiceResult(result);
                    }
                });
                break;
        }
    }

    private void handleServiceResult(Result<Void> result) {
        // The progress bar is hidden before branching, so it closes on both success and failure.
        userFeedbackView.hideProgressBar();

        Response<Void> responseVoid = result.response();
        // Success needs no transport error, a response and a 2xx status; a 500 reply has a
        // response but is not successful, so it takes the error path.
        if (!result.isError() && responseVoid != null && responseVoid.isSuccessful()) {
            handleServiceSuccessResponse();
        }
        else {
            handleServiceErrorResponse(result);
        }
    }

    private void handleServiceSuccessResponse() {
        userFeedbackView.showSubmitSuccessState();
    }

    private void handleServiceErrorResponse(Result<Void> result) {
        ServiceError serviceError = null;

        // Only transport failures carry a throwable. An HTTP error status has none, so for a 500
        // reply nothing is logged and the view receives a null ServiceError.
        Throwable throwable = result.error();
        if (throwable != null) {
            serviceError = ServiceError.fromException(throwable);
            userFeedbackView.logAnalyticsEventForServiceError(serviceError);
        }

        userFeedbackView.showServiceError(serviceError);
    }

    private List<SpinnerDataWrapper> getUserFeedbackOptions() {
        // A single string array serves both screens. Each item's index is its position, so the
        // first entry gets index 0, which onQuestion2SpinnerChanged ignores.
        List<String> feedBackOptionsArray = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(com.evdarex.pro.R.array.opinionlab_pro_question_4_options)));
        List<SpinnerDataWrapper> feedBackForDisplay = new ArrayList<>();

        for (int i = 0; i < feedBackOptionsArray.size(); i++) {
            String title = feedBackOptionsArray.get(i);
            FeedBackDataWrapper feedBackData = new FeedBackDataWrapper();
            feedBackData.setIndex(i);
            feedBackData.setDisplayName(title);
            feedBackForDisplay.add(feedBackData);

            // An option starts selected when its title equals the first entry of the request's
            // answer2 list; an empty list leaves every option unselected.
            List<String> answer2List = feedbackRequest.getAnswer2();
            if (!answer2List.isEmpty() && title.equals(answer2List.get(0))) {
                feedBackData.setIsSelected(true);
            } else {
                feedBackData.setIsSelected(false);
            }
        }
        return feedBackForDisplay;
    }

    /**
     * This runs on the destroy event only when the presenter has been added as an observer of a
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        Log.d(LOG_TAG, "onDestroy");
        // The field is null when initialisation stopped at the login redirect, because no
        // subscription was made.
        if (textInputDisposable != null) {
            textInputDisposable.dispose();
        }
    }
}
