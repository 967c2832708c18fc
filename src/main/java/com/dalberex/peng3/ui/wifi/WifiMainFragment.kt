/*
 * Home screen fragment for the Wi-Fi and cleanup features. It binds the activity-shared
 * MainViewModel, fills a three-column grid of cleanup entries and wires buttons that navigate,
 * open system settings or run a timed optimization list. Result launchers re-check Wi-Fi, location
 * or usage access after the user returns from settings, then continue that flow. The optimization
 * view is a small state machine over hasOptimization and isFinish. The first click starts a
 * CountDownTimer that marks items done, a click after it finishes restores the default view, and
 * onPause cancels and resets it.
 */
package com.dalberex.peng3.ui.wifi

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Process
import android.provider.Settings
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.dalberex.peng3.R
import com.dalberex.peng3.base.CommonAdapter
import com.dalberex.peng3.data.local.GridBean
import com.dalberex.peng3.data.local.Security
import com.dalberex.peng3.databinding.FragmentWifiMainBinding
import com.dalberex.peng3.ext.gone
import com.dalberex.peng3.ext.gpsDialog
import com.dalberex.peng3.ext.checkSelfPermissionCompat
import com.dalberex.peng3.ext.requestPermissionsCompat
import com.dalberex.peng3.ext.showToast
import com.dalberex.peng3.ext.visible
import com.dalberex.peng3.ui.clear.UninstallActivity
import com.dalberex.peng3.ui.clear.wxqq.WxQqClearActivity
import com.dalberex.peng3.ui.main.MainActivity
import com.dalberex.peng3.ui.main.MainViewModel
import com.dalberex.peng3.util.GlobalUtil
import com.dalberex.peng3.util.WifiUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WifiMainFragment : Hilt_WifiMainFragment() {

    /**
     * After Wi-Fi settings return, this launcher only toasts when Wi-Fi is still off; unlike
     * openWifiResultLauncher it never triggers a scan.
     */
    internal lateinit var openWifi: ActivityResultLauncher<Intent>
    /**
     * activityViewModels shares one MainViewModel instance with the host activity and its other
     * fragments.
     */
    private val vm by activityViewModels<MainViewModel>()

    private lateinit var gpsLaunch: ActivityResultLauncher<Intent>
    private lateinit var acResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Lazy because requireContext() only works once attached, so the first access must come after
     * onAttach.
     */
    internal val optimizationAdapter by lazy { CommonAdapter<Security>(requireContext(), R.layout.item_optimization, 1) }
    private val clearAdapter by lazy { CommonAdapter<GridBean>(requireContext(), R.layout.item_clear, 1) }
    private var hasOptimization = false
    private lateinit var countDownTimer: CountDownTimer
    internal var isFinish = false
    /**
     * Passed to UninstallActivity; grid position 5 sets it before the usage check, so both the
     * direct launch and acResultLauncher's callback see the same value.
     */
    private var isCache = false

    /**
     * Milliseconds per optimization step, used to size the timer's total duration.
     */
    val time = 1500L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after returning from location settings and requests location permission whether or
        // not GPS was actually turned on.
        gpsLaunch = registerForActivityResult(StartActivityForResult()) {
            (activity as MainActivity).questLocationPermission()
        }

        openWifi = registerForActivityResult(StartActivityForResult()) {
            if (!WifiUtil.isOpenWifi()) {
                "请打卡wifi,才能正常使用".showToast()
            }
        }

        // Re-reads the usage-stats op once the user leaves usage access settings;
        // UninstallActivity starts only if access is now allowed.
        acResultLauncher = registerForActivityResult(StartActivityForResult()) {
            val appOpsManager = requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // checkOpNoThrow reports a failed check as a mode value instead of throwing, so only
            // MODE_ALLOWED counts as granted.
            val mode = appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                GlobalUtil.appPackage
            )

            if (mode == AppOpsManager.MODE_ALLOWED) {
                UninstallActivity.launch(requireContext(), isCache)
            } else {
                "需要权限,才能正常使用".showToast()
            }
        }
    }

    /**
     * Returns true when usage access is already granted. Otherwise it opens the settings screen
     * and returns false, so the caller stops and acResultLauncher's callback carries the flow on.
     */
    private fun checkUsagePermission(): Boolean {
        val appOpsManager = requireActivity().getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val mode = appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            GlobalUtil.appPackage
        )

        if (mode != AppOpsManager.MODE_ALLOWED) {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            acResultLauncher.launch(intent)
            return false
        }

        return true
    }

    /**
     * With GPS on, it goes straight to the permission request. With GPS off, the suspend gpsDialog
     * runs in lifecycleScope, and settings open only if it returns true.
     */
    fun openGps() {
        if (checkGPSIsOpen()) {
            (activity as MainActivity).questLocationPermission()
        } else {
            lifecycleScope.launch {
                // activity?.let skips the dialog when the fragment is detached by the time the
                // coroutine runs.
                activity?.let {
                    if (gpsDialog(it))
                        gpsLaunch.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }
    }

    override fun initData() {
        // Setting the lifecycle owner lets data-binding expressions on vm observe LiveData and
        // refresh.
        binding.lifecycleOwner = this
        binding.vm = vm
        clearAdapter.setNewData(vm.girds())
        binding.rvClear.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = clearAdapter
        }
        // Every grid click first needs storage permission. Position 5 goes through the
        // usage-access check to UninstallActivity; any other position navigates with that item's
        // type value under the key "type".
        clearAdapter.setOnItemClick { _, position ->
            if (checkPermission()) {
                if (position == 5) {
                    isCache = false
                    if (checkUsagePermission()) {
                        UninstallActivity.launch(requireContext(), isCache)
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putInt("type", clearAdapter.getItem(position).type.value)
                    findNavController().navigate(R.id.toFileClearActivity, bundle)
                }
            }
        }
        listener()
        binding.topBg.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.home_anim))
    }

    /**
     * Returns the current grant state. When missing, it fires a request with code 0 and returns
     * false, so the triggering click is dropped and the user must tap again after granting.
     */
    internal fun checkPermission(): Boolean {
        val hasPermission =
            requireActivity().checkSelfPermissionCompat(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (!hasPermission) {
            requireActivity().requestPermissionsCompat(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
        }
        return hasPermission
    }


    /**
     * Each handler disables its view, acts, then re-enables it 600 ms later. Two taps 300 ms apart
     * therefore act only once.
     */
    private fun listener() {
        binding.run {
            netSpeed.setOnClickListener {
                it.isClickable = false
                it.findNavController().navigate(R.id.action_wifiMain_to_speedFragment)
                it.postDelayed({ it.isClickable = true }, 600L)
            }
            wifiTag.setOnClickListener {
                it.isClickable = false
                if (!WifiUtil.isOpenWifi()) {
                    // wifiTag uses openWifiResultLauncher, which rescans the Wi-Fi list on return,
                    // whereas ssid uses openWifi, which only toasts.
                    WifiUtil.openWifi(openWifiResultLauncher)
                }
                it.postDelayed({ it.isClickable = true }, 600L)
            }
            detection.setOnClickListener {
                it.isClickable = false
                if (WifiUtil.isOpenWifi()) {
                    it.findNavController().navigate(R.id.action_wifiMain_to_securityDetection)
                }
                it.postDelayed({ it.isClickable = true }, 600L)
            }
            optimization.setOnClickListener {
                it.isClickable = false
                optimizationClick()
                it.postDelayed({ it.isClickable = true }, 600L)
            }
            wx.setOnClickListener {
                it.isClickable = false
                if (checkPermission()) {
                    startActivity(Intent(requireContext(), WxQqClearActivity::class.java).putExtra("isqq", false).putExtra("xxx", 222))
                }
                it.postDelayed({ it.isClickable = true }, 600L)
            }
            qq.setOnClickListener {
                it.isClickable = false
                if (checkPermission()) {
                    startActivity(Intent(requireContext(), WxQqClearActivity::class.java).putExtra("isqq", true).putExtra("xxx", 333))
                }
                it.postDelayed({ it.isClickable = true }, 600L)
            }
            ssid.setOnClickListener {
                it.isClickable = false
                // With Wi-Fi on, ssid leads into the GPS and location-permission flow; otherwise
                // it opens Wi-Fi settings.
                if (WifiUtil.isOpenWifi()) {
                    openGps()
                } else {
                    WifiUtil.openWifi(openWifi)
                }
                it.postDelayed({ it.isClickable = true }, 600L)
            }
            privacy.setOnClickListener {
                it.isClickable = false
                findNavController().navigate(R.id.toPrivacyPolicyFragment)
                it.postDelayed({ it.isClickable = true }, 600L)
            }
        }
    }

    /**
     * Registered as a property initializer during construction, which meets the rule that
     * launchers be registered before the fragment is created.
     */
    internal val openWifiResultLauncher =
        registerForActivityResult(StartActivityForResult()) {
            if (WifiUtil.isOpenWifi()) {
                vm.scanWifiList()
            }
        }

    private fun checkGPSIsOpen(): Boolean {
        val locationManager: LocationManager =
            GlobalUtil.context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so location that relies solely on the network provider
        // counts as off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * optimizationDefault empties this list rather than dropping it, which is why later runs
     * refill it when size is zero.
     */
    private lateinit var optimizations: MutableList<Security>

    internal fun optimizationClick() {
        Glide.with(this)
            .asGif()
            .load(R.mipmap.optimization_anim)
            .into(binding.optimizationAnim)
        if (!hasOptimization) {
            hasOptimization = true
            binding.speedRoot.gone()
            binding.optimizationRoot.visible()
            // The first run builds the list and attaches the adapter once; later runs only rebuild
            // the emptied list.
            if (!::optimizations.isInitialized) {
                initOptimizations()
                binding.rvOptimization.adapter = optimizationAdapter
            }
            if (optimizations.size == 0) {
                initOptimizations()
            }
            optimizationAdapter.setNewData(optimizations)
            var size = optimizations.size
            var index = 0
            // With seven items the duration is 6 × 1500 = 9000 ms, ticking each second.
            // CountDownTimer ticks once immediately on start. Ticks mark items 0 to 6 while size
            // counts down to 0, later ticks change nothing, and onFinish marks any item the ticks
            // did not reach.
            countDownTimer = object : CountDownTimer((size - 1) * time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (size >= 1) {
                        // Each step moves an item from its initial status 1 to 2. index is
                        // incremented first, so the notify and scroll use index - 1.
                        optimizationAdapter.list[index++].status = 2
                        optimizationAdapter.notifyItemChanged(index - 1)
                        binding.rv.scrollToPosition(index - 1)
                        size--
                    }
                }

                override fun onFinish() {
                    if (size >= 1) {
                        optimizationAdapter.list[index++].status = 2
                        optimizationAdapter.notifyItemChanged(index - 1)
                        size--
                    }
                    binding.optimizationTag.text = "优化完成"
                    binding.optimization.text = "完成"
                    // Setting isFinish arms the reset branch, so the next click restores the
                    // default view.
                    isFinish = true
                }

            }
            countDownTimer.start()
        } else {
            // Clicks while the timer is still running fall through here and do nothing.
            if (isFinish) {
                optimizationDefault()
            }
        }
    }

    /**
     * Restores the speed view, clears both flags and empties the list so the next click starts a
     * fresh run.
     */
    private fun optimizationDefault() {
        binding.speedRoot.visible()
        binding.optimizationRoot.gone()
        hasOptimization = false
        isFinish = false
        optimizations.clear()
        binding.optimization.text = "网络\n优化"

    }

    override fun onPause() {
        super.onPause()
        // hasOptimization is set in the same block that assigns countDownTimer, so the lateinit
        // timer is initialized whenever this branch runs.
        if (hasOptimization) {
            countDownTimer.cancel()
            optimizationDefault()
        }
    }

    private fun initOptimizations() {
        // Builds seven fresh entries, all starting at status 1, which the timer advances one by
        // one.
        optimizations = mutableListOf()
        optimizations.let {
            it.add(Security("网络硬件配置", 1, "网络已启用"))
            it.add(Security("网络连接配置", 1, "网络硬件相关设置正确"))
            it.add(Security("DHCP服务", 1, "DHCP服务正常"))
            it.add(Security("DNS服务", 1, "DNS服务正常"))
            it.add(Security("HOSTS文件", 1, "HOSTS文件配置正常"))
            it.add(Security("LSP协议", 1, "LSP配置正常"))
            it.add(Security("环境变量", 1, "系统环境变量正常"))
        }
    }
}
