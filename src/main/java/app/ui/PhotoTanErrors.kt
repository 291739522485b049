package app.ui

import android.content.Context
import de.garmerex.phototan.infrastructure.common.model.PhotoTanError
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The context and CMS texts of an error and the loads its actions run again.
 */
class PhotoTanErrors(
    @JvmField val context: Context,
    @JvmField val provider: Provider<ContentRepository3>,
    private val tanSource: Single<Any>,
    private val itemsSource: Maybe<List<Any>>
) {
    fun loadTanSingle(): Single<Any> = tanSource

    fun loadTanSingleAlt(): Single<Any> = tanSource

    /** The items load, run on the io scheduler. */
    fun loadTanSingleOnIo(): Maybe<List<Any>> = itemsSource.subscribeOn(Schedulers.io())

    /** The error shown with the CMS text. */
    fun createError(): PhotoTanError = resolve(this).let { PhotoTanError(ErrorCode2.EXPECTED, it, it, "") }

    companion object {
        @JvmStatic fun loadTanSingle(owner: PhotoTanErrors): Single<Any> = owner.loadTanSingle()

        @JvmStatic fun loadTanSingleAlt(owner: PhotoTanErrors): Single<Any> = owner.loadTanSingleAlt()

        @JvmStatic fun loadTanSingleOnIo(owner: PhotoTanErrors): Maybe<List<Any>> = owner.loadTanSingleOnIo()

        /** The first CMS text of the (hidden) error key, or "". */
        @JvmStatic fun resolve(owner: PhotoTanErrors): String =
            owner.provider.get().fetchContents("", "", "", emptyList(), false).firstOrNull()?.text ?: ""

        /** The error used when nothing else is known. */
        @JvmStatic fun createFallback(): PhotoTanError = PhotoTanError(ErrorCode2.EXPECTED, "", "", "")
    }
}
