package com.dalberex.peng3.util

import java.util.Locale

object Bing {
    /**
     * Upper bounds, in bytes per second, of the speed bands below the last: 1, 10 and 50 Mbit/s.
     */
    private val bands = longArrayOf(125_000L, 1_250_000L, 6_250_000L)

    /**
     * The band of a download speed in bytes per second, 0 (slowest) to 3.
     */
    fun band(speed: Long): Int = bands.count { speed >= it }

    /**
     * The bandwidth of a speed in bytes per second, in Mbit/s.
     */
    fun speedNum(speed: Long): String = String.format(Locale.US, "%.1f", speed * 8 / 1_000_000.0)

    /**
     * What a download speed in bytes per second is good for.
     */
    fun speedLong(speed: Long): String =
        arrayOf("浏览网页、聊天", "听音乐、看标清视频", "看高清视频、玩网络游戏", "看4K视频、下载大文件")[band(speed)]
}
