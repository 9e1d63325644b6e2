/*
 * Turns a fetched subtitle list into a labeled item list. An entry passes when its type is exactly
 * "srt", it has a subtitle URL, its status is "1" and it has a download link. For each passing
 * entry, a new SubtitleEntry built from its media id, language code, label and URL is added, then
 * the entry itself, so each accepted entry fills two rows. The labels go to a builder themed
 * MyAlertDialogTheme and titled select_subs, with a SubtitleSizeClickListener holding the filtered
 * list. Errors, subscription and completion are ignored.
 */
package app.player;

import android.annotation.SuppressLint;

import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import subtitles.SubtitleEntry;

public final class SubtitleListObserver implements ei.j_2 {
    public final EasyPlexMainPlayer player;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull final Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull final fi.b_2 disposable) {
    }

    @Override
    public final void b(final Object o) {
        final List subtitles = (List) o;

        final ArrayList filteredSubtitles = new ArrayList();

        for (final SubtitleEntry entry : (List<SubtitleEntry>) subtitles) {
            // contains relies on SubtitleEntry's equals to skip an entry already added. A null
            // status never passes, so the equals call below cannot throw.
            if (!filteredSubtitles.contains(entry) && entry.getSubtitleUrl() != null && entry.getType() != null && !entry.getType().isEmpty()
                    && Objects.equals(entry.getType(), "srt") && entry.getStatus() != null) {
                if (entry.getStatus().equals("1") && entry.getDownloadLink() != null) {
                    final String languageLabel = entry.getLabel();
                    final String languageCode = entry.getLanguageCode();
                    final String subtitleUrl = entry.getSubtitleUrl();
                    final String mediaId = entry.getMediaId();
                    filteredSubtitles.add(new SubtitleEntry(mediaId, languageCode, languageLabel, subtitleUrl));
                    filteredSubtitles.add(entry);
                }
            }
        }

        // The labels array is sized from the filtered list, so no passing entries gives an empty
        // array. Label i matches row i of the list passed to the listener.
        final String[] subtitleLabels = new String[filteredSubtitles.size()];

        for (int i = 0; i < filteredSubtitles.size(); ++i) {
            subtitleLabels[i] = ((SubtitleEntry) filteredSubtitles.get(i)).getLabel();
        }

        final androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(this.player, R.style.MyAlertDialogTheme);
        builder.l(R.string.select_subs);
        builder.a.m = true;
        // The listener gets mode 0 and this observer, through which it can reach the player.
        builder.c(subtitleLabels, new SubtitleSizeClickListener(filteredSubtitles, 0, this));
        builder.m();
    }

    public SubtitleListObserver(final EasyPlexMainPlayer player) {
        this.player = player;
    }
}
