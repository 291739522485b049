package app.ui

import io.reactivex.Single

class ResultProvider(private val owner: PhotoTanErrors) : () -> Single<ResultVM> {
    override fun invoke(): Single<ResultVM> = owner.loadTanSingle()
}
