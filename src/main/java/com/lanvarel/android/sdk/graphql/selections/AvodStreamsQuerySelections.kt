/*
 * Describes the field tree of the AVOD streams query for Apollo's runtime. The root field
 * avodStreams takes three arguments bound to operation variables and selects stream metadata, a
 * nested list of closed captions and a nested list of streams. Parent fields hold these nested
 * lists by reference, so any field added here must also appear in the query document and the
 * response model. Object properties initialize top to bottom, so each child list is declared above
 * the parent that embeds it.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.AdsType
import com.lanvarel.android.sdk.graphql.type.AvailableStreams
import com.lanvarel.android.sdk.graphql.type.ClosedCaption
import com.lanvarel.android.sdk.graphql.type.ClosedCaptionType
import com.lanvarel.android.sdk.graphql.type.DrmType
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.ManifestType
import com.lanvarel.android.sdk.graphql.type.StreamAvailabilityType
import com.lanvarel.android.sdk.graphql.type.StreamInfo
import com.lanvarel.android.sdk.graphql.type.StreamQuality

object AvodStreamsQuerySelections {
  /**
   * Applied to each element of the closedCaptions list; none of the three leaf fields is wrapped
   * in notNull, so each may come back null.
   */
  private val closedCaptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "language", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type", type = ClosedCaptionType.type
    ).build(),
    CompiledField.Builder(
      name = "url", type = GraphQLString.type
    ).build()
  )

  /**
   * Applied to each StreamInfo element of the streams list: eight nullable leaf fields, with the
   * enum-valued ones typed by their schema enums.
   */
  private val streams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "drmType", type = DrmType.type
    ).build(),
    CompiledField.Builder(
      name = "drmUrl", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "format", type = ManifestType.type
    ).build(),
    CompiledField.Builder(
      name = "licenseRequestToken", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "quality", type = StreamQuality.type
    ).build(),
    CompiledField.Builder(
      name = "url", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adsType", type = AdsType.type
    ).build(),
    CompiledField.Builder(
      name = "availability", type = StreamAvailabilityType.type
    ).build()
  )

  /**
   * viewContentReference is the only non-null field here, so a response must always supply it.
   * cuePoints is a list of scalars and so needs no sub-selection, unlike closedCaptions and
   * streams.
   */
  private val avodStreams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vmapUrl", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "closedCaptions", type = ClosedCaption.type.list()
    ).selections(closedCaptions)
      .build(),
    CompiledField.Builder(
      name = "name", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "redboxTitleId", type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "streams", type = StreamInfo.type.list()
    ).selections(streams)
      .build(),
    CompiledField.Builder(
      name = "viewContentReference", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cuePoints", type = GraphQLString.type.list()
    ).build()
  )

  /**
   * deviceType and redboxTitleId are passed directly, and drmType and format are wrapped into one
   * filter input object. Each CompiledVariable is a placeholder filled from the variables the
   * query runs with.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avodStreams", AvailableStreams.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "deviceType", value = CompiledVariable("deviceType")
        ).build(),
        CompiledArgument.Builder(
          name = "filter", value = mapOf(
            "drmType" to CompiledVariable("drmType"),
            "format" to CompiledVariable("format")
          )
        ).build(),
        CompiledArgument.Builder(
          name = "redboxTitleId", value = CompiledVariable("redboxTitleId")
        ).build()
      )
    ).selections(avodStreams)
      .build()
  )
}
