package app.io;

/** Records that an I/O operation failed; ErrorFlagSetter sets the flag. */
public class ErrorTrackingHolder {
    public boolean hasErrors;
}
