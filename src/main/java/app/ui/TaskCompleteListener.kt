/*
 * Bridges a Task to an RxJava Single. On success it emits the result, or an empty string if that
 * is null. On failure it emits ErrorWithCode2 with the exception message, or an empty string if
 * there is none.
 */
package app.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import io.reactivex.SingleEmitter

class TaskCompleteListener(
    private val emitter: SingleEmitter<String>
) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        when {
            task.isSuccessful -> emitter.onSuccess(task.result ?: "")
            else -> emitter.onError(ErrorWithCode2(task.exception?.message ?: ""))
        }
    }

}
