package com.selsania;

import com.selsania.di.AppComponent;

import tokens.LoginResponse;

/** Test support for the account screens: a user registered on the backend stand-in, signed in as the app does it. */
public final class AccountRun {

    public static final String PASSWORD = "secret12";

    private AccountRun() {
    }

    /** Registers the user on the stand-in (the app's own register call) without signing in. */
    public static void register(String email) {
        AppRun.startBackend();
        EasyPlexApp.INSTANCE.component.apiService().register("Ann", email, PASSWORD).blockingFirst();
    }

    /** Registers the user and stores its session as a sign-in does: the token and the user. */
    public static LoginResponse signIn(String email) {
        register(email);
        AppComponent graph = EasyPlexApp.INSTANCE.component;
        LoginResponse answer = graph.apiService().login(email, PASSWORD).blockingFirst();
        graph.tokenManager().saveToken(answer);
        graph.authManager().saveUser(answer.getUser());
        return answer;
    }
}
