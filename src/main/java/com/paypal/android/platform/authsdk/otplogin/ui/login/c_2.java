/*
 * Runs one of several screen actions picked by the index stored at construction: opening the main
 * activity, launching a gallery image picker, starting an episode countdown, or asking for a new
 * user profile. The stored target is cast to the type each index expects, and any index other than
 * 5, 7, 8 or 9 is treated as the profiles screen.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.devices.UserDevicesManagement;
import com.selsania.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.selsania.ui.login.LoginActivity;
import com.selsania.ui.profile.EditProfileActivity;
import com.selsania.ui.vallevo.EpisodeDetailsActivity;
import com.selsania.ui.users.UserProfiles;

import imagepicker.ImagePickerBuilder;
import media.picker.PickerSource;

/**
 * Click listener that dispatches on the action index given at construction.
 */
public final class c_2 implements android.view.View.OnClickListener {
	public final int c;
	public final Object d;

	public c_2(Object target, int action) {
		this.c = action;
		this.d = target;
	}

	@Override
	public final void onClick(View v) {
		switch (c) {
			case 5: {
				Context context = (UserDevicesManagement) d;
				// The devices screen stays open underneath, unlike index 7, which finishes the
				// login screen.
				context.startActivity(new Intent(context, BaseActivity.class));
				break;
			}
			case 7: {
				LoginActivity activity = (LoginActivity) d;
				activity.startActivity(new Intent(activity, BaseActivity.class));
				activity.finish();
				break;
			}
			case 8: {
				EditProfileActivity activity = (EditProfileActivity) d;
				ImagePickerBuilder builder = new ImagePickerBuilder(activity);
				builder.cropEnabled = true;
				builder.source = PickerSource.GALLERY;
				// Gallery picks are limited to PNG and JPEG, cropped to a square with ratio 1:1
				// and bounded to 1080 by 1920 pixels.
				builder.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
				builder.maxWidth = 1080;
				builder.maxHeight = 1920;
				builder.ratioX = 1.0F;
				builder.ratioY = 1.0F;
				builder.cropEnabled = true;
				builder.start();
				break;
			}
			case 9: {
				EpisodeDetailsActivity activity = (EpisodeDetailsActivity) d;
				// Stores the started countdown in the activity's field and replaces any earlier
				// reference.
				activity.countdown = new EpisodeDetailsActivity.Countdown(activity).start();
				break;
			}
			default: {
				UserProfiles profiles = (UserProfiles) d;
				// More than 4 means at least 5 already exist: with 4 the event is emitted, and
				// with 5 the toast is shown.
				if (profiles.profilesAdapter.getItemCount() > 4) {
					Toast.makeText(profiles, "You cannot Create More than 5 profiles ", Toast.LENGTH_SHORT).show();
				} else {
					profiles.viewModel.addProfileEvent.emit(Boolean.TRUE);
				}
				break;
			}
		}
	}
}
