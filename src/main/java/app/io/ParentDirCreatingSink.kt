package app.io

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Sink

// Creates any missing parent directories of a file before opening it through the delegate.
class ParentDirCreatingSink(delegate: FileSystem) : ForwardingFileSystem(delegate) {

    /**
     * Each missing ancestor is passed to the delegate's createDirectory before its sink opens the file.
     */
    override fun sink(file: Path, mustCreate: Boolean): Sink {
        var current = file.parent
        val delegate = this.delegate

        if (current != null) {
            val pendingDirs = ArrayDeque<Path>()
            while (current != null && !exists(current)) {
                // addFirst reverses the upward walk, so the loop below handles the outermost
                // pending ancestor first and the direct parent last.
                pendingDirs.addFirst(current)
                current = current.parent
            }

            for (dir in pendingDirs) {
                delegate.createDirectory(dir)
            }
        }

        return delegate.sink(file, mustCreate)
    }
}
