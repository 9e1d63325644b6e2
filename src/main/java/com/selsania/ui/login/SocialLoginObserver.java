/*
 * An RxJava observer that takes a sign-in answer and stores its token through the application
 * component's token manager. When the answer also carries a user, it stores that user through the
 * auth manager. A failed sign-in is only logged.
 */
package com.selsania.ui.login;

import com.selsania.EasyPlexApp;
import com.selsania.di.AppComponent;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import logging.Logger;
import tokens.LoginResponse;

/** The answer of a social sign-in (Facebook): stores the token and the user, as an email sign-in does. */
public final class SocialLoginObserver implements Observer<LoginResponse> {

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull LoginResponse answer) {
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        graph.tokenManager().saveToken(answer);
        // An answer without a user still has its token saved, and no stored user changes.
        if (answer.getUser() != null) {
            graph.authManager().saveUser(answer.getUser());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Logger.instance.error("Social sign-in failed: %s", e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
