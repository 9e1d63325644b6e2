/*
 * Carries out one of several screen actions chosen by the index stored at construction, and casts
 * the stored target to the type that index expects. Indexes 4 and 5 are handled first. Any other
 * index goes to an inner switch whose default closes the profile editor, so indexes such as 0 to
 * 3, 6, or anything above 9 all finish EditProfileActivity. The actions range from going back and
 * launching Google sign-in to a full sign-out and a password-reset request whose result arrives
 * through LiveData.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

import com.facebook.login.LoginManager;
import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;
import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.login.PasswordForget;
import com.selsania.ui.profile.EditProfileActivity;
import com.selsania.ui.splash.SplashActivity;

import mainthread.UiSchedulers;
import app.player.PlayerActivityBase;
import repository.CommentAdapter;
import repository.LiveDataCallback;
import schedulers.SchedulerPool;
import settings.CompletionObserver;
import app.ui.home.FragmentHolder;
import app.ui.home.ContinueWatchingFragment;

/**
 * Click listener that dispatches on the action index given at construction.
 */
public final class b_2 implements android.view.View.OnClickListener {
	/**
	 * Action index; it selects the branch and the type d is cast to.
	 */
	public final int c;
	public final Object d;

	public b_2(Object target, int action) {
		this.c = action;
		this.d = target;
	}

	@Override
	public final void onClick(View v) {
		switch (c) {
			case 4:
				((AnimeDetailsActivity) d).onBackPressed();
				((AnimeDetailsActivity) d).overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
				break;
			case 5: {
				// Sign out from every provider, clear stored data and restart from the splash screen
				ContinueWatchingFragment fragment = ((FragmentHolder) d).fragment;
				// Google sign-out and the DAO deleteAll both run asynchronously, with deletion on
				// the IO pool and completion observed on the main thread; the code does not wait
				// for either one before moving on.
				fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new com.applovin.impl.mediation.j_2());
				fragment.repository.dao.deleteAll().subscribeOn(SchedulerPool.io).observeOn(UiSchedulers.main()).subscribe(new CompletionObserver());
				LoginManager.getInstance().logOut();
				fragment.tokenManager.clear();
				fragment.authManager.clear();
				fragment.settingsManager.clear();
				fragment.statusManager.clear();
				fragment.sessionManager.clearUser();
				fragment.sessionManager.clearSession();
				// The splash screen starts and the host activity finishes right after the local
				// stores are cleared.
				fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
				fragment.requireActivity().finish();
				break;
			}
			default:
				switch (c) {
					case 7: {
						LoginActivity activity = (LoginActivity) d;
						activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 9002);
						break;
					}
					case 8: {
						PasswordForget forget = (PasswordForget) d;
						// All four fields are read before the errors are cleared and the form is
						// hidden.
						String email = forget.binding.emailInput.getEditText().getText().toString();
						String token = forget.binding.tokenInput.getEditText().getText().toString();
						String password = forget.binding.passwordInput.getEditText().getText().toString();
						String passwordConfirmation = forget.binding.passwordConfirmInput.getEditText().getText().toString();
						forget.binding.codeInput.setError(null);
						forget.binding.emailInput.setError(null);
						forget.binding.passwordInput.setError(null);
						forget.binding.passwordConfirmInput.setError(null);
						// Clearing the disposables drops subscriptions from earlier requests
						// before a new one starts.
						forget.compositeDisposable.clear();
						View currentFocus = forget.getCurrentFocus();
						// Hides the keyboard only when a view has focus, because the window token
						// comes from that view.
						if (currentFocus != null) {
							((InputMethodManager) forget.getSystemService("input_method"))
									.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
						}
						forget.binding.progressBar.setVisibility(View.VISIBLE);
						forget.binding.formContainer.setVisibility(View.GONE);
						CommentAdapter repository = forget.viewModel.authRepository;
						// A fresh LiveData on each click means the observer below sees only this
						// request's result; the enqueue callback is given this LiveData.
						MutableLiveData liveData = new MutableLiveData<>();
						repository.apiService.passwordReset(email, token, password, passwordConfirmation).enqueue(new LiveDataCallback(liveData));
						// Observed with the activity as lifecycle owner, so delivery follows that
						// activity's lifecycle.
						liveData.observe(forget, new com.paypal.android.platform.authsdk.stepup.ui.a_2(forget, 19));
						break;
					}
					case 9: {
						ComponentActivity activity = (PlayerActivityBase) d;
						activity.onBackPressed();
						break;
					}
					// Catches every index that has no case of its own.
					default: {
						Activity activity = (EditProfileActivity) d;
						activity.finish();
						break;
					}
				}
		}
	}
}
