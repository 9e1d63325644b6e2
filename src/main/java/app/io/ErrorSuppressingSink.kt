/*
 * Failures in write, flush or close set hasErrored and go to onError instead of propagating, so
 * callers never see an IOException from this sink. After that, write still drains the source
 * buffer, while flush and close return without touching the delegate.
 */
package app.io

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

// Forwards to the delegate until the first I/O failure, reports it once and ignores later calls.
class ErrorSuppressingSink(
    delegate: Sink,
    val onError: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    var hasErrored = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrored) {
            // Skipping consumes byteCount bytes from source, so the caller's buffer drains just as
            // after a successful write.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasErrored = true
            onError(e)
        }
    }

    override fun flush() {
        if (hasErrored) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrored = true
            onError(e)
        }
    }

    override fun close() {
        if (hasErrored) return
        try {
            super.close()
        } catch (e: IOException) {
            hasErrored = true
            onError(e)
        }
    }
}
