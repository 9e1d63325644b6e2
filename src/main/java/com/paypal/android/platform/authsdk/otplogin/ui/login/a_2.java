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
import queue.CastQueueFragment;
import queue.QueueListFragment;
import genres.LoginSpinnerHolder;
import app.search.SearchFragment;

/**
 * Click listener that dispatches on the action index given at construction.
 */
public final class a_2 implements android.view.View.OnClickListener {
	/**
	 * Action index fixed at construction; it picks which cast is applied to d, so a target whose
	 * type does not match its index throws ClassCastException on click.
	 */
	public final int c;
	public final Object d;

	public a_2(Object target, int action) {
		this.c = action;
		this.d = target;
	}

	@Override
	public final void onClick(View v) {
		// Indices 0 to 4 are handled here and the nested switch on the same value handles the
		// rest; every index above 12 ends in the PhoneAuthActivity branch.
		switch (c) {
			case 4:
				((LoginSpinnerHolder) d).binding.dropdown.performClick();
				break;
			default:
				switch (c) {
					case 5: {
						LoginActivity activity = (LoginActivity) d;
						// Request code 9002 must match the code LoginActivity checks for the
						// Google sign-in result; b_2 action 7 starts the same request.
						activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 9002);
						break;
					}
					case 6: {
						PasswordForget forget = (PasswordForget) d;
						forget.startActivity(new Intent(forget, LoginActivity.class));
						forget.finish();
						break;
					}
					case 7: {
						Payment payment = (Payment) d;
						payment.startActivity(new Intent(payment, SplashActivity.class));
						payment.finish();
						break;
					}
					case 8: {
						CastQueueFragment queueFragment = (CastQueueFragment) d;
						// Items without a queue tag are only skipped for this log line; the later
						// branches read the tag without a null check.
						if (v.getTag(R.string.queue_tag_item) != null) {
							String itemId = String.valueOf(((MediaQueueItem) v.getTag(R.string.queue_tag_item)).getItemId());
							Logger.delegate.debug(itemId, new Object[0]);
						}
						CastQueueFragment.OnItemClickListener listener = queueFragment.itemClickListener;
						if (listener != null) {
							// The listener must be a com.applovin.exoplayer2.e.b.c_2 whose d holds
							// the QueueListFragment, or this cast throws.
							QueueListFragment listFragment = (QueueListFragment) ((com.applovin.exoplayer2.e.b.c_2) listener).d;
							int viewId = v.getId();
							if (viewId == R.id.container) {
								Logger log = Logger.delegate;
								log.debug("onItemViewClicked() container %s", new Object[]{v.getTag(R.string.queue_tag_item)});
								RemoteMediaClient client = listFragment.getRemoteMediaClient();
								if (client != null) {
									MediaQueueItem item = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
									CastPreferenceHelper dataProvider = listFragment.queueProvider;
									if (dataProvider.detached) {
										// Reload the whole queue with cleared item ids, starting at the clicked item
										log.debug("Is detached: itemId = %s", item.getItemId());
										int startIndex = listFragment.queueProvider.indexOf(item.getItemId());
										CopyOnWriteArrayList queueItems = listFragment.queueProvider.items;
										MediaQueueItem[] items;
										// With a null or empty provider list, queueLoad receives
										// null instead of an empty array.
										if (queueItems != null && !queueItems.isEmpty()) {
											items = new MediaQueueItem[queueItems.size()];
											for (int index = 0; index < queueItems.size(); index++) {
												MediaQueueItem queueItem = (MediaQueueItem) queueItems.get(index);
												// queueLoad expects items without assigned ids, so
												// each copy has its id cleared and the receiver
												// assigns new ones.
												items[index] = new MediaQueueItem.Builder(queueItem).clearItemId().build();
											}
										} else {
											items = null;
										}
										// Starts at the clicked item's position with repeat mode 0
										// (REPEAT_MODE_REPEAT_OFF) and no custom data.
										client.queueLoad(items, startIndex, 0, null);
									} else if (dataProvider.getCurrentItemId() == item.getItemId()) {
										// Clicking the item that is already playing opens the
										// expanded controls, but only while a cast session is
										// active.
										if (CastContext.getSharedInstance(listFragment.getContext().getApplicationContext())
												.getSessionManager().getCurrentCastSession() != null) {
											listFragment.startActivity(new Intent(listFragment.getActivity(), ExpandedControlsActivity.class));
										}
									} else {
										client.queueJumpToItem(item.getItemId(), null);
									}
								}
							} else if (viewId == R.id.play_pause) {
								Logger.delegate.debug("onItemViewClicked() play-pause %s", new Object[]{v.getTag(R.string.queue_tag_item)});
								RemoteMediaClient client = listFragment.getRemoteMediaClient();
								if (client != null) {
									client.togglePlayback();
								}
							} else if (viewId == R.id.play_upcoming) {
								CastPreferenceHelper dataProvider = listFragment.queueProvider;
								MediaQueueItem item = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
								RemoteMediaClient client = dataProvider.getRemoteMediaClient();
								if (client != null) {
									client.queueJumpToItem(item.getItemId(), null);
								}
							} else if (viewId == R.id.stop_upcoming) {
								CastPreferenceHelper dataProvider = listFragment.queueProvider;
								MediaQueueItem item = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
								RemoteMediaClient client = dataProvider.getRemoteMediaClient();
								if (client != null) {
									// Remove the clicked item and every item after it
									int startIndex = dataProvider.indexOf(item.getItemId());
									// Counts the clicked item and everything after it, e.g. 5
									// items with the click at index 2 gives 3 ids (indices 2, 3,
									// 4).
									int count = dataProvider.getCount() - startIndex;
									int[] itemIds = new int[count];
									for (int index = 0; index < count; index++) {
										itemIds[index] = ((MediaQueueItem) dataProvider.items.get(index + startIndex)).getItemId();
									}
									client.queueRemoveItems(itemIds, null);
								}
							}
						}
						break;
					}
					case 9: {
						SearchFragment fragment = (SearchFragment) d;
						if (fragment.binding.clearSearch.getVisibility() == View.VISIBLE) {
							fragment.binding.clearSearch.setVisibility(View.GONE);
						}
						// The visibility changes run before loadSuggestions so the spinner and
						// suggestions area show while the request runs.
						fragment.binding.noResults.setVisibility(View.GONE);
						fragment.binding.searchInput.setText("");
						fragment.binding.searchProgress.setVisibility(View.VISIBLE);
						fragment.binding.searchRecyclerView.setVisibility(View.GONE);
						fragment.binding.suggestionsRecyclerView.setVisibility(View.VISIBLE);
						fragment.binding.filterLayout.setVisibility(View.GONE);
						fragment.binding.headerLayout.setVisibility(View.GONE);
						fragment.searchViewModel.observeSearch();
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
						// Called after onBackPressed so the split animation replaces the default
						// exit transition.
						activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
						break;
					}
					case 12: {
						StreamingetailsActivity activity = (StreamingetailsActivity) d;
						activity.onBackPressed();
						activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
						break;
					}
					default:
						// Country code and number are joined with no separator, e.g. "+33" and
						// "612345678" give "+33612345678".
						String str = ((Object) ((PhoneAuthActivity) d).binding.countryCodeInput.getText()) + ((PhoneAuthActivity) d).binding.phoneNumberInput.getText().toString();
						// Numbers shorter than 9 characters only show a toast and no verification
						// is sent; the length test also covers the empty case.
						if (((PhoneAuthActivity) d).binding.phoneNumberInput.getText().toString().isEmpty() || ((PhoneAuthActivity) d).binding.phoneNumberInput.getText().toString().length() < 9) {
							Toast.makeText((PhoneAuthActivity) d, "Please complete the 9 digits numbers", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText((PhoneAuthActivity) d, str, Toast.LENGTH_SHORT).show();
							((PhoneAuthActivity) d).verificationCallbacks = new PhoneAuthActivity.VerificationCallbacks((PhoneAuthActivity) d);
							Long l = 60L;
							PhoneAuthOptions.Builder Builder = new PhoneAuthOptions.Builder(((PhoneAuthActivity) d).firebaseAuth);
							Builder.b = str;
							TimeUnit timeUnit = TimeUnit.SECONDS;
							// Converting 60 from SECONDS to SECONDS leaves it at 60, so the
							// timeout is 60 seconds.
							Builder.c = timeUnit.convert(l.longValue(), timeUnit);
							Builder.f = (PhoneAuthActivity) d;
							Builder.d = ((PhoneAuthActivity) d).verificationCallbacks;
							PhoneAuthProvider.verifyPhoneNumber(Builder.build());
						}
						break;
				}
		}
	}
}
