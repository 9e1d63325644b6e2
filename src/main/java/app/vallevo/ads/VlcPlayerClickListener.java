package app.vallevo.ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import episodes.Episode;
import episodes.MediaLink;

/**
 * The VLC button of an episode's player sheet (StreamDialogClickListener): kind 1 hands link {@code position} of the
 * episode to VLC with its title, still and User-Agent header (VLC's store page when it is missing), then hides the
 * sheet.
 */
public final class VlcPlayerClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Dialog dialog;
    public final Episode episode;
    public final AnimeFragment.AdRewardFlags flags;

    public VlcPlayerClickListener(int position, int kind, Dialog dialog, Episode episode, AnimeFragment.AdRewardFlags flags) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
        this.episode = episode;
        this.flags = flags;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                Context context = flags.fragment.context;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((MediaLink) episode.getLinks().get(position)).getLink()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", episode.getName());
                Bundle headers = androidx.appcompat.widget.d_2.e(intent, "poster", episode.getStillPath());
                androidx.lifecycle.q_2.e(flags.fragment.settings, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException missing) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
                }
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
