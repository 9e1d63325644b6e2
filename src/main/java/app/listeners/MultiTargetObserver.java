/*
 * Observer whose kind picks one of three updates. owner and view are stored untyped, and each
 * branch casts them and the emitted value to its own types. Kind 0 shows or hides one episode
 * row's download progress. Kind 1 lays out a three-column grid and submits a paged
 * continue-watching list. Any other kind adds fetched items to a details screen's adapter and
 * scrolls its list.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.response.HomeData;
import app.ui.home.ContinueWatchingFragment;
import com.selsania.ui.moviedetails.MovieDetailsActivity;
import episodes.Episode;
import databinding.RowSeasonsBinding;
import details.DialogHandler;
import playback.DownloadProgress;
import androidx.paging.PagedList;
import ug.AppUtils;
import ug.GridSpacingDecoration;

import java.util.Objects;

public final class MultiTargetObserver implements Observer<Object> {
    /**
     * Branch 0 stores an Episode here despite the field's name; the other branches store a
     * RecyclerView.
     */
    public final Object view;
    public final Object owner;
    public final int kind;


    public MultiTargetObserver(int kind, Object owner, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind){
            // Items are added first, then the list scrolls to the last index of its current
            // adapter, for example position 9 for 10 items. After that the activity adapter is
            // reattached and fully redrawn. requireNonNull throws if the list has no adapter yet.
            default:
                DialogHandler self = (DialogHandler)owner;
                RecyclerView cRv=(RecyclerView)view;
                HomeData data = (HomeData) obj;
                MovieDetailsActivity act = self.activity;
                act.itemsAdapter.addItems(data.getItems(),
                        act, act.sessionManager, act.repository);

                RecyclerView.Adapter adapter = cRv.getAdapter();
                Objects.requireNonNull(adapter);
                int itemCount =adapter.getItemCount() - 1;
                cRv.scrollToPosition(itemCount);
                cRv.setAdapter(act.itemsAdapter);
                act.itemsAdapter.notifyDataSetChanged();
                break;
            case 1:
                ContinueWatchingFragment homeVideosFragment = (ContinueWatchingFragment) owner;
                RecyclerView recyclerView=(RecyclerView)view;
                PagedList homeContinueWatchVideos = (PagedList) obj;
                int fragmentFlags=ContinueWatchingFragment.defaultFlags;
                // A null emission leaves the list exactly as it was.
                if (homeContinueWatchVideos != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(
                   (Context) homeVideosFragment.requireActivity(), 3));
                    // The spacing spans 3 columns to match the grid's span count, with a gap of 0
                    // dp.
                    recyclerView.addItemDecoration(new GridSpacingDecoration(
                            3,
                            AppUtils.dpToPx(homeVideosFragment.requireActivity(), 0)));
                    homeVideosFragment.adapter.submitList(homeContinueWatchVideos);
                    recyclerView.setAdapter(homeVideosFragment.adapter);
                }
                break;
            case 0:
                EpisodeAdapter.EpisodeViewHolder currentHolder = (EpisodeAdapter.EpisodeViewHolder) owner;
                Episode currentEpisode = (Episode) view;
                DownloadProgress progress = (DownloadProgress) obj;
                RowSeasonsBinding pBinding=currentHolder.binding;
                // Progress is reset and hidden, using 8, the platform's View.GONE, in four cases.
                // These are null data, a missing media id or downloaded amount, an id that is not
                // this episode's, and a different profile.
                if (progress == null) {
                    pBinding.progressBar.setProgress(0);
                    pBinding.progressBar.setVisibility(8);
                    pBinding.progressText.setVisibility(8);
                } else if (progress.getMediaId() == null
                        || progress.getDownloaded() == null
                        || !progress.getMediaId().equals(String.valueOf(currentEpisode.getEpisodeId()))
                        || !AppUtils.getProfileId(currentHolder.outer.activity).equals(progress.getProfileId())) {

                    pBinding.progressBar.setProgress(0);
                    pBinding.progressBar.setVisibility(8);
                    pBinding.progressText.setVisibility(8);
                } else {
                    // The percentage comes from downloaded and total. For example, 50 of 200 gives
                    // 25.0, shown as 25. The numerator is a double, so a total of 0 yields
                    // infinity or NaN instead of throwing.
                    double currentProgress = (progress.getDownloaded() * 100.0) / progress.getTotal();
                    pBinding.progressBar.setVisibility(View.VISIBLE);
                    pBinding.progressText.setVisibility(View.VISIBLE);
                    pBinding.progressBar.setProgress((int) currentProgress);
                    pBinding.progressText.setText(AppUtils.formatSize(
                            androidx.appcompat.widget.d_2.d(
                                    progress, progress.getTotal()), true));
                }
                break;
        }
    }
}
