package app.io

import co.e_2
import co.i0_2
import co.o_2
import java.io.IOException

// Forwards to the delegate until the first I/O failure, reports it once and ignores later calls.
class ErrorSuppressingSink(
    delegate: i0_2,
    val onError: (IOException) -> Unit,
) : o_2(delegate) {

    var hasErrored = false

    override fun w(source: e_2, byteCount: Long) {
        if (hasErrored) {
            // Skipping byteCount consumes the source just as a successful write would, so callers
            // see the same consumption after a failure.
            source.skip(byteCount)
            return
        }
        try {
            super.w(source, byteCount)
        } catch (e: IOException) {
            // Set before onError, so the handler and any later call already find the sink
            // disabled.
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
