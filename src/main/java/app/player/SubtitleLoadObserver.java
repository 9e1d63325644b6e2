/*
 * Turns a loaded list of subtitle entries into a selection dialog on the player, and shows a short
 * "empty" toast if loading fails. Matching entries are collected, their labels become the dialog
 * items, and the same list goes to the tap handler, so each position maps back to its entry.
 */
package app.player;

import android.annotation.SuppressLint;
import android.widget.Toast;

import subtitles.SubtitleEntry;
import com.selsania.R;
import com.selsania.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubtitleLoadObserver implements ei.j_2 {
    public final EasyPlexMainPlayer player;

    @Override
    public final void a(@NotNull fi.b_2 disposable) {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
        // Any load error produces this toast, and no dialog is built.
        Toast.makeText(this.player, R.string.substitles_empty, 0).show();
    }

    @Override
    public final void onComplete() {
    }

    public SubtitleLoadObserver(EasyPlexMainPlayer mainPlayer) {
        this.player = mainPlayer;
    }

    @Override
    public final void b(Object obj) {
        List<SubtitleEntry> list = (List) obj;
        List entries = new ArrayList();
        for (SubtitleEntry subtitleEntry : list) {
            // An entry is kept only when it has a URL and a non-null charset, its format is
            // exactly "srt" and its flag is exactly "1"; every other entry is dropped without
            // notice.
            if (subtitleEntry.getUrl() != null && subtitleEntry.getFormat() != null && !subtitleEntry.getFormat().isEmpty() && subtitleEntry.getFormat().equals("srt") && subtitleEntry.getFlag() != null && subtitleEntry.getFlag().equals("1") && subtitleEntry.getCharset() != null) {
                String label = subtitleEntry.getLabel();
                String language = subtitleEntry.getLanguage();
                String url = subtitleEntry.getUrl();
                String fileName = subtitleEntry.getFileName();
                // Each match adds two items: a new SubtitleEntry built from the file name,
                // language, label and URL, then the original, so 3 matches yield 6 dialog rows.
                entries.add(new SubtitleEntry(fileName, language, label, url));
                entries.add(subtitleEntry);
            }
        }
        // Labels are copied in list order, which keeps each dialog position equal to its index in
        // entries; with no matches the array is empty.
        String[] strArr = new String[entries.size()];
        for (int i2 = 0; i2 < entries.size(); i2++) {
            strArr[i2] = ((SubtitleEntry) entries.get(i2)).getLabel();
        }
        androidx.appcompat.app.g_2.a_2 builder = new androidx.appcompat.app.g_2.a_2(this.player, R.style.MyAlertDialogTheme);
        builder.l(R.string.select_subs);
        builder.a.m = true;
        builder.c(strArr, new com.stripe.android.view.g_2(1, this, entries));
        builder.m();
    }
}
