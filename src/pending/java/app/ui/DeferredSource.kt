package app.ui

/**
 * Lambda that calls [PhotoTanErrors.loadTanSingle] with [source].
 */
class DeferredSource(val source: PhotoTanErrors) : (() -> PhotoTanErrors.Single?) {
    override fun invoke(): PhotoTanErrors.Single? = PhotoTanErrors.loadTanSingle(source)
}
