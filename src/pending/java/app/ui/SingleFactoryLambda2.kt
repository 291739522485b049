/*
 * Turns a ClientInfo into a deferred Single. handle first null-checks the info, then builds one
 * text line in a fixed order from decoded separators, the info's tag, name, version and build, a
 * system property and the client's enabled value. That text goes to a LazyStringTask, together
 * with the captured cache flag, host, path and tag, and Single.fromCallable runs the task only
 * when subscribed. Remainders other than 4017 return null.
 */
package app.ui

import io.reactivex.Single
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * The constructor values are stored as they are and read only when handle reaches the 4017 branch;
 * useCache, host, path and tag pass straight to LazyStringTask.
 */
class SingleFactoryLambda(
    val client: AsyncRequestRepository,
    val useCache: Boolean,
    val host: String,
    val path: String,
    val tag: String
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {
    /**
     * invoke always uses id 178359, so whether a Single or null comes back depends on the runtime
     * key.
     */
    override fun invoke(p1: Any?): Any? = handle(178359, p1)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // The case is picked by the id modulo a key read at run time
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor RuntimeKey.get())) {
            4017 -> {
                // A null or non-ClientInfo argument fails at this cast, before
                // checkNotNullParameter is reached.
                val info = args[0] as ClientInfo
                val infoBase = (0x4e2e813a or 0x66808d10) and (1311670586.inv() or 1719700752.inv())
                val infoKey = (infoBase or 0xd75194a1.toInt()) and (infoBase.inv() or (-682519391).inv())
                val infoTagKey = TagKey.get()
                Intrinsics.checkNotNullParameter(
                    info,
                    LabelDecoder.decode("", ((infoKey.inv() and infoTagKey) or (infoTagKey.inv() and infoKey)).toShort())
                )
                // All four info fields are read once here, so the text reflects their values at
                // this call, not at subscription.
                val infoTag = info.tag
                val infoName = info.name
                val infoVersion = info.version
                val infoBuild = info.build
                val propertyOffset = OffsetKey.get()
                val propertyKey = (84418482.inv() and propertyOffset) or (propertyOffset.inv() and 0x5081fb2)
                val propertyLow = OffsetKey.get()
                // System.getProperty returns null when the property is unset, and StringBuilder
                // then appends the four characters null in its place.
                val property = System.getProperty(
                    PropertyKeyDecoder.decode("", ((propertyKey.inv() and propertyLow) or (propertyLow.inv() and propertyKey)).toShort())
                )
                // The enabled value is sampled now, not when the Single is subscribed.
                val enabledValue = client.enabled.get()
                val prefixRuntime = RuntimeKey.get()
                val prefixKey = (prefixRuntime or 0xda6987ec.toInt()) and (prefixRuntime.inv() or (-630618132).inv())
                val prefixBias = BiasKey.get()
                val prefix = StringDecoder.decodeStringC("", ((prefixBias or prefixKey) and (prefixBias.inv() or prefixKey.inv())).toShort())
                // The text runs in this order: prefix, tag, separator, name, separator, version,
                // separator, build, separator, property, suffix, enabled value.
                val builder = StringBuilder(prefix).append(infoTag)
                    .append(
                        GsonConverter.decodeString(
                            "",
                            (BiasKey.get()
                                xor ((((1122585625.inv() and 0x61629bd8) or (1633852376.inv() and 0x42e94c19))) xor 0x238b91fb)).toShort()
                        )
                    ).append(infoName)
                val versionHigh = (0x65a99bc3 or 0x65a9b826) and (1705614275.inv() or 1705621542.inv())
                val versionBase = (1074097935.inv() and 0x7984923e) or (2038731326.inv() and 0x40056f0f)
                val versionLow = (964798310.inv() and versionBase) or (versionBase.inv() and 0x3981a766)
                val versionPadHigh = PadKey.get()
                val versionPadLow = PadKey.get()
                val versionBuilder = builder.append(
                    RegexHolder.decodeString(
                        "",
                        ((versionPadHigh or versionHigh) and (versionPadHigh.inv() or versionHigh.inv())).toShort(),
                        ((versionLow.inv() and versionPadLow) or (versionPadLow.inv() and versionLow)).toShort()
                    )
                ).append(infoVersion)
                val buildRuntime = RuntimeKey.get()
                // buildHigh is RuntimeKey xor 0xda69e256, written in the (a.inv() and b) or
                // (b.inv() and a) form.
                val buildHigh = ((-630594986).inv() and buildRuntime) or (buildRuntime.inv() and 0xda69e256.toInt())
                val buildLow = BiasKey.get() xor 0x234e5c8d
                val buildSaltHigh = SaltKey.get()
                val buildSaltLow = SaltKey.get()
                val buildBuilder = versionBuilder.append(
                    PairDecoder.decode(
                        "",
                        ((buildSaltHigh or buildHigh) and (buildSaltHigh.inv() or buildHigh.inv())).toShort(),
                        ((buildSaltLow or buildLow) and (buildSaltLow.inv() or buildLow.inv())).toShort()
                    )
                ).append(infoBuild)
                val propertyLowKey = (1985939715.inv() and 0x765f1f2c) or (1985945388.inv() and 0x765f0903)
                val propertyHigh = (ShiftKey.get() xor ((1056009569.inv() and 0x3ef15eb8) or (1056005816.inv() and 0x3ef16d61))).toShort()
                val propertyShift = ShiftKey.get()
                val propertyBuilder = buildBuilder.append(
                    SegmentDecoder.decode(
                        "",
                        propertyHigh,
                        ((propertyShift or propertyLowKey) and (propertyShift.inv() or propertyLowKey.inv())).toShort()
                    )
                ).append(property)
                val suffixOffset = OffsetKey.get()
                val suffixKey = (suffixOffset or 0xfaf78ea4.toInt()) and (suffixOffset.inv() or (-84439388).inv())
                val suffixSalt = SaltKey.get()
                val text = propertyBuilder.append(
                    SuffixDecoder.decode("", ((suffixKey.inv() and suffixSalt) or (suffixSalt.inv() and suffixKey)).toShort())
                ).append(enabledValue).toString()
                // fromCallable defers the LazyStringTask call until subscription and repeats it
                // for each subscriber, while text stays fixed from this call.
                Single.fromCallable(LazyStringTask(useCache, host, text, path, tag))
            }
            else -> null
        }
    }

}
