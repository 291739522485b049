/*
 * Turns an environment into a deferred content lookup by pairing it with the stored client, input
 * and listener in a CmsRequestMaybe.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.model.Environment

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.functions.Function1

class CreateMaybeLambda(
    private val client: ContentRepository,
    private val input: String,
    private val listener: ContentKey
): Function1<Environment, MaybeSource<String>> {
  override fun invoke(environment: Environment): MaybeSource<String> {
    val onSubscribe= CmsRequestMaybe(client,
      input,
      environment,
      listener)
    // Nothing runs until subscription, and subscribeOn moves that work onto the io scheduler.
    return Maybe.create(onSubscribe)
      .subscribeOn(Schedulers.io())
  }
  }
