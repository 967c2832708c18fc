package com.dalberex.peng3.data.local

/**
 * One check of the security or optimisation list: status 1 while it runs, 2 once done, when
 * result is shown.
 */
data class Security(val name: String, var status: Int, val result: String = "")
