package imagepicker;

import android.app.Activity;
import android.content.Intent;

import media.picker.PickerSource;

/**
 * Picks an image for a screen: the gallery (or camera) pick runs in PickerActivity, which hands the screen's
 * onActivityResult a file URI of the picked image, cropped to cropX:cropY when cropEnabled and scaled down to fit
 * maxWidth x maxHeight.
 */
public class PickerBuilder {

    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public PickerSource source = PickerSource.GALLERY;
    public String[] mimeTypes = {"image/*"};
    public boolean cropEnabled;
    public float cropX;
    public float cropY;
    public int maxWidth;
    public int maxHeight;

    public PickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        Intent intent = new Intent(activity, PickerActivity.class)
                .putExtra(PickerActivity.EXTRA_SOURCE, source.name())
                .putExtra(PickerActivity.EXTRA_MIME_TYPES, mimeTypes)
                .putExtra(PickerActivity.EXTRA_CROP_X, cropEnabled ? cropX : 0f)
                .putExtra(PickerActivity.EXTRA_CROP_Y, cropEnabled ? cropY : 0f)
                .putExtra(PickerActivity.EXTRA_MAX_WIDTH, maxWidth)
                .putExtra(PickerActivity.EXTRA_MAX_HEIGHT, maxHeight);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
