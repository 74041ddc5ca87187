/*
 * Nullable id, name, widget list and paged widgets of a store front.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

data class StoreFront(
    val id: String?,
    val name: String?,
    val widgets: List<Widget>?,
    val pagedWidgets: PagedWidgets?
)
