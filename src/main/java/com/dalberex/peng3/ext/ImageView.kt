package com.dalberex.peng3.ext

import android.widget.ImageView

import com.dalberex.peng3.R
import com.dalberex.peng3.util.Bing

/**
 * Shows the picture of the speed band that a download speed in bytes per second falls in.
 */
fun loadImage(view: ImageView, speed: Long) {
    view.setImageResource(intArrayOf(R.mipmap.speed_slow, R.mipmap.speed_medium, R.mipmap.speed_fast, R.mipmap.speed_top)[Bing.band(speed)])
}
