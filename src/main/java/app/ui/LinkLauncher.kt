/*
 * Builds Uri links from a URL plus an optional query parameter, then opens them from an Activity
 * or returns them as the activity's result. Each public builder passes a fixed code and its
 * arguments to dispatch. The selected case derives a parameter name and reenters dispatch through
 * buildTriple, which parses the URL, appends the parameter and packs the Uri with an AuthMethod
 * into a Triple. launch forwards to staticDispatch, which creates the Intent and either starts it
 * or sets it as the result. The companion's strings are computed once at class load by
 * per-character transforms keyed on seed values.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Launches web pages and native apps.
 */
internal class LinkLauncher {
  companion object {
    /**
     * offset and bias mix PrefixSeed, ShiftSeed and DispatchSeed. Each is cut to 16 bits by
     * toShort and sign-extended back by toInt, so 0x0001FFFF becomes -1.
     */
    @JvmField
    val SCHEME_TAG: String = run {
      val prefix = PrefixSeed.value() xor 0x05087E00
      val shift = ShiftSeed.value()
      val offset = (prefix xor DispatchSeed.value()).toShort().toInt()
      val bias = (DispatchSeed.value() xor (shift xor 0xF0D294E2.toInt())).toShort().toInt()
      // The array is sized to the source text, and pos counts the codes written, so String(codes,
      // 0, pos) takes only the filled part.
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var pos = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        // The codec chosen for each character turns it into a number and back. Adding the position
        // means equal characters at different positions get different codes.
        codes[pos] = codec.fromCode(offset + pos + codec.toCode(ch) - bias)
        pos++
      }
      String(codes, 0, pos)
    }

    @JvmField
    val ACTION_TAG: String = run {
      val key = (0xFFFF93F9.toInt() xor PrefixSeed.value()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var pos = 0
      while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.forChar(ch)
        // Each code is raised by key xor its position: with key 5, position 3 adds 6.
        codes[pos] = codec.fromCode((key xor pos) + codec.toCode(ch))
        pos++
      }
      String(codes, 0, pos)
    }

    /**
     * Shared instance for callers that do not create their own.
     */
    @JvmField
    val INSTANCE = LinkLauncher()

    /**
     * Opens [uri] from [activity], or hands it back as the activity's result when [returnResult] is set.
     * Bit 16 of [defaults] marks [finishTask] as omitted, which then counts as true.
     */
    @JvmStatic
    fun launch(launcher: LinkLauncher, activity: Activity?, uri: Uri,
        authMethod: AuthMethod,
        returnResult: Boolean,
        finishTask: Boolean,
        defaults: Int, marker: Any?) {
      // All arguments go in order, so the one case in staticDispatch reads activity through
      // defaults at args[1] to args[6]. It never reads launcher or marker.
      staticDispatch(581147, launcher, activity, uri, authMethod, returnResult, finishTask, defaults, marker)
    }

    /**
     * Routes a static operation code to its handler.
     */
    @JvmStatic
    fun staticDispatch(op: Int, vararg args: Any?): Any? {
      // The remainder of op modulo a divisor derived from DispatchSeed selects the case. Kotlin's
      // % keeps the sign of op. Any unmatched remainder skips to return null and has no effect.
      when (op % (0xDA69CA01.toInt() xor DispatchSeed.value())) {
        7 -> {
          val activity = args[1] as Activity?
          val uri = args[2] as Uri
          val authMethod = args[3] as AuthMethod
          val returnResult = args[4] as Boolean
          var finishTask = args[5] as Boolean
          val defaults = args[6] as Int
          // The flag with value 16 forces finishTask true whatever was passed: defaults 16 or 17
          // sets it, 15 does not.
          if ((defaults and 16) != 0) {
            finishTask = true
          }
          // The Intent action comes from TwoKeyDecoder, using two 16-bit keys derived from
          // MixSeed.
          val action = TwoKeyDecoder.decode("",
              (MixSeed.value() xor 0x7B10).toShort(), (MixSeed.value() xor 0x210A).toShort())
          try {
            val intent = Intent(action, uri)
            if (returnResult) {
              // Here the intent is returned as the result instead of started. AuthMethod.NONE
              // gives RESULT_CANCELED and any other method gives RESULT_OK. A null activity makes
              // both branches do nothing.
              activity?.setResult(Activity.RESULT_CANCELED.takeIf { authMethod == AuthMethod.NONE }
                  ?: Activity.RESULT_OK, intent)
            } else {
              activity?.startActivity(intent)
            }
          } catch (e: Exception) {
            // Failures are only logged, such as startActivity finding no matching activity, so the
            // finishing step below still runs.
            Timber.e(e)
          }
          if (finishTask) {
            // Runs whether or not the launch succeeded, removing the task from recents as well as
            // finishing the activity.
            activity?.finishAndRemoveTask()
          }
          return null
        }
      }
      return null
    }
  }

  /**
   * Public route into the private dispatch that forwards the code and arguments unchanged.
   */
  fun __indexer(op: Int, vararg args: Any?): Any? {
    return dispatch(op, *args)
  }

  /**
   * Routes an operation code to its handler.
   */
  private fun dispatch(op: Int, vararg args: Any?): Any? {
    // Each matched case assigns triple once. An unmatched remainder returns null, and the
    // builders' casts to a non-null Triple then throw.
    val triple: Triple<Uri, AuthMethod, Boolean>
    when (op % (0xDA69CA01.toInt() xor DispatchSeed.value())) {
      1 -> {
        val url = args[0] as String
        val target = args[1] as String?
        val mask = BiasSeed.value() xor 0x78B732AE
        // The parameter name is decoded with a 16-bit key mixing BiasSeed and MixSeed. This case
        // attaches AuthMethod.NONE.
        val paramName = StringDecoder.decode("", (MixSeed.value() xor mask).toShort())
        triple = buildTriple(url, paramName, target, AuthMethod.NONE)
      }

      2 -> {
        val url = args[0] as String
        val target = args[1] as String?
        val key = (PadSeed.value() xor 0xFFFFBCC1.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var pos = 0
        while (cursor.hasNext()) {
          val ch = cursor.next()
          val codec = CharCodec.forChar(ch)
          // Each code is lowered by three times key plus its position: with key 2, position 1
          // subtracts 7.
          codes[pos] = codec.fromCode(codec.toCode(ch) - (3 * key + pos))
          pos++
        }
        triple = buildTriple(url, String(codes, 0, pos), target, AuthMethod.APP)
      }

      3 -> {
        val url = args[0] as String
        val index = args[1] as Int
        val step = (DispatchSeed.value() xor 0xFFFFBB33.toInt()).toShort().toInt()
        val bias = (DispatchSeed.value() xor 0xFFFFA341.toInt()).toShort().toInt()
        val formatCodes = IntArray("".length)
        val formatCursor = CharCursor("")
        var formatPos = 0
        while (formatCursor.hasNext()) {
          val ch = formatCursor.next()
          val codec = CharCodec.forChar(ch)
          // Each code moves by bias minus step minus its position: with step 4, bias 10 and
          // position 2 it rises by 4.
          formatCodes[formatPos] = codec.fromCode(codec.toCode(ch) - (step + formatPos) + bias)
          formatPos++
        }
        // The decoded text is the format pattern for index, and String.format uses the default
        // locale. Its output becomes the query value.
        val value = String.format(String(formatCodes, 0, formatPos), index)
        val authMethod = AuthMethod.RESOURCE
        val mix = DispatchSeed.value() xor 0x25961248
        val key = (PadSeed.value() xor mix).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var namePos = 0
        while (nameCursor.hasNext()) {
          val ch = nameCursor.next()
          val codec = CharCodec.forChar(ch)
          // The key cycles through KeyTable.KEYS by position and is xored with twice key plus the
          // position: key 1 at position 0 xors the first entry with 2.
          val shifted = KeyTable.KEYS[namePos % KeyTable.KEYS.size].toInt() xor (key + key + namePos)
          nameCodes[namePos] = codec.fromCode(shifted + codec.toCode(ch))
          namePos++
        }
        triple = buildTriple(url, String(nameCodes, 0, namePos), value, authMethod)
      }

      6 -> {
        val url = args[0] as String
        val paramName = args[1] as String
        val value = args[2] as String?
        val authMethod = args[3] as AuthMethod
        // An empty url gives Uri.EMPTY instead of a parsed URI, and the Triple's third element
        // records that emptiness.
        val builder = (if (url.isEmpty()) Uri.EMPTY else Uri.parse(url)).buildUpon()
        // A null value leaves the link equal to the parsed url. appendQueryParameter encodes both
        // name and value.
        if (value != null) {
          builder.appendQueryParameter(paramName, value)
        }
        val uri = builder.build()
        triple = Triple(uri, authMethod, url.isEmpty())
      }

      else -> return null
    }
    return triple
  }

  /**
   * Builds a link from [url], with [index] as a formatted query parameter.
   */
  fun buildResourceLink(url: String, index: Int): Triple<Uri, AuthMethod, Boolean> {
    // Only the index is passed, and the case that reads it builds both the parameter name and the
    // formatted value.
    return dispatch(705673, url, index) as Triple<Uri, AuthMethod, Boolean>
  }

  /**
   * Builds a link from [url], adding [target] as a query parameter when it is not null.
   */
  fun buildWebLink(url: String, target: String?): Triple<Uri, AuthMethod, Boolean> =
      dispatch(99625, url, target) as Triple<Uri, AuthMethod, Boolean>

  /**
   * Builds a link from [url], adding [target] as a query parameter when it is not null.
   */
  fun buildAppLink(url: String, target: String?): Triple<Uri, AuthMethod, Boolean> =
      dispatch(614350, url, target) as Triple<Uri, AuthMethod, Boolean>

  /**
   * Arguments are passed in the order the four-argument case reads them: url, name, value, method.
   */
  private fun buildTriple(url: String, paramName: String, value: String?,
      authMethod: AuthMethod) =
      dispatch(431710, url, paramName, value, authMethod) as Triple<Uri, AuthMethod, Boolean>
}
