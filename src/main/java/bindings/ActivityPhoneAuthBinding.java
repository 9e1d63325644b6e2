/*
 * Finds the phone check views once at construction: the country code and number inputs, the code
 * section with its input, the send, verify and resend buttons, and a progress bar.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.selsania.R;

/** Binding of layout activity_phone_auth (phone number check by SMS code), written by hand in place of the data-binding plug-in's. */
public class ActivityPhoneAuthBinding extends PlainBinding {

    /**
     * These inputs are EditText themselves rather than TextInputLayout wrappers, so getText()
     * reads them directly.
     */
    public final EditText countryCodeInput;
    public final EditText phoneNumberInput;
    public final View sendCodeButton;
    /**
     * codeLayout is a separate container from codeInput, so the code section's visibility can be
     * set as a group through it.
     */
    public final View codeLayout;
    public final EditText codeInput;
    public final View verifyButton;
    public final View resendButton;
    public final ProgressBar progressBar;

    public ActivityPhoneAuthBinding(DataBindingComponent component, View root) {
        super(component, root);
        countryCodeInput = root.findViewById(R.id.country_code_input);
        phoneNumberInput = root.findViewById(R.id.phone_number_input);
        sendCodeButton = root.findViewById(R.id.send_code_button);
        codeLayout = root.findViewById(R.id.code_layout);
        codeInput = root.findViewById(R.id.code_input);
        verifyButton = root.findViewById(R.id.verify_button);
        resendButton = root.findViewById(R.id.resend_button);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
