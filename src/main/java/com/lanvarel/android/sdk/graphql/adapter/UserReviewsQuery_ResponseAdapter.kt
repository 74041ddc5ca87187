/*
 * Adapters for Apollo's JSON reader and writer that convert the response of UserReviewsQuery into
 * its Kotlin data classes and back. Data is the root and holds Product, which holds Images and
 * UserReviews; UserReviews holds Summary and ReviewsV2, and ReviewsV2 holds a list of Item. Each
 * fromJson reads keys through selectName against its RESPONSE_NAMES, hands each value to the
 * adapter for that field, and builds the class once the loop ends. Each toJson writes the same
 * keys in the same order, and nested objects go through obj() and nullable() wrappers.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.UserReviewsQuery

/**
 * Each nested object is a stateless singleton, so the adapters can refer to each other directly
 * without creating instances.
 */
public object UserReviewsQuery_ResponseAdapter {
  /**
   * @see UserReviewsQuery.Product
   */
  public object Product : Adapter<UserReviewsQuery.Product> {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when branches test, so "images" selects branch 1. Reordering the list without changing the
     * branches would send values to the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "images", "userReviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserReviewsQuery.Product {
      // Each local starts as null and stays null if its key never appears, so a missing key and an
      // explicit JSON null give the same result here.
      var name: String? = null
      var images: UserReviewsQuery.Images? = null
      var userReviews: UserReviewsQuery.UserReviews? = null
      // The loop runs until selectName returns a value outside the listed indices, and the else
      // branch then ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps Images so that the nested JSON object is opened and closed around
          // Images.fromJson, and nullable() turns a JSON null into a Kotlin null without calling
          // the inner adapter.
          1 -> images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> userReviews = UserReviews.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three Product fields are nullable, so a Product object with no keys still builds, with
      // every field null.
      return UserReviewsQuery.Product(
          name = name,
          images = images,
          userReviews = userReviews
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserReviewsQuery.Product,
    ) {
      // Keys are written without beginObject or endObject, so the caller, normally the obj()
      // wrapper, must already have opened the enclosing object.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("userReviews")
      UserReviews.obj().nullable().toJson(writer, customScalarAdapters, value.userReviews)
    }
  }

  /**
   * @see UserReviewsQuery.UserReviews
   */
  public object UserReviews : Adapter<UserReviewsQuery.UserReviews> {
    /**
     * "summary" maps to branch 0 and "reviewsV2" to branch 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("summary", "reviewsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserReviewsQuery.UserReviews {
      var summary: UserReviewsQuery.Summary? = null
      var reviewsV2: UserReviewsQuery.ReviewsV2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Summary and ReviewsV2 may each be null or absent independently of each other.
          0 -> summary = Summary.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> reviewsV2 = ReviewsV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserReviewsQuery.UserReviews(
          summary = summary,
          reviewsV2 = reviewsV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserReviewsQuery.UserReviews,
    ) {
      writer.name("summary")
      Summary.obj().nullable().toJson(writer, customScalarAdapters, value.summary)
      writer.name("reviewsV2")
      ReviewsV2.obj().nullable().toJson(writer, customScalarAdapters, value.reviewsV2)
    }
  }

  /**
   * @see UserReviewsQuery.Summary
   */
  public object Summary : Adapter<UserReviewsQuery.Summary> {
    public val RESPONSE_NAMES: List<String> = listOf("averageRating", "totalReviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserReviewsQuery.Summary {
      // The reader yields a non-null Double only through DoubleAdapter, so this local is null only
      // when the key was never read.
      var averageRating: Double? = null
      var totalReviews: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> averageRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalReviews = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on both fields makes averageRating and totalReviews required: if either key is
      // missing, this throws a NullPointerException instead of returning a partly filled Summary.
      return UserReviewsQuery.Summary(
          averageRating = averageRating!!,
          totalReviews = totalReviews!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserReviewsQuery.Summary,
    ) {
      writer.name("averageRating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
      writer.name("totalReviews")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalReviews)
    }
  }

  /**
   * @see UserReviewsQuery.ReviewsV2
   */
  public object ReviewsV2 : Adapter<UserReviewsQuery.ReviewsV2> {
    /**
     * Indices are 0 for hasMore, 1 for total and 2 for items.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasMore", "total", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserReviewsQuery.ReviewsV2 {
      var hasMore: Boolean? = null
      var total: Int? = null
      var items: List<UserReviewsQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out as a nullable list of nullable Item objects. For
          // example, "items": [{...}, null] gives a two-element list holding an Item and a null,
          // while "items": null gives null.
          2 -> items = Item.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasMore and total are required through !!, while items may be null.
      return UserReviewsQuery.ReviewsV2(
          hasMore = hasMore!!,
          total = total!!,
          items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserReviewsQuery.ReviewsV2,
    ) {
      writer.name("hasMore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("items")
      // The same adapter chain used for reading is used for writing, so a null list is written as
      // JSON null and each null element is written as null inside the array.
      Item.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * @see UserReviewsQuery.Item
   */
  public object Item : Adapter<UserReviewsQuery.Item> {
    public val RESPONSE_NAMES: List<String> = listOf("body", "createdTime", "rating", "reviewerName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserReviewsQuery.Item {
      var body: String? = null
      var createdTime: String? = null
      var rating: Int? = null
      var reviewerName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // rating uses the non-null IntAdapter, unlike the three string fields, which accept JSON
          // null.
          2 -> rating = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> reviewerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only rating is asserted with !!, so an Item without "rating" fails the whole parse, while
      // missing body, createdTime or reviewerName become null.
      return UserReviewsQuery.Item(
          body = body,
          createdTime = createdTime,
          rating = rating!!,
          reviewerName = reviewerName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserReviewsQuery.Item,
    ) {
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("createdTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdTime)
      writer.name("rating")
      IntAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("reviewerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewerName)
    }
  }

  /**
   * @see UserReviewsQuery.Images
   */
  public object Images : Adapter<UserReviewsQuery.Images> {
    /**
     * Only boxArtVertical is read, so the loop has a single matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("boxArtVertical")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserReviewsQuery.Images {
      var boxArtVertical: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> boxArtVertical = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty images object yields Images with boxArtVertical set to null.
      return UserReviewsQuery.Images(
          boxArtVertical = boxArtVertical
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserReviewsQuery.Images,
    ) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
    }
  }

  /**
   * @see UserReviewsQuery.Data
   */
  public object Data : Adapter<UserReviewsQuery.Data> {
    /**
     * Data is the entry point for the whole response, and its only key is "product".
     */
    public val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserReviewsQuery.Data {
      var product: UserReviewsQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent product leaves the whole tree beneath it unread, and Data carries
          // null.
          0 -> product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UserReviewsQuery.Data(
          product = product
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserReviewsQuery.Data,
    ) {
      writer.name("product")
      // Writing goes down the same chain of nested adapters that reading used, so the output keeps
      // the nesting of the response.
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }
}
