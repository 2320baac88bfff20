/*
 * Sends a forgot-password request for an email through AccountServices and reports the outcome to
 * a callback. The request Observable is subscribed on a new thread and observed on the scheduler
 * from RxKt.getMainScheduler, so both callback methods run on that scheduler and
 * callForgotPasswordService returns before any result arrives. Failures of any kind are turned
 * into a ServiceError before they reach the callback.
 */
package com.evdarex.pro.provider.forgotpassword;

import com.evdarex.account.UserServicesGenerator;
import com.evdarex.account.model.ForgotPasswordRequest;
import com.evdarex.account.model.ForgotPasswordResponse;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.util.RxKt;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ForgotPasswordServiceProviderImpl implements ForgotPasswordServiceProvider {

    /**
     * Set once by the injected constructor and used for every request.
     */
    private UserServicesGenerator.AccountServices accountServices;

    @Inject
    public ForgotPasswordServiceProviderImpl(UserServicesGenerator.AccountServices accountServices) {
        this.accountServices = accountServices;
    }


    @Override
    public void callForgotPasswordService(String email, ForgotPasswordServiceCallback callback) {
        Observable<ForgotPasswordResponse> userObservable = accountServices.forgotPassword(new ForgotPasswordRequest(email));
        userObservable.subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<ForgotPasswordResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ForgotPasswordResponse forgotPasswordResponse) {
                        // Runs once per emitted item; if the Observable completes without emitting
                        // anything, neither callback method is called.
                        callback.onSuccess(forgotPasswordResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
