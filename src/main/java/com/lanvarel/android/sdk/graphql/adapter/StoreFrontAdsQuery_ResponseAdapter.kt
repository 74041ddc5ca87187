/*
 * Converts the storefront-ads query response between JSON and StoreFrontAdsQuery objects, in both
 * directions. Data reads the top-level storeFrontAds list and hands each element to StoreFrontAd,
 * whose fields are five nullable strings. Each fromJson stores matched values in local variables
 * and builds the result after the loop, so a field missing from the JSON stays null. The toJson
 * methods write names only; obj() adds the object braces around StoreFrontAd, and Data's caller
 * must supply its own.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.StoreFrontAdsQuery

object StoreFrontAdsQuery_ResponseAdapter {
  object Data : Adapter<StoreFrontAdsQuery.Data> {
    /**
     * selectName returns a position in this list, so the order must match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("storeFrontAds")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): StoreFrontAdsQuery.Data {
      var _storeFrontAds: List<StoreFrontAdsQuery.StoreFrontAd?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Adapters wrap from the inside out: an object that may be null, inside a list that may
          // be null. For {"storeFrontAds":[{"image":"a"},null]} the result has two elements: a
          // StoreFrontAd with image "a" and four nulls, then null.
          0 -> _storeFrontAds = StoreFrontAd.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StoreFrontAdsQuery.Data(
        storeFrontAds = _storeFrontAds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreFrontAdsQuery.Data
    ) {
      writer.name("storeFrontAds")
      StoreFrontAd.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.storeFrontAds)
    }
  }

  internal object StoreFrontAd : Adapter<StoreFrontAdsQuery.StoreFrontAd> {
    /**
     * Positions 0 to 4 pick the branches in fromJson; reordering this list without the branches
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("productPage", "alternativeText", "image", "link", "mobileImage")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): StoreFrontAdsQuery.StoreFrontAd {
      var _productPage: String? = null
      var _alternativeText: String? = null
      var _image: String? = null
      var _link: String? = null
      var _mobileImage: String? = null

      while(true) {
        // A name met twice overwrites the earlier value, since each branch only assigns.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productPage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _alternativeText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _mobileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StoreFrontAdsQuery.StoreFrontAd(
        productPage = _productPage,
        alternativeText = _alternativeText,
        image = _image,
        link = _link,
        mobileImage = _mobileImage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: StoreFrontAdsQuery.StoreFrontAd
    ) {
      writer.name("productPage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productPage)

      writer.name("alternativeText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alternativeText)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("mobileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileImage)
    }
  }
}
