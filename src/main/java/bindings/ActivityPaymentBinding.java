package bindings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selsania.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Binding of the payment layouts, written by hand in place of the data-binding plug-in's: activity_payment (card or
 * PayPal), activity_payment_stripe (card) and activity_payment_paypal (PayPal) share these ids; a view a layout does
 * not hold is null.
 */
public class ActivityPaymentBinding extends PlainBinding {

    public final TextView planName;
    public final TextView planPrice;
    public final View formLayout;
    public final CardInputWidget cardInputWidget;
    public final View payButton;
    public final View paypalButton;
    public final View errorLayout;
    public final View backButton;
    public final View closeButton;
    public final ProgressBar progressBar;

    public ActivityPaymentBinding(DataBindingComponent component, View root) {
        super(component, root);
        planName = root.findViewById(R.id.plan_name);
        planPrice = root.findViewById(R.id.plan_price);
        formLayout = root.findViewById(R.id.form_layout);
        cardInputWidget = root.findViewById(R.id.card_input_widget);
        payButton = root.findViewById(R.id.pay_button);
        paypalButton = root.findViewById(R.id.paypal_button);
        errorLayout = root.findViewById(R.id.error_layout);
        backButton = root.findViewById(R.id.back_button);
        closeButton = root.findViewById(R.id.close_button);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
