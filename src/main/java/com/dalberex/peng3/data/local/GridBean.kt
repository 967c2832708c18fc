package com.dalberex.peng3.data.local

/**
 * A kind of clean-up in the clear grid; value is the "type" the file clean screen receives, and
 * extensions are the file endings it looks for.
 */
enum class FileType(val value: Int, vararg val extensions: String) {
    PICTURE(0, "jpg", "jpeg", "png", "gif", "bmp", "webp"),
    VIDEO(1, "mp4", "3gp", "mkv", "avi", "mov", "flv"),
    AUDIO(2, "mp3", "wav", "aac", "flac", "ogg", "amr", "m4a"),
    DOCUMENT(3, "txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx"),
    APK(4, "apk"),
    APP(5)
}

data class GridBean(val name: String, val picture: Int, val type: FileType)
