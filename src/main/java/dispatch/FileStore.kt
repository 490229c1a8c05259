/*
 * Binds a store to one file and keeps its latest value in a StateHolder.
 */
package dispatch

import java.io.File

/**
 * A store kept in one file. At most one store may be active for a file path at a time, so the
 * paths in use are kept in [activeFiles], guarded by [activeFilesLock].
 */
class FileStore(val file: File) {
    val state = StateHolder()

    class StateHolder {
        // Volatile, so a value set on one thread is seen by reads on others; null until setValue
        // runs.
        @Volatile
        var current: Any? = null

        fun setValue(value: Any) {
            current = value
        }
    }

    companion object {
        /**
         * A plain mutable set; read or change it only while synchronized on activeFilesLock.
         */
        val activeFiles: MutableSet<String> = mutableSetOf()
        val activeFilesLock = Any()
    }
}
