/*
 * Drives a speed test screen. A tap starts the test through the activity-scoped MainViewModel, or
 * first sends the user to turn on Wi-Fi and starts the test when they come back with Wi-Fi on.
 * wifiLiveData feeds both the gauge and the isSpeed flag, and onStop cancels the view model's
 * download and speed work.
 */
package com.dalberex.peng3.ui.wifi

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels

import com.dalberex.peng3.R
import com.dalberex.peng3.base.BaseFragment
import com.dalberex.peng3.databinding.FragmentSpeedBinding
import com.dalberex.peng3.ext.showToast
import com.dalberex.peng3.ui.main.MainViewModel
import com.dalberex.peng3.util.WifiUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SpeedFragment : BaseFragment<FragmentSpeedBinding>(R.layout.fragment_speed) {
    private val vm: MainViewModel by activityViewModels()
    lateinit var openWifi: ActivityResultLauncher<Intent>
    override fun onAttach(context: Context) {
        super.onAttach(context)
       // Registered in onAttach because result launchers must be registered before the fragment is
       // created.
       openWifi= registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (WifiUtil.isOpenWifi()){
                startSpeed()
            }else{
                "请打卡wifi,才能正常使用".showToast()
            }
        }
    }
    override fun initData() {
        setHead("网速检测")
        binding.lifecycleOwner=this
        binding.vm=vm
        vm.speedInit()
        binding.speed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.speed.isClickable = false
                if (WifiUtil.isOpenWifi()){
                    startSpeed()
                }else{
                    WifiUtil.openWifi(openWifi)
                }
                // Clicks are blocked for 600 ms so a double tap cannot start two requests.
                v.postDelayed({binding.speed.isClickable = true}, 600);
            }
        })
        vm.wifiLiveData.observe(this){
            isSpeed=it.isSpeed
            // While a test runs, the gauge shows download when it is above zero and upload
            // otherwise; once the view model reports idle, the needle drops to 0.
            if (!isSpeed){
                if (it.download>0){
                    binding.speedView.setCurrentSpeed(it.download)
                }else{
                    binding.speedView.setCurrentSpeed(it.upload)
                }
            }else{
                binding.speedView.setCurrentSpeed(0L)
            }
        }



    }
    /**
     * true means no test is running; startSpeed clears it before calling netSpeed and restores it
     * if that call throws.
     */
    private var isSpeed = true

    fun startSpeed(){
        if (isSpeed) {
            isSpeed = false
            try {
                vm.netSpeed()
            } catch (e: Exception) {
                isSpeed = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
        vm.cancelDownload()
        vm.cancelSpeed()
    }
}
