/*
 * Processes a login response. It stores a session taken from resultHolder and a login result built
 * from the headers on the owning SyncRepository, then returns cacheStore.handle for the response.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

class LoginResponseHandler(
  val owner: SyncRepository,
  val resultHolder: HttpResponseData
) : (ResponseResult, Map<String, String>?) -> Any? {
  override fun invoke(result: ResponseResult, headers: Map<String, String>?): Any? {
    // Both assignments happen before handle runs and replace whatever session and lastValue the
    // owner already held.
    owner.session = owner.cacheStore.getSession(resultHolder)
    owner.lastValue = owner.cacheStore.toLoginResult(headers)
    return owner.cacheStore.handle(result)
  }

  fun dispatch(methodIndex: Int, vararg args: Any?): Any? = dispatchInternal(methodIndex, *args)

  /**
   * Only an index whose remainder against the seed-derived divisor is 4018 reaches invoke; any
   * other index yields null.
   */
  private fun dispatchInternal(methodIndex: Int, vararg args: Any?): Any? = when (methodIndex % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
    4018 -> invoke(args[0] as ResponseResult, args[1] as Map<String, String>?)
    else -> null
  }
}
