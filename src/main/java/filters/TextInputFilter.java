/*
 * An InputFilter that keeps only the digits of inserted text.
 */
package filters;

import android.text.InputFilter;
import android.text.Spanned;

/** The settings' number fields' input filter (kind 0): only digits get typed in. */
public final class TextInputFilter implements InputFilter {

    public final int kind;

    public TextInputFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder();
        for (int i = start; i < end; i++) {
            if (Character.isDigit(source.charAt(i))) {
                kept.append(source.charAt(i));
            }
        }
        // Null accepts the input unchanged when nothing was dropped; otherwise the kept digits
        // replace it, so pasting "12a3" inserts "123".
        return kept.length() == end - start ? null : kept;
    }
}
