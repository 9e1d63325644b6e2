package bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.selsania.R;

/** Binding of layout registration_sucess (the sign-up confirmation), written by hand in place of the data-binding plug-in's. */
public class RegistrationSucessBinding extends PlainBinding {

    public final Toolbar toolbar;
    public final ImageView headerImage;
    public final View continueButton;

    public RegistrationSucessBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        headerImage = root.findViewById(R.id.header_image);
        continueButton = root.findViewById(R.id.continue_button);
    }
}
