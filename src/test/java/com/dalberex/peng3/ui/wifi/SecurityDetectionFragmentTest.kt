/*
 * Checks the security detection screen that the main screen's detection button opens. Its checks
 * turn done one at a time on a timer, and leaving by the back arrow stops that timer. With Wi-Fi
 * off, the screen is not opened at all. A separate test checks SpacesItemDecoration's offsets on a
 * bare RecyclerView. Timing is driven by idleFor, which advances the main looper's clock, so the
 * timer steps need no real waiting.
 */
package com.dalberex.peng3.ui.wifi

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalberex.peng3.R
import com.dalberex.peng3.TestSupport
import com.dalberex.peng3.TestSupport.shown
import com.dalberex.peng3.TestSupport.texts
import com.dalberex.peng3.ui.main.MainActivity
import com.dalberex.peng3.view.SpacesItemDecoration

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SecurityDetectionFragmentTest {
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestSupport.connectWifi()
        activity = TestSupport.startMain()
    }

    private fun openDetection() {
        (activity.shown() as WifiMainFragment).binding.detection.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun checksTurnDoneOneByOneAndEndWithAToast() {
        openDetection()
        val detection = activity.shown() as SecurityDetectionFragment
        assertEquals("安全检测", texts(detection.binding.root).first())
        assertSame(detection.binding.securityDetectionAnim, (detection.anim as ObjectAnimator).target)
        assertEquals(1, detection.binding.rv.itemDecorationCount)
        // Samples the number of entries with status 2 after each of nine one-second steps.
        val done = (0..8).map {
            idleFor(1000)
            detection.securityAdapter.list.count { it.status == 2 }
        }
        // The count may rise by at most one per step and must be below 8 after the first second.
        // For example, 1,2,3,…,8 passes, but a jump from 2 to 4 fails.
        assertTrue(done.first() < 8 && done.zipWithNext().all { (before, after) -> after - before in 0..1 })
        assertEquals(8, done.last())
        assertTrue(detection.isFinish)
        assertEquals("检测完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theBackArrowLeavesAndStopsTheTimer() {
        openDetection()
        val detection = activity.shown() as SecurityDetectionFragment
        idleFor(1500)
        detection.binding.root.findViewById<View>(R.id.back)!!.performClick()
        // Twenty seconds is far past the nine that the full run takes above. A timer still running
        // would have set isFinish or shown the toast.
        idleFor(20_000)
        assertTrue(activity.shown() is WifiMainFragment)
        assertFalse(detection.isFinish)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withWifiOffTheButtonStaysOnTheMainScreen() {
        TestSupport.wifiManager.isWifiEnabled = false
        openDetection()
        assertTrue(activity.shown() is WifiMainFragment)
    }

    @Test
    fun dividersFollowOrientationAndSkipTheGivenEnds() {
        // Builds a four-row list of plain views, measured and laid out 100 px wide, so
        // getChildAt(position) gives each position's view.
        val list = RecyclerView(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 4
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(activity)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        list.layoutManager = LinearLayoutManager(activity)
        list.measure(0, 0)
        list.layout(0, 0, 100, 1000)
        fun offsets(decoration: SpacesItemDecoration) = (0 until 4).map { position ->
            Rect().also { decoration.getItemOffsets(it, list.getChildAt(position), list, RecyclerView.State()) }
        }
        // With 1, 1, the first and last rows get no bottom offset and the others get the size 3
        // passed to setParam. With 0, 1 below, only the last item is skipped, so the third
        // argument governs the first item and the fourth governs the last.
        val vertical = SpacesItemDecoration(activity, LinearLayoutManager.VERTICAL, 1, 1).apply { setParam(R.color.divider_color, 3, 12f, 12f) }
        assertEquals(listOf(0, 3, 3, 0), offsets(vertical).map { it.bottom })
        val horizontal = SpacesItemDecoration(activity, LinearLayoutManager.HORIZONTAL, 0, 1).apply { setParam(R.color.divider_color, 2, 0f, 0f) }
        // Horizontal dividers add a right offset of 2 and no bottom offset.
        assertEquals(listOf(2, 2, 2, 0), offsets(horizontal).map { it.right })
        assertEquals(0, offsets(horizontal).sumOf { it.bottom })
    }
}
