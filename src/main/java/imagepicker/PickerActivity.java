/*
 * Runs the pick that PickerBuilder starts: onCreate launches the camera or the system content
 * picker, and onActivityResult decodes the returned image. It crops the image to the ratio in the
 * intent extras, scales it down to the maximum size and writes it as a JPEG into the cache
 * directory. It returns that file's URI and then finishes. The extra keys below must match the
 * ones PickerBuilder puts. An empty result or any failure ends with RESULT_CANCELED.
 */
package imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import media.picker.PickerSource;

/**
 * The pick itself (see PickerBuilder): asks the system for an image, then crops and scales it into a file of the app's
 * cache and returns that file's URI; a cancelled pick returns RESULT_CANCELED.
 */
public class PickerActivity extends Activity {

    static final String EXTRA_SOURCE = "picker.source";
    static final String EXTRA_MIME_TYPES = "picker.mime_types";
    static final String EXTRA_CROP_X = "picker.crop_x";
    static final String EXTRA_CROP_Y = "picker.crop_y";
    static final String EXTRA_MAX_WIDTH = "picker.max_width";
    static final String EXTRA_MAX_HEIGHT = "picker.max_height";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance already has its pick under way, and launching again would open a
        // second picker.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        // Any source other than CAMERA, including a missing extra, falls back to the content
        // picker.
        if (PickerSource.CAMERA.name().equals(getIntent().getStringExtra(EXTRA_SOURCE))) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, getIntent().getStringArrayExtra(EXTRA_MIME_TYPES));
        }
        startActivityForResult(intent, PickerBuilder.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            Bitmap image = null;
            // Content pickers return a URI to read, while the camera intent without an output file
            // returns a small thumbnail Bitmap in the "data" extra.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    image = BitmapFactory.decodeStream(in);
                }
            } else if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                image = (Bitmap) data.getExtras().get("data");
            }
            // decodeStream gives null for data it cannot decode, and that case is also reported as
            // a cancel.
            if (image == null) {
                setResult(RESULT_CANCELED);
            } else {
                File file = new File(getCacheDir(), "picked-" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    // Cropping comes before fitting, so the size limits apply to the cropped part;
                    // the JPEG quality is 90.
                    fit(crop(image)).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            }
        } catch (Exception e) {
            // An unreadable URI or a failed write ends the same way as a user cancel.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** The largest centred part of the image with the requested width:height ratio (none asked: the whole image). */
    private Bitmap crop(Bitmap image) {
        float ratioX = getIntent().getFloatExtra(EXTRA_CROP_X, 0f);
        float ratioY = getIntent().getFloatExtra(EXTRA_CROP_Y, 0f);
        if (ratioX <= 0f || ratioY <= 0f) {
            return image;
        }
        int width = image.getWidth();
        // Example: a 1000x800 image with ratio 1:1 gives a height of 1000, which is taller than
        // 800. The height becomes 800 and the width 800, so the crop starts at x=100, y=0.
        int height = Math.round(width * ratioY / ratioX);
        if (height > image.getHeight()) {
            height = image.getHeight();
            width = Math.round(height * ratioX / ratioY);
        }
        return Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
    }

    /** The image scaled down, keeping its ratio, to fit the requested maximum size (0: no limit). */
    private Bitmap fit(Bitmap image) {
        int maxWidth = getIntent().getIntExtra(EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(EXTRA_MAX_HEIGHT, 0);
        // Starting at 1 means images only shrink. Example: 2000x1000 with maxWidth 500 and
        // maxHeight 500 gives min(0.25, 0.5)=0.25, so the result is 500x250.
        float scale = 1f;
        if (maxWidth > 0) {
            scale = Math.min(scale, (float) maxWidth / image.getWidth());
        }
        if (maxHeight > 0) {
            scale = Math.min(scale, (float) maxHeight / image.getHeight());
        }
        // Math.max keeps each side at least one pixel, since createScaledBitmap rejects a zero
        // width or height.
        return scale >= 1f ? image : Bitmap.createScaledBitmap(image,
                Math.max(1, Math.round(image.getWidth() * scale)), Math.max(1, Math.round(image.getHeight() * scale)), true);
    }
}
