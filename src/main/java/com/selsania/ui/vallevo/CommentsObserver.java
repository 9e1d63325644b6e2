/*
 * Receives the comment list for the shown series. It writes the list's size into commentsCount, or
 * hides the whole comments section when the list is empty. Errors and completion are ignored, so a
 * failed load leaves the count view as the layout set it.
 */
package com.selsania.ui.vallevo;

import android.annotation.SuppressLint;
import android.view.View;

import com.selsania.R;

import disposables.Disposable;

import observers.Observer;

import org.jetbrains.annotations.NotNull;

import app.response.HomeData;

import ug.AppUtils;

public final class CommentsObserver implements Observer<HomeData> {
    public final ValleVoActivity activity;

    public CommentsObserver(ValleVoActivity valleVoActivity) {
        this.activity = valleVoActivity;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull HomeData commentsList) {
        // getComments() must not be null here. Five comments give the comment_size_views text
        // followed by AppUtils.formatCount(5).
        if (!commentsList.getComments().isEmpty()) {
            activity.binding.commentsCount.setText(activity.getString(R.string.comment_size_views) + AppUtils.formatCount(commentsList.getComments().size()));
        } else {
            activity.binding.commentsSection.setVisibility(View.GONE);
        }

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
