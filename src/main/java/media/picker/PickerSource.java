package media.picker;

/** Pick source option */
public enum PickerSource {
    /**
     * Where a picked item may come from; BOTH offers gallery and camera together.
     */
    GALLERY,
    CAMERA,
    BOTH
}
