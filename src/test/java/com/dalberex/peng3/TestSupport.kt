package com.dalberex.peng3

import android.Manifest
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dalberex.peng3.ui.main.MainActivity

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

import stubs.SpeedServer

/**
 * What the app's tests share: the speed-test stub, a Wi-Fi network as the phone would have it,
 * and waiting for the app's background work.
 */
object TestSupport {
    val server by lazy { SpeedServer.start(0) }
    val app get() = RuntimeEnvironment.getApplication()
    val wifiManager get() = app.getSystemService(WifiManager::class.java)!!

    /**
     * Connects the phone to ssid with location permission granted, and points the app's speed
     * server setting at the stub.
     */
    fun connectWifi(ssid: String = "HomeNet", rssi: Int = -50) {
        wifiManager.isWifiEnabled = true
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(info).setRssi(rssi)
        shadowOf(wifiManager).setConnectionInfo(info)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        app.getSharedPreferences("settings", 0).edit()
            .putString("speed_server", "http://localhost:${server.address.port}").commit()
    }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The fragment the navigation graph shows now.
     */
    fun MainActivity.shown(): Fragment =
        supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Runs the main looper until condition holds, as the phone would while background work ends.
     */
    fun waitFor(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * The texts of a list's rows, laid out as on a 1000 px square screen.
     */
    fun rows(list: View): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        return texts(list)
    }

    /**
     * The texts of the visible text views under view, in layout order.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
