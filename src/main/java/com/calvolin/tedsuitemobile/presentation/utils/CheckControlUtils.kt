/*
 * Converts between four fixed status labels and the integer codes 0 to 3 in both directions,
 * either for one value or for a whole list.
 */
package com.calvolin.tedsuitemobile.presentation.utils

object CheckControlUtils {
    fun checkStatus(code: String): Int {
        // Matching is exact and case-sensitive, and any other label yields -1. The reverse lookup
        // turns -1 into the fallback label, so "Kaza" round-trips through 3 but an unknown label
        // does not come back unchanged.
        return when (code) {
            "Uygun" -> 0
            "Uygun Değil" -> 1
            "Ramak Kala" -> 2
            "Kaza" -> 3
            else -> -1
        }
    }
    fun checkStatusReverse(code: Int): String {
        return when (code) {
            0 -> "Uygun"
            1 -> "Uygun Değil"
            2 -> "Ramak Kala"
            3 -> "Kaza"
            else -> "Bilinmiyor"
        }
    }

    fun convertCategoryNamesToIds(categoryNames: ArrayList<String>): ArrayList<Int> {
        return ArrayList(categoryNames.map { checkStatus(it) })
    }

    fun convertCategoryIdsToNames(categoryIds: ArrayList<Int>): ArrayList<String> {
        return ArrayList(categoryIds.map { checkStatusReverse(it) })
    }
}
