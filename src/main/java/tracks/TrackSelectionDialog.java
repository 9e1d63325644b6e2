/*
 * Builds one scrollable dialog that stacks a title and a TrackSelectionView for each type in
 * tabTrackTypes, in that list's order, each fed from that type's TrackSelectionOption. The views
 * write every change straight back into their option, so the map holds the live choices while the
 * dialog shows. Callers fill tabTrackTypes, tabFragments, titleId and the listeners before the
 * dialog is created.
 */
package tracks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.common.collect.ImmutableList;
import com.selsania.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's track choice: one list per track type (video, audio, text) with its tracks, the choice to turn the
 * type off and its chosen tracks. The positive button hands the choices to onClickListener.
 */
public final class TrackSelectionDialog extends DialogFragment {

    public static final ImmutableList<Integer> supportedTrackTypes =
            ImmutableList.of(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT);
    /**
     * Both names point to the same list, so either can be read.
     */
    public static final ImmutableList<Integer> trackTypes = supportedTrackTypes;

    public int titleId;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;
    /** The choice of each track type shown, by type. */
    public final Map<Integer, TrackSelectionOption> tabFragments = new HashMap<>();
    /**
     * The same map under a second name; writes through either are seen by both.
     */
    public final Map<Integer, TrackSelectionOption> options = tabFragments;
    /**
     * Each type listed here needs an entry in tabFragments, since the dialog reads that type's
     * option without a null check.
     */
    public final List<Integer> tabTrackTypes = new ArrayList<>();

    /** What the track choices act on (the player). */
    public interface Holder {
    }

    /** One track type's tracks and choice: whether the type is off (disabled = selected) and its overrides. */
    public static final class TrackSelectionOption {
        public List<Tracks.Group> groups;
        public boolean disabled;
        public boolean selected;
        public boolean adaptive;
        public boolean multipleOverrides;
        public Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout lists = new LinearLayout(requireContext());
        lists.setOrientation(LinearLayout.VERTICAL);
        for (Integer type : tabTrackTypes) {
            TrackSelectionOption option = tabFragments.get(type);
            // Starts selected equal to disabled so both agree before the user touches the view.
            option.selected = option.disabled;
            TextView title = new TextView(requireContext());
            // Anything that is neither video nor audio gets the text title.
            title.setText(type == C.TRACK_TYPE_VIDEO ? R.string.track_selection_title_video
                    : type == C.TRACK_TYPE_AUDIO ? R.string.track_selection_title_audio : R.string.track_selection_title_text);
            lists.addView(title);
            TrackSelectionView view = new TrackSelectionView(requireContext());
            view.setShowDisableOption(true);
            view.setAllowAdaptiveSelections(option.adaptive);
            view.setAllowMultipleOverrides(option.multipleOverrides);
            // The null keeps the view's default track order; the callback stores the off switch
            // and overrides into the option, so the positive listener later reads the current
            // choices from tabFragments.
            view.init(option.groups, option.disabled, option.overrides, null, (isDisabled, overrides) -> {
                option.disabled = option.selected = isDisabled;
                option.overrides = overrides;
            });
            lists.addView(view);
        }
        // Wrapped in a scroll view so that three full track lists still fit on short screens.
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(lists);
        // Cancel only closes the dialog; it does not undo choices the views have already written
        // into the options.
        return new AlertDialog.Builder(requireContext())
                .setTitle(titleId)
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Called after the fragment's own dismissal handling; a null listener is simply skipped.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }
}
