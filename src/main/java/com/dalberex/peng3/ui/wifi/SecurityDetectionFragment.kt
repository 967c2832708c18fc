/*
 * Steps through a fixed list of eight checks on a timer. initData fills the Security rows with
 * status 1, binds them to a RecyclerView with dividers and starts an animation and a
 * CountDownTimer that sets one row per tick to status 2. The timer's closure keeps size and pos as
 * shared counters, so a restart from onStart goes on at the next unmarked row instead of starting
 * over. isFinish is set once onFinish runs, and this stops onStart from restarting the timer.
 */
package com.dalberex.peng3.ui.wifi

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.CountDownTimer

import com.dalberex.peng3.R
import com.dalberex.peng3.base.BaseFragment
import com.dalberex.peng3.base.CommonAdapter
import com.dalberex.peng3.data.local.Security
import com.dalberex.peng3.databinding.FragmentSecurityDetectionBinding
import com.dalberex.peng3.ext.dp2px
import com.dalberex.peng3.ext.showToast
import com.dalberex.peng3.view.SpacesItemDecoration

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SecurityDetectionFragment : BaseFragment<FragmentSecurityDetectionBinding>(R.layout.fragment_security_detection) {
    /**
     * Filled only by initList; its size sets both the timer length and how many rows get marked.
     */
    private val lists=ArrayList<Security>()
    val securityAdapter by lazy { CommonAdapter<Security>(requireContext(), R.layout.item_security, 1) }
    val anim:Animator by lazy { AnimatorInflater.loadAnimator(requireActivity(),R.anim.security) }
    private lateinit var countDownTimer: CountDownTimer
    var isFinish=false
    /**
     * Milliseconds per check, used only to size the timer; ticks still come every 1000 ms.
     */
    val time=1500L
    override fun initData() {
        setHead("安全检测"
        )
        initList()
        anim.setTarget(binding.securityDetectionAnim)
        anim.start()
        val decoration=SpacesItemDecoration(requireContext(),1,0,1).apply {
            setParam(R.color.divider_color, 1f.dp2px(), 12f, 12f)
        }
        binding.rv.adapter=securityAdapter
        binding.rv.addItemDecoration(decoration)
       securityAdapter.setNewData(lists)
        var size=lists.size
        var pos=0
        // Marks one check as done per tick until every item has been processed
        countDownTimer= object :CountDownTimer((size-1)*time,1000){
            override fun onTick(millisUntilFinished: Long) {
                if (size>=1){
                    securityAdapter.list[pos].status=2
                    securityAdapter.notifyItemChanged(pos)
                  binding.rv.scrollToPosition(pos)
                    size--
                    pos++
                }
            }

            override fun onFinish() {
                if (size>=1){
                    securityAdapter.list[pos].status=2
                    securityAdapter.notifyItemChanged(pos)
                    size--
                    pos++
                }
                // Set even if rows were left unmarked, since onFinish marks at most one of them.
                isFinish=true
                "检测完成".showToast()
            }
        }
        countDownTimer.start()


    }
    /**
     * Every row starts at status 1 (pending); the timer sets status 2 when that row is done.
     */
    private fun initList(){
        lists.add(Security("检测网络是否被劫持",1))
        lists.add(Security("检测是否钓鱼网络",1))
        lists.add(Security("检测是否被DNS劫持",1))
        lists.add(Security("检测网络是否加密",1))
        lists.add(Security("检测APP是否异常",1))
        lists.add(Security("检测WiFi信道是否阻塞",1))
        lists.add(Security("检测网络是否安全",1))
        lists.add(Security("检测网络强度",1))

    }

    /**
     * Starts the checks still left again when the fragment comes back after onStop; the timer
     * that initData has just started is cancelled first so that only one runs.
     */
    override fun onStart() {
        super.onStart()
        if (::countDownTimer.isInitialized && !isFinish) {
            countDownTimer.cancel()
            countDownTimer.start()
        }
        anim.start()
    }

    /**
     * Stopping the timer here keeps onTick from touching binding after the fragment is no longer
     * visible; onStart starts it again.
     */
    override fun onStop() {
        super.onStop()
        countDownTimer.cancel()
        anim.cancel()
    }

}
