/*
 * Routes a click to one of several screens by the action index stored at construction, and casts
 * the stored target to the type that index expects. The outer switch has only a default branch, so
 * every index reaches the inner switch. Any index without its own case ends in the phone-number
 * branch. The cases leave a screen by opening another activity or going back, reset a search view,
 * launch Google sign-in, or start Firebase phone verification.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.selsania.R;
import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.login.PasswordForget;
import com.selsania.ui.payment.Payment;
import com.selsania.ui.player.cast.ExpandedControlsActivity;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.vallevo.ValleVoActivity;
import com.selsania.ui.splash.SplashActivity;
import com.selsania.ui.streaming.StreamingetailsActivity;
import com.selsania.ui.users.PhoneAuthActivity;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import logging.Logger;
import castqueue.CastPreferenceHelper;
import app.search.SearchFragment;

/**
 * Click listener that dispatches on the action index given at construction.
 */
public final class a_2 implements android.view.View.OnClickListener {
	/**
	 * Action index set by the creator; it decides both the branch taken and the type d must have.
	 */
	public final int c;
	/**
	 * Screen the click acts on; a target that does not match the type cast for c throws
	 * ClassCastException when clicked.
	 */
	public final Object d;

	public a_2(Object target, int action) {
		this.c = action;
		this.d = target;
	}

	@Override
	public final void onClick(View v) {
		switch (c) {
			default:
				switch (c) {
					case 5: {
						LoginActivity activity = (LoginActivity) d;
						// Launches the Google sign-in intent with request code 9002, so the result
						// returns to the activity's onActivityResult under that code.
						activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 9002);
						break;
					}
					case 6: {
						PasswordForget forget = (PasswordForget) d;
						forget.startActivity(new Intent(forget, LoginActivity.class));
						// Finishing after starting the login screen removes this screen from the
						// back stack.
						forget.finish();
						break;
					}
					case 7: {
						Payment payment = (Payment) d;
						payment.startActivity(new Intent(payment, SplashActivity.class));
						payment.finish();
						break;
					}
					case 9: {
						SearchFragment fragment = (SearchFragment) d;
						if (fragment.binding.clearSearch.getVisibility() == View.VISIBLE) {
							fragment.binding.clearSearch.setVisibility(View.GONE);
						}
						// Returns the fragment to its suggestion state: it clears the query, hides
						// results, filters and header, and shows progress and suggestions.
						fragment.binding.noResults.setVisibility(View.GONE);
						fragment.binding.searchInput.setText("");
						fragment.binding.searchProgress.setVisibility(View.VISIBLE);
						fragment.binding.searchRecyclerView.setVisibility(View.GONE);
						fragment.binding.suggestionsRecyclerView.setVisibility(View.VISIBLE);
						fragment.binding.filterLayout.setVisibility(View.GONE);
						fragment.binding.headerLayout.setVisibility(View.GONE);
						fragment.searchViewModel.observeSearch();
						// Removing earlier observers before observing again leaves one observer on
						// results, so repeated clicks do not deliver each result several times.
						fragment.searchViewModel.results.removeObservers(fragment.getViewLifecycleOwner());
						fragment.searchViewModel.results.observe(fragment.getViewLifecycleOwner(),
								new com.paypal.android.platform.authsdk.stepup.ui.a_2(fragment, 22));
						break;
					}
					case 10: {
						ComponentActivity activity = (EpisodeDetailsActivity) d;
						activity.onBackPressed();
						break;
					}
					case 11: {
						ValleVoActivity activity = (ValleVoActivity) d;
						activity.onBackPressed();
						// Set right after onBackPressed so the closing transition uses the split
						// animations instead of the default one.
						activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
						break;
					}
					case 12: {
						StreamingetailsActivity activity = (StreamingetailsActivity) d;
						activity.onBackPressed();
						activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
						break;
					}
					// Reached for every index without its own case, such as 0 to 4 or 8.
					default:
						// The full number is the country code text followed by the local number,
						// e.g. "+1" and "234567890" give "+1234567890".
						String str = ((Object) ((PhoneAuthActivity) d).binding.countryCodeInput.getText()) + ((PhoneAuthActivity) d).binding.phoneNumberInput.getText().toString();
						// Rejects numbers shorter than 9 characters: an 8-digit entry only shows
						// the toast, and longer entries are not capped.
						if (((PhoneAuthActivity) d).binding.phoneNumberInput.getText().toString().isEmpty() || ((PhoneAuthActivity) d).binding.phoneNumberInput.getText().toString().length() < 9) {
							Toast.makeText((PhoneAuthActivity) d, "Please complete the 9 digits numbers", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText((PhoneAuthActivity) d, str, Toast.LENGTH_SHORT).show();
							((PhoneAuthActivity) d).verificationCallbacks = new PhoneAuthActivity.VerificationCallbacks((PhoneAuthActivity) d);
							Long l = 60L;
							PhoneAuthOptions.Builder Builder = new PhoneAuthOptions.Builder(((PhoneAuthActivity) d).firebaseAuth);
							Builder.b = str;
							TimeUnit timeUnit = TimeUnit.SECONDS;
							// Timeout of 60 seconds; converting seconds to seconds leaves the
							// value at 60.
							Builder.c = timeUnit.convert(l.longValue(), timeUnit);
							Builder.f = (PhoneAuthActivity) d;
							Builder.d = ((PhoneAuthActivity) d).verificationCallbacks;
							// Starts verification with the full number, the timeout, the activity
							// and its callbacks, which receive the outcome.
							PhoneAuthProvider.verifyPhoneNumber(Builder.build());
						}
						break;
				}
		}
	}
}
