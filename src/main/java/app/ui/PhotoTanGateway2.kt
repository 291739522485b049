/*
 * Contract for verifying a result that may be null, returned as a Completable.
 */
package app.ui

import io.reactivex.Completable

interface PhotoTanGateway2
{
  fun verify(result: String?): Completable
}
