/*
 * Holds a banner host, two observable text values and three fixed strings for one screen.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * copy() keeps the same LiveData objects, so a copy shares title and subtitle updates.
 */
data class ScreenState(
    val host: NoticeBanner,
    val title: LiveData<String> = MutableLiveData(),
    val subtitle: LiveData<String> = MutableLiveData(),
    val url: String,
    val label: String,
    val tag: String,
)
