package com.dalberex.peng3.ui.wifi

import com.dalberex.peng3.TestSupport
import com.dalberex.peng3.TestSupport.shown
import com.dalberex.peng3.TestSupport.texts

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiMainFragmentTest {
    @Before
    fun setUp() = TestSupport.connectWifi("HomeNet", -50)

    @Test
    fun startShowsConnectedNetwork() {
        val main = TestSupport.startMain().shown() as WifiMainFragment
        TestSupport.waitFor { texts(main.binding.root).any { it.matches(Regex("\\d+ms\n延迟")) } }
        val shown = texts(main.binding.root)
        println(shown)
        assertEquals("HomeNet", main.binding.ssid.text.toString())
        assertEquals(true, "4\n信号" in shown)
    }
}
