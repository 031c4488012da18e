/*
 * Eight empty-defaulted strings: BugCatch's fields plus v, n and app.
 */
package com.velranix.bhabhisinsarees

import androidx.annotation.Keep

@Keep
data class BugTest(
    val u: String = "",
    val uu: String = "",
    val v: String = "",
    val n: String = "",
    val t: String = "",
    val d: String = "",
    val l: String = "",
    val app: String = ""
)
