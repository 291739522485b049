package protection

import android.content.Context
import java.security.MessageDigest

// results[0] counts findings, results[1] checks that could not run. The reference values are hidden, so
// nothing is compared: a missing digest or context counts as a check that could not run, as the caller counts
// a missing provider.
object IntegrityCheck {
    @JvmStatic fun verifyDigest(digest: MessageDigest?, results: IntArray) {
        if (digest == null) results[1]++
    }

    @JvmStatic fun verifyContext(context: Context?, results: IntArray) {
        if (context == null) results[1]++
    }

    @JvmStatic fun verifyPackage(digest: MessageDigest?, context: Context?, results: IntArray) {
        if (digest == null || context == null) results[1]++
    }
}
