package app.search;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.vallevo.ads.AnimeFragment;
import episodes.Episode;
import episodes.MediaLink;

/**
 * The MX Player button of an episode's player sheet (StreamDialogClickListener): kind 1 hands link {@code position}
 * of the episode to MX Player with its title, still and User-Agent header (MX Player's store page when it is missing),
 * then hides the sheet.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final AnimeFragment.AdRewardFlags flags;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerClickListener(AnimeFragment.AdRewardFlags flags, Episode episode, int position, Dialog dialog, int kind) {
        this.flags = flags;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                Context context = flags.fragment.context;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((MediaLink) episode.getLinks().get(position)).getLink()), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", episode.getName());
                Bundle headers = androidx.appcompat.widget.d_2.e(intent, "poster", episode.getStillPath());
                androidx.lifecycle.q_2.e(flags.fragment.settings, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException missing) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.mxtech.videoplayer.ad")));
                }
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
