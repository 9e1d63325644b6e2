package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import android.view.View;

import androidx.lifecycle.Observer;

import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;

import app.response.HomeData;
import ug.AppUtils;

/**
 * Merged LiveData observer of the details screens; {@code kind} picks what it does with the value.
 */
public final class LiveDataDispatcher implements Observer<Object> {

    public final Object target;
    public final int kind;

    public LiveDataDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 16: {
                // The anime's comments: their count, or no comments line when there are none.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                HomeData comments = (HomeData) value;
                if (comments.getComments() != null && !comments.getComments().isEmpty()) {
                    activity.binding.commentsCount.setVisibility(View.VISIBLE);
                    activity.binding.commentsCount.setText(activity.getString(R.string.comment_size_views)
                            + AppUtils.formatCount(comments.getComments().size()));
                } else {
                    activity.binding.commentsCount.setVisibility(View.GONE);
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
