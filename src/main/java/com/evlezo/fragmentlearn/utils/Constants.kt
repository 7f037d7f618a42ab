/*
 * Shared request codes, the hourly tag, the privacy and terms document URLs, and the extra key
 * that marks the privacy type.
 */
package com.evlezo.fragmentlearn.utils

object Constants {
    const val SET_TIME_MINUS1 = 1
    const val UPDATE_FOCUS_TASK = 2
    const val REMOVE_FOCUS_TASK = 3
    const val HOURLY = "HOURLY"
    const val PRIVACY_URL = "https://docs.google.com/document/d/PRIVACY_DOCUMENT_ID/edit"
    const val TERMS_URL = "https://docs.google.com/document/d/TERMS_DOCUMENT_ID/edit"
    const val EXTRA_TYPE_PRIVACY = "TYPE_PRIVACY"


}
