/*
 * Builds the download list screen. It inflates a layout with a toolbar, a three-tab ViewPager2 and
 * a logo, looks up the view models and repositories, and asks for storage write permission when it
 * is not already granted. A denial shows a dialog whose callback finishes the activity. While the
 * fragment is started, it follows about-view-model events to show or dismiss the about dialog, and
 * follows preference changes to refresh the repository; both subscriptions sit in one disposable
 * group that onStop clears. Two menu items pause or resume all downloads.
 */
package download;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selsania.R;
import com.selsania.di.Injectable;
import compat.PermissionChecker;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import dialog.AboutDialogFragment;
import dialog.PermissionDeniedDialogFragment;
import disposables.DisposableGroup;
import download.task.ContentRepository;
import flow.BackpressureStrategy;
import flow.FlowTypes;
import functions.ErrorHandlers;
import locator.ServiceLocator;
import operators.RequestAll;
import settings.PreferenceStore;
import ug.AppUtils;

public class DownloadListFragment extends Fragment implements Injectable {

    /**
     * Also passed to the filterPredicate constructor below.
     */
    public static final int DEFAULT_INDEX = 0;
    public static final int CLASS_ID = 0;
    public static int initMarker;
    public static int filterMode;
    /** The tab's download filter (app.dispatch.DispatchingCallback's list pipeline). */
    public filters.DownloadFilter filterPredicate = new filters.DownloadFilter(DEFAULT_INDEX);
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ImageView logoImage;
    public DownloadListViewModel viewModel;
    public ContentRepository downloadController;
    public PreferenceStore subscriptionController;
    public AboutDialogFragment.AboutViewModel aboutViewModel;
    public AboutDialogFragment aboutDialog;
    public PermissionDeniedDialogFragment permissionDeniedDialog;
    public final DisposableGroup disposables = new DisposableGroup();
    /**
     * This is registered as a field initializer, so registration happens before the fragment is
     * created, which the activity-result API requires. The result callback shows the denial dialog
     * only while permissionDeniedDialog is null, so a dialog restored in onCreateView or shown
     * earlier is not duplicated.
     */
    public final ActivityResultLauncher<String> storagePermissionLauncher = registerForActivityResult(
            new RequestPermission(),
            granted -> {
                if (!granted && permissionDeniedDialog == null) {
                    permissionDeniedDialog = PermissionDeniedDialogFragment.newInstance(
                            R.string.attention,
                            R.string.storage_permission_denied,
                            () -> {
                                // The activity may be gone by the time the dialog's callback runs,
                                // so finishing is skipped when getActivity returns null.
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            });
                    permissionDeniedDialog.show(getChildFragmentManager(), "perm_denied_dialog");
                }
            }
    );

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        requireActivity().setTheme(R.style.AppTheme_Translucent_Dark);
        View root = inflater.inflate(R.layout.activity_main_download, container, false);
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Together with hideStatusBar below, this puts the window into fullscreen.
        requireActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppUtils.hideStatusBar(requireActivity());
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        viewModel = new ViewModelProvider(this).get(DownloadListViewModel.class);
        aboutViewModel = new ViewModelProvider(this).get(AboutDialogFragment.AboutViewModel.class);

        // Restore references to dialogs that are already attached
        FragmentManager fragmentManager = getChildFragmentManager();
        // The tags match the ones used when the dialogs are shown. After recreation these fields
        // therefore point at dialogs that are already attached, and the null checks in the
        // permission callback and onAboutEvent do not open second copies.
        aboutDialog = (AboutDialogFragment) fragmentManager.findFragmentByTag("about_dialog");
        permissionDeniedDialog = (PermissionDeniedDialogFragment) fragmentManager
                .findFragmentByTag("perm_denied_dialog");

        // Check storage permission and request if needed
        boolean permissionAlreadyGranted = PermissionChecker.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;

        // The permission is requested only when it is missing and no denial dialog is up. This
        // keeps it from asking again while a restored denial dialog is still showing.
        if (!permissionAlreadyGranted && permissionDeniedDialog == null) {
            storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        subscriptionController = ServiceLocator.preferenceStore(requireActivity());
        downloadController = ContentRepository.getInstance(requireActivity());

        toolbar = root.findViewById(R.id.toolbar);
        tabLayout = root.findViewById(R.id.download_list_tabs);
        viewPager = root.findViewById(R.id.download_list_viewpager);
        logoImage = root.findViewById(R.id.logo_image_top);
        toolbar.setTitle(null);
        if (!requireActivity().getResources().getBoolean(R.bool.isTwoPane)) {
            toolbar.setElevation(0f);
        }
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Clear previous search query and reset loading state
        viewModel.searchQuery = null;
        // Loading is marked true before the pager is set up and the refresh below starts.
        viewModel.loadingState.setValue(true);

        // Setup tab layout and viewpager
        DownloadPagerAdapter pagerAdapter = new DownloadPagerAdapter(requireActivity());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps up to two pages alive on each side of the current one. With only
        // three tabs, all three pages stay created wherever the user is.
        viewPager.setOffscreenPageLimit(2);

        //for tab indicators
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // Position 1 maps to Completed and 2 to Failed. Position 0, and any other value, falls
            // to Downloading.
            switch (position) {
                case 1:
                    tab.setText("Completed");
                    break;
                case 2:
                    tab.setText("Failed");
                    break;
                default:
                    tab.setText("Downloading");
                    break;
            }
        }).attach();

        // Load logo image
        AppUtils.loadLogo(requireActivity(), logoImage);

        // This is the first refresh when the view is created. Later ones come from the preference
        // subscription set up in onStart.
        downloadController.refresh();

        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears whatever subscriptions are still in the group when the fragment leaves its
        // activity.
        disposables.clear();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.pause_all_menu) {
            downloadController.pauseAll();
        } else if (itemId == R.id.resume_all_menu) {
            downloadController.setAllPaused(false);
        }
        // Returns true for every item, including ids that neither branch matches, so each
        // selection counts as handled here.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscriptions are added on each start and cleared in onStop, so start/stop cycles do
        // not stack duplicate listeners.
        disposables.add(
                aboutViewModel.events.subscribe(event -> onAboutEvent())
        );
        requireActivity().invalidateOptionsMenu();

        // Subscribe to preference changes, keeping only the latest one
        disposables.add(FlowTypes.create(subscriptionController::observeChanges,
                        BackpressureStrategy.LATEST)
                .subscribe(key -> downloadController.refresh(),
                        ErrorHandlers.ON_ERROR, RequestAll.INSTANCE)
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /**
     * Keeps the about dialog in step with shouldShowLicense. It shows a dialog only when none is
     * tracked, and on hide it dismisses the tracked one and clears the field so a later event can
     * show a new one. dismissAllowingStateLoss lets the dismissal run even after the fragment's
     * state is saved.
     */
    private void onAboutEvent() {
        if (aboutViewModel.shouldShowLicense()) {
            if (aboutDialog == null) {
                aboutDialog = AboutDialogFragment.newInstance();
                aboutDialog.show(getChildFragmentManager(), "about_dialog");
            }
        } else if (aboutDialog != null) {
            aboutDialog.dismissAllowingStateLoss();
            aboutDialog = null;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Runs after onStart calls invalidateOptionsMenu, and removes every item each time the
        // menu is prepared.
        menu.clear();
    }

}
