/*
 * Shows the non-system apps installed besides this one, with their storage use, and opens the
 * system uninstall screen for the app tapped. With isCache true only each app's cache bytes are
 * listed; otherwise app, data and cache bytes are added together. The list is rebuilt from the
 * package manager in onResume, after initData has attached the adapter.
 */
package com.dalberex.peng3.ui.clear

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Process
import android.os.storage.StorageManager

import com.dalberex.peng3.R
import com.dalberex.peng3.base.BaseActivity
import com.dalberex.peng3.base.CommonAdapter
import com.dalberex.peng3.data.local.AppBean
import com.dalberex.peng3.databinding.ActivityUninstallBinding

/**
 * Lists the installed user apps with their size (only their cache when isCache) and uninstalls
 * the one tapped.
 */
class UninstallActivity : BaseActivity<ActivityUninstallBinding>(R.layout.activity_uninstall) {
    private val adapter by lazy { CommonAdapter<AppBean>(this, R.layout.item_app, 1) }
    /**
     * Read lazily, so the intent is only read when initData or onResume first uses it.
     */
    private val isCache by lazy { intent.getBooleanExtra("isCache", false) }

    override fun initData() {
        setHead(if (isCache) "缓存清理" else "应用卸载")
        binding.rv.adapter = adapter
        // The uninstall result is not awaited; the next onResume rebuilds the list.
        adapter.setOnItemClick { _, position ->
            startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + adapter.getItem(position).packageName)))
        }
    }

    /**
     * Reloads on every return, so an app uninstalled meanwhile leaves the list.
     */
    override fun onResume() {
        super.onResume()
        val stats = getSystemService(StorageStatsManager::class.java)!!
        // An updated system app still carries FLAG_SYSTEM, so it is left out too.
        adapter.setNewData(packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != packageName }
            .map {
                // For packages other than this one, the query needs usage-access permission, or it
                // throws SecurityException.
                val size = stats.queryStatsForPackage(StorageManager.UUID_DEFAULT, it.packageName, Process.myUserHandle())
                AppBean(it.loadLabel(packageManager).toString(), it.packageName,
                    if (isCache) size.cacheBytes else size.appBytes + size.dataBytes + size.cacheBytes)
            })
    }

    companion object {
        fun launch(context: Context, isCache: Boolean) {
            context.startActivity(Intent(context, UninstallActivity::class.java).putExtra("isCache", isCache))
        }
    }
}
