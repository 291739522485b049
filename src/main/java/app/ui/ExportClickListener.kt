/*
 * Click handler that subscribes to the activity's file observable on the main thread, sending each
 * file to a share action and errors to a logger.
 */
package app.ui

import android.view.View
import com.dynatrace.android.callback.Callback
import io.reactivex.android.schedulers.AndroidSchedulers

class ExportClickListener(private val activity: ActivityFileLoader) : View.OnClickListener {

    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            activity.fileObservable
                .observeFile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ExportFileSubscriber(
                        ShareFileAction(activity)
                    ), ConsumerCallbackA(ErrorLogger12)
                )
        } finally {
            // Sits in finally so the exit callback is recorded even when subscribing throws.
            Callback.onClick_exit()
        }
    }
}
