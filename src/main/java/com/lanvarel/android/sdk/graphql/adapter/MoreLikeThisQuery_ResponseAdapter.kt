/*
 * Converts the JSON response of a "more like this" product query to and from MoreLikeThisQuery
 * model objects, with one Adapter per object in the response. Data reads the top-level product
 * through Product. Product reads its images through Images and its related list through
 * MoreLikeThis, ProductList and Item, and Item uses Images1 and the ProductTypeEnum adapter. Each
 * fromJson walks one JSON object's fields, keeps the last value seen for each in a local, and
 * builds the model when the object ends. Each toJson writes every field by name, nulls included,
 * in a fixed order.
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
import com.lanvarel.android.sdk.graphql.MoreLikeThisQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveEmptyParenthesesFromAnnotationEntry", "LocalVariableName", "PropertyName", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "REDUNDANT_PROJECTION", "RemoveRedundantBackticks", "FunctionName", "SpellCheckingInspection", "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE",
    "ClassName", "LocalVariableName", "UnnecessaryVariable", "LocalVariableName", "ConstPropertyName", "RemoveExplicitTypeArguments", "PropertyName", "JSON_TAG_NOT_WRITTEN_ON_CACHE_ISSUE")
public object MoreLikeThisQuery_ResponseAdapter {
  /**
   * Adapter for the root of the response, whose only field is the nullable product.
   */
  public object Data : Adapter<MoreLikeThisQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * below must stay in the same order as the list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("product")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisQuery.Data {
      var product: MoreLikeThisQuery.Product? = null

      // Reading continues until selectName returns an index outside the list, which the else
      // branch turns into a break; a field absent from the JSON leaves its local at null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() supplies the object begin and end around Product's field loop, and nullable()
          // lets a JSON null stand for a missing product.
          0 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Duplicate keys are not rejected: if "product" appears twice, the later value overwrites
      // the earlier one before the model is built.
      return MoreLikeThisQuery.Data(
        product = product
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoreLikeThisQuery.Data,
    ) {
      // The name is written here because the nested adapter writes only the value; a null product
      // is written as JSON null rather than being left out.
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Reads the single vertical box art image of the top-level product.
   */
  public object Images : Adapter<MoreLikeThisQuery.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("boxArtVertical")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisQuery.Images {
      var boxArtVertical: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtVertical = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MoreLikeThisQuery.Images(
        boxArtVertical = boxArtVertical
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoreLikeThisQuery.Images,
    ) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
    }
  }

  /**
   * Images for items in the related list, which carry a large box art as well as the vertical one;
   * indices 0 and 1 follow RESPONSE_NAMES.
   */
  public object Images1 : Adapter<MoreLikeThisQuery.Images1> {
    public val RESPONSE_NAMES: List<String> = listOf("boxArtVertical", "boxArtLarge")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisQuery.Images1 {
      var boxArtVertical: String? = null
      var boxArtLarge: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtVertical = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoreLikeThisQuery.Images1(
        boxArtVertical = boxArtVertical,
        boxArtLarge = boxArtLarge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoreLikeThisQuery.Images1,
    ) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
    }
  }

  public object Item : Adapter<MoreLikeThisQuery.Item> {
    /**
     * Five names map to branches 0 through 4 below; for example "images" is index 3 and is parsed
     * by Images1, not by Images.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productGroupId", "genres", "name", "images",
        "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisQuery.Item {
      var productGroupId: String? = null
      var genres: List<String?>? = null
      var name: String? = null
      var images: MoreLikeThisQuery.Images1? = null
      var type: ProductTypeEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Like items, genres is a nullable list of nullable strings, so ["Drama", null] and a
          // bare null are both accepted; null entries are left out of the built item.
          1 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only genres is filtered here; an absent genres field stays null rather than becoming an
      // empty list.
      return MoreLikeThisQuery.Item(
        productGroupId = productGroupId,
        genres = genres?.filterNotNull(),
        name = name,
        images = images,
        type = type
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order; genres is written as the model holds it,
     * which after fromJson has no null entries.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoreLikeThisQuery.Item,
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.genres)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("images")
      Images1.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("type")
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
    }
  }

  /**
   * Wraps the related product list that sits under a product's moreLikeThis field.
   */
  public object MoreLikeThis : Adapter<MoreLikeThisQuery.MoreLikeThis> {
    public val RESPONSE_NAMES: List<String> = listOf("productList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisQuery.MoreLikeThis {
      var productList: MoreLikeThisQuery.ProductList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productList = ProductList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoreLikeThisQuery.MoreLikeThis(
        productList = productList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoreLikeThisQuery.MoreLikeThis,
    ) {
      writer.name("productList")
      ProductList.obj().nullable().toJson(writer, customScalarAdapters, value.productList)
    }
  }

  /**
   * Adapter for the queried product, where nesting deepens: its moreLikeThis field leads on to
   * ProductList and Item.
   */
  public object Product : Adapter<MoreLikeThisQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("productGroupId", "name", "images",
        "moreLikeThis")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisQuery.Product {
      var productGroupId: String? = null
      var name: String? = null
      var images: MoreLikeThisQuery.Images? = null
      var moreLikeThis: MoreLikeThisQuery.MoreLikeThis? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productGroupId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          // MoreLikeThis reads ProductList, which reads each Item, all from the same reader before
          // Product's loop resumes with the next field.
          3 -> moreLikeThis = MoreLikeThis.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoreLikeThisQuery.Product(
        productGroupId = productGroupId,
        name = name,
        images = images,
        moreLikeThis = moreLikeThis
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoreLikeThisQuery.Product,
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("moreLikeThis")
      MoreLikeThis.obj().nullable().toJson(writer, customScalarAdapters, value.moreLikeThis)
    }
  }

  /**
   * Holds the query id together with the items of the related list.
   */
  public object ProductList : Adapter<MoreLikeThisQuery.ProductList> {
    public val RESPONSE_NAMES: List<String> = listOf("queryId", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisQuery.ProductList {
      var queryId: String? = null
      var items: List<MoreLikeThisQuery.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: each element may be null and the list itself
          // may be null, so a list holding a null entry and a bare null both parse.
          1 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Null elements are dropped, so a JSON list of item, null, item yields two items; a null or
      // missing list stays null.
      return MoreLikeThisQuery.ProductList(
        queryId = queryId,
        items = items?.filterNotNull()
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MoreLikeThisQuery.ProductList,
    ) {
      writer.name("queryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryId)
      writer.name("items")
      // The written list is as long as the model list, which can be shorter than the list that was
      // read if that list held nulls.
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }
}
