package repository;

import account.UserData;
import app.data.api.ApiFacade;
import app.data.api.ApiService;
import ei.h_2;

/**
 * The auth and user repository: the signed-in user's account, profiles, favourites and subscription calls (all
 * through the user-signed client).
 */
public class CommentAdapter {

    public final ApiService client;
    public final ApiFacade api;
    public final ApiFacade apiService;
    public final ApiFacade service;

    public CommentAdapter(ApiService client) {
        this.client = client;
        this.api = new ApiFacade(client, client, "serie");
        this.apiService = api;
        this.service = api;
    }

    /** The signed-in user (the {@code user} answer). */
    public h_2<UserData> getUserDetails() {
        return client.getUser();
    }

    public h_2<UserData> loadData() {
        return client.getUser();
    }

    /** The signed-in user with the devices on the account. */
    public h_2<UserData> getDevices() {
        return client.getUser();
    }

    public h_2<UserData> loadBalance() {
        return client.getUser();
    }

    /** Ends the user's PayPal subscription; the answer is the user. */
    public h_2<UserData> checkSubscription() {
        return client.cancelSubscriptionPaypal();
    }

    /** Ends the user's Stripe subscription; the answer is the user. */
    public h_2<UserData> checkStripeSubscription() {
        return client.cancelSubscription();
    }
}
