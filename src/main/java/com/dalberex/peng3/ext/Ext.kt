/*
 * Small helpers shared across screens: a toast through the application context, view visibility,
 * dp-to-px conversion, screen width, permission calls through ActivityCompat, and a location
 * dialog that a coroutine can await.
 */
package com.dalberex.peng3.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import com.dalberex.peng3.util.GlobalUtil

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * GlobalUtil.context must be set before the first call, or the lateinit access throws.
 */
fun String.showToast() = Toast.makeText(GlobalUtil.context, this, Toast.LENGTH_SHORT).show()

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Adding 0.5 before truncating rounds to the nearest pixel: 1.5dp at density 2.75 gives 4.125 +
 * 0.5, so 4.
 */
fun Float.dp2px(): Int = (this * GlobalUtil.context.resources.displayMetrics.density + 0.5f).toInt()

val Context.screenWidth: Int
    get() = resources.displayMetrics.widthPixels

fun Activity.checkSelfPermissionCompat(permission: String): Int = ActivityCompat.checkSelfPermission(this, permission)

fun Activity.requestPermissionsCompat(permissions: Array<String>, requestCode: Int) =
    ActivityCompat.requestPermissions(this, permissions, requestCode)

/**
 * Asks the user to turn location on; true when the user agrees, false on refusal or dismissal.
 */
suspend fun gpsDialog(activity: Activity): Boolean = suspendCancellableCoroutine { continuation ->
    val dialog = AlertDialog.Builder(activity)
        .setTitle("打开定位")
        .setMessage("获取WiFi名称需要打开定位服务，是否前往设置？")
        .setPositiveButton("去设置") { _, _ -> continuation.resume(true) }
        .setNegativeButton("取消") { _, _ -> continuation.resume(false) }
        .setOnCancelListener { continuation.resume(false) }
        .show()
    // Cancelling the waiting coroutine closes the dialog; dismiss does not fire the cancel
    // listener, so the continuation is not resumed twice.
    continuation.invokeOnCancellation { dialog.dismiss() }
}
