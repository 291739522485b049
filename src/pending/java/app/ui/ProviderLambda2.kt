package app.ui

import io.reactivex.Single

import kotlin.jvm.functions.Function0

class ProviderLambda2(private val provider: PhotoTanErrors) : Function0<Single<PhotoTan>> {
    override fun invoke(): Single<PhotoTan> {
        return PhotoTanErrors.loadTanSingleAlt(provider)
    }
}
