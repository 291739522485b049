/*
 * Loads bundled and locally stored JSON content files, parses them with Gson into news items,
 * decommission notices and sectioned entries, and returns them either directly or through RxJava
 * streams. A content file is read from app storage when it exists; otherwise the bundled asset is
 * read and copied into storage, so later reads use the stored copy. Platform objects such as the
 * asset manager, stored files and output streams are reached by reflection on classes and methods
 * whose names are rebuilt at run time by the decode helpers at the end of the file. When the
 * string cache reports itself active, it supplies the defaults map as JSON instead of the asset.
 * Integer-id dispatch methods route calls to members, and a hash-then-compare lookup turns style
 * names into ContentStyle values.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

import android.content.Context
import android.content.res.AssetManager
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent
import de.garmerex.phototan.infrastructure.cms.model.content.NewsContent
import de.garmerex.phototan.infrastructure.common.provider.Provider
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import timber.log.Timber

/**
 * Holds the collaborators used by the load paths. appContext is the target of every reflective
 * platform call here. cacheStore keeps the defaults map, serialized as JSON, between calls.
 */
class ContentRepository(
    @JvmField val provider: Provider<ClientConfig2>,
    @JvmField val appContext: Context,
    @JvmField val cacheStore: ObservableState<String>,
    @JvmField val localSettings: EnvironmentConfig,
    @JvmField val decommissionMapper: DecommissionMapper,
    @JvmField val itemMapper: ContentItemMapper
) : NewsRepository {

    /**
     * One Gson instance serves every parse and serialization here, including those in the
     * companion's parseContent, which reaches it through the repository argument.
     */
    @JvmField
    val gson = Gson()

    /**
     * Builds a flat news list from a single section and a single group of the general content.
     * Each field is read with a fallback, so a missing or wrongly typed field yields 0, 0.0 or an
     * empty string instead of an error.
     */
    override fun getNewsContents(): List<NewsContent> {
        // loadGeneralContent already turns unreadable or unparsable content into an empty map, so
        // a missing file ends at the section lookup below and returns an empty list.
        val sections = loadGeneralContent()
        val entries = ArrayList<NewsContent>()
        // The section key is rebuilt on every call from the cipher helper and two 16-bit keys
        // derived from PadMask.
        val sectionKey = PairCipher.decode(
            "",
            (PadMask.value() xor (0x573c9cf xor 0x573d01a)).toShort(),
            (PadMask.value() xor (0x405f5619 xor 0x405f1b80)).toShort()
        )

        // Any exception inside the loop is logged, and the entries added before it are still
        // returned. A bad item in the middle therefore yields a partial list rather than an empty
        // one.
        try {
            // A missing section returns the still-empty list at once.
            val section = sections[sectionKey] ?: return entries
            val groupMask = 0x2b2be8f xor 0x2b2e373
            val groupKey = DualKeyCipher.decode(
                "",
                (NonceMask.value() xor (0x453e3ce7 xor 0x512cf2fc xor 0x1412e3db)).toShort(),
                (NonceMask.value() xor groupMask).toShort()
            )
            // A missing group inside the section likewise returns the empty list.
            val items = section[groupKey] ?: return entries

            for (item in items) {
                val priorityKey =
                    shortKey(ShiftMask.value() xor (0x67363f31 xor 0x6bbf0357 xor 0xf376e6eb.toInt()))
                // Gson reads untyped JSON numbers as Double, hence the Double cast before
                // truncating to Int. For example, 99.7 becomes 99 and falls in the HIGH band,
                // while a missing or non-numeric value reads as 0.
                val priority = ((item[decode("") { i, c -> (priorityKey xor i) + c }] as? Double) ?: 0.0).toInt()

                val headerKey = shortKey(OffsetMask.value() xor (0x72f35ae3 xor 0x72f349bd))
                // The header falls back to an empty string when the field is absent or is not a
                // string. The same fallback applies to content, clientScope and appVersion below.
                val header = item[decode("") { i, c -> headerKey + headerKey + headerKey + i + c }] as? String ?: ""

                val contentMask = (0x325ebdf5 xor 0x6a86cff7) xor 0xa727aa21.toInt()
                val contentKey = SplitCipher.decode(
                    "",
                    (DispatchMask.value() xor contentMask).toShort(),
                    (DispatchMask.value() xor (0x2ad08de5 xor 0xd52f44cd.toInt())).toShort()
                )
                val content = item[contentKey] as? String ?: ""
                // 100 is critical, 90 up to 99 is high, everything else is normal
                val level = if (priority == 100) {
                    ContentPriority.CRITICAL
                } else if (priority in 90 until 100) {
                    ContentPriority.HIGH
                } else {
                    ContentPriority.NORMAL
                }

                val scopeMask = (0xbc11c1c xor 0x10f1a3fc) xor 0xe4cf54bd.toInt()
                val scopeKey = TwinCipher.decode(
                    "",
                    (ShiftMask.value() xor scopeMask).toShort(),
                    (ShiftMask.value() xor (0x2d587e7e xor 0x7bbb3f9c xor 0xa91ceecc.toInt())).toShort()
                )
                // The scope key is rebuilt with TwinCipher from two keys derived from ShiftMask,
                // then used like the other field lookups.
                val clientScope = item[scopeKey] as? String ?: ""

                val versionKey = shortKey(TweakMask.value() xor (0x69403249 xor 0x96bf8ec4.toInt()))
                val versionShift =
                    shortKey(TweakMask.value() xor ((0x7eb836dd xor 0x4db3042e) xor 0xccf4ab14.toInt()))
                // The field name is decoded with two keys derived from TweakMask, one added and
                // one as an offset, applied per code point together with its index.
                val appVersion = item[decode("") { i, c -> versionKey + i + c + versionShift }] as? String ?: ""

                val valueKey = shortKey(NonceMask.value() xor ((0x1bf307ba xor 0x53692109) xor 0x489a016e))
                // A second numeric field, read independently of the priority field, supplies the
                // last NewsContent argument, truncated to Int. It defaults to 0 when absent.
                val priorityValue = item[decode("") { i, c -> valueKey + valueKey + i + c }] as? Double ?: 0.0

                entries.add(
                    NewsContent(header, content, priority, level, clientScope, appVersion, priorityValue.toInt())
                )
            }
        } catch (error: Throwable) {
            // The log line is a decoded prefix followed by the exception's string form. The error
            // is only logged, never rethrown.
            Timber.e(
                SingleKeyCipher.decode("", (OffsetMask.value() xor (0x6aa8b4f9 xor 0x6aa8d3da)).toShort()) + error
            )
        }

        return entries
    }

    /**
     * Runs LoadBundledContent once per ContentKey in enum order, passing it the shared map and
     * this repository. After every per-key completable completes, toSingle emits the map through
     * BundleMapCallable; an error from any key makes the Single fail instead. The map is created
     * once per call of this method, so every subscription to the returned Single shares it.
     */
    override fun fetchContentMap(): Single<Map<ContentKey, PinResetMarker>> {
        val bundles = LinkedHashMap<ContentKey, PinResetMarker>()
        return Observable.fromIterable(ContentKey.values().toList())
            .flatMapCompletable(CompletableFunction(LoadBundledContent(bundles, this)))
            .toSingle(BundleMapCallable(bundles)) as Single<Map<ContentKey, PinResetMarker>>
    }

    /**
     * Works like fetchContentMap, but first resolves a defaults map and hands a mutable copy of it
     * to both the per-key loader and the final task.
     */
    override fun fetchLocalizedContentMap(): Single<Map<ContentKey, PinResetMarker>> {
        val bundles = LinkedHashMap<ContentKey, PinResetMarker>()
        // Defaults come from the cache when it is active. Otherwise they come from a bundled
        // asset, whose parsed map is then written to the cache. Any failure, including malformed
        // cached JSON, leaves an empty map.
        val defaults: Map<String, String> = try {
            if (cacheStore.isActive()) {
                val cached: Map<String, String> = gson.fromJson(cacheStore.get(), StringMapTypeToken().type)
                cached
            } else {
                val classKey = shortKey(SeedMask.value() xor ((0x50134905 xor 0x47c280c6) xor 0x17d1de05))
                val classStep = shortKey(SeedMask.value() xor (0x2a0345f xor 0x2a02f6e))
                // The class is loaded by a rebuilt name, and its no-argument method is looked up
                // and invoked on appContext to obtain the AssetManager.
                val contextClass =
                    Class.forName(decode("") { i, c -> c - (tableKey(i) xor (i * classStep + classKey)) })
                val methodMask = (0x70a8d8d6 xor 0x4db5b6e1) xor 0xc2e29428.toInt()
                val methodStep = (0xbb97ad9 xor 0x484b7b26) xor 0xbc0dce31.toInt()
                val method = contextClass.getMethod(
                    StrideCipher.decode(
                        "",
                        (SaltMask.value() xor methodMask).toShort(),
                        (SaltMask.value() xor methodStep).toShort()
                    )
                )
                val manager = invokeReflectively(method, appContext) as AssetManager
                val assetKey = shortKey(TweakMask.value() xor ((0x75a5a27f xor 0x6ff48591) xor 0xe5aefc1e.toInt()))
                // The asset name is rebuilt per code point using a key derived from TweakMask.
                val stream = manager.open(decode("") { i, c -> c - (assetKey + assetKey + i) })
                val parsed: Map<String, String> =
                    gson.fromJson(stream.reader().readText(), StringMapTypeToken().type)
                // The parsed map is re-serialized rather than storing the raw asset text, so the
                // cache always holds a JSON object of strings. The next call with an active cache
                // then skips the asset entirely.
                cacheStore.set(gson.toJson(parsed))
                parsed
            }
        } catch (error: Throwable) {
            emptyMap()
        }

        // A mutable copy is needed because the fallback emptyMap cannot be modified, and the
        // loader and the final task both receive this same copy.
        val mutableDefaults = defaults.toMutableMap()
        return Observable.fromIterable(ContentKey.values().toList())
            .flatMapCompletable(CompletableFunction(LoadCachedContent(this, mutableDefaults, bundles)))
            .toSingle(JsonMapSaveTask(this, mutableDefaults, bundles)) as Single<Map<ContentKey, PinResetMarker>>
    }

    /**
     * Forwards the id and the spread arguments unchanged to the instance router.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchInstance(id, *args)

    // Routes obfuscated call ids to the matching member.
    private fun dispatchInstance(id: Int, vararg args: Any?): Any? =
        when (id % (0xda69ca01.toInt() xor DispatchMask.value())) {
            // The id is reduced modulo a value derived from DispatchMask before matching, so ids
            // that differ by a multiple of that value reach the same member. Kotlin's remainder
            // keeps the dividend's sign, so a negative id never matches and returns null.
            // Arguments are cast without checks: a wrong type throws ClassCastException, and too
            // few arguments throw an index exception.
            11 -> loadAssetDefaults()
            12 -> loadGeneralContent()
            14 -> loadDefaults()
            15 -> fetchContent(args[0] as ContentKey, args[1] as String)
            16 -> isValidContent(args[0] as String)
            17 -> readContent(args[0] as ContentKey)
            7805 -> fetchLocalizedContentMap()
            7874 -> fetchContentMap()
            else -> null
        }

    /**
     * Reads the stored decommission file, then one section, then one list within it. A missing
     * section or list gives an empty list. Any parse error, or a section value that is not a map,
     * is caught and also gives an empty list.
     */
    private fun loadDecommissionItems(): List<Map<String, Any>> {
        val type = MapTypeToken().type
        try {
            val parsed: Map<String, Any> = gson.fromJson(readContent(ContentKey.DECOMMISSION), type)
            val sectionKey = shortKey(SaltMask.value() xor (0x7cd4833e xor 0x832b3b86.toInt()))
            val sectionStep = shortKey(SaltMask.value() xor (0x3ba86982 xor 0xc457cafc.toInt()))
            val section = parsed[decode("") { i, c ->
                (tableKey(i) xor (sectionKey + sectionKey + i * sectionStep)) + c
            }] as Map<String, Any>? ?: return emptyList()
            val listKey = shortKey(NonceMask.value() xor (0x64ad6538 xor 0x64ad7d19))
            val listStep = shortKey(NonceMask.value() xor ((0x6639e5f8 xor 0x2b3f903f) xor 0x4d0616be))
            // Because of erasure, the list's element types are not checked here. A non-map element
            // only fails later, when it is used as a map.
            return section[decode("") { i, c -> c - (listKey + i) - listStep }] as List<Map<String, Any>>?
                ?: emptyList()
        } catch (error: Throwable) {
            return emptyList()
        }
    }

    /**
     * Unlike loadDefaults, this method neither reads nor fills the cache and has no catch.
     * Reflection failures, a missing asset or malformed JSON therefore propagate to the caller.
     */
    private fun loadAssetDefaults(): Map<String, String> {
        val context = appContext
        val contextClass = Class.forName(
            WideCipher.decode(
                "",
                (DispatchMask.value() xor (0x9fdb1b1 xor 0xf602303e.toInt())).toShort(),
                (DispatchMask.value() xor (0x60870816 xor 0x9f78f2a6.toInt())).toShort()
            )
        )
        val methodKey = shortKey(SeedMask.value() xor (0x33666f2a xor 0xad59b3c xor 0x39b3e231))
        // The method name is decoded with a key derived from SeedMask, added twice along with the
        // index.
        val method = contextClass.getMethod(decode("") { i, c -> methodKey + methodKey + i + c })
        val manager = invokeReflectively(method, context) as AssetManager
        val assetKey = shortKey(ShiftMask.value() xor (0x34ae9158 xor 0xcb514c91.toInt()))
        // The asset name mixes the per-index table key into each code point, so every position
        // uses a different key.
        val stream = manager.open(decode("") { i, c -> c - (tableKey(i) xor (assetKey + i)) })
        val text = stream.reader().readText()
        val parsed: Map<String, String> = gson.fromJson(text, StringMapTypeToken().type)
        return parsed
    }

    /**
     * Parses the stored general file as a four-level map and returns only the value under one
     * top-level key. A missing key or any failure gives an empty map.
     */
    private fun loadGeneralContent(): Map<String, Map<String, List<Map<String, Any>>>> {
        val type = GeneralJsonType().type
        try {
            val parsed: Map<String, Map<String, Map<String, List<Map<String, Any>>>>> =
                gson.fromJson(readContent(ContentKey.GENERAL), type)
            val contentKey = shortKey(SaltMask.value() xor (0x150c374f xor 0xeaf3bf7f.toInt()))
            return parsed[decode("") { i, c -> c - (contentKey + contentKey + i) }] ?: emptyMap()
        } catch (error: Throwable) {
            return emptyMap()
        }
    }

    /**
     * Performs the same defaults resolution as the first step of fetchLocalizedContentMap: cache
     * first, then the asset, which is then cached. Any failure returns an empty map, including a
     * failing cache write after the asset has already parsed.
     */
    private fun loadDefaults(): Map<String, String> {
        try {
            if (cacheStore.isActive()) {
                val cached: Map<String, String> = gson.fromJson(cacheStore.get(), StringMapTypeToken().type)
                return cached
            }
            val context = appContext
            // The class name comes from RangeCipher, and the method name below from PairCipher;
            // together they produce the AssetManager for the context.
            val contextClass = Class.forName(
                RangeCipher.decode(
                    "",
                    (OffsetMask.value() xor (0x3ad51b8f xor 0x3ad56eff)).toShort(),
                    (OffsetMask.value() xor ((0x3bacb9bc xor 0x25ca4335) xor 0x1e66db70)).toShort()
                )
            )
            val method = contextClass.getMethod(
                PairCipher.decode(
                    "",
                    (PadMask.value() xor (0x50696505 xor 0x50692c20)).toShort(),
                    (PadMask.value() xor ((0x24fe6c9d xor 0xe48ce74) xor 0x2ab6f17a)).toShort()
                )
            )
            val manager = invokeReflectively(method, context) as AssetManager
            val assetMask = 0x5f7174 xor 0x5f11ea
            // The asset name is built from two keys derived from SeedMask.
            val assetName = DualKeyCipher.decode(
                "",
                (SeedMask.value() xor (0x44d31a6a xor 0x44d33604)).toShort(),
                (SeedMask.value() xor assetMask).toShort()
            )
            val stream = manager.open(assetName)
            val parsed: Map<String, String> = gson.fromJson(stream.reader().readText(), StringMapTypeToken().type)
            cacheStore.set(gson.toJson(parsed))
            return parsed
        } catch (error: Throwable) {
            return emptyMap()
        }
    }

    /**
     * Takes only the first emission of the environment stream. If that stream completes without
     * emitting, the Maybe completes empty and the lambda built from this repository, cacheTag and
     * key is never called.
     */
    fun fetchContent(key: ContentKey, cacheTag: String): Maybe<String> =
        localSettings.environment.firstElement()
            .flatMap(MaybeMapper(CreateMaybeLambda(this, cacheTag, key) as (Any?) -> MaybeSource<*>)) as Maybe<String>

    /**
     * Content counts as valid only if it parses to a non-null map containing one required
     * top-level key. The value stored under that key is not inspected.
     */
    fun isValidContent(json: String): Boolean {
        val type = MapTypeToken().type
        var valid = false
        try {
            // Gson returns null for empty input, which leaves valid false. Malformed JSON throws
            // and is caught below with the same result.
            val parsed: Map<String, Any>? = gson.fromJson(json, type)
            if (parsed != null) {
                val keyMask = (0x5a10b97e xor 0x28033afc) xor 0x8dec1f9a.toInt()
                val keyStep = (0x6e65ae8e xor 0x8d71c9c) xor 0x994d3488.toInt()
                valid = parsed.containsKey(
                    WideCipher.decode(
                        "",
                        (TweakMask.value() xor keyMask).toShort(),
                        (TweakMask.value() xor keyStep).toShort()
                    )
                )
            }
        } catch (error: Throwable) {
            // unparsable content counts as invalid
        }
        return valid
    }

    // Reads the stored copy of the content file, seeding it from the bundled assets on first use.
    private fun readContent(key: ContentKey): String {
        val context = appContext
        // The key's file name serves both as the name of the stored file and, after a decoded
        // prefix, as the asset path.
        val fileName = key.fileName()
        val shift = ShiftMask.value() xor 0xfaf7b23f.toInt()
        val classKey = shortKey(PadMask.value() xor shift)
        // The context class is loaded by a rebuilt name. The single parameter type for the file
        // lookup is also loaded by name, and getMethod needs it to match exactly.
        val contextClass = Class.forName(decode("") { i, c -> classKey + classKey + i + c })
        val nameMask = PadMask.value() xor 0x8748dd33.toInt()
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(SingleKeyCipher.decode("", (DispatchMask.value() xor nameMask).toShort()))
        )
        val pathMask = OffsetMask.value() xor (0x44b201c0 xor 0x4b9f0445)
        val method = contextClass.getMethod(
            TextCipher.decodeRotated("", (OffsetMask.value() xor pathMask).toShort()),
            *parameterTypes
        )
        // The reflective call with the file name returns the File whose existence decides the
        // branch. The File is only checked here, not opened.
        val file = invokeReflectively(method, context, fileName) as File

        // On first use there is no stored file, so the bundled asset is read instead and copied
        // into storage.
        if (!file.exists()) {
            val assetsClassMask = (0x1e2cb177 xor 0x7309cb26) xor 0x6d250699
            val assetsClass = Class.forName(
                MixedCipher.decodeWithKeys(
                    "",
                    (SeedMask.value() xor assetsClassMask).toShort(),
                    (SeedMask.value() xor (0x1a9e32d9 xor 0x1a9e2846)).toShort()
                )
            )
            val assetsMethodMask = (0xc6d3710 xor 0x3e735c1a) xor 0xcde19cef.toInt()
            val assetsMethod = assetsClass.getMethod(
                StrideCipher.decode(
                    "",
                    (DispatchMask.value() xor assetsMethodMask).toShort(),
                    (DispatchMask.value() xor (0x3a4e8259 xor 0xc5b14c85.toInt())).toShort()
                )
            )
            val manager = invokeReflectively(assetsMethod, appContext) as AssetManager
            val assetFileName = key.fileName()
            // The asset path is a decoded directory-like prefix concatenated with the key's file
            // name.
            val stream = manager.open(
                TextCipher.decodeMasked("", (NonceMask.value() xor (0x619e8bcf xor 0x619e95fe)).toShort()) +
                    assetFileName
            )
            val text = stream.reader().readText() ?: ""
            // Empty asset text is not written, so the stored file stays missing and the next call
            // reads the asset again. The text is returned in both cases.
            if (text.isNotEmpty()) {
                // writeToFile logs and swallows its own failures, so a failed copy still returns
                // the asset text, and the next call tries the copy again.
                writeToFile(this, text.toByteArray(Charsets.UTF_8), key)
            }
            return text
        }

        // When the stored copy exists, it is opened through a second reflective method that takes
        // the file name rather than the File.
        val storedFileName = key.fileName()
        val inputClass = Class.forName(
            TextCipher.decodeShifted(
                "",
                (OffsetMask.value() xor ((0x299cb75c xor 0x3ca2c455) xor 0x153e3a26)).toShort()
            )
        )
        val inputTypes = arrayOf<Class<*>>(
            Class.forName(PlainCipher.decode("", (SeedMask.value() xor (0x6eb8ee10 xor 0x6eb8c61a)).toShort()))
        )
        val inputMethod = inputClass.getMethod(
            RangeCipher.decode(
                "",
                (PadMask.value() xor (0x77d232c1 xor 0x1cde127c xor 0x6b0c1fab)).toShort(),
                (PadMask.value() xor (0x2b80607 xor 0x2b8716f)).toShort()
            ),
            *inputTypes
        )
        // The method is invoked on appContext, and the returned stream is read to its end as a
        // single string.
        val input = invokeReflectively(inputMethod, appContext, storedFileName) as FileInputStream
        return input.reader().readText() ?: ""
    }

    companion object {
        /**
         * Standard HTTP status code 304, Not Modified.
         */
        const val HTTP_NOT_MODIFIED = 304

        @JvmField
        val KEY_PRIMARY: String = run {
            val seed = SeedMask.value() xor 0xbee9d8cd.toInt()
            val key = shortKey(SaltMask.value() xor seed)
            decode("") { i, c -> c - ((key + i) xor tableKey(i)) }
        }

        @JvmField
        val KEY_SECONDARY: String = TextCipher.decodeRotated(
            "",
            (ShiftMask.value() xor (0x3e5aea25 xor 0xc1a57174.toInt())).toShort()
        )

        @JvmStatic
        fun invokeCompletable(function: (Any) -> Any?, value: Any): CompletableSource =
            function(value) as CompletableSource

        @JvmStatic
        fun identityMap(map: Map<*, *>?): Map<*, *>? = map

        @JvmStatic
        fun invokeMaybe(function: (Any) -> Any?, value: Any): MaybeSource<*> =
            function(value) as MaybeSource<*>

        @JvmStatic
        fun invokeCompletableSource(function: (Any) -> Any?, value: Any): CompletableSource =
            function(value) as CompletableSource

        /**
         * Exposes the repository's provider to callers that only hold the repository reference.
         */
        @JvmStatic
        fun providerOf(repository: ContentRepository): Provider<ClientConfig2> = repository.provider

        @JvmStatic
        fun storeContent(repository: ContentRepository, bytes: ByteArray, key: ContentKey) {
            // Thin public wrapper around the private writer, so it inherits that writer's
            // log-and-swallow handling of failures.
            writeToFile(repository, bytes, key)
        }

        // Routes obfuscated call ids to the matching static helper.
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? =
            when (id % (0xda69ca01.toInt() xor DispatchMask.value())) {
                // Uses the same modulo reduction as the instance router. Ids 9 and 13 both write
                // the bytes and return null, 9 through storeContent and 13 directly. Unmatched ids
                // return null.
                1 -> invokeCompletable(args[0] as (Any) -> Any?, args[1] as Any)
                2 -> identityMap(args[0] as Map<*, *>?)
                3 -> invokeMaybe(args[0] as (Any) -> Any?, args[1] as Any)
                4 -> invokeCompletableSource(args[0] as (Any) -> Any?, args[1] as Any)
                8 -> providerOf(args[0] as ContentRepository)
                9 -> {
                    storeContent(args[0] as ContentRepository, args[1] as ByteArray, args[2] as ContentKey)
                    null
                }
                13 -> {
                    writeToFile(args[0] as ContentRepository, args[1] as ByteArray, args[2] as ContentKey)
                    null
                }
                else -> null
            }

        @JvmStatic
        private fun writeToFile(repository: ContentRepository, bytes: ByteArray, key: ContentKey) {
            // Opens an output stream for the key's file by reflection, with the arguments file
            // name and 0, and writes all bytes. use closes the stream even when write throws. Any
            // failure is logged with a decoded prefix and swallowed, so callers cannot tell
            // whether the content was stored.
            try {
                val context = repository.appContext
                val fileName = key.fileName()
                val contextClass = Class.forName(
                    SimpleCipher.decode("", (TweakMask.value() xor (0x48044cb9 xor 0xb7fb9b5f.toInt())).toShort())
                )
                // getMethod needs the exact parameter types. Int::class.java is the primitive int
                // type, so it matches an int parameter and not Integer.
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(
                        ShortCipher.decode(
                            "",
                            (SeedMask.value() xor (0xf88056c xor 0x31e199dd xor 0x3e69f131)).toShort()
                        )
                    ),
                    Int::class.java
                )
                // The 0 is boxed to Integer in this array, and Method.invoke unboxes it for the
                // primitive parameter.
                val args = arrayOf<Any?>(fileName, 0)
                val method = contextClass.getMethod(
                    TextCipher.decodeShifted("", (SeedMask.value() xor (0x172d53df xor 0x172d1914)).toShort()),
                    *parameterTypes
                )
                (invokeReflectively(method, context, *args) as FileOutputStream).use { it.write(bytes) }
            } catch (error: Throwable) {
                Timber.e(
                    PlainCipher.decode("", (SaltMask.value() xor (0x38b09451 xor 0xc74f6080.toInt())).toShort()) +
                        error
                )
            }
        }

        // Builds the bundle for one content key from the stored content files.
        @JvmStatic
        fun parseContent(repository: ContentRepository, contentKey: ContentKey): PinResetMarker {
            // DECOMMISSION builds a DecommissionEntries list. Every other key builds a NewsEntries
            // map from the general content, whichever key was passed.
            val bundle: PinResetMarker
            if (contentKey == ContentKey.DECOMMISSION) {
                val contents = ArrayList<DecommissionContent>()
                val decommissionBundle = DecommissionEntries(contents)
                val type = MapTypeToken().type
                // Any failure while reading, parsing or casting the section gives an empty list,
                // so the bundle comes back empty rather than the call failing.
                val items: List<Map<String, Any>?> = try {
                    val parsed: Map<String, Any> =
                        repository.gson.fromJson(repository.readContent(ContentKey.DECOMMISSION), type)
                    val sectionKey = shortKey(DispatchMask.value() xor (0x1bb4b61b xor 0xe44b2d42.toInt()))
                    val sectionStep = shortKey(DispatchMask.value() xor (0x46ee4f55 xor 0xb911c1fe.toInt()))
                    val section =
                        parsed[decode("") { i, c -> (i * sectionStep xor sectionKey) + c }] as Map<String, Any>?
                    if (section == null) {
                        emptyList()
                    } else {
                        val listKey = shortKey(NonceMask.value() xor ((0x61fa2c7a xor 0x62e83f82) xor 0x3121522))
                        val listStep = shortKey(NonceMask.value() xor (0xc6f9f08 xor 0xc6ffabf))
                        section[decode("") { i, c -> c - (i * listStep xor listKey) }] as List<Map<String, Any>?>?
                            ?: emptyList()
                    }
                } catch (error: Throwable) {
                    emptyList()
                }

                // Null elements are kept. Every field of a null item takes its fallback, producing
                // an entry with empty strings, priority 0 and level NORMAL.
                for (item in items) {
                    val priorityValue = if (item != null) {
                        val priorityKey =
                            shortKey(SeedMask.value() xor ((0x1e3470e2 xor 0x56727b52) xor 0x48463bcd))
                        val priorityShift =
                            shortKey(SeedMask.value() xor ((0x4d5107de xor 0x3873608e) xor 0x75225403))
                        item[decode("") { i, c -> priorityKey + i + c - priorityShift }]
                    } else {
                        null
                    }
                    // A non-numeric or missing priority reads as 0. A value such as 90.0 truncates
                    // to 90 and lands in the HIGH band.
                    val priority = ((priorityValue as? Double) ?: 0.0).toInt()

                    val headerValue = if (item != null) {
                        val headerKey =
                            shortKey(SeedMask.value() xor ((0x4c6e181f xor 0x6324be87) xor 0x2f4aa33a))
                        item[decode("") { i, c -> (headerKey xor i) + c }]
                    } else {
                        null
                    }
                    val header = headerValue as? String ?: ""

                    val contentValue = if (item != null) {
                        val contentKeyMask = shortKey(NonceMask.value() xor (0x2b9b7f48 xor 0x2b9b7b4a))
                        item[decode("") { i, c -> contentKeyMask + contentKeyMask + contentKeyMask + i + c }]
                    } else {
                        null
                    }
                    val content = contentValue as? String ?: ""

                    // 100 is critical, 90 up to 99 is high, everything else is normal
                    val level = if (priority == 100) {
                        ContentPriority.CRITICAL
                    } else if (priority in 90 until 100) {
                        ContentPriority.HIGH
                    } else {
                        ContentPriority.NORMAL
                    }

                    val scopeValue = if (item != null) {
                        val scopeMask = (0x47d33031 xor 0x6b5deace) xor 0xd3713148.toInt()
                        val scopeKey = shortKey(DispatchMask.value() xor (0x129bc8da xor 0xed644903.toInt()))
                        val scopeStep = shortKey(DispatchMask.value() xor scopeMask)
                        // The field name mixes the per-index table key with keys derived from
                        // DispatchMask, so each position decodes differently.
                        item[decode("") { i, c -> (tableKey(i) xor (scopeKey + scopeKey + i * scopeStep)) + c }]
                    } else {
                        null
                    }
                    val clientScope = scopeValue as? String ?: ""

                    val versionValue = if (item != null) {
                        val versionMask = 0x26292f9a xor 0xd9d6ce69.toInt()
                        val versionKey = (ShiftMask.value() xor (0x2bba0f99 xor 0xd445aca6.toInt())).toShort()
                        // The version field name comes from TwinCipher, with both keys derived
                        // from ShiftMask.
                        item[TwinCipher.decode("", versionKey, (ShiftMask.value() xor versionMask).toShort())]
                    } else {
                        null
                    }
                    val appVersion = versionValue as? String ?: ""

                    val numberValue = if (item != null) {
                        val numberMask = 0xa7aaeca xor 0xa7aa42b
                        item[WideCipher.decode(
                            "",
                            (PadMask.value() xor numberMask).toShort(),
                            (PadMask.value() xor (0x145014f5 xor 0x14501cc2)).toShort()
                        )]
                    } else {
                        null
                    }
                    // The numeric field falls back to 0.0 and is truncated to Int when the entry
                    // is built.
                    val number = (numberValue as? Double) ?: 0.0

                    contents.add(
                        DecommissionContent(header, content, priority, level, clientScope, appVersion, number.toInt())
                    )
                }
                bundle = decommissionBundle
            } else {
                // This branch goes through loadGeneralContent, so an unreadable general file
                // yields an empty NewsEntries map.
                val sections = repository.loadGeneralContent()
                val grouped = LinkedHashMap<String, Map<String, List<ChallengeState>>>()
                val sectionedBundle = NewsEntries(grouped)
                for ((sectionName, groups) in sections) {
                    val groupMap = LinkedHashMap<String, List<ChallengeState>>()
                    // Names are lowercased with Locale.ROOT so the result does not depend on the
                    // device locale. Names that differ only by case collide: the later one
                    // replaces the earlier group map but keeps the first one's position. For
                    // example, sections "News" then "NEWS" leave only the second's groups under
                    // "news".
                    grouped[sectionName.lowercase(Locale.ROOT)] = groupMap
                    for ((groupName, groupItems) in groups) {
                        val entries = ArrayList<ChallengeState>()
                        // Group names within a section are lowercased and collide in the same way.
                        groupMap[groupName.lowercase(Locale.ROOT)] = entries
                        val rawItems: Any? = groupItems
                        // A runtime check is needed because the declared element types come from
                        // an unchecked Gson parse. A group value that is not a list is skipped and
                        // leaves its entry list empty.
                        if (rawItems is List<*>) {
                            for (rawItem in rawItems) {
                                // Null items are skipped here, unlike in the decommission branch.
                                // A non-map element throws ClassCastException out of parseContent,
                                // since nothing in this branch catches it.
                                val item = rawItem as Map<String, Any>?
                                if (item != null) {
                                    val linksKey = shortKey(NonceMask.value() xor (0x12a6fd3f xor 0x12a6b6f6))
                                    val linksValue =
                                        item[decode("") { i, c -> c - (linksKey + linksKey + linksKey + i) }]
                                    // A missing links field gives an empty action list. A present
                                    // value that is not a list also gives an empty list.
                                    val actions: List<ChallengeState> = if (linksValue != null) {
                                        val parsedActions = ArrayList<ChallengeState>()
                                        val rawActions = linksValue as? List<*>
                                        if (rawActions != null) {
                                            for (rawAction in rawActions) {
                                                // A null action element still adds a ContentAction,
                                                // with a null type and an empty target and label.
                                                val action = rawAction as Map<String, Any>?
                                                val typeValue = if (action != null) {
                                                    val typeKey = shortKey(
                                                        OffsetMask.value() xor (0x3c0029a5 xor 0x5fcf356d xor 0x63cf342d)
                                                    )
                                                    val typeStep = shortKey(
                                                        OffsetMask.value() xor ((0xa893ce1 xor 0x62a061ec) xor 0x682908d4)
                                                    )
                                                    action[decode("") { i, c ->
                                                        c - (tableKey(i) xor (i * typeStep + typeKey))
                                                    }]
                                                } else {
                                                    null
                                                }
                                                val typeName = typeValue as? String
                                                // A missing or non-string type gives null. Matching
                                                // ignores case through uppercase with Locale.ROOT,
                                                // so a value that differs from a constant only by
                                                // case still matches.
                                                val actionType = if (typeName != null) {
                                                    try {
                                                        ActionType.valueOf(typeName.uppercase(Locale.ROOT))
                                                    } catch (error: IllegalArgumentException) {
                                                        val message = TextCipher.decodeMasked(
                                                            "",
                                                            (ShiftMask.value() xor (0x7a3de09c xor 0x85c2131d.toInt())).toShort()
                                                        ) + typeName
                                                        val suffixMask = (0x6122fb02 xor 0x6a4b3bb1) xor 0xb69df03
                                                        Timber.w(
                                                            message + SimpleCipher.decode(
                                                                "",
                                                                (SeedMask.value() xor suffixMask).toShort()
                                                            ) + error
                                                        )
                                                        ActionType.UNKNOWN
                                                    }
                                                } else {
                                                    null
                                                }

                                                val labelValue = if (action != null) {
                                                    val labelMask = (0x3c4a2018 xor 0x3431b8b2) xor 0xf78460df.toInt()
                                                    action[ShortCipher.decode(
                                                        "",
                                                        (DispatchMask.value() xor labelMask).toShort()
                                                    )]
                                                } else {
                                                    null
                                                }
                                                val label = labelValue as? String ?: ""

                                                val targetValue = if (action != null) {
                                                    val targetMask = (0x1df6a24d xor 0x1912394) xor 0xe3986dca.toInt()
                                                    action[TextCipher.decodeShifted(
                                                        "",
                                                        (TweakMask.value() xor targetMask).toShort()
                                                    )]
                                                } else {
                                                    null
                                                }
                                                val target = targetValue as? String ?: ""

                                                // Note the argument order: type, target, label,
                                                // which differs from the order the fields are read.
                                                parsedActions.add(ContentAction(actionType, target, label))
                                            }
                                        }
                                        parsedActions
                                    } else {
                                        emptyList()
                                    }

                                    val categoryValue = item[PlainCipher.decode(
                                        "",
                                        (ShiftMask.value() xor (0x763aaff7 xor 0x77921b53 xor 0xfe573b4a.toInt())).toShort()
                                    )]
                                    val category = if (categoryValue != null) {
                                        // Here Throwable is caught, so a non-string category,
                                        // which fails the String cast, also becomes UNKNOWN. A
                                        // non-string action type, by contrast, becomes null.
                                        try {
                                            EntryCategory.valueOf((categoryValue as String).uppercase(Locale.ROOT))
                                        } catch (error: Throwable) {
                                            val prefixMask = (0x3128683f xor 0x16a460eb) xor 0xd873ab1a.toInt()
                                            val prefixKey = (DispatchMask.value() xor
                                                (0x1328249d xor 0x3af03772 xor 0xd627b314.toInt())).toShort()
                                            val message = DualKeyCipher.decode(
                                                "",
                                                prefixKey,
                                                (DispatchMask.value() xor prefixMask).toShort()
                                            ) + categoryValue
                                            val suffixMask = (0x357df98b xor 0x2f40bd41) xor 0x1a3d784e
                                            Timber.w(
                                                message + MixedCipher.decodeWithKey(
                                                    "",
                                                    (OffsetMask.value() xor suffixMask).toShort()
                                                ) + error
                                            )
                                            EntryCategory.UNKNOWN
                                        }
                                    } else {
                                        null
                                    }

                                    val identifierMask = (0x16970ba6 xor 0x3e09183f) xor 0xd761c757.toInt()
                                    // The identifier field name comes from ByteCipher with a key
                                    // derived from DispatchMask.
                                    val identifierValue = item[ByteCipher.decode(
                                        "",
                                        (DispatchMask.value() xor identifierMask).toShort()
                                    )]
                                    // The identifier has no fallback and stays null when it is
                                    // absent or is not a string.
                                    val identifier = identifierValue as? String

                                    val styleMask = (0x2df6626d xor 0x26ac66b4) xor 0xb5a3186
                                    val styleValue = item[SplitCipher.decode(
                                        "",
                                        (SeedMask.value() xor styleMask).toShort(),
                                        (SeedMask.value() xor (0x565089d4 xor 0x5650a8b9)).toShort()
                                    )]
                                    val styleName = styleValue as? String
                                    // An absent or non-string style gives NEUTRAL directly.
                                    // Unrecognized names also become NEUTRAL, through styleFor.
                                    val style = if (styleName != null) styleFor(styleName) else ContentStyle.NEUTRAL

                                    // The style is stored as its enum ordinal, so reordering the
                                    // ContentStyle constants changes the stored numbers.
                                    entries.add(ChallengeState(category, style.ordinal, identifier, actions))
                                }
                            }
                        }
                    }
                }
                bundle = sectionedBundle
            }
            return bundle
        }
    }
}

/** Rebuilds an obfuscated string, mapping every code point through [transform] (index, code). */
private fun decode(encoded: String, transform: (Int, Int) -> Int): String {
    // The array is sized by UTF-16 length, which is an upper bound on the number of code points.
    // One character outside the Basic Multilingual Plane has length 2 but fills a single slot, and
    // the final String uses only the index filled slots.
    val codes = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        // Each code point picks its codec, which turns it into a numeric code before transform
        // runs and back into a code point afterwards. transform receives the position and that
        // code.
        val codec = CharCodec.forCodePoint(codePoint)
        codes[index] = codec.charOf(transform(index, codec.codeOf(codePoint)))
        index++
    }
    // This constructor builds the string from code points, taking exactly index of them from the
    // start of the array.
    return String(codes, 0, index)
}

// Narrows a mask to 16 bits and widens it again with sign extension.
private fun shortKey(value: Int): Int = value.toShort().toInt()

/**
 * Cycles through CipherTable.keys by index modulo size. For example, with 8 keys, index 10 uses
 * the entry at position 2. The decode callers only pass indices from zero upward.
 */
private fun tableKey(index: Int): Int = CipherTable.keys[index % CipherTable.keys.size].toInt()

/**
 * Sets the method accessible before invoking it, so non-public members can be called.
 * InvocationTargetException is unwrapped so callers see the underlying exception; if it has no
 * cause, the !! throws NullPointerException instead. Other reflection errors propagate unchanged.
 */
private fun invokeReflectively(method: Method, target: Any, vararg args: Any?): Any? {
    try {
        method.isAccessible = true
        return method.invoke(target, *args)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    }
}

// Maps a style name to its style resource; unknown names fall back to the neutral style.
private fun styleFor(name: String): ContentStyle = when (name.hashCode()) {
    -882090292 -> {
        // Each case switches on the hash first and then compares the full rebuilt name, so a
        // different name with the same hash code still ends in NEUTRAL. Several hash cases lead to
        // the same style.
        val key = shortKey(SeedMask.value() xor (0x765b471b xor 0x765b3031))
        if (name == decode("") { i, c -> (key xor i) + c }) ContentStyle.INFO else ContentStyle.NEUTRAL
    }
    -882086696 -> {
        val key = shortKey(OffsetMask.value() xor ((0x6606da15 xor 0x101b7d0a) xor 0x761da2d0))
        val shift = shortKey(OffsetMask.value() xor ((0x73e2f61b xor 0x9f25ba6) xor 0x7a10a518))
        if (name == decode("") { i, c -> key + i + c - shift }) ContentStyle.MUTED else ContentStyle.NEUTRAL
    }
    -882084773 -> {
        val key = shortKey(SaltMask.value() xor ((0x59300d11 xor 0x7aefd870) xor 0xdc202fe3.toInt()))
        val step = shortKey(SaltMask.value() xor (0x27d53f39 xor 0xd82acbf7.toInt()))
        if (name == decode("") { i, c -> c - (i * step xor key) }) ContentStyle.INFO else ContentStyle.NEUTRAL
    }
    -862696351 -> {
        val first = 0x4d7b6d8f xor 0x4d7b7a76
        val second = 0x79d2a6c5 xor 0x79d2ed69
        // Some cases compare against a cipher helper's output instead of the local decode. In both
        // forms the test is plain string equality.
        if (name == RangeCipher.decode(
                "",
                (OffsetMask.value() xor first).toShort(),
                (OffsetMask.value() xor second).toShort()
            )
        ) ContentStyle.INFO else ContentStyle.NEUTRAL
    }
    -862692755 -> {
        val key = shortKey(OffsetMask.value() xor (0x1096ffc9 xor 0x1096df00))
        if (name == decode("") { i, c -> key + i + c }) ContentStyle.MUTED else ContentStyle.NEUTRAL
    }
    -862690832 -> {
        val key = shortKey(SaltMask.value() xor (0x49918763 xor 0xb66e281a.toInt()))
        if (name == decode("") { i, c -> c - (key + i) }) ContentStyle.INFO else ContentStyle.NEUTRAL
    }
    110092767 -> {
        val mask = 0x1aab177a xor 0xe554ba78.toInt()
        // A match yields SUCCESS; any other name with this hash yields NEUTRAL.
        if (name == ShortCipher.decode("", (DispatchMask.value() xor mask).toShort())) {
            ContentStyle.SUCCESS
        } else {
            ContentStyle.NEUTRAL
        }
    }
    110092797 -> {
        val key = shortKey(ShiftMask.value() xor (0x66db85a9 xor 0x9924609c.toInt()))
        // The expected name mixes the per-index table key with a key derived from ShiftMask that
        // is added twice.
        if (name == decode("") { i, c -> ((key + key + i) xor tableKey(i)) + c }) {
            ContentStyle.WARNING
        } else {
            ContentStyle.NEUTRAL
        }
    }
    110092803 -> {
        val key = shortKey(OffsetMask.value() xor (0x38a17193 xor 0x266b50cd xor 0x1eca0c7b))
        if (name == decode("") { i, c -> c - (key + key + i) }) ContentStyle.ERROR else ContentStyle.NEUTRAL
    }
    110092805 -> {
        val key = shortKey(DispatchMask.value() xor ((0x37520cac xor 0x1f431513) xor 0xd7ee87fb.toInt()))
        val shift = shortKey(DispatchMask.value() xor ((0x3efacc2a xor 0x3f235d27) xor 0xfe263a6b.toInt()))
        if (name == decode("") { i, c -> c - (key + i) + shift }) ContentStyle.CRITICAL else ContentStyle.NEUTRAL
    }
    110718378 -> {
        val key = shortKey(DispatchMask.value() xor (0x276618ce xor 0xd899a45b.toInt()))
        val step = shortKey(DispatchMask.value() xor (0x4dba940 xor 0xfb247e28.toInt()))
        if (name == decode("") { i, c -> c - (tableKey(i) xor (i * step + key)) }) {
            ContentStyle.SUCCESS
        } else {
            ContentStyle.NEUTRAL
        }
    }
    110718408 -> {
        val key = shortKey(DispatchMask.value() xor (0xa9a88f5 xor 0xf5657878.toInt()))
        if (name == decode("") { i, c -> c - (key + key + key + i) }) ContentStyle.WARNING else ContentStyle.NEUTRAL
    }
    110718414 -> {
        val mask = (0x43f147fe xor 0x6b709eaf) xor 0xd77e7a4e.toInt()
        if (name == SingleKeyCipher.decode("", (SaltMask.value() xor mask).toShort())) {
            ContentStyle.ERROR
        } else {
            ContentStyle.NEUTRAL
        }
    }
    110718416 -> {
        val mask = 0x18aa10c3 xor 0x18aa2083
        if (name == StepCipher.decode("", (PadMask.value() xor mask).toShort())) {
            ContentStyle.CRITICAL
        } else {
            ContentStyle.NEUTRAL
        }
    }
    -882085735 -> {
        val first = 0x50896010 xor 0x50893154
        if (name == WideCipher.decode(
                "",
                (PadMask.value() xor first).toShort(),
                (PadMask.value() xor (0x543ee869 xor 0x543ec2f8)).toShort()
            )
        ) ContentStyle.MUTED else ContentStyle.NEUTRAL
    }
    -882085734 -> {
        val first = 0x1e5d19f7 xor 0x143bc284 xor 0xf5991392.toInt()
        val second = (0x3857e4b1 xor 0x6b730521) xor 0xacdb70d7.toInt()
        if (name == TwinCipher.decode(
                "",
                (TweakMask.value() xor first).toShort(),
                (TweakMask.value() xor second).toShort()
            )
        ) ContentStyle.HIGHLIGHT else ContentStyle.NEUTRAL
    }
    -862691794 -> {
        val key = shortKey(DispatchMask.value() xor ((0x3c2235e1 xor 0x7c9d80e1) xor 0xbf402a6b.toInt()))
        val step = shortKey(DispatchMask.value() xor (0x183ad7be xor 0xe7c54370.toInt()))
        if (name == decode("") { i, c -> (tableKey(i) xor (key + key + i * step)) + c }) {
            ContentStyle.MUTED
        } else {
            ContentStyle.NEUTRAL
        }
    }
    -862691793 -> {
        val mask = 0x6c0a8934 xor 0x12e981e4 xor 0x7ee35f14
        if (name == ByteCipher.decode("", (SeedMask.value() xor mask).toShort())) {
            ContentStyle.HIGHLIGHT
        } else {
            ContentStyle.NEUTRAL
        }
    }
    // Cases in this range, like the others, rebuild their candidate only when the hash matches, so
    // each lookup decodes at most one string.
    3551379 -> {
        val mask = 0x4fb6e682 xor 0x4fb69098
        if (name == MixedCipher.decodeWithKey("", (NonceMask.value() xor mask).toShort())) {
            ContentStyle.PRIMARY
        } else {
            ContentStyle.NEUTRAL
        }
    }
    3551380 -> {
        val key = shortKey(NonceMask.value() xor ((0x3a3b1cb0 xor 0x5a24c87c) xor 0x601f9dcd))
        val shift = shortKey(NonceMask.value() xor (0x6cca545a xor 0x6cca7a90))
        if (name == decode("") { i, c -> key + i + c - shift }) ContentStyle.PRIMARY else ContentStyle.NEUTRAL
    }
    3551381 -> {
        val key = shortKey(OffsetMask.value() xor ((0x2472c31b xor 0x6b1729e7) xor 0x4f65b4b8))
        val step = shortKey(OffsetMask.value() xor ((0x72eec090 xor 0x5bf3578f) xor 0x291d9cea))
        if (name == decode("") { i, c -> c - (i * step xor key) }) ContentStyle.SECONDARY else ContentStyle.NEUTRAL
    }
    3551382 -> {
        val key = shortKey(TweakMask.value() xor ((0x3e9bc163 xor 0x61638bb8) xor 0xa007cab4.toInt()))
        val step = shortKey(TweakMask.value() xor ((0x39fb0e97 xor 0xa973331) xor 0xcc93ce7f.toInt()))
        if (name == decode("") { i, c -> (i * step xor key) + c }) ContentStyle.SECONDARY else ContentStyle.NEUTRAL
    }
    3551383 -> {
        val key = shortKey(SeedMask.value() xor ((0x3af81eba xor 0x76260d3b) xor 0x4cde09eb))
        if (name == decode("") { i, c -> key + i + c }) ContentStyle.INFO else ContentStyle.NEUTRAL
    }
    3551384 -> {
        val key = shortKey(SaltMask.value() xor (0x70d2c92d xor 0x8f2d5258.toInt()))
        if (name == decode("") { i, c -> c - (key + i) }) ContentStyle.MUTED else ContentStyle.NEUTRAL
    }
    3551385 -> {
        val mask = 0x1e7d87d5 xor 0x1e7d92ba
        if (name == ShortCipher.decode("", (PadMask.value() xor mask).toShort())) {
            ContentStyle.INFO
        } else {
            ContentStyle.NEUTRAL
        }
    }
    3551386 -> {
        val key = shortKey(ShiftMask.value() xor ((0x54e34b9f xor 0x32f3810b) xor 0x99ef0889.toInt()))
        if (name == decode("") { i, c -> ((key + key + i) xor tableKey(i)) + c }) {
            ContentStyle.ACCENT
        } else {
            ContentStyle.NEUTRAL
        }
    }
    3571560 -> {
        val key = shortKey(DispatchMask.value() xor (0x33f92e54 xor 0xcc06aae4.toInt()))
        if (name == decode("") { i, c -> c - (key + key + i) }) ContentStyle.PRIMARY else ContentStyle.NEUTRAL
    }
    3571561 -> {
        val key = shortKey(SaltMask.value() xor ((0x4d7b1169 xor 0xe7b0d49) xor 0xbcffdb6c.toInt()))
        val shift = shortKey(SaltMask.value() xor (0x39e8c610 xor 0xc61703d1.toInt()))
        if (name == decode("") { i, c -> c - (key + i) + shift }) ContentStyle.PRIMARY else ContentStyle.NEUTRAL
    }
    3571562 -> {
        val first = (0x919a2e2 xor 0xaff11be) xor 0xfc19721a.toInt()
        val second = 0x48b8d314 xor 0xb7472e9f.toInt()
        if (name == MixedCipher.decodeWithKeys(
                "",
                (TweakMask.value() xor first).toShort(),
                (TweakMask.value() xor second).toShort()
            )
        ) ContentStyle.SECONDARY else ContentStyle.NEUTRAL
    }
    3571563 -> {
        val mask = (0x6dbd2151 xor 0x3e9f70f1) xor 0x53223d40
        if (name == TextCipher.decodeRotated("", (OffsetMask.value() xor mask).toShort())) {
            ContentStyle.SECONDARY
        } else {
            ContentStyle.NEUTRAL
        }
    }
    3571564 -> {
        val mask = (0x760c1ca2 xor 0x18482e0f) xor 0x91bbb465.toInt()
        if (name == SingleKeyCipher.decode("", (SaltMask.value() xor mask).toShort())) {
            ContentStyle.INFO
        } else {
            ContentStyle.NEUTRAL
        }
    }
    3571565 -> {
        val mask = 0x6f5aa939 xor 0x6f5af423
        if (name == StepCipher.decode("", (PadMask.value() xor mask).toShort())) {
            ContentStyle.MUTED
        } else {
            ContentStyle.NEUTRAL
        }
    }
    3571566 -> {
        val first = 0x6cf650ce xor 0x93099714.toInt()
        if (name == WideCipher.decode(
                "",
                (ShiftMask.value() xor first).toShort(),
                (ShiftMask.value() xor (0x7308a0b7 xor 0x8cf75976.toInt())).toShort()
            )
        ) ContentStyle.INFO else ContentStyle.NEUTRAL
    }
    3571567 -> {
        // A name whose hash matches no case returns NEUTRAL from the else branch without decoding
        // anything.
        val key = shortKey(PadMask.value() xor (0x291bd3ad xor 0x291be57a))
        val shift = shortKey(PadMask.value() xor (0x4681d402 xor 0x4681d799))
        if (name == decode("") { i, c -> c - (key + i) - shift }) ContentStyle.ACCENT else ContentStyle.NEUTRAL
    }
    else -> ContentStyle.NEUTRAL
}
