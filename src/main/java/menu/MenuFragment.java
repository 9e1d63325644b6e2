/*
 * Inflates the menu layout and wires its three entries. Downloads and upcoming are shown as new
 * fragments through the host BaseActivity's showFragment, under the tags "downloads" and
 * "upcoming". Settings starts its own activity.
 */
package menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selsania.R;
import com.selsania.ui.base.BaseActivity;
import com.selsania.ui.settings.SettingsActivity;

import app.upcoming.UpcomingFragment;
import download.DownloadListFragment;

/**
 * The "More" screen the home drawer opens (MainMenuClickListener): the screens nothing else starts, downloads,
 * upcoming and settings.
 */
public class MenuFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        // The cast requires the host to be a BaseActivity; any other host throws
        // ClassCastException on the tap. Each tap builds a new fragment instance.
        view.findViewById(R.id.menu_downloads).setOnClickListener(v ->
                ((BaseActivity) requireActivity()).showFragment(new DownloadListFragment(), "downloads"));
        view.findViewById(R.id.menu_upcoming).setOnClickListener(v ->
                ((BaseActivity) requireActivity()).showFragment(new UpcomingFragment(), "upcoming"));
        view.findViewById(R.id.menu_settings).setOnClickListener(v ->
                startActivity(new Intent(requireActivity(), SettingsActivity.class)));
        return view;
    }
}
