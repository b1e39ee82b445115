/*
 * Data records that JSON answers are read into: one list of URLs, or one URL.
 */
package com.tb.topbetgaming.utils

object StringUtils {
    // The domain list
    data class JsonUrls(val urls: List<String>?)

    data class JsonUrl(val url: String?)
}
