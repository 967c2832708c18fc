package com.dalberex.peng3

import android.graphics.Bitmap
import android.graphics.Canvas

import com.dalberex.peng3.TestSupport.shown
import com.dalberex.peng3.TestSupport.texts
import com.dalberex.peng3.ui.wifi.WifiMainFragment

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a phone would, under Robolectric: the speed-test stub runs, the phone is on
 * the Wi-Fi network "HomeNet", MainActivity is launched and settles; the texts on the screen are
 * printed and a picture of it is saved as target/main-screen.png. Not part of the test run:
 * mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        TestSupport.connectWifi("HomeNet", -55)
        val activity = TestSupport.startMain()
        val main = activity.shown() as WifiMainFragment
        TestSupport.waitFor { texts(main.binding.root).any { it.endsWith("ms\n延迟") && !it.startsWith("--") } }
        println("Speed-test stub: http://localhost:${TestSupport.server.address.port}")
        println("Screen texts: " + texts(main.binding.root).map { it.replace('\n', ' ') })
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/main-screen.png")
    }
}
