/*
 * Logs in through an RxJava Single that first loads a value from api and then calls api.login with
 * it as the last argument. The whole chain is subscribed on the IO scheduler. The companion object
 * holds a default value and a key decoded once when the class initialises.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AsyncRequestRepository(
    @JvmField val api: ItemSource2,
    @JvmField val enabled: ObservableState<Boolean>
) : AuthApi {

  override fun login(
      user: String,
      passwordHash: String,
      signature: String,
      forceNewSalt: Boolean
  ): Single<String> {
    return api.loadItems()
        .flatMap { hash ->
          if (enabled.value) {
            api.login(user, passwordHash, signature, forceNewSalt, hash)
          } else {
            Single.error(IllegalStateException())
          }
        }
        .subscribeOn(Schedulers.io())
  }

  companion object {
    const val DEFAULT_VALUE: Int = 0

    @JvmField
    val DEFAULT_KEY: String = decodeDefaultKey()

    // Decodes the key constant from its protected form.
    private fun decodeDefaultKey(): String {
      val first = KeySeed.value() xor 0x050800FA
      val mask = MaskSeed.value()
      val constant = 0xBEE9E476.toInt()
      val offset = (ShiftSeed.value() xor first).toShort()
      val step = (ShiftSeed.value() xor (mask xor constant)).toShort()
      val encoded = ""
      val codes = IntArray(encoded.length)
      val reader = CodeReader(encoded)
      var index = 0
      while (reader.hasNext()) {
        val code = reader.next()
        val codec = CharCodec.of(code)
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
        // The table key is cycled by index and XORed with twice the offset plus index times step,
        // then added to the character code.
        codes[index] = codec.fromCode((key.toInt() xor (offset + offset + index * step)) + codec.toCode(code))
        index++
      }
      return String(codes, 0, index)
    }
  }
}
