/*
 * Mirrors BugFree's four fields, but equals never matches across the two types.
 */
package com.velranix.bhabhisinsarees

import androidx.annotation.Keep

@Keep
data class BugKill(
    val n: String = "",
    val uu: String = "",
    val t: String = "",
    val app: String = ""
)
