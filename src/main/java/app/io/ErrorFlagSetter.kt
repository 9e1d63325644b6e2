package app.io

import java.io.IOException

// Marks the holder as having hit an I/O error.
class ErrorFlagSetter(val holder: ErrorTrackingHolder) : (IOException) -> Unit {

    /**
     * The exception is discarded; only the boolean flag records it.
     */
    override fun invoke(error: IOException) {
        holder.hasErrors = true
    }
}
