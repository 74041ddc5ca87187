/*
 * Describes the response shape of a query that loads a store front by the collectionId variable,
 * with its name and widgets, and item details only for collection widgets. The lists nest
 * bottom-up: __root selects storeFront, then __storeFront, __widgets, __onCollectionWidget and
 * __items. Each list must be declared above the one that embeds it, because object properties
 * initialize in declaration order.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.fragment.selections.CollectionDetailFragmentSelections
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.IStoreFrontWidget
import com.lanvarel.android.sdk.graphql.type.IWidgetItem
import com.lanvarel.android.sdk.graphql.type.StoreFront

public object CollectionWidgetQuerySelections {
  /**
   * __typename is read alongside the fragment so the runtime can check the item's concrete type
   * against possibleTypes. Only those seven types receive the CollectionDetailFragmentSelections
   * fields; any other item yields just __typename.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IWidgetItem",
      possibleTypes = listOf("ProductWidgetItem", "ProductReelsCollectionWidgetItem", "ProductReelWidgetItem", "FreeLiveTvReelWidgetItem", "FreeLiveTvChannelWidgetItem", "StoreFrontWidgetItem", "UrlWidgetItem")
    )
    .selections(CollectionDetailFragmentSelections.__root)
    .build()
  )

  private val __onCollectionWidget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = IWidgetItem.type.list()
    )
    .selections(__items)
    .build()
  )

  /**
   * Widgets whose type is not CollectionWidget return only __typename, since the items selection
   * sits inside the CollectionWidget fragment.
   */
  private val __widgets: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CollectionWidget",
      possibleTypes = listOf("CollectionWidget")
    )
    .selections(__onCollectionWidget)
    .build()
  )

  private val __storeFront: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "widgets",
      type = IStoreFrontWidget.type.list()
    )
    .selections(__widgets)
    .build()
  )

  /**
   * The GraphQL argument is named id, but its value comes from the operation variable
   * collectionId.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "storeFront",
      type = StoreFront.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("collectionId")
      )
      .build()
    ))
    .selections(__storeFront)
    .build()
  )
}
