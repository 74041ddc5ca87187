/*
 * Describes the available-streams query for Apollo. The me field on User holds availableStreams,
 * which takes a device type, a stream filter and a title id, and returns an AvailableStreams
 * object. From that object it reads title-level strings, a non-null viewContentReference ID, a
 * list of cue points, and two nested lists, closed captions and streams, whose per-entry fields
 * come from the two lists declared first. Declaration order runs from leaves to root because
 * Kotlin initializes object properties top to bottom and each list is referenced by the one after
 * it.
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
import com.lanvarel.android.sdk.graphql.type.User

internal object AvailableStreamsQuerySelections {
	/**
	 * Each caption entry yields a language, a ClosedCaptionType value and a URL, all nullable.
	 */
	private val __closedCaptions: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "language",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "type",
			type = ClosedCaptionType.type
		)
		.build(),
		CompiledField.Builder(
			name = "url",
			type = GraphQLString.type
		)
		.build()
	)

	/**
	 * Per-stream fields cover the DRM type, DRM URL and licence request token, the manifest
	 * format, quality, playback URL, ad type and availability. Every one of them is nullable.
	 */
	private val __streams: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "drmType",
			type = DrmType.type
		)
		.build(),
		CompiledField.Builder(
			name = "drmUrl",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "format",
			type = ManifestType.type
		)
		.build(),
		CompiledField.Builder(
			name = "licenseRequestToken",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "quality",
			type = StreamQuality.type
		)
		.build(),
		CompiledField.Builder(
			name = "url",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "adsType",
			type = AdsType.type
		)
		.build(),
		CompiledField.Builder(
			name = "availability",
			type = StreamAvailabilityType.type
		)
		.build()
	)

	/**
	 * Apart from viewContentReference, which is notNull, every field here may be null, and the
	 * three list fields may also hold null elements.
	 */
	private val __availableStreams: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "vmapUrl",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "closedCaptions",
			type = ClosedCaption.type.list()
		)
		.selections(__closedCaptions)
		.build(),
		CompiledField.Builder(
			name = "name",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "redboxTitleId",
			type = GraphQLString.type
		)
		.build(),
		CompiledField.Builder(
			name = "streams",
			type = StreamInfo.type.list()
		)
		.selections(__streams)
		.build(),
		CompiledField.Builder(
			name = "viewContentReference",
			type = GraphQLID.type.notNull()
		)
		.build(),
		CompiledField.Builder(
			name = "cuePoints",
			type = GraphQLString.type.list()
		)
		.build()
	)

	/**
	 * Of the three arguments, only filter is an input object. Its availability field is fed by the
	 * streamAvailability variable, and its licenceType key is used as written, so the variable
	 * names do not all match the input field names.
	 */
	private val __me: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "availableStreams",
			type = AvailableStreams.type
		)
		.arguments(listOf(
			CompiledArgument.Builder(
				name = "deviceType",
				value = CompiledVariable("deviceType")
			).build(),
			CompiledArgument.Builder(
				name = "filter",
				value = mapOf<String, Any?>(
                    "drmType" to CompiledVariable("drmType"), 
                    "format" to CompiledVariable("format"), 
                    "licenceType" to CompiledVariable("licenceType"), 
                    "availability" to CompiledVariable("streamAvailability")
                )
			).build(),
			CompiledArgument.Builder(
				name = "redboxTitleId",
				value = CompiledVariable("redboxTitleId")
			).build()
		))
		.selections(__availableStreams)
		.build()
	)

	val __root: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "me",
			type = User.type
		)
		.selections(__me)
		.build()
	)
}
