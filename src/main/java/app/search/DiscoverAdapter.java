/*
 * Binds a list of Genre rows into a RecyclerView, where each row shows the genre name and its logo
 * image and gets a click listener built from the holder and the genre. The owner assigns the list
 * straight to the public items field and must then call notifyDataSetChanged itself, because
 * nothing here notifies. The Context is captured when holders are created and reused when binding,
 * so binding relies on RecyclerView creating a holder first.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.selsania.R;

import java.util.List;

import app.model.Genre;
import app.ui.handlers.GenreAdapter;
import cache.CacheStrategy;
import databinding.RowDiscoverBinding;
import images.ImageRequests;
import network.NetworkConfig;
import repository.EpisodeRepository;

public final class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final GenreAdapter settingsProvider;
   public final EpisodeRepository imageLoader;
   public List<Genre> items;
   public Context context;
   public final q0_2<String> liveData = new q0_2<>();

   @Override
   public final int getItemCount() {
      // A null list, as before the owner assigns one, counts as zero rows, so RecyclerView never
      // calls onBindViewHolder against it.
      List<Genre> items = this.items;
      if (items != null) {
         return items.size();
      }
      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      DiscoverViewHolder viewHolder = (DiscoverViewHolder)holder;
      Genre categoryItem = this.items.get(position);
      RowDiscoverBinding binding = viewHolder.itemBinding;
      binding.title.setText(categoryItem.getName());
      // Uses the context saved in onCreateViewHolder; the placeholder shows until the logo has
      // loaded.
      ImageRequests.with(this.context).asBitmap().load(categoryItem.getLogoPath()).centerCrop().placeholder(R.drawable.discover_placeholder).diskCacheStrategy(CacheStrategy.DEFAULT).into(binding.image);
      com.stripe.android.view.a_2 clickListener = new com.stripe.android.view.a_2(17, viewHolder, categoryItem);
      binding.rowLayout.setOnClickListener(clickListener);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Saved here because onBindViewHolder needs a Context for image loading but only receives a
      // holder.
      this.context = parent.getContext();
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      RowDiscoverBinding binding = RowDiscoverBinding.inflate(inflater, parent, false);
      return new DiscoverViewHolder(binding);
   }

   public DiscoverAdapter(EpisodeRepository imageLoader, GenreAdapter settingsProvider) {
      new q0_2<>();
      this.imageLoader = imageLoader;
      this.settingsProvider = settingsProvider;
   }

   public final class DiscoverViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE = 0;
      public final NetworkConfig.RetryPolicy settingsBinding;
      /**
       * Holds the inflated row binding so onBindViewHolder can reach title, image and rowLayout
       * without view lookups.
       */
      public final RowDiscoverBinding itemBinding;

      public DiscoverViewHolder(RowDiscoverBinding itemBinding) {
         super(itemBinding.getRoot());
         NetworkConfig.RetryPolicy.RetryPolicyBuilder builder = new NetworkConfig.RetryPolicy.RetryPolicyBuilder();
         builder.enabled = true;
         builder.withRetries(12);
         builder.retries = 12;
         builder.backoff = 12;
         settingsBinding = builder.build();
         this.itemBinding = itemBinding;
      }
   }
}
