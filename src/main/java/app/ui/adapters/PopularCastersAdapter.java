/*
 * Lists popular cast members in a RecyclerView, each row with a name, an image and an entrance
 * animation, and opens cast details on tap. A row animates only when its position is beyond the
 * highest one already animated. Once the list has been scrolled, the animation is called with -1
 * in place of the position. Taps create an ActionClickListener with kind 0, which starts
 * CastDetailsActivity for that cast.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import credits.CastDetails;

import org.jetbrains.annotations.NotNull;

import utils.AnimationHelper;
import ug.AppUtils;

import w4.g0_2;

public final class PopularCastersAdapter extends g0_2 {
    public final int animationType;
    /**
     * Cleared on the first scroll-state change, and nothing here sets it back to true.
     */
    public boolean animate = true;
    public final Context context;
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;

    public static final class CasterViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final LinearLayout rootLayout;

        public CasterViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.casttitle);
            image = (ImageView) itemView.findViewById(R.id.itemCastImage);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.rootLayout);
        }
    }

    public PopularCastersAdapter(FragmentActivity context, int animationType) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationType = animationType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Every attach adds another scroll listener, and each one only clears the animate flag.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                animate = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popular_casters, parent, false);
        return new CasterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CasterViewHolder holder = (CasterViewHolder) viewHolder;
        CastDetails castDetails = (CastDetails) c(position);
        // A null item leaves the row unbound, so it keeps whatever an earlier bind put into its
        // views.
        if (castDetails != null) {
            AppUtils.loadImage(context, holder.image, castDetails.getImageUrl());

            View itemView = holder.itemView;
            // Example: positions 0, 1 and 2 bind first and animate with their own index. After a
            // scroll, binding 3 animates with -1 and moves the mark to 3. Rebinding 1 when
            // scrolling back skips the animation entirely.
            if (position > lastAnimatedPosition) {
                AnimationHelper.animate(itemView, animate ? position : -1, animationType);
                lastAnimatedPosition = position;
            }

            holder.title.setText(castDetails.getName());

            // Kind 0 makes ActionClickListener cast this adapter back and start
            // CastDetailsActivity with the cast.
            holder.rootLayout.setOnClickListener(new ActionClickListener(0, this, castDetails));
        }
    }

    public static final androidx.recyclerview.widget.i_2.e_2 DIFF_CALLBACK = new androidx.recyclerview.widget.i_2.e_2() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean a(Object oldItem, @NotNull Object newItem) {
            // a treats two casters as having the same content only when CastDetails.equals holds
            // for the whole object.
            return ((CastDetails) oldItem).equals((CastDetails) newItem);
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            return String.valueOf(((CastDetails) oldItem).getId()).equals(((CastDetails) newItem).getId());
        }
    };
}
