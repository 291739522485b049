package app.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.github.kittinunf.fuel.Fuel
import com.google.gson.Gson
import com.google.gson.JsonObject
import de.garmerex.phototan.infrastructure.common.model.Environment
import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The environments asset that EnvironmentConfig reads (its asset name and the reflective call before it are
 * hidden, so the test begins behind them) leads the app to the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class EnvironmentAssetTest {
    private lateinit var server: BackendServer
    private val gson = Gson()

    @Before
    fun start() {
        server = BackendServer(60_000L).addAccount("1234567890", "12345").start(0)
    }

    @After
    fun stop() = server.stop()

    private fun environment(): Environment {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val json = context.assets.open("environments.json").bufferedReader().readText()
        val environments: List<Environment> = gson.fromJson(json, EnvironmentListToken().type)
        val local = environments.first()
        // the asset names the port the README command uses; the test server runs on a free one
        return local.copy(baseUrl = local.baseUrl.replace(":8765/", ":${server.port()}/"))
    }

    @Test
    fun loginAtTheEnvironmentsBaseUrlAnswersWithTheAppsEnvelope() {
        val (_, response, result) = Fuel.post(environment().baseUrl + "login")
            .body("""{"loginNumber":"1234567890","pin":"12345"}""")
            .responseString()
        assertEquals(200, response.statusCode)
        val envelope = gson.fromJson(result.get(), JsonObject::class.java)
        val data = gson.fromJson(envelope.get("result"), ResponseResult::class.java)
        assertEquals("1234567890", data.get<String>("loginNumber"))
        assertTrue(data.get<String>("sessionToken")!!.isNotEmpty())
        assertEquals(data.get<String>("sessionToken"), response.headers[BackendServer.SESSION_HEADER].single())
    }
}
