package com.lanvarel.android.sdk.api.terms

/**
 * One terms document: its title and its paragraphs.
 */
data class TermsResult(val title: String? = null, val text: List<String>? = null)
