package app.identity

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.connector.ConnectorConfigurationImpl
import java.net.URL
import kotlinx.coroutines.runBlocking
import nl.galtatia.iddoc.connector.api.AuthMethod
import nl.galtatia.mrtd.util.ErrorHandler
import nl.galtatia.mrtd.util.SuccessHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import app.readid.handlers.PluginContext
import io.flutter.plugin.common.MethodCall
import org.robolectric.Robolectric
import social.julia.notbot.MainActivity

/** A client-server session against the stand-in server, through ClientServerSession. */
@RunWith(RobolectricTestRunner::class)
class ClientServerSessionTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start("access-key")
    }

    @After
    fun stopServer() = StandInServer.stop()

    private fun config(key: String) = ConnectorConfigurationImpl().apply {
        setBaseUrl(URL(server.baseUrl()))
        accessKey = key
        authMethod = AuthMethod.ACCESSKEY
    }

    private fun newSession(): ClientServerSession = runBlocking {
        val config = config("access-key")
        val owner = MrzTextBinding(config)
        val sessionConfig = owner.requestSessionConfig()
        val challenge = owner.requestChallenge()
        ClientServerSession(RuntimeEnvironment.getApplication(), config, challenge, sessionConfig, challenge.jwtToken)
    }

    /** Runs the main looper until [result] holds a value (callbacks posted there come in). */
    private fun <T> await(result: Array<Any?>): T {
        val end = System.currentTimeMillis() + 10000
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("UNCHECKED_CAST")
        return result[0] as T
    }

    @Test
    fun aNewSessionIsTheServersChallengeSession() {
        val session = newSession()
        assertTrue(server.sessions.containsKey(session.sessionId))
    }

    @Test
    fun commitThenFinishThroughMainActivitysChannel() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = newSession()
        @Suppress("UNCHECKED_CAST")
        (Class.forName("com.pelmelin.interop.ReadIDSessionsKt").getField("sessions").get(null) as MutableMap<String, Any>)[session.sessionId] = session
        val committed = arrayOfNulls<Any>(1)
        host.flutterEngine!!.dartExecutor.send(PluginContext.CHANNEL, MethodCall("commitSession", mapOf("sessionId" to session.sessionId))) { committed[0] = it }
        val commitReply = (await<List<*>>(committed))[0] as Map<*, *>
        assertEquals(session.sessionId, commitReply["sessionId"])
        assertEquals("committed", commitReply["commitStatus"])
        val finished = arrayOfNulls<Any>(1)
        host.flutterEngine!!.dartExecutor.send(PluginContext.CHANNEL, MethodCall("finishSession", mapOf("sessionId" to session.sessionId))) { finished[0] = it }
        assertEquals(listOf(mapOf("succeeded" to true)), await<Any>(finished))
        assertTrue(server.sessions[session.sessionId]!!.finished)
    }

    @Test
    fun deviceNfcLocationComesFromTheServer() {
        server.deviceNfcLocations["ANDROID PIXEL"] = 7
        val session = newSession()
        val result = arrayOfNulls<Any>(1)
        session.getDeviceNFCLocation("Android", "Pixel", SuccessHandler<Any> { result[0] = it }, ErrorHandler { result[0] = it })
        assertEquals(7, await<Any>(result))
    }

    @Test
    fun documentMetadataComesFromTheServer() {
        server.documentDatabase = byteArrayOf(1, 2, 3)
        val session = newSession()
        val result = arrayOfNulls<Any>(1)
        session.getICAODocumentInfo("P", "NLD", "900101", "300101", SuccessHandler<Any> { result[0] = it }, ErrorHandler { result[0] = it })
        assertTrue((await<Any>(result) as ByteArray).contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test(expected = Exception::class)
    fun aWrongAccessKeyFailsTheSessionStart() {
        runBlocking { MrzTextBinding(config("wrong")).requestSessionConfig() }
    }
}
