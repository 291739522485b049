/*
 * Exposes a file as an RxJava Single built from an ExportFileWriter callable over this loader's
 * log source and two encryptors.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File

class AsyncFileLoader(
    @JvmField val resource: LogSource,
    @JvmField val keyEncryptor: Encryptor,
    @JvmField val logEncryptor: Encryptor,
) : FileObservable {

    // Routes an operation code to its implementation
    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // Nothing runs until subscription; the callable then runs on the IO scheduler rather
            // than on the caller's thread.
            8250 -> return Single.fromCallable(ExportFileWriter(this)).subscribeOn(Schedulers.io())
            else -> return null
        }
    }

    override fun observeFile() = dispatch(232404) as Single<File>
}
