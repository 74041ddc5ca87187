/*
 * Converts the JSON response of MoreLikeThisAndUserReviewsQuery into its nested Kotlin model
 * objects and writes them back, with one stateless adapter object per model type. Reading starts
 * at Data, which hands "product" to Product; Product delegates to Images, to MoreLikeThis (then
 * ProductList and each Item with its Images1) and to UserReviews (then Summary and ReviewsV2 with
 * each Item1). Each fromJson collects fields into local nullable variables while selectName yields
 * indices into its RESPONSE_NAMES, then builds the model and forces the non-nullable fields with
 * !!. Each toJson writes every field name and value in RESPONSE_NAMES order. The only shared data
 * is each object's constant name list.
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
import com.lanvarel.android.sdk.graphql.MoreLikeThisAndUserReviewsQuery
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import com.lanvarel.android.sdk.graphql.type.adapter.ProductTypeEnum_ResponseAdapter

public object MoreLikeThisAndUserReviewsQuery_ResponseAdapter {
  /**
   * @see [MoreLikeThisAndUserReviewsQuery.Data]
   */
  public object Data : Adapter<MoreLikeThisAndUserReviewsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when branch
     * matches, so the list order and the branch numbers must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("product")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.Data {
      // Stays null if "product" never appears or is JSON null, and Data is then built with a null
      // product.
      var _product: MoreLikeThisAndUserReviewsQuery.Product? = null
      while(true) {
        // A result that matches no branch goes to else and ends the loop, so the model is built
        // from whatever fields were read by then.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Product so the nested JSON object is opened and closed around
          // Product.fromJson, and nullable() returns null for a JSON null instead of calling it.
          0 -> _product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoreLikeThisAndUserReviewsQuery.Data(
        product = _product
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.Data,
    ) {
      // The key is always written, even when product is null, in which case the nullable wrapper
      // writes a JSON null.
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * @see [MoreLikeThisAndUserReviewsQuery.Item1]
   */
  public object Item1 : Adapter<MoreLikeThisAndUserReviewsQuery.Item1> {
    /**
     * Indices 0 to 3 map to body, createdTime, rating and reviewerName in the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("body", "createdTime", "rating", "reviewerName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.Item1 {
      var _body: kotlin.String? = null
      var _createdTime: kotlin.String? = null
      var _rating: kotlin.Int? = null
      var _reviewerName: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _createdTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // rating is the only field here read with a non-nullable adapter, so a JSON null for it
          // cannot be read as a null Int.
          2 -> _rating = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reviewerName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "rating" is absent, _rating is still null here and the !! in the constructor throws;
      // the three string fields may stay null.
      return MoreLikeThisAndUserReviewsQuery.Item1(
        body = _body,
        createdTime = _createdTime,
        rating = _rating!!,
        reviewerName = _reviewerName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.Item1,
    ) {
      writer.name("body")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("createdTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdTime)
      writer.name("rating")
      // value.rating is a non-null Int, so it goes straight to IntAdapter without a nullable
      // wrapper.
      IntAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("reviewerName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewerName)
    }
  }

  /**
   * @see [MoreLikeThisAndUserReviewsQuery.UserReviews]
   */
  public object UserReviews : Adapter<MoreLikeThisAndUserReviewsQuery.UserReviews> {
    /**
     * Index 0 is "summary" and index 1 is "reviewsV2"; both are nested objects that may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("summary", "reviewsV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.UserReviews {
      var _summary: MoreLikeThisAndUserReviewsQuery.Summary? = null
      var _reviewsV2: MoreLikeThisAndUserReviewsQuery.ReviewsV2? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Summary and ReviewsV2 are read by their own adapters, and each forces its own required
          // fields, so a missing field inside them fails here.
          0 -> _summary = Summary.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _reviewsV2 = ReviewsV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoreLikeThisAndUserReviewsQuery.UserReviews(
        summary = _summary,
        reviewsV2 = _reviewsV2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.UserReviews,
    ) {
      writer.name("summary")
      Summary.obj().nullable().toJson(writer, customScalarAdapters, value.summary)
      writer.name("reviewsV2")
      ReviewsV2.obj().nullable().toJson(writer, customScalarAdapters, value.reviewsV2)
    }
  }

  /**
   * @see [MoreLikeThisAndUserReviewsQuery.ProductList]
   */
  public object ProductList : Adapter<MoreLikeThisAndUserReviewsQuery.ProductList> {
    /**
     * Index 0 is "queryId" and index 1 is "items", a list of product entries.
     */
    public val RESPONSE_NAMES: List<String> = listOf("queryId", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.ProductList {
      var _queryId: kotlin.String? = null
      var _items: List<MoreLikeThisAndUserReviewsQuery.Item?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _queryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain wraps from the inside out: Item.obj() reads one object, the inner nullable()
          // allows null elements, list() reads the array, and the outer nullable() allows the
          // whole field to be null; for example [{...}, null] gives a list of one Item and one
          // null.
          1 -> _items = Item.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoreLikeThisAndUserReviewsQuery.ProductList(
        queryId = _queryId,
        items = _items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.ProductList,
    ) {
      writer.name("queryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.queryId)
      writer.name("items")
      // The same wrapper chain as in fromJson, so a null list becomes a JSON null and null
      // elements are written as nulls inside the array.
      Item.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * @see [MoreLikeThisAndUserReviewsQuery.Product]
   */
  public object Product : Adapter<MoreLikeThisAndUserReviewsQuery.Product> {
    /**
     * Five fields at indices 0 to 4, in the same order as the when branches and the toJson writes.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productGroupId", "name", "images",
        "moreLikeThis", "userReviews")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.Product {
      // Every field of Product is nullable, so it is built without any !! even when the object is
      // empty.
      var _productGroupId: kotlin.String? = null
      var _name: kotlin.String? = null
      var _images: MoreLikeThisAndUserReviewsQuery.Images? = null
      var _moreLikeThis: MoreLikeThisAndUserReviewsQuery.MoreLikeThis? = null
      var _userReviews: MoreLikeThisAndUserReviewsQuery.UserReviews? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _productGroupId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // "images" here uses Images, which reads only boxArtVertical, while list entries use
          // Images1, which also reads boxArtLarge.
          2 -> _images = Images.obj().nullable().fromJson(reader, customScalarAdapters)
          // MoreLikeThis wraps a single productList, so the related products sit two levels below
          // this field.
          3 -> _moreLikeThis = MoreLikeThis.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _userReviews = UserReviews.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields that were never seen stay null in the built Product.
      return MoreLikeThisAndUserReviewsQuery.Product(
        productGroupId = _productGroupId,
        name = _name,
        images = _images,
        moreLikeThis = _moreLikeThis,
        userReviews = _userReviews
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.Product,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, one name and one value each.
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("images")
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("moreLikeThis")
      MoreLikeThis.obj().nullable().toJson(writer, customScalarAdapters, value.moreLikeThis)
      writer.name("userReviews")
      UserReviews.obj().nullable().toJson(writer, customScalarAdapters, value.userReviews)
    }
  }

  /**
   * @see [MoreLikeThisAndUserReviewsQuery.ReviewsV2]
   */
  public object ReviewsV2 : Adapter<MoreLikeThisAndUserReviewsQuery.ReviewsV2> {
    /**
     * Index 0 is "hasMore", index 1 is "total" and index 2 is "items", the list of reviews.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasMore", "total", "items")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.ReviewsV2 {
      var _hasMore: kotlin.Boolean? = null
      var _total: kotlin.Int? = null
      var _items: List<MoreLikeThisAndUserReviewsQuery.Item1?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // hasMore and total use non-nullable adapters, unlike the other scalars in this query
          // except rating and the Summary fields.
          0 -> _hasMore = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _items = Item1.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both hasMore and total must have been read by this point, or the !! throws; items may be
      // null or hold null elements.
      return MoreLikeThisAndUserReviewsQuery.ReviewsV2(
        hasMore = _hasMore!!,
        total = _total!!,
        items = _items
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.ReviewsV2,
    ) {
      writer.name("hasMore")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMore)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("items")
      // Writes the reviews array through the same Item1.obj().nullable().list().nullable() chain
      // used for reading.
      Item1.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * @see [MoreLikeThisAndUserReviewsQuery.Images]
   */
  public object Images : Adapter<MoreLikeThisAndUserReviewsQuery.Images> {
    /**
     * A single field, index 0, for the vertical box-art string.
     */
    public val RESPONSE_NAMES: List<String> = listOf("boxArtVertical")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.Images {
      var _boxArtVertical: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "boxArtVertical" leaves the field null in Images.
          0 -> _boxArtVertical =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoreLikeThisAndUserReviewsQuery.Images(
        boxArtVertical = _boxArtVertical
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.Images,
    ) {
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
    }
  }

  /**
   * @see [MoreLikeThisAndUserReviewsQuery.MoreLikeThis]
   */
  public object MoreLikeThis : Adapter<MoreLikeThisAndUserReviewsQuery.MoreLikeThis> {
    /**
     * A single field, index 0, whose value is a nested ProductList object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.MoreLikeThis {
      var _productList: MoreLikeThisAndUserReviewsQuery.ProductList? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // ProductList.fromJson runs only when the value is a non-null object; otherwise
          // productList is null.
          0 -> _productList = ProductList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoreLikeThisAndUserReviewsQuery.MoreLikeThis(
        productList = _productList
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.MoreLikeThis,
    ) {
      writer.name("productList")
      ProductList.obj().nullable().toJson(writer, customScalarAdapters, value.productList)
    }
  }

  /**
   * @see [MoreLikeThisAndUserReviewsQuery.Summary]
   */
  public object Summary : Adapter<MoreLikeThisAndUserReviewsQuery.Summary> {
    /**
     * Index 0 is "averageRating" (a Double) and index 1 is "totalReviews" (an Int).
     */
    public val RESPONSE_NAMES: List<String> = listOf("averageRating", "totalReviews")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.Summary {
      var _averageRating: kotlin.Double? = null
      var _totalReviews: kotlin.Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter is not wrapped in nullable(), so averageRating is treated as a required
          // number.
          0 -> _averageRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _totalReviews = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Summary missing either field throws at the !!, and the failure passes up through
      // UserReviews, Product and Data.
      return MoreLikeThisAndUserReviewsQuery.Summary(
        averageRating = _averageRating!!,
        totalReviews = _totalReviews!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.Summary,
    ) {
      writer.name("averageRating")
      // Both values are non-null, so each is written with its plain scalar adapter.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
      writer.name("totalReviews")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalReviews)
    }
  }

  /**
   * @see [MoreLikeThisAndUserReviewsQuery.Item]
   */
  public object Item : Adapter<MoreLikeThisAndUserReviewsQuery.Item> {
    /**
     * Five fields at indices 0 to 4; "type" is an enum and "genres" a list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productGroupId", "genres", "name", "images",
        "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.Item {
      var _productGroupId: kotlin.String? = null
      var _genres: List<kotlin.String?>? = null
      var _name: kotlin.String? = null
      var _images: MoreLikeThisAndUserReviewsQuery.Images1? = null
      // Holds the ProductTypeEnum value produced by ProductTypeEnum_ResponseAdapter, or null.
      var _type: ProductTypeEnum? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _productGroupId =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // genres may be null as a whole, but its elements go through NullableStringAdapter, so
          // ["a", null] is read as a list with a null entry.
          1 -> _genres = NullableStringAdapter.list().nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _images = Images1.obj().nullable().fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null gives a null type without
          // calling ProductTypeEnum_ResponseAdapter.
          4 -> _type = ProductTypeEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field is nullable, so an Item is built even from an empty object.
      return MoreLikeThisAndUserReviewsQuery.Item(
        productGroupId = _productGroupId,
        genres = _genres,
        name = _name,
        images = _images,
        type = _type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.Item,
    ) {
      writer.name("productGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productGroupId)
      writer.name("genres")
      // Writes genres with the same list and nullable chain used for reading, so null list entries
      // are written as JSON nulls.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.genres)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("images")
      Images1.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("type")
      // The enum is written through ProductTypeEnum_ResponseAdapter, with nullable() writing a
      // JSON null when type is null.
      ProductTypeEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
    }
  }

  /**
   * @see [MoreLikeThisAndUserReviewsQuery.Images1]
   */
  public object Images1 : Adapter<MoreLikeThisAndUserReviewsQuery.Images1> {
    /**
     * Index 0 is "boxArtVertical" and index 1 is "boxArtLarge", both nullable strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("boxArtVertical", "boxArtLarge")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MoreLikeThisAndUserReviewsQuery.Images1 {
      var _boxArtVertical: kotlin.String? = null
      var _boxArtLarge: kotlin.String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _boxArtVertical =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each image field is independent, so either one may be null while the other is set.
          1 -> _boxArtLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MoreLikeThisAndUserReviewsQuery.Images1(
        boxArtVertical = _boxArtVertical,
        boxArtLarge = _boxArtLarge
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MoreLikeThisAndUserReviewsQuery.Images1,
    ) {
      // Writes both keys on every call, with nulls where a field is unset.
      writer.name("boxArtVertical")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtVertical)
      writer.name("boxArtLarge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxArtLarge)
    }
  }
}
