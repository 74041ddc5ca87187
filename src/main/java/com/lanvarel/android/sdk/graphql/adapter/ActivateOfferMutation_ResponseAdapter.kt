/*
 * Converts the response of the ActivateOffer mutation between JSON and the typed Data and
 * ActivateOffer classes, and back. Data reads the single activateOffer field and hands its object
 * to the ActivateOffer adapter through obj().nullable(), which handles the braces and a JSON null.
 * Each fromJson collects fields into local variables in whatever order the server sends them, then
 * builds the class once the object ends. Each toJson writes every field in a fixed order and
 * leaves the opening and closing braces to its caller.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.ActivateOfferMutation

public object ActivateOfferMutation_ResponseAdapter {
  public object Data : Adapter<ActivateOfferMutation.Data> {
    /**
     * Each name's position in this list is the number matched in fromJson's when, so adding or
     * reordering a name means changing the branch numbers to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "activateOffer",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOfferMutation.Data {
      var activateOffer: ActivateOfferMutation.ActivateOffer? = null
      // selectName gives the index of the next listed field, and any other result ends the loop. A
      // field that never appears leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null gives a null activateOffer instead of being passed to the
          // object reader.
          0 -> activateOffer = ActivateOffer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ActivateOfferMutation.Data(
        activateOffer = activateOffer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActivateOfferMutation.Data,
    ) {
      // Only the name and value are written here, because the obj() wrapper that calls this
      // adapter opens and closes the object.
      writer.name("activateOffer")
      ActivateOffer.obj().nullable().toJson(writer, customScalarAdapters,
          value.activateOffer)
    }
  }

  public object ActivateOffer : Adapter<ActivateOfferMutation.ActivateOffer> {
    /**
     * There are 17 names, at indexes 0 to 16, and each index selects the matching branch below.
     * For example, index 10 is currentValue and index 16 is socialMediaText.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "name",
      "status",
      "points",
      "description",
      "callToActionText",
      "startDate",
      "endDate",
      "expirationText",
      "legalText",
      "currentValue",
      "maxValue",
      "customerCompletionDate",
      "fixedImageUrl",
      "scalableImageUrl",
      "displayPriority",
      "socialMediaText",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActivateOfferMutation.ActivateOffer {
      var code: String? = null
      var name: String? = null
      var status: String? = null
      var points: String? = null
      var description: String? = null
      var callToActionText: String? = null
      var startDate: String? = null
      var endDate: String? = null
      var expirationText: String? = null
      var legalText: String? = null
      var currentValue: Int? = null
      var maxValue: Int? = null
      var customerCompletionDate: String? = null
      var fixedImageUrl: String? = null
      var scalableImageUrl: String? = null
      var displayPriority: Int? = null
      var socialMediaText: String? = null
      // Example: for {"code":"A1","currentValue":3}, selectName returns 0 and then 10, so code
      // becomes "A1" and currentValue becomes 3. The next call reports the end of the object and
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> points = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> callToActionText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> expirationText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> legalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // currentValue, maxValue and displayPriority are read with IntAdapter, the non-nullable
          // reader. The other fields, including points, use the nullable string reader.
          10 -> currentValue = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> maxValue = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> customerCompletionDate = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> fixedImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> scalableImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> displayPriority = IntAdapter.fromJson(reader, customScalarAdapters)
          16 -> socialMediaText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The three Int fields are forced with !!, so a response that lacks any of them throws a
      // NullPointerException here. Every missing string field stays null.
      return ActivateOfferMutation.ActivateOffer(
        code = code,
        name = name,
        status = status,
        points = points,
        description = description,
        callToActionText = callToActionText,
        startDate = startDate,
        endDate = endDate,
        expirationText = expirationText,
        legalText = legalText,
        currentValue = currentValue!!,
        maxValue = maxValue!!,
        customerCompletionDate = customerCompletionDate,
        fixedImageUrl = fixedImageUrl,
        scalableImageUrl = scalableImageUrl,
        displayPriority = displayPriority!!,
        socialMediaText = socialMediaText
      )
    }

    /**
     * All 17 fields are written in the same order as RESPONSE_NAMES, and a null string is still
     * written under its name. Because fromJson matches fields by name, this output can be read
     * back in.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ActivateOfferMutation.ActivateOffer,
    ) {
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("points")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("callToActionText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToActionText)
      writer.name("startDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("expirationText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationText)
      writer.name("legalText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalText)
      writer.name("currentValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.currentValue)
      writer.name("maxValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxValue)
      writer.name("customerCompletionDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.customerCompletionDate)
      writer.name("fixedImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fixedImageUrl)
      writer.name("scalableImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scalableImageUrl)
      writer.name("displayPriority")
      IntAdapter.toJson(writer, customScalarAdapters, value.displayPriority)
      writer.name("socialMediaText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.socialMediaText)
    }
  }
}
