/*
 * Runs the speed test screen against three servers: the local speed server that connectWifi writes
 * into the speed_server setting, a port that refuses connections, and one that never answers.
 * setUp opens the screen with the main screen's netSpeed button. The getters read the
 * SpeedFragment shown and the activity-scoped MainViewModel. Its wifiLiveData value carries
 * isSpeed, displaySpeed and the measured delay, download and upload. The tests wait on those flags
 * rather than on fixed delays, because the transfers go over real loopback sockets.
 */
package com.dalberex.peng3.ui.wifi

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dalberex.peng3.TestSupport
import com.dalberex.peng3.TestSupport.shown
import com.dalberex.peng3.TestSupport.texts
import com.dalberex.peng3.ext.transformUnit
import com.dalberex.peng3.ui.main.MainActivity
import com.dalberex.peng3.ui.main.MainViewModel

import java.net.InetAddress
import java.time.Duration
import java.net.ServerSocket

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpeedFragmentTest {
    private lateinit var activity: MainActivity
    private val speed get() = activity.shown() as SpeedFragment
    /**
     * The model is scoped to the activity, so every read returns the same instance while the
     * activity lives.
     */
    private val vm get() = ViewModelProvider(activity)[MainViewModel::class.java]
    private val wifi get() = vm.wifiLiveData.value!!

    @Before
    fun setUp() {
        TestSupport.connectWifi()
        activity = TestSupport.startMain()
        (activity.shown() as WifiMainFragment).binding.netSpeed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Replaces the working address that setUp's connectWifi wrote, so the next tap talks to url
     * instead.
     */
    private fun server(url: String) =
        TestSupport.app.getSharedPreferences("settings", 0).edit().putString("speed_server", url).commit()

    private fun tapStart() {
        speed.binding.speed.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun tapMeasuresDelayDownloadAndUploadFromTheStubAndCanRunAgain() {
        assertEquals("开始测速", speed.binding.speed.text.toString())
        assertEquals(View.GONE, speed.binding.speedType.visibility)
        val gauge = mutableListOf<Long>()
        // Records the gauge reading each time a state with isSpeed false is posted, which is while
        // a test runs. At least one positive reading shows that the gauge moved.
        vm.wifiLiveData.observeForever { if (!it.isSpeed) gauge += speed.binding.speedView.speed }
        tapStart()
        assertEquals("测速中", speed.binding.speed.text.toString())
        TestSupport.waitFor { wifi.displaySpeed }
        assertTrue(wifi.download > 0 && wifi.upload > 0 && wifi.delay.toLong() >= 0)
        assertTrue(gauge.any { it > 0 })
        // After the run, the gauge is back at 0 and hidden, and the speedType image shows in its
        // place.
        assertEquals(0L, speed.binding.speedView.speed)
        val shown = texts(speed.binding.root)
        assertTrue(listOf("HomeNet", wifi.delay + "ms", transformUnit(wifi.download), transformUnit(wifi.upload)).all { it in shown })
        assertEquals(View.VISIBLE, speed.binding.speedType.visibility)
        assertNotNull(speed.binding.speedType.drawable)
        assertEquals(View.GONE, speed.binding.speedView.visibility)
        assertEquals("开始测速", speed.binding.speed.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapStart()
        assertEquals("测速中", speed.binding.speed.text.toString())
        TestSupport.waitFor { wifi.displaySpeed }
    }

    @Test
    fun withWifiOffTheButtonOpensWifiSettingsAndStartsOnceWifiIsOn() {
        TestSupport.wifiManager.isWifiEnabled = false
        tapStart()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.action)
        // The result is cancelled with Wi-Fi still off. Only the toast appears, and isSpeed stays
        // true, so no test starts.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        assertEquals("请打卡wifi,才能正常使用", ShadowToast.getTextOfLatestToast())
        assertTrue(wifi.isSpeed)
        TestSupport.wifiManager.isWifiEnabled = true
        // The same cancelled result arrives, but Wi-Fi is now on, so the test starts without
        // another tap.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("测速中", speed.binding.speed.text.toString())
        TestSupport.waitFor { wifi.displaySpeed }
    }

    @Test
    fun withTheServerDownTheTestEndsAndALaterTapRetries() {
        // Binds a free loopback port and closes it at once, so nothing is listening there when the
        // app connects.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        server("http://localhost:$closed")
        tapStart()
        TestSupport.waitFor { wifi.isSpeed }
        assertFalse(wifi.displaySpeed)
        assertEquals("测速失败，请检查网络", ShadowToast.getTextOfLatestToast())
        assertEquals("开始测速", speed.binding.speed.text.toString())

        // Points speed_server back at the working server before retrying.
        TestSupport.connectWifi()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapStart()
        TestSupport.waitFor { wifi.displaySpeed }
    }

    @Test
    fun leavingTheScreenStopsATestThatHangs() {
        // With a backlog of 1 and no accept, the app's connection is queued but never answered, so
        // the test hangs until it is stopped.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            server("http://localhost:${silent.localPort}")
            tapStart()
            assertFalse(wifi.isSpeed)
            // Going back must mark the test as stopped (isSpeed true) by the time the main screen
            // shows.
            activity.onBackPressed()
            TestSupport.waitFor { activity.shown() is WifiMainFragment }
            assertTrue(wifi.isSpeed)
            // Allows half a second for any late callback. It must neither set displaySpeed nor
            // show the failure toast.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(wifi.isSpeed && !wifi.displaySpeed)
            assertEquals(null, ShadowToast.getTextOfLatestToast())
        }
    }
}
