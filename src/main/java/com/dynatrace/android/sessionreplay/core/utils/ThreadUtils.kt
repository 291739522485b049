package com.dynatrace.android.sessionreplay.core.utils

import android.os.Looper

/** True when called on the main (UI) thread. */
internal fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/** Makes a `when` used as a statement exhaustive: the compiler then requires every branch. */
internal val <T> T.exhaustive: T
    get() = this
