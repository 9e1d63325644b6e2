package observing;

import android.view.View;

import androidx.lifecycle.Observer;

import app.response.HomeData;
import app.ui.streaming.StreamingAdapter;

import com.selsania.ui.streaming.StreamingetailsActivity;

/**
 * Merged LiveData observer of the details screens; {@code kind} picks what it does with the value it is handed.
 */
public final class DetailsObserver implements Observer<Object> {

    public final Object target;
    public final int kind;

    public DetailsObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 21: {
                // The channel's related channels; the placeholder shows when there are none.
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                StreamingAdapter adapter = new StreamingAdapter();
                adapter.context = activity;
                adapter.items = ((HomeData) value).getRelateds();
                activity.binding.relatedRecyclerView.setAdapter(adapter);
                activity.binding.noRelatedView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
