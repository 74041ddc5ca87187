package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.EpgItem
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.LiveTvItemImage
import com.lanvarel.android.sdk.graphql.type.Long
import com.lanvarel.android.sdk.graphql.type.Reel
import com.lanvarel.android.sdk.graphql.type.ReelItem
import com.lanvarel.android.sdk.graphql.type.ReelsCollection

// @generated
// This file was automatically generated and should not be edited.
@Suppress(
  "RemoveEmptyParenthesesFromAnnotationEntry",
  "RemoveExplicitTypeArguments",
  "UnusedImport",
)
public object LiveTvEPGReelsQuerySelections {
  private val __epg: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "studio",
      type = GraphQLString.type
    ).build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mono",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "channelChangeLogo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "stylized",
      type = GraphQLString.type
    ).build()
  )

  private val __onLiveTvReelItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "epg",
      type = EpgItem.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf<String, Any>(
          "until" to CompiledVariable("until")
        )
      ).build()
    ))
    .selections(__epg)
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "channelId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = LiveTvItemImage.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "source",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LiveTvReelItem",
      possibleTypes = listOf("LiveTvReelItem")
    )
    .selections(__onLiveTvReelItem)
    .build()
  )

  private val __reels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = ReelItem.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any>(
          "number" to CompiledVariable("pageNumber"),
          "size" to CompiledVariable("pageSize")
        )
      ).build()
    ))
    .selections(__items)
    .build()
  )

  private val __reelCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reels",
      type = Reel.type.list()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "paging",
        value = mapOf<String, Any>(
          "number" to CompiledVariable("reelPageNumber"),
          "size" to CompiledVariable("reelPageSize")
        )
      ).build()
    ))
    .selections(__reels)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reelCollection",
      type = ReelsCollection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("reelId")
      ).build()
    ))
    .selections(__reelCollection)
    .build()
  )
}
