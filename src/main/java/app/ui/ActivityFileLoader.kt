/*
 * Gives UI code a Koin-injected FileObservable and can subscribe to its file stream on the Android
 * main thread. Each result goes to an ExportFileSubscriber built around a ShareFileAction on this
 * loader, and errors go to ConsumerCallbackA.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ActivityFileLoader : KoinComponent {

    /**
     * Resolved on the first read of value, so fileObservable and observeFile then share one
     * instance.
     */
    private val lazyRepository: Lazy<FileObservable> = inject()

    var activity: AppCompatActivity? = null

    val fileObservable: FileObservable
        get() = lazyRepository.value

    // The given activity is not stored.
    fun bindActivity(compatActivity: FragmentActivity) {
    }

    private fun observeFile() {
        lazyRepository.value
            .observeFile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ExportFileSubscriber(ShareFileAction(this)),
                ConsumerCallbackA(ErrorLogger12)
            )
    }
}
