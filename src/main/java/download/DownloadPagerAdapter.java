/*
 * Feeds a ViewPager2 with three fragment pages. Each page shows one of the download list view
 * model's LiveData lists. Every page uses the view model of the DownloadListFragment in the
 * activity's fragment manager, so the pages and the list screen share one instance. A page
 * observes the list for its position and renders the rows through RowAdapter. While its view
 * exists, it also feeds the repository's observeAllInfo stream into the view model's
 * refreshCallback on the main looper.
 */
package download;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.selsania.R;

import java.util.ArrayList;
import java.util.List;

import entity.DownloadItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import ug.AppUtils;

/** The download list's three pages: downloading (0), completed (1) and failed (2) downloads. */
public final class DownloadPagerAdapter extends FragmentStateAdapter {

    public DownloadPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The position travels in the arguments rather than a field, so a page that the fragment
        // manager recreates after a process restart still knows which list it shows.
        Page page = new Page();
        Bundle args = new Bundle();
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        // Fixed at three, so createFragment is asked only for positions 0, 1 and 2.
        return 3;
    }

    /** One tab: the downloads of DownloadListViewModel's list for its position, with progress and size. */
    public static final class Page extends Fragment {
        public final RowAdapter adapter = new RowAdapter();
        private Disposable subscription;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.fragment_download_page, container, false);
            RecyclerView list = root.findViewById(R.id.download_list);
            list.setLayoutManager(new LinearLayoutManager(requireContext()));
            list.setAdapter(adapter);
            TextView empty = root.findViewById(R.id.download_list_empty);
            // The pages live in the activity's fragment manager, next to the list screen whose view model they show.
            androidx.lifecycle.ViewModelStoreOwner host = requireActivity();
            // Without a DownloadListFragment the activity stays the owner, and the page gets a
            // view model scoped to the activity instead of the list screen's; if several are
            // present, the last one found wins.
            for (Fragment fragment : requireActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DownloadListFragment) {
                    host = fragment;
                }
            }
            DownloadListViewModel viewModel = new ViewModelProvider(host).get(DownloadListViewModel.class);
            int position = requireArguments().getInt("position");
            // Position 1 shows completed downloads and 2 shows failed ones; any other value, 0
            // included, shows the downloads in progress.
            LiveData<List<DownloadItem>> items = position == 1 ? viewModel.completedItems
                    : position == 2 ? viewModel.failedItems : viewModel.downloadingItems;
            items.observe(getViewLifecycleOwner(), downloads -> {
                adapter.setItems(downloads);
                // The empty text is toggled on every emission, so it follows the list as downloads
                // move between tabs.
                empty.setVisibility(downloads.isEmpty() ? View.VISIBLE : View.GONE);
            });
            // Subscribed per view, not per fragment: each onCreateView makes a new subscription
            // and onDestroyView disposes it, so a page kept without a view holds none.
            subscription = viewModel.downloadRepository.observeAllInfo()
                    .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
                    .subscribe(viewModel.refreshCallback);
            return root;
        }

        @Override
        public void onDestroyView() {
            // Disposed before the view goes, so refreshCallback stops running for a page whose
            // list is no longer shown.
            subscription.dispose();
            super.onDestroyView();
        }
    }

    /** A download's row: title, status, progress bar and size. */
    public static final class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {
        private final List<DownloadItem> items = new ArrayList<>();

        public void setItems(List<DownloadItem> downloads) {
            // The adapter keeps its own list of the items, so the rows change only on the next
            // setItems; notifyDataSetChanged then rebinds every row.
            items.clear();
            items.addAll(downloads);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DownloadItem item = items.get(position);
            holder.title.setText(item.getTitle());
            int progress = item.getProgress();
            // A negative progress means the share is unknown, and the bar spins only while the
            // download is unfinished.
            holder.progress.setIndeterminate(progress < 0 && !item.isFinished());
            // A successful download shows a full bar whatever progress says; a failed one keeps
            // its last progress, floored at 0.
            holder.progress.setProgress(item.isFinished() && !item.isFailed() ? 100 : Math.max(progress, 0));
            // An unknown (negative) total shows just the bytes so far, and a finished download
            // shows its total. Otherwise both sizes appear joined by a slash, e.g. 5 MB of 20 MB.
            holder.size.setText(item.totalBytes < 0 ? AppUtils.formatBytes(item.downloadedBytes, true)
                    : item.isFinished() ? AppUtils.formatBytes(item.totalBytes, true)
                    : AppUtils.formatBytes(item.downloadedBytes, true) + " / " + AppUtils.formatBytes(item.totalBytes, true));
            holder.status.setText(status(holder.itemView, item));
        }

        private static String status(View view, DownloadItem item) {
            switch (item.statusCode) {
                case DownloadItem.STATUS_PENDING:
                    return view.getContext().getString(R.string.download_status_pending);
                case DownloadItem.STATUS_RUNNING:
                    // A running download shows e.g. 42% when its progress is known, and an empty
                    // status when it is negative.
                    return item.getProgress() >= 0 ? item.getProgress() + "%" : "";
                case DownloadItem.STATUS_PAUSED:
                    return view.getContext().getString(R.string.download_status_paused);
                case DownloadItem.STATUS_WAITING_TO_RETRY:
                    return view.getContext().getString(R.string.download_status_retry);
                case DownloadItem.STATUS_SUCCESS:
                    return view.getContext().getString(R.string.download_status_done);
                default:
                    // Any other status, such as an HTTP code of 400 or more stored by the download
                    // manager, shows its message or, without one, the number itself.
                    return view.getContext().getString(R.string.download_status_failed,
                            item.statusMessage != null ? item.statusMessage : String.valueOf(item.statusCode));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static final class Holder extends RecyclerView.ViewHolder {
            public final TextView title;
            public final TextView status;
            public final TextView size;
            public final ProgressBar progress;

            Holder(View view) {
                super(view);
                title = view.findViewById(R.id.download_title);
                status = view.findViewById(R.id.download_status);
                size = view.findViewById(R.id.download_size);
                progress = view.findViewById(R.id.download_progress);
            }
        }
    }
}
