package com.stripe.android.googlepaylauncher;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.selsania.R;
import com.selsania.ui.animes.AnimeDetailsActivity;

import model.ContentItem;

/**
 * Merged LiveData observer of several screens (kind, target, value); {@code kind} picks what it does.
 */
public final class f_2 implements Observer<Object> {

    public final int kind;
    public final Object target;
    public final Object item;

    public f_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                // The anime screen's local resume position of a history entry: the resume line shows while one exists.
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                ContentItem contentItem = (ContentItem) item;
                activity.binding.resumeLayout.setVisibility(value != null ? View.VISIBLE : View.GONE);
                activity.binding.resumeTitle.setText(contentItem.getTitle());
                return;
            }
            case 5: {
                // The movie screen's report (customviews a_2 case 6): once the server answers, its dialog closes.
                Dialog dialog = (Dialog) item;
                if (value != null) {
                    dialog.dismiss();
                    Toast.makeText(dialog.getContext(), R.string.report_sent, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
