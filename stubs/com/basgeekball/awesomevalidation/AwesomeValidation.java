// Stand-in for the awesome-validation library (not served by a registry here): regex rules on TextInputLayouts,
// checked by validate(); only the members the app calls.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for the awesome-validation library (com.basgeekball:awesome-validation is not served): each added rule ties a
 * TextInputLayout to a pattern and an error message; validate() matches every field's whole text against its pattern,
 * sets the message on the fields that fail and clears it on those that pass.
 */
public class AwesomeValidation {

    private final ValidationStyle style;

    private final List<Rule> rules = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        this.style = style;
    }

    public void addValidation(Activity activity, int viewId, String regex, int errorResId) {
        addValidation(activity, viewId, Pattern.compile(regex), errorResId);
    }

    public void addValidation(Activity activity, int viewId, Pattern pattern, int errorResId) {
        rules.add(new Rule(activity.findViewById(viewId), pattern, activity.getString(errorResId)));
    }

    public boolean validate() {
        boolean valid = true;
        for (Rule rule : rules) {
            EditText editText = rule.layout.getEditText();
            String text = editText == null ? "" : editText.getText().toString();
            boolean matches = rule.pattern.matcher(text).matches();
            rule.layout.setError(matches ? null : rule.error);
            valid &= matches;
        }
        return valid;
    }

    private static final class Rule {

        final TextInputLayout layout;

        final Pattern pattern;

        final String error;

        Rule(TextInputLayout layout, Pattern pattern, String error) {
            this.layout = layout;
            this.pattern = pattern;
            this.error = error;
        }
    }
}
