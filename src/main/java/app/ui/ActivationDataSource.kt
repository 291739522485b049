/*
 * Turns challenge states grouped by string key into one asynchronous list of article sections.
 */
package app.ui

import io.reactivex.Single

interface ActivationDataSource {
    fun dispatch(i: Int, vararg args: Any?): Any?
    fun fetchActivationData(states: Map<String, List<ChallengeState>>): Single<List<ArticleSection>>
}
