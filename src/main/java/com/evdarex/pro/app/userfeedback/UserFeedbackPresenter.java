/*
 * Declares how a user feedback screen drives its presenter. setUserRepository and setView come
 * first; onInitViews then receives the screen's location type and three text-input streams. The
 * remaining calls report the login result, the rating, the question answers and submit taps.
 * Extending LifecycleObserver lets an implementation react to lifecycle events.
 */
package com.evdarex.pro.app.userfeedback;

import android.content.Intent;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.dictionary.LocationType;
import com.evdarex.pro.repository.user.UserRepository;

import io.reactivex.Observable;

public interface UserFeedbackPresenter extends LifecycleObserver {

    void setUserRepository(UserRepository userRespository);

    void setView(UserFeedbackView userFeedbackView);

    void onInitViews(LocationType locationType, Observable<CharSequence> question1InputObservable, Observable<CharSequence> question2InputObservable, Observable<CharSequence> commentsInputObservable);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onOverallRatingChanged(float rating);

    void onYesSelectedForQuestion1();

    void onNoSelectedForQuestion1();

    void onQuestion2SpinnerChanged(SpinnerDataWrapper answer);

    void onSubmitButtonClicked();
}
