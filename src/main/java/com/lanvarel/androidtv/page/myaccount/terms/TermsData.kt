package com.lanvarel.androidtv.page.myaccount.terms

/**
 * One terms document: its title and its paragraphs.
 */
data class TermsData(val title: String, val text: List<String>)
