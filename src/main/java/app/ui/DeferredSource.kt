package app.ui

/**
 * Lambda that calls [PhotoTanErrors.loadTanSingle] with [source].
 */
class DeferredSource(val source: PhotoTanErrors) : (() -> io.reactivex.Single<Any>?) {
    override fun invoke(): io.reactivex.Single<Any>? = PhotoTanErrors.loadTanSingle(source)
}
