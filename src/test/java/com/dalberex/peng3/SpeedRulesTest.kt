/*
 * Checks the unit formatting and the speed banding helpers against fixed numbers. Byte counts
 * become unit strings, and byte rates become megabit figures, band indexes and usage texts.
 */
package com.dalberex.peng3

import com.dalberex.peng3.ext.formatSize
import com.dalberex.peng3.ext.transformUnit
import com.dalberex.peng3.util.Bing

import org.junit.Assert.assertEquals
import org.junit.Test

class SpeedRulesTest {
    @Test
    fun unitsChangeAtEachPowerOf1024() {
        // 1536/1024 = 1.5 gives 1.5KB/s. 1023 stays in B/s because the unit changes only at 1024.
        // Likewise 1048000/1024 ≈ 1023.4 stays in KB.
        assertEquals(listOf("512B/s", "1023B/s", "1.0KB/s", "1.5KB/s", "1.0MB/s", "2.3MB/s"),
            listOf(512L, 1023, 1024, 1536, 1048576, 2411725).map(::transformUnit))
        assertEquals(listOf("1023.4KB", "1.0GB"), listOf(1048000L, 1073741824).map(::formatSize))
    }

    @Test
    fun bandwidthAndBandsFollowMegabitsPerSecond() {
        assertEquals("8.0", Bing.speedNum(1_000_000))
        assertEquals("0.0", Bing.speedNum(0))
        // Band 1 starts at 125_000 bytes/s, which is 1 Mbit/s. Band 2 starts at 1_250_000 (10
        // Mbit/s), and 6_250_000 (50 Mbit/s) falls in band 3.
        assertEquals(listOf(0, 1, 1, 2, 3), listOf(124_999L, 125_000, 1_249_999, 1_250_000, 6_250_000).map(Bing::band))
        assertEquals("浏览网页、聊天", Bing.speedLong(0))
        assertEquals("看4K视频、下载大文件", Bing.speedLong(100_000_000))
    }
}
