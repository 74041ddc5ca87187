/*
 * Value for one account menu card, identified by type; desc always returns subTitle.
 */
package com.lanvarel.androidtv.presenter.data

/**
 * A My Account card; desc is the subtitle shown under the title.
 */
data class MyAccountCardData(val title: String?, val subTitle: String? = null, val type: MyAccountEnum) {
    val desc: String? get() = subTitle
}
