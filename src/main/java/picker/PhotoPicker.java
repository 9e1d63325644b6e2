package picker;

import android.app.Activity;

import imagepicker.PickerBuilder;

/** PickerBuilder under the name the profiles screen uses, whose crop switch is {@code crop}. */
public class PhotoPicker extends PickerBuilder {

    public boolean crop;

    public PhotoPicker(Activity activity) {
        super(activity);
    }

    @Override
    public void start() {
        cropEnabled = crop;
        super.start();
    }
}
