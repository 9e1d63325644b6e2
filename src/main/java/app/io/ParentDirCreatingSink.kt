package app.io

import aj.ArrayDeque
import co.c0_2
import co.i0_2
import co.n_2
import co.w_2

// Creates any missing parent directories of a file before opening it through the delegate.
class ParentDirCreatingSink(delegate: w_2) : n_2(delegate) {

    /**
     * Each missing ancestor is passed to the delegate's c before the delegate's j opens the file.
     */
    override fun j(file: c0_2): i0_2 {
        var current = file.h()
        val delegate = b

        if (current != null) {
            val pendingDirs = ArrayDeque<c0_2>()
            while (current != null && !e(current)) {
                // addFirst reverses the upward walk, so the loop below handles the outermost
                // pending ancestor first and the direct parent last.
                pendingDirs.addFirst(current)
                current = current.h()
            }

            for (dir in pendingDirs) {
                delegate.c(dir)
            }
        }

        return delegate.j(file)
    }
}
