/*
 * Drives the cleaning features from the main screen's grid and from its wx and qq buttons. Each
 * test writes files under the external storage directory, and a tap starts a clean screen.
 * cleanScreen waits for the listed rows and the total, taps delete, and checks what is left. Each
 * test starts MainActivity through tapGrid or startMain and stores it in activity, and the main
 * getter reads the fragment from that activity, so activity must be set before main is used.
 * Storage permission is granted in setUp and denied only where a test needs the request path.
 */
package com.dalberex.peng3.ui.clear

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings

import com.dalberex.peng3.TestSupport
import com.dalberex.peng3.TestSupport.rows
import com.dalberex.peng3.TestSupport.shown
import com.dalberex.peng3.databinding.FragmentWxQqBinding
import com.dalberex.peng3.ui.clear.wxqq.WxQqClearActivity
import com.dalberex.peng3.ui.main.MainActivity
import com.dalberex.peng3.ui.wifi.WifiMainFragment

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClearTest {
    /**
     * This is the intent action Android uses to show a runtime permission request. Without
     * permission, a tap should start this instead of a clean screen.
     */
    private val ASK = "android.content.pm.action.REQUEST_PERMISSIONS"
    private lateinit var activity: MainActivity
    private val main get() = activity.shown() as WifiMainFragment
    private val root get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        TestSupport.connectWifi()
        shadowOf(TestSupport.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Writes size zero bytes at path under the storage root and creates the parent folders. Each
     * file's size is therefore exact for the size text checks.
     */
    private fun file(path: String, size: Int) = File(root, path).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size))
    }

    /**
     * Starts a fresh MainActivity and taps the grid cell at position. It runs the queued
     * main-thread work and returns the next intent the activity started.
     */
    private fun tapGrid(position: Int): Intent {
        activity = TestSupport.startMain()
        main.binding.rvClear.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Waits for the clean screen's list, checks it and its total, deletes and waits for what is left.
     */
    private fun cleanScreen(screen: FragmentWxQqBinding, listed: List<String>, total: String, left: List<String>) {
        // Each row holds two texts, a name and a size, so the expected item count is half the
        // list's length. For example, four texts mean two rows.
        TestSupport.waitFor { screen.rv.adapter!!.itemCount == listed.size / 2 && screen.size.text == total }
        assertEquals(listed, rows(screen.rv))
        screen.del.performClick()
        TestSupport.waitFor { screen.rv.adapter!!.itemCount == left.size / 2 }
        assertEquals(left, rows(screen.rv))
    }

    @Test
    fun gridFileTypeListsThoseFilesWithSizesAndDeletesThem() {
        val photo = file("DCIM/a.jpg", 1000)
        file("Pictures/b.PNG", 2048)
        val note = file("notes.txt", 10)
        val intent = tapGrid(0)
        assertEquals(FileClearActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(FileClearActivity::class.java, intent).setup().get()
        // 1000 + 2048 = 3048 bytes, shown as 3.0KB. b.PNG is listed despite its upper-case
        // extension. notes.txt is not listed and survives the delete, and the total then reads 0B.
        cleanScreen(screen.binding.content, listOf("a.jpg", "1000B", "b.PNG", "2.0KB"), "3.0KB", emptyList())
        assertEquals("0B", screen.binding.content.size.text.toString())
        assertFalse(photo.exists())
        assertTrue(note.exists())
    }

    @Test
    fun wxAndQqCleanOnlyTheirOwnFolders() {
        file("tencent/MicroMsg/chat/x.dat", 3000)
        file("Android/data/com.tencent.mm/cache/y.tmp", 100)
        val qqFile = file("tencent/MobileQQ/z.dat", 50)
        activity = TestSupport.startMain()
        main.binding.wx.performClick()
        val wx = Robolectric.buildActivity(WxQqClearActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // 3000/1024 ≈ 2.93 is shown as 2.9KB, and the total of 3100 bytes as 3.0KB. The file under
        // tencent/MobileQQ is not listed and still exists afterwards.
        cleanScreen(wx.binding.content, listOf("x.dat", "2.9KB", "y.tmp", "100B"), "3.0KB", emptyList())
        assertTrue(qqFile.exists())

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.binding.qq.performClick()
        val qq = Robolectric.buildActivity(WxQqClearActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        cleanScreen(qq.binding.content, listOf("z.dat", "50B"), "50B", emptyList())
    }

    @Test
    fun withoutStoragePermissionATapOnlyAsksForIt() {
        // This denial overrides the grant from setUp. Both the grid and the wx button must then
        // fall back to asking.
        shadowOf(TestSupport.app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals(ASK, tapGrid(0).action)
        main.binding.wx.performClick()
        // The wx tap starts no activity, so its request can only be seen through
        // lastRequestedPermission.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun uninstallWaitsForUsageAccessThenListsUserAppsAndUninstallsTheTappedOne() {
        val packages = shadowOf(TestSupport.app.packageManager)
        // Installs one user app and one with FLAG_SYSTEM; only the user app should be listed. Each
        // label is the last part of the package name, for example game.
        for ((name, flags) in listOf("com.example.game" to 0, "com.example.system" to ApplicationInfo.FLAG_SYSTEM)) {
            packages.installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().also { it.packageName = name; it.flags = flags; it.nonLocalizedLabel = name.substringAfterLast('.') }
            })
            // Each package reports 1048576 + 524288 + 262144 = 1835008 bytes. That is 1.75 MB,
            // which is shown as 1.8MB.
            shadowOf(TestSupport.app.getSystemService(StorageStatsManager::class.java)).addStorageStats(StorageManager.UUID_DEFAULT, name,
                Process.myUserHandle(), StorageStats().apply { codeBytes = 1048576; dataBytes = 524288; cacheBytes = 262144 })
        }
        val appOps = shadowOf(TestSupport.app.getSystemService(AppOpsManager::class.java))
        // Usage access starts as ignored, so the tap must first send the user to the usage access
        // settings.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), TestSupport.app.packageName, AppOpsManager.MODE_IGNORED)
        activity = TestSupport.startMain()
        main.binding.rvClear.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
        // Robolectric records a start for result in both queues. Taking it from the plain queue
        // here means the null check below sees only starts caused by the result.
        assertEquals(settings.action, shadowOf(activity).nextStartedActivity.action)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        assertNull(shadowOf(activity).nextStartedActivity)

        // With access allowed, the same result now leads to UninstallActivity.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), TestSupport.app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        val intent = shadowOf(activity).nextStartedActivity
        // The default of true means this check passes only if the extra is present and false.
        assertFalse(intent.getBooleanExtra("isCache", true))
        val controller = Robolectric.buildActivity(UninstallActivity::class.java, intent).setup()
        val list = controller.get().binding.rv
        assertEquals(listOf("game", "1.8MB"), rows(list))
        list.getChildAt(0).performClick()
        val uninstall = shadowOf(controller.get()).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:com.example.game", uninstall.dataString)
        packages.deletePackage("com.example.game")
        // After the package is removed, a pause and resume is enough for the list to come back
        // empty, so the screen reloads its apps on resume.
        controller.pause().resume()
        assertEquals(emptyList<String>(), rows(list))
    }
}
