/*
 * Converts JSON responses into nested MyPerksOffersInfoQuery model objects and writes those
 * objects back to JSON. Parsing enters at Data, which reads "me" through Me, then "account"
 * through Account, then "perks" through Perks. Perks reads its "offersInfo" array element by
 * element with OffersInfo. Each parent reaches its child by wrapping the child adapter with obj()
 * and nullable(), so a child adapter only handles the fields inside an object and a JSON null
 * becomes a null property. The adapters keep no state between calls; the only shared input is
 * customScalarAdapters, which OffersInfo uses for its DateTime fields.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.MyPerksOffersInfoQuery
import com.lanvarel.android.sdk.graphql.type.DateTime
import java.util.Date

/**
 * Holds one adapter per model type of the query, and parents refer to children by object name.
 */
public object MyPerksOffersInfoQuery_ResponseAdapter {
  public object Account : Adapter<MyPerksOffersInfoQuery.Account> {
    /**
     * Each RESPONSE_NAMES list fixes the index that selectName returns for each key, and the when
     * branches in fromJson depend on that position.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "perks"
    )

    /**
     * If "perks" never appears, the property stays null rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPerksOffersInfoQuery.Account {
      var perks: MyPerksOffersInfoQuery.Perks? = null
      while (true) {
        // A result other than 0 means there is no further listed key, which ends the loop and
        // builds the model from whatever was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> perks = Perks.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyPerksOffersInfoQuery.Account(
        perks = perks
      )
    }

    /**
     * Writes only the field name and value, because the surrounding braces come from the obj()
     * wrapper the parent applies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksOffersInfoQuery.Account,
    ) {
      writer.name("perks")
      Perks.obj().nullable().toJson(writer, customScalarAdapters, value.perks)
    }
  }

  /**
   * Root adapter for the response data, where reading starts before descending through me, account
   * and perks.
   */
  public object Data : Adapter<MyPerksOffersInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "me"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPerksOffersInfoQuery.Data {
      var me: MyPerksOffersInfoQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "me" yields Data(me = null), and the nested adapters are then never
          // called.
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyPerksOffersInfoQuery.Data(
        me = me
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksOffersInfoQuery.Data,
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }

  /**
   * Follows the same pattern as Account: one key and a nullable nested object, and an absent key
   * leaves the property null.
   */
  public object Me : Adapter<MyPerksOffersInfoQuery.Me> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "account"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPerksOffersInfoQuery.Me {
      var account: MyPerksOffersInfoQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> account = Account.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MyPerksOffersInfoQuery.Me(
        account = account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksOffersInfoQuery.Me,
    ) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  /**
   * Flat adapter for one offer with eighteen scalar fields and no nested objects.
   */
  public object OffersInfo : Adapter<MyPerksOffersInfoQuery.OffersInfo> {
    /**
     * Position n here must match branch n in fromJson; for example, "description" is position 4
     * and branch 4 assigns description, so inserting a name shifts every later index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "callToActionText",
      "code",
      "currentValue",
      "customerCompletionDate",
      "description",
      "displayPriority",
      "endDate",
      "expirationText",
      "fixedImageUrl",
      "legalText",
      "maxValue",
      "name",
      "points",
      "scalableImageUrl",
      "socialMediaText",
      "startDate",
      "status",
      "url"
    )

    /**
     * Every field starts null and is set only when its key appears, so a partial object still
     * produces an OffersInfo with the missing fields null, and a repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPerksOffersInfoQuery.OffersInfo {
      var callToActionText: String? = null
      var code: String? = null
      var currentValue: Int? = null
      var customerCompletionDate: Date? = null
      var description: String? = null
      var displayPriority: Int? = null
      var endDate: Date? = null
      var expirationText: String? = null
      var fixedImageUrl: String? = null
      var legalText: String? = null
      var maxValue: Int? = null
      var name: String? = null
      var points: String? = null
      var scalableImageUrl: String? = null
      var socialMediaText: String? = null
      var startDate: Date? = null
      var status: String? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> callToActionText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> currentValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Date fields go through the adapter registered in customScalarAdapters for the DateTime
          // scalar, so parsing depends on that registration and not on a format fixed here.
          3 -> customerCompletionDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> displayPriority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> expirationText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> fixedImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> legalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> maxValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // points is read as a nullable string, not as an int like currentValue and maxValue, so
          // numeric text arrives unconverted.
          12 -> points = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> scalableImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> socialMediaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> startDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          16 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyPerksOffersInfoQuery.OffersInfo(
        callToActionText = callToActionText,
        code = code,
        currentValue = currentValue,
        customerCompletionDate = customerCompletionDate,
        description = description,
        displayPriority = displayPriority,
        endDate = endDate,
        expirationText = expirationText,
        fixedImageUrl = fixedImageUrl,
        legalText = legalText,
        maxValue = maxValue,
        name = name,
        points = points,
        scalableImageUrl = scalableImageUrl,
        socialMediaText = socialMediaText,
        startDate = startDate,
        status = status,
        url = url
      )
    }

    /**
     * Writes all eighteen fields in RESPONSE_NAMES order and emits JSON null for unset values, so
     * every key is present in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksOffersInfoQuery.OffersInfo,
    ) {
      writer.name("callToActionText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToActionText)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("currentValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.currentValue)
      writer.name("customerCompletionDate")
      // Uses the same DateTime adapter lookup as fromJson, so a Date written here reads back
      // through the matching branch.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.customerCompletionDate)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("displayPriority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.displayPriority)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("expirationText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationText)
      writer.name("fixedImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fixedImageUrl)
      writer.name("legalText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalText)
      writer.name("maxValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxValue)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("points")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("scalableImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scalableImageUrl)
      writer.name("socialMediaText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.socialMediaText)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Perks : Adapter<MyPerksOffersInfoQuery.Perks> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "offersInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPerksOffersInfoQuery.Perks {
      // Both the list and each of its elements may be null, matching the
      // nullable().list().nullable() chain below.
      var offersInfo: List<MyPerksOffersInfoQuery.OffersInfo?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null list; otherwise each array element is read, with null
          // elements kept as null entries and the others read by OffersInfo inside obj(). For
          // [null, {...}] the result is a two-element list whose first entry is null.
          0 -> offersInfo = OffersInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyPerksOffersInfoQuery.Perks(
        offersInfo = offersInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyPerksOffersInfoQuery.Perks,
    ) {
      // Writing mirrors reading, so a null list becomes JSON null and null entries stay null
      // inside the array.
      writer.name("offersInfo")
      OffersInfo.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.offersInfo)
    }
  }
}
