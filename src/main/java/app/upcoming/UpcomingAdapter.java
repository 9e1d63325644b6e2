/*
 * RecyclerView adapter for upcoming releases. Each row shows a poster loaded through Glide, a
 * title and a release date, and wires a click handler on its card. The items list is assigned from
 * outside and may be null; the count is then zero and no row is bound. Release dates are parsed as
 * yyyy-MM-dd and shown as "Coming " followed by the date in yyyy.MM.dd form. A missing, blank or
 * unparseable date leaves the date text empty. In a right-to-left default locale the label gets
 * the RTL background.
 */
package app.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemUpcomingBinding;

import cache.ImageTransform;

import com.bumptech.glide.c_2;
import com.bumptech.glide.l_2;
import com.selsania.R;

import app.listeners.DialogActionListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import logging.Logger;

import releases.UpcomingItem;

import settings.PlayerSettings;

import transitions.RequestOptionsFactory;

import ug.AppUtils;

public final class UpcomingAdapter extends RecyclerView.Adapter {
    public List<UpcomingItem> items;
    public PlayerSettings imageLoader;

    @Override
    public final int getItemCount() {
        List<UpcomingItem> list = this.items;
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder while items
        // is unset.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        UpcomingViewHolder holder = (UpcomingViewHolder) viewHolder;
        UpcomingItem upcomingItem = this.items.get(i);
        // The RTL background is chosen from the default locale at bind time, not from the view's
        // own layout direction.
        if (AppUtils.isRtl(Locale.getDefault())) {
            holder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        Context context = holder.binding.poster.getContext();
        // The poster request loads the item's poster path with the default image transform and
        // shared request options into the poster view.
        ItemUpcomingBinding itemBinding = holder.binding;
        ((l_2) ((l_2) c_2.g(context).i().N(upcomingItem.getPosterPath()).m()).i(ImageTransform.DEFAULT)).Q(RequestOptionsFactory.create()).L(itemBinding.poster);
        itemBinding.title.setText(upcomingItem.getTitle());
        TextView releaseDate = itemBinding.releaseDate;
        // Null and whitespace-only dates both clear the text, so a recycled row never keeps an
        // earlier row's date.
        if (upcomingItem.getReleaseDate() == null || upcomingItem.getReleaseDate().trim().isEmpty()) {
            releaseDate.setText("");
        } else {
            // Both formats use the default locale. parse reads a leading yyyy-MM-dd, and format
            // writes the same fields back with dots as separators.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy.MM.dd");
            try {
                releaseDate.setText("Coming " + simpleDateFormat2.format(simpleDateFormat.parse(upcomingItem.getReleaseDate())));
            } catch (ParseException e) {
                // On a parse failure the stack trace is logged as one string and the date text is
                // cleared instead of showing the raw value.
                Logger.instance.log("%s", Arrays.toString(e.getStackTrace()));
                releaseDate.setText("");
            }
        }
        // A new listener is created on every bind so that the card acts on this row's item and
        // context, not on a recycled one.
        itemBinding.card.setOnClickListener(new DialogActionListener(4, holder, upcomingItem, context));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        int defaultId = ItemUpcomingBinding.DEFAULT_ID;
        DataBinderMapperImpl mapper = g_2.a;
        // Inflated with attachToParent false, because RecyclerView adds the row view itself.
        ItemUpcomingBinding itemUpcomingBinding = (ItemUpcomingBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_upcoming, viewGroup, false, null);
        return new UpcomingViewHolder(itemUpcomingBinding);
    }

    /**
     * Holds the row binding so that onBindViewHolder reaches the poster, title, date, label and
     * card without view lookups.
     */
    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_POSITION = 0;
        public final ItemUpcomingBinding binding;
        public final UpcomingAdapter outer = UpcomingAdapter.this;

        public UpcomingViewHolder(ItemUpcomingBinding itemUpcomingBinding) {
            super(itemUpcomingBinding.getRoot());
            this.binding = itemUpcomingBinding;
        }
    }
}
