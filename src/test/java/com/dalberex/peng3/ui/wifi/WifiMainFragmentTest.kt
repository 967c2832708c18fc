/*
 * Checks the main Wi-Fi screen's header and buttons. setUp connects to HomeNet at -50 with
 * location permission. Each test calls start before reading main, because main is taken from the
 * activity that start assigns. The Wi-Fi and location settings screens are started for a result.
 * The tests answer them with receiveResult after changing Wi-Fi, GPS, permission or the network,
 * to check what the screen does on return.
 */
package com.dalberex.peng3.ui.wifi

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.dalberex.peng3.TestSupport
import com.dalberex.peng3.TestSupport.shown
import com.dalberex.peng3.TestSupport.texts
import com.dalberex.peng3.ui.main.MainActivity
import com.dalberex.peng3.ui.setting.PrivacyPolicyActivity

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WifiMainFragmentTest {
    private lateinit var activity: MainActivity
    private val main get() = activity.shown() as WifiMainFragment

    /**
     * An RSSI of -50 is the value behind the signal text "4\n信号" checked in
     * startShowsConnectedNetwork.
     */
    @Before
    fun setUp() = TestSupport.connectWifi("HomeNet", -50)

    private fun start() {
        activity = TestSupport.startMain()
    }

    private fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Turns the GPS provider on or off in Robolectric's shadow LocationManager.
     */
    private fun gps(on: Boolean) = shadowOf(TestSupport.app.getSystemService(LocationManager::class.java))
        .setProviderEnabled(LocationManager.GPS_PROVIDER, on)

    /**
     * Calls connectWifi with a new SSID. This also writes the speed_server setting again with the
     * same address.
     */
    private fun reconnect(ssid: String) = TestSupport.connectWifi(ssid)

    @Test
    fun startShowsConnectedNetwork() {
        start()
        // Waits for a measured delay: one or more digits, then ms, a line break and the label. A
        // placeholder that does not start with digits does not match.
        TestSupport.waitFor { texts(main.binding.root).any { it.matches(Regex("\\d+ms\n延迟")) } }
        assertEquals("HomeNet", main.binding.ssid.text.toString())
        assertTrue("4\n信号" in texts(main.binding.root))
    }

    @Test
    fun withoutLocationPermissionStartAsksAndScansOnceGranted() {
        shadowOf(TestSupport.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        start()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        // Without permission the SSID stays empty until the request is answered.
        assertEquals("", main.binding.ssid.text.toString())
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The result is delivered by hand with code 0 (granted), after the shadow grant, so the
        // scan that follows sees the permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        TestSupport.waitFor { main.binding.ssid.text.toString() == "HomeNet" }
    }

    @Test
    fun wifiTagWithWifiOffOpensSettingsAndRefreshesOnReturn() {
        start()
        TestSupport.wifiManager.isWifiEnabled = false
        tap(main.binding.wifiTag)
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.action)
        // The network changes while the settings screen is open. The new SSID appearing on return
        // shows that the screen reads the connection again.
        reconnect("Office")
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        TestSupport.waitFor { main.binding.ssid.text.toString() == "Office" }
    }

    @Test
    fun ssidOpensWifiSettingsOrAsksForLocationAsGpsAllows() {
        start()
        TestSupport.wifiManager.isWifiEnabled = false
        tap(main.binding.ssid)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)

        TestSupport.wifiManager.isWifiEnabled = true
        // Wi-Fi is on but GPS is off, so the tap shows a dialog instead of starting an activity.
        gps(false)
        tap(main.binding.ssid)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The negative button closes the dialog without opening location settings.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        shadowOf(TestSupport.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(main.binding.ssid)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button opens the location source settings for a result.
        val location = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, location.action)
        gps(true)
        // Returning with GPS on but permission denied leads to a location permission request.
        shadowOf(activity).receiveResult(location, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        reconnect("Cafe")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With GPS on and permission granted, the tap reads the connection again and the header
        // shows Cafe.
        tap(main.binding.ssid)
        TestSupport.waitFor { main.binding.ssid.text.toString() == "Cafe" }
    }

    @Test
    fun optimizationMarksEveryEntryDoneThenRestoresTheSpeedView() {
        start()
        // Optimisation hides the speed panel and shows a list of seven entries.
        tap(main.binding.optimization)
        assertEquals(View.GONE, main.binding.speedRoot.visibility)
        assertEquals(View.VISIBLE, main.binding.optimizationRoot.visibility)
        assertEquals(7, main.optimizationAdapter.itemCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // After 500 ms, the first entry has status 2, the status every entry reaches at the end,
        // and the second has status 1.
        assertEquals(listOf(2, 1), main.optimizationAdapter.list.take(2).map { it.status })
        // Nine more seconds is enough for all seven entries to reach status 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertTrue(main.optimizationAdapter.list.all { it.status == 2 })
        assertEquals("优化完成", main.binding.optimizationTag.text.toString())
        assertEquals("完成", main.binding.optimization.text.toString())
        assertTrue("DHCP服务正常" in texts(main.binding.rvOptimization))
        // The same button, now labelled 完成, closes the list and brings the speed panel back.
        tap(main.binding.optimization)
        assertEquals(View.VISIBLE, main.binding.speedRoot.visibility)
        assertEquals(View.GONE, main.binding.optimizationRoot.visibility)
    }

    @Test
    fun privacyOpensThePolicyPageOfThisApp() {
        start()
        tap(main.binding.privacy)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacyPolicyActivity::class.java.name, intent.component!!.className)
        val policy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, intent).setup().get()
        // The shadow WebView gives the URL that the policy screen asked it to load.
        assertEquals("https://privacy.example/peng3/index.html", shadowOf(policy.binding.webview).lastLoadedUrl)
        assertEquals("隐私条款", texts(policy.binding.root).first())
    }
}
