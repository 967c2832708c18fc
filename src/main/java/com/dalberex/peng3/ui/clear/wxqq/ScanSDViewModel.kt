package com.dalberex.peng3.ui.clear.wxqq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Finds the files under some folders of external storage that pass a filter, with their total
 * size, and deletes them.
 */
class ScanSDViewModel : ViewModel() {
    val files = MutableLiveData<List<File>>(emptyList())
    val total = MutableLiveData(0L)
    private var dirs = emptyList<File>()
    private var filter: (File) -> Boolean = { true }

    fun scan(dirs: List<File>, filter: (File) -> Boolean = { true }) {
        this.dirs = dirs
        this.filter = filter
        rescan()
    }

    /**
     * Deletes the files found, then scans again, so what could not be deleted stays listed.
     */
    fun delete() {
        val found = files.value!!
        viewModelScope.launch(Dispatchers.IO) {
            found.forEach { it.delete() }
            rescan()
        }
    }

    private fun rescan() {
        val dirs = dirs
        val filter = filter
        viewModelScope.launch(Dispatchers.IO) {
            val found = dirs.flatMap { dir -> dir.walkTopDown().filter { it.isFile && filter(it) }.toList() }
            files.postValue(found)
            total.postValue(found.sumOf { it.length() })
        }
    }
}
