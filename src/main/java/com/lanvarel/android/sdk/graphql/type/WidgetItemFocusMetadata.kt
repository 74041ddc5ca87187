/*
 * Exposes the Apollo ObjectType descriptor for the GraphQL type WidgetItemFocusMetadata.
 */
package com.lanvarel.android.sdk.graphql.type

import com.apollographql.apollo3.api.ObjectType

class WidgetItemFocusMetadata {
  companion object {
    val type: ObjectType = ObjectType.Builder("WidgetItemFocusMetadata").build()
  }
}
