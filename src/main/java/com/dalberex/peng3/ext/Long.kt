package com.dalberex.peng3.ext

import java.util.Locale

/**
 * A byte count in a readable unit: 512B, 1.5KB, 2.3MB, 1.1GB.
 */
fun formatSize(size: Long): String = when {
    size < 1024 -> "${size}B"
    size < 1024 * 1024 -> String.format(Locale.US, "%.1fKB", size / 1024.0)
    size < 1024 * 1024 * 1024 -> String.format(Locale.US, "%.1fMB", size / 1048576.0)
    else -> String.format(Locale.US, "%.1fGB", size / 1073741824.0)
}

/**
 * A speed in bytes per second as text, e.g. 512B/s, 1.5KB/s, 2.3MB/s.
 */
fun transformUnit(speed: Long): String = formatSize(speed) + "/s"
