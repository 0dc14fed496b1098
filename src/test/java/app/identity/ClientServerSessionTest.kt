/*
 * Runs ClientServerSession and MainActivity's bridge channel against a StandInServer that is
 * started for each test with the key "access-key" and stopped after it. newSession asks for the
 * session config, then a challenge, and builds the session from both plus the challenge's JWT.
 * Bridge tests also put that session in the bridge's static map so calls by sessionId find it.
 * Replies posted to the main looper are collected by await, which idles the looper until a value
 * shows or ten seconds pass. Assertions read the server's own records, its sessions and metadata
 * requests, to check what the client sent.
 */
package app.identity

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import android.content.pm.PackageManager
import android.os.Build
import com.pelmelin.core.ServiceLocator
import com.pelmelin.core.activities.PortraitOnlyReadIDActivity
import com.pelmelin.core.fragments.LoadingFragment
import com.pelmelin.core.fragments.ScreenFragment
import org.robolectric.shadows.ShadowNfcAdapter
import app.connector.ConnectorConfigurationImpl
import java.net.URL
import kotlinx.coroutines.runBlocking
import nl.galtatia.iddoc.connector.api.AuthMethod
import nl.galtatia.mrtd.model.Lib
import nl.galtatia.mrtd.model.ReadIDSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import app.net.HttpRequest
import app.net.HttpStatusException
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import nl.galtatia.iddoc.connector.data.ActiveAuthenticationChallengeProvider
import org.jmrtd.lds.ChipAuthenticationPublicKeyInfo
import org.jmrtd.lds.SecurityInfo
import org.jmrtd.lds.icao.DG14File
import platform.FlutterResult
import app.readid.handlers.PluginContext
import io.flutter.plugin.common.MethodCall
import org.robolectric.Robolectric
import social.julia.notbot.MainActivity

/** A client-server session against the stand-in server: its start, and the bridge calls through MainActivity's channel. */
@RunWith(RobolectricTestRunner::class)
class ClientServerSessionTest {
    /**
     * Set in startServer before each test; its base URL and pins feed the configurations and flow
     * properties.
     */
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start("access-key")
    }

    @After
    fun stopServer() = StandInServer.stop()

    /**
     * Points a connector configuration at the server with access-key authorisation. A key other
     * than the server's start key is refused with 401, as the wrong-key test checks.
     */
    private fun config(key: String) = ConnectorConfigurationImpl().apply {
        setBaseUrl(URL(server.baseUrl()))
        accessKey = key
        authMethod = AuthMethod.ACCESSKEY
    }

    /**
     * Blocks on the two suspending requests, in this order. The challenge object supplies both the
     * session's challenge and its JWT.
     */
    private fun newSession(): ClientServerSession = runBlocking {
        val config = config("access-key")
        val owner = MrzTextBinding(config)
        val sessionConfig = owner.requestSessionConfig()
        val challenge = owner.requestChallenge()
        ClientServerSession(RuntimeEnvironment.getApplication(), config, challenge, sessionConfig, challenge.jwtToken)
    }

    /** Runs the main looper until [value] gives one (callbacks posted there come in). */
    private fun <T> await(value: () -> T?): T? {
        // Allows ten seconds of wall time. Each round idles the main looper so posted callbacks
        // run, then sleeps 10 ms. The result is null if nothing arrived in time.
        val end = System.currentTimeMillis() + 10000
        var result = value()
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            result = value()
        }
        return result
    }

    @Test
    fun aNewSessionIsTheServersChallengeSession() {
        val session = newSession()
        // The session id is the one the server issued, so it is a key of the server's session map.
        assertTrue(server.sessions.containsKey(session.sessionId))
    }

    /** The server's session props of an NFCOnlyFlow, as the Dart side sends them. */
    private fun serverFlow() = mapOf(
        "nfcAccessKey" to mapOf("documentNumber" to "NL1234567", "dateOfBirth" to "900101", "dateOfExpiry" to "300101", "documentType" to "passport"),
        "documentInfo" to mapOf("documentCode" to "P", "issuingCountry" to "NLD", "dateOfBirth" to "900101", "dateOfExpiry" to "300101"),
        "baseUrl" to server.baseUrl(), "accessKey" to "access-key",
        "tlsPins" to listOf(server.caPin()), "applicationLevelEncryptionPins" to listOf(server.transportPin()))

    /** Sends [method] on MainActivity's channel; the reply envelope's first entry. */
    private fun MainActivity.call(method: String, arguments: Map<String, Any?>): Any? {
        // The one-element array lets the reply lambda hand its value out of the callback.
        val reply = arrayOfNulls<Any>(1)
        flutterEngine!!.dartExecutor.send(PluginContext.CHANNEL, MethodCall(method, arguments)) { reply[0] = it }
        // The reply is an envelope list whose first entry is the result. A timeout leaves null,
        // and the cast then throws.
        return (await { reply[0] } as List<*>)[0]
    }

    /** A new session, kept where the bridge finds sessions of earlier results. */
    private fun bridgeSession(): ClientServerSession = newSession().also {
        // Reflection reaches the top-level sessions property through the static field of its
        // generated Kt class, keyed by session id.
        @Suppress("UNCHECKED_CAST")
        (Class.forName("com.pelmelin.interop.ReadIDSessionsKt").getField("sessions").get(null) as MutableMap<String, Any>)[it.sessionId] = it
    }

    @Test
    fun commitThenFinishThroughMainActivitysChannel() {
        // setup() takes the activity through create, start and resume before any channel call.
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = bridgeSession()
        // commitSession echoes the session id and reports committed. finishSession then reports
        // success, and the server marks the session finished.
        val commitReply = host.call("commitSession", mapOf("sessionId" to session.sessionId)) as Map<*, *>
        assertEquals(session.sessionId, commitReply["sessionId"])
        assertEquals("committed", commitReply["commitStatus"])
        assertEquals(mapOf("succeeded" to true), host.call("finishSession", mapOf("sessionId" to session.sessionId)))
        assertTrue(server.sessions[session.sessionId]!!.finished)
    }

    @Test
    fun aFlowWithAnAccessKeyStartsItsSessionOnTheLoadingScreen() {
        // NFC is reported both by the adapter shadow, set before the activity is built, and by the
        // package manager's system feature.
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(host.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // The reply is ignored here; the test instead reads the intent MainActivity starts for its
        // result.
        host.flutterEngine!!.dartExecutor.send(PluginContext.CHANNEL, MethodCall("createReadIDIntent", mapOf("flow" to "NFCOnlyFlow", "properties" to serverFlow()))) {}
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric records started activities but launches none, so the flow activity is built
        // from that intent by hand.
        val flow = Robolectric.buildActivity(PortraitOnlyReadIDActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        // Waits for the first fragment that is not the loading one.
        val screen = await { flow.supportFragmentManager.fragments.firstOrNull { it !is LoadingFragment } }
        assertFalse(flow.isFinishing)
        assertTrue(screen is ScreenFragment)
        // The repository's session id must be one the server created.
        assertTrue(server.sessions.containsKey(ServiceLocator.INSTANCE.readIDDataRepository.readIDSession!!.sessionId))
    }

    @Test
    fun theCommittedSessionKeepsItsChipReadSettings() {
        val session = newSession()
        // Both the AA and PACE flags are set before commit, and the committed session must still
        // carry them.
        session.lib = Lib().apply { mrtdConfiguration!!.aaEnabled = true; mrtdConfiguration!!.paceEnabled = true }
        var committed: ReadIDSession? = null
        // Any error callback fails the test at once; await then polls for the success value.
        session.commit({ committed = it }, { throw AssertionError(it) })
        val configuration = await { committed }!!.lib!!.mrtdConfiguration!!
        assertEquals(true, configuration.aaEnabled)
        assertEquals(true, configuration.paceEnabled)
    }

    @Test
    fun deviceNfcLocationComesFromTheServerThroughMainActivitysChannel() {
        // The server's table is keyed by the upper-cased manufacturer string of the emulated
        // device.
        server.deviceNfcLocations[Build.MANUFACTURER.uppercase()] = 7
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(mapOf("deviceNFCLocation" to "backMiddleLeft"), host.call("getDeviceNFCLocation", mapOf("flow" to "NFCOnlyFlow", "properties" to serverFlow())))
        // single() also checks that exactly one metadata request was made, and on which path.
        assertEquals("metadata/device/nfclocation", server.metadataRequests.single()["path"].asString)
    }

    @Test
    fun documentMetadataComesFromTheServerThroughMainActivitysChannel() {
        // One entry, keyed as the ICAO lookup keys it (version -1, code, country, birth, expiry): chip support 2.
        server.documentDatabase = "1\n-1,P,NLD,900101,300101,2,,,,,,,,\n".toByteArray()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The entry's chip support 2 is expected to come back as "supported".
        assertEquals(mapOf("chipSupport" to "supported"), host.call("getNFCChipSupport", mapOf("flow" to "NFCOnlyFlow", "properties" to serverFlow())))
        assertEquals("metadata/document/icao/information", server.metadataRequests.single()["path"].asString)
    }

    @Test
    fun anIProovTokenComesFromTheServerAndPassesItsCheckThroughMainActivitysChannel() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val session = bridgeSession()
        // The token is taken from the nested response map and sent back unchanged for validation.
        val token = ((host.call("retrieveIProovVerifyToken", mapOf("sessionId" to session.sessionId)) as Map<*, *>)["response"] as Map<*, *>)["verifyToken"]
        val validation = host.call("validateIProovVerifyToken", mapOf("sessionId" to session.sessionId, "token" to token)) as Map<*, *>
        assertEquals(true, validation["passed"])
    }

    @Test
    fun theReadGetsTheServersChallengeAndBlindedChipAuthenticationParameters() {
        val session = newSession()
        val nfcSession = session.nfcSession
        // The session's active-authentication challenge must be the very bytes the server keeps
        // for this session.
        assertTrue((nfcSession as ActiveAuthenticationChallengeProvider).aaChallenge.contentEquals(server.sessions[session.sessionId]!!.challenge))
        // A fresh P-256 key serves as the chip's chip-authentication key, wrapped in a DG14 with
        // one public key info.
        val chipKey = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().public
        val dg14 = DG14File(listOf(ChipAuthenticationPublicKeyInfo(chipKey)))
        // The read's chip-authentication callback, as NfcReader makes it for a session that provides the parameters.
        val parameters = FlutterResult(5, nfcSession, null).createChipAuthParameters(dg14.encoded)
        // The test expects the ECDH 3DES chip-authentication OID and an EC ephemeral key back.
        assertEquals(SecurityInfo.ID_CA_ECDH_3DES_CBC_CBC, parameters.oid)
        assertEquals("EC", parameters.ephemeralPublicKey.algorithm)
    }

    @Test
    fun aWrongAccessKeyFailsTheSessionStartWithTheAuthorisationFailure() {
        // The failure comes out of runBlocking as an HttpStatusException carrying 401.
        val failure = assertThrows(HttpStatusException::class.java) { runBlocking { MrzTextBinding(config("wrong")).requestSessionConfig() } }
        assertEquals(401, failure.statusCode)
    }

    @Test
    fun aFailedRequestReachesAnErrorHandlerGivenWithoutASuccessHandler() {
        var failure: Throwable? = null
        // The path is one the server does not serve, and no success handler is given. The 404 must
        // still reach the error handler.
        HttpRequest(URL(URL(server.baseUrl()), "no/such/call"), config("access-key"), null, null).execute().subscribe(null, { failure = it }, false)
        assertEquals(404, (await { failure } as HttpStatusException).statusCode)
    }
}
