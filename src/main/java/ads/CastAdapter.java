package ads;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;
import com.selsania.ui.casts.CastDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.LongPressToastListener;
import credits.CastDetails;
import settings.PlayerSettings;
import ug.AppUtils;

/**
 * The cast row of a movie's details screen: a photo and a name per cast member of the movie's credits; a card opens
 * the member's screen.
 */
public class CastAdapter extends RecyclerView.Adapter<CastAdapter.CreditHolder> {

    public final PlayerSettings settings;
    public final Context context;
    public final boolean compact;
    public List<CastDetails> items = new ArrayList<>();

    public CastAdapter(PlayerSettings settings, Context context, boolean compact) {
        this.settings = settings;
        this.context = context;
        this.compact = compact;
    }

    /** Shows these cast members; a null list shows none. */
    public void setItems(List<CastDetails> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public CreditHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreditHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cast, parent, false));
    }

    @Override
    public void onBindViewHolder(CreditHolder holder, int position) {
        CastDetails cast = items.get(position);
        holder.name.setText(cast.getName());
        AppUtils.loadImage(context, holder.image, cast.getProfileImage());
        // A tap opens the member's screen, as the home casters row does; a long press names the member.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, CastDetailsActivity.class)
                .putExtra("cast", cast)));
        holder.itemView.setOnLongClickListener(new LongPressToastListener(holder, cast, 2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One cast member's card. */
    public final class CreditHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final CastAdapter outer = CastAdapter.this;

        public CreditHolder(View view) {
            super(view);
            image = view.findViewById(R.id.cast_image);
            name = view.findViewById(R.id.cast_name);
        }
    }
}
