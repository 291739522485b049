package app.ui

import android.content.Context
import android.content.res.AssetManager
import com.google.gson.Gson
import de.garmerex.phototan.infrastructure.common.model.Environment
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.InvocationTargetException
import kotlin.collections.first

/**
 * Reads the environments from an asset file to bind them to environment objects.
 *
 * @param context the context to retrieve the asset file
 * @param gson [Gson] json parser
 */

class EnvironmentConfig(
    context: Context,
    gson: Gson,
    private val settings: DecodedLabels
) {
    private val environments: List<Environment>
    private val environmentSubject: BehaviorSubject<Environment>
    private val currentEnvironment: Environment

    /** The chosen environment (ContentRepository downloads the CMS files from its cmsUrl). */
    val environment: Observable<Environment>
        get() = environmentSubject

    init {
        // The asset manager is obtained from the context through reflection.
        val assetManager = try {
            Class.forName(
                SplitKeyDecoder.decode(
                    "",
                    (KeySalt.value() xor 0xa4a6).toShort(),
                    (KeySalt.value() xor 0xedfb).toShort()
                )
            )
                .getMethod(
                    DoubleKeyDecoder.decode(
                        "",
                        (KeyMask.value() xor 0x66e7 xor KeySeed.value()).toShort(),
                        (KeySeed.value() xor (KeyOffset.value() xor 0x5777)).toShort()
                    )
                ).apply { isAccessible = true }
                .invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val environmentJson = (assetManager as AssetManager).open(
            StringDecoder.decode("", (KeySeed.value() xor 0x4356).toShort())
        )

        val listType = EnvironmentListToken().type
        environments = gson.fromJson(StreamUtils.readAllBytes(environmentJson).decodeToString(), listType)
        environmentSubject = BehaviorSubject.createDefault(findEnvironment())
        currentEnvironment = findEnvironment()
    }

    /**
     * Finds the environment object by its name.
     *
     * @return the environment object found by name or the first environment.
     */
    private fun findEnvironment(): Environment =
        environments.firstOrNull {
            it.name == StringDecoder.decodeText(
                "",
                (KeyOffset.value() xor 0xc3e4 xor KeyShift.value()).toShort()
            )
        } ?: environments.first()
}
