package com.selsania.ui.downloadmanager.ui.adddownload;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selsania.R;

import java.io.File;

import download.task.ContentRepository;
import entity.DownloadItem;
import locator.ServiceLocator;

/**
 * The dialog a download starts from (tag "add_download_dialog"): it shows the link and the file name, which the user
 * may change, and queues the download with the app's download manager.
 */
public class AddDownloadDialog extends DialogFragment {

    /**
     * The parameters go through the arguments Bundle, not a constructor, so a fragment the system
     * recreates still has them.
     */
    public static AddDownloadDialog newInstance(AddInitParams params) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", params);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Opens the dialog for a link from a screen (one dialog at a time): the file is named after the title, with the
     * link's extension.
     */
    public static void show(Context context, String url, String title, String poster, Object mediaId, String type,
                            String userAgent, String referer) {
        // Only an activity with a support fragment manager can host the dialog; for any other
        // context the call does nothing.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        // If a dialog is already showing under this tag, the call returns, so repeated taps open
        // one dialog.
        if (manager.findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        AddInitParams params = new AddInitParams();
        params.url = url;
        params.title = title;
        // Example: for the link ".../clip.mp4?x=1" and the title "My Movie: Part 2", the last
        // segment is "clip.mp4", the title keeps only "MyMoviePart2", and the file is named
        // "MyMoviePart2.mp4". A title with no allowed characters becomes "download". A dot at
        // index 0 or no dot adds no extension.
        String path = String.valueOf(Uri.parse(url).getLastPathSegment());
        String name = String.valueOf(title).replaceAll("[^a-zA-Z0-9_-]", "");
        params.fileName = (name.isEmpty() ? "download" : name)
                + (path.lastIndexOf('.') > 0 ? path.substring(path.lastIndexOf('.')) : "");
        params.poster = poster;
        // Any id object is stored as its text.
        params.mediaId = mediaId != null ? String.valueOf(mediaId) : null;
        params.type = type;
        // Empty strings become null, so an empty value and a missing one are treated alike.
        params.userAgent = userAgent != null && !userAgent.isEmpty() ? userAgent : null;
        params.referer = referer != null && !referer.isEmpty() ? referer : null;
        newInstance(params).show(manager, "add_download_dialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // These are the arguments set by newInstance; requireArguments throws if the dialog was
        // created without them.
        AddInitParams params = requireArguments().getParcelable("init_params");
        View view = getLayoutInflater().inflate(R.layout.dialog_add_download, null);
        ((TextView) view.findViewById(R.id.add_download_url)).setText(params.url);
        EditText name = view.findViewById(R.id.add_download_file_name);
        name.setText(params.fileName);
        return new AlertDialog.Builder(requireContext())
                .setTitle(params.title != null ? params.title : getString(R.string.add_download))
                .setView(view)
                .setPositiveButton(R.string.add_download, (d, which) -> {
                    params.fileName = name.getText().toString();
                    ContentRepository.getInstance(requireContext()).addDownload(toDownload(params));
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /** The download the parameters describe; an existing file is kept unless replaceFile is set. */
    public DownloadItem toDownload(AddInitParams params) {
        // A folder given in the parameters wins; otherwise the folder from the download settings
        // is used.
        Uri dir = params.dirPath != null ? params.dirPath
                : Uri.parse(ServiceLocator.preferenceStore(requireContext()).saveDownloadsIn());
        String fileName = params.fileName != null && !params.fileName.isEmpty() ? params.fileName
                : Uri.parse(params.url).getLastPathSegment();
        DownloadItem item = new DownloadItem(dir, params.url, fileName);
        // A null replaceFile counts as unset. Example: if "clip.mp4" exists, the name becomes
        // "1_clip.mp4", then "2_clip.mp4" if that also exists. Each try prefixes the base name, so
        // prefixes do not stack.
        if (!Boolean.TRUE.equals(params.replaceFile)) {
            for (int i = 1; ContentRepository.file(item).exists(); i++) {
                item.fileName = i + "_" + fileName;
            }
        }
        item.userAgent = params.userAgent;
        item.referer = params.referer;
        item.type = params.type;
        item.mediaId = params.mediaId;
        item.title = params.title;
        item.poster = params.poster;
        // A null value means metered connections are allowed, and a null retry means retry is on.
        item.unmeteredConnectionsOnly = Boolean.TRUE.equals(params.unmeteredConnectionsOnly);
        item.retry = !Boolean.FALSE.equals(params.retry);
        return item;
    }
}
