package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ContentLoader : ActivationDataSource {
    companion object {
        val PATTERN =
            Regex("")
    }

    override fun fetchActivationData(entries: Map<String, List<ChallengeState>>): Single<List<ArticleSection>> {
        return Single.fromCallable(
            RegexGroupingCallable(
                entries,
                this
            )
        ).subscribeOn(Schedulers.io())
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = null
}
