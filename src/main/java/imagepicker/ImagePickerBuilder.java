package imagepicker;

import android.app.Activity;

/** PickerBuilder under the name the profile editor uses, whose crop ratio is ratioX:ratioY. */
public class ImagePickerBuilder extends PickerBuilder {

    public float ratioX;
    public float ratioY;

    public ImagePickerBuilder(Activity activity) {
        super(activity);
    }

    @Override
    public void start() {
        cropX = ratioX;
        cropY = ratioY;
        super.start();
    }
}
