/*
 * Pairs an optional list of Widget values with a nullable hasMore flag.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

data class PagedWidgets (
    val hasMore: Boolean?,
    val items: List<Widget>?
)
