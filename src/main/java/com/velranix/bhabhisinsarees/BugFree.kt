/*
 * Four-string record whose @Keep stops shrinkers renaming or removing it.
 */
package com.velranix.bhabhisinsarees

import androidx.annotation.Keep

@Keep
data class BugFree(
    val n: String = "",
    val uu: String = "",
    val t: String = "",
    val app: String = ""
)
