package app.ui

import java.io.File
import java.io.InputStream
import java.security.MessageDigest

// Helpers that the start-time protection code (ApkScanner, the debugger guards) calls. Probe holds a fixed
// value that keeps the guards running; the others do what their callers need.

object Probe {
    @JvmStatic fun isAppWithoutMarker(): Boolean = false
}

object HashRegistry {
    // Whether the digest of the file is one of the known digests in the set.
    @JvmStatic fun isKnown(file: File, digest: MessageDigest, set: Set<*>): Boolean {
        digest.reset()
        return set.contains(ByteKey(digest.digest(file.readBytes())))
    }
}

object StreamCopier {
    @JvmStatic fun copy(stream: InputStream, target: File) {
        target.outputStream().use { stream.copyTo(it) }
    }
}

// Target of CallableDispatcher's one case.
object ___21 {
    @JvmStatic fun џ(): Any? = null
}
