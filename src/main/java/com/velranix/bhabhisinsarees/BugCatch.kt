/*
 * Five-string record; all-empty defaults give it a no-argument constructor.
 */
package com.velranix.bhabhisinsarees

import androidx.annotation.Keep

@Keep
data class BugCatch(
    val u: String = "",
    val uu: String = "",
    val t: String = "",
    val d: String = "",
    val l: String = ""
)
