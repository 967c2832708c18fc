/*
 * Holds the Wi-Fi card's state in one LiveData, filled from the current connection and from tests
 * against an HTTP speed server. scanWifiList reads the SSID and the signal level, then times a
 * ping on the IO dispatcher; netSpeed runs ping, download and upload in one coroutine and posts
 * the rate as it goes. open stores each connection in a shared field so that cancelDownload can
 * break it from the main thread, while cancelSpeed cancels the coroutine.
 */
package com.dalberex.peng3.ui.main

import android.content.Context
import android.net.wifi.WifiManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dalberex.peng3.R
import com.dalberex.peng3.data.local.FileType
import com.dalberex.peng3.data.local.GridBean
import com.dalberex.peng3.data.local.Wifi
import com.dalberex.peng3.ext.showToast
import com.dalberex.peng3.util.GlobalUtil

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : ViewModel() {
    val wifiLiveData = MutableLiveData(Wifi())
    private var speedJob: Job? = null

    /**
     * Volatile because open writes it on an IO thread while cancelDownload reads it on the main
     * thread; it holds the last connection opened, by ping or by transfer.
     */
    @Volatile
    private var connection: HttpURLConnection? = null

    /**
     * The speed-test server: the setting "speed_server" when set, else R.string.speed_server.
     */
    private val server: String
        get() = GlobalUtil.context.getSharedPreferences("settings", Context.MODE_PRIVATE)
            .getString("speed_server", null) ?: GlobalUtil.context.getString(R.string.speed_server)

    fun girds() = listOf(
        GridBean("图片", R.mipmap.picture, FileType.PICTURE),
        GridBean("视频", R.mipmap.video, FileType.VIDEO),
        GridBean("音频", R.mipmap.audio, FileType.AUDIO),
        GridBean("文档", R.mipmap.document, FileType.DOCUMENT),
        GridBean("安装包", R.mipmap.apk, FileType.APK),
        GridBean("应用卸载", R.mipmap.app, FileType.APP)
    )

    fun scanWifiList() {
        val wifiManager = GlobalUtil.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.startScan()
        val info = wifiManager.connectionInfo
        wifiLiveData.value = wifiLiveData.value!!.copy(
            ssid = info.ssid.removeSurrounding("\""),
            level = WifiManager.calculateSignalLevel(info.rssi, 5).toString()
        )
        viewModelScope.launch {
            // Any IOException, such as a timeout after TIMEOUT ms or a MalformedURLException from
            // a bad speed_server value, shows -- instead.
            val delay = try {
                withContext(Dispatchers.IO) { ping() }.toString()
            } catch (e: IOException) {
                "--"
            }
            wifiLiveData.value = wifiLiveData.value!!.copy(delay = delay)
        }
    }

    fun speedInit() {
        // Zeroes both speeds and sets the flags the way a failed test leaves them: isSpeed true,
        // displaySpeed false.
        wifiLiveData.value = wifiLiveData.value!!.copy(download = 0, upload = 0, isSpeed = true, displaySpeed = false)
    }

    /**
     * Measures the delay, then the download and the upload speed against the speed-test server,
     * posting the live speed while the test runs.
     */
    fun netSpeed() {
        // Progress and final values are copies of this snapshot, so any other field changed during
        // the test is overwritten by its old value.
        val start = wifiLiveData.value!!.copy(download = 0, upload = 0, isSpeed = false, displaySpeed = false)
        wifiLiveData.value = start
        speedJob = viewModelScope.launch {
            wifiLiveData.value = try {
                withContext(Dispatchers.IO) {
                    val delay = ping().toString()
                    val download = transfer("$server/download?bytes=$TEST_BYTES", false) {
                        wifiLiveData.postValue(start.copy(delay = delay, download = it))
                    }
                    val upload = transfer("$server/upload", true) {
                        wifiLiveData.postValue(start.copy(delay = delay, upload = it))
                    }
                    start.copy(delay = delay, download = download, upload = upload, isSpeed = true, displaySpeed = true)
                }
            } catch (e: IOException) {
                // A test stopped by cancelDownload ends here too, without a failure to report.
                ensureActive()
                "测速失败，请检查网络".showToast()
                // The speeds stay zero and the delay is the one held before the test. If the
                // IOException comes after cancelSpeed, the ensureActive above throws instead, so
                // neither the toast nor this value appears.
                start.copy(isSpeed = true)
            }
        }
    }

    /**
     * Breaks the transfer under way, which a cancelled coroutine cannot interrupt by itself.
     */
    fun cancelDownload() {
        // Does nothing before the first request; a disconnect makes the blocked read or write fail
        // with an IOException.
        connection?.disconnect()
    }

    fun cancelSpeed() {
        // Cancellation is only seen at transfer's ensureActive between chunks, so a blocked read
        // runs until it returns or times out.
        speedJob?.cancel()
        wifiLiveData.value = wifiLiveData.value!!.copy(isSpeed = true)
    }

    /**
     * The round trip of one request to the server, in ms.
     */
    private fun ping(): Long {
        val begin = millis()
        // The connection is made lazily here, so the time covers connecting, the request and
        // reading the whole reply; e.g. 1000 ms before and 1042 ms after gives 42.
        open("$server/ping").inputStream.use { it.readBytes() }
        return millis() - begin
    }

    private fun open(url: String) = (URL(url).openConnection() as HttpURLConnection).apply {
        connectTimeout = TIMEOUT
        readTimeout = TIMEOUT
        connection = this
    }

    /**
     * Reads url to its end, or sends TEST_BYTES to it when upload, for at most MAX_MILLIS; reports
     * the bytes per second so far after the first chunk and then every 200 ms, and returns the
     * average. An upload counts the bytes that the server says it received.
     */
    private suspend fun transfer(url: String, upload: Boolean, progress: (Long) -> Unit): Long {
        val conn = open(url)
        try {
            val buffer = ByteArray(64 * 1024)
            val begin = millis()
            // Starting 200 ms back makes the first next call report at once.
            var reported = begin - 200
            var bytes = 0L
            // Bytes over elapsed ms, times 1000, with at least 1 ms to avoid dividing by zero:
            // 3,000,000 bytes in 1500 ms gives 2,000,000.
            fun rate() = bytes * 1000 / maxOf(millis() - begin, 1)
            fun next(count: Int): Boolean {
                bytes += count
                val now = millis()
                if (now - reported >= 200) {
                    reported = now
                    progress(rate())
                }
                return now - begin < MAX_MILLIS
            }
            if (upload) {
                conn.doOutput = true
                conn.setChunkedStreamingMode(buffer.size)
                conn.outputStream.use { out ->
                    do {
                        coroutineContext.ensureActive()
                        out.write(buffer)
                    } while (next(buffer.size) && bytes < TEST_BYTES)
                }
                // The reply is the server's count as decimal text; rate() then divides it by the
                // time up to this reply.
                bytes = conn.inputStream.bufferedReader().use { it.readText() }.trim().toLong()
            } else {
                conn.inputStream.use { input ->
                    do {
                        coroutineContext.ensureActive()
                        // A read of -1 at the end of the stream stops the loop before next, so it
                        // never adds to bytes.
                        val count = input.read(buffer)
                    } while (count >= 0 && next(count))
                }
            }
            return rate()
        } finally {
            conn.disconnect()
        }
    }

    private fun millis() = System.nanoTime() / 1_000_000

    companion object {
        private const val TEST_BYTES = 32L * 1024 * 1024
        private const val MAX_MILLIS = 8000L
        private const val TIMEOUT = 5000
    }
}
