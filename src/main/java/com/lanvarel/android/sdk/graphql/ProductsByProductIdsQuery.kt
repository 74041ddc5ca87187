/*
 * Describes one Apollo Kotlin GraphQL query that fetches products by a list of ids. Five
 * constructor values become the query variables, written out by the variables adapter, and the
 * response adapter reads the reply into the nested data classes. Each product's children are paged
 * with the season variables, and each child's own children with the episode variables; the query
 * text aliases both levels to productList. The classes nest as Data, ProductsByProductIds, Item,
 * ProductList, Item1, ProductList1 and Item2, with a separate copy of the same-shaped leaf types
 * at each level.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.adapter.ProductsByProductIdsQuery_ResponseAdapter
import com.lanvarel.android.sdk.graphql.adapter.ProductsByProductIdsQuery_VariablesAdapter
import com.lanvarel.android.sdk.graphql.selections.ProductsByProductIdsQuerySelections
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import java.util.Date

/**
 * productIds maps to [String]!, so the list itself is required while its elements may be null; the
 * four paging values are used only inside the children paging arguments.
 */
data class ProductsByProductIdsQuery(
  val productIds: List<String?>,
  val pageNumberSeasons: Int,
  val pageSizeSeasons: Int,
  val pageNumberEpisodes: Int,
  val pageSizeEpisodes: Int
) : Query<ProductsByProductIdsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes this instance's own property values as the variables JSON, so changing a field
    // changes what is sent.
    ProductsByProductIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a JSON object, and the response is parsed
   * into Data through it.
   */
  override fun adapter(): Adapter<Data> = ProductsByProductIdsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under the root field "data" from the generated selections, so it
   * must match the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.lanvarel.android.sdk.graphql.type.Query.type)
      .selections(ProductsByProductIdsQuerySelections.__root)
      .build()

  /**
   * productsByProductIds is null whenever the server returns null for that field.
   */
  data class Data(
    val productsByProductIds: ProductsByProductIds?
  ) : Query.Data

  data class ProductsByProductIds(
    val total: Long?,
    val items: List<Item?>?
  )

  /**
   * productList holds the aliased children field, paged by pageNumberSeasons and pageSizeSeasons.
   */
  data class Item(
    val name: String?,
    val productGroupId: String?,
    val productPage: String?,
    val type: ProductTypeEnum?,
    val titleDetails: List<TitleDetail?>?,
    val lockerContext: LockerContext?,
    val orderablePricingPlan: List<OrderablePricingPlan?>?,
    val productList: ProductList?
  )

  data class TitleDetail(
    val redboxTitleId: String?,
    val mediumType: String?
  )

  data class LockerContext(
    val entitlementType: String?,
    val entitlementQuality: String?,
    val expirationDate: Date?
  )

  /**
   * Only id and name are non-null, so a response missing either cannot be read into this class.
   */
  data class OrderablePricingPlan(
    val basePrice: Double?,
    val id: String,
    val name: String,
    val price: Double?,
    val purchaseType: String?,
    val quality: String?
  )

  data class ProductList(
    val items: List<Item1?>?
  )

  /**
   * Second-level item; its productList is paged by pageNumberEpisodes and pageSizeEpisodes.
   */
  data class Item1(
    val name: String?,
    val productGroupId: String?,
    val number: Int?,
    val titleDetails: List<TitleDetail1?>?,
    val orderablePricingPlan: List<OrderablePricingPlan1?>?,
    val lockerContext: LockerContext1?,
    val productList: ProductList1?
  )

  data class TitleDetail1(
    val redboxTitleId: String?,
    val mediumType: String?
  )

  data class OrderablePricingPlan1(
    val basePrice: Double?,
    val id: String,
    val name: String,
    val price: Double?,
    val purchaseType: String?,
    val quality: String?
  )

  /**
   * Field order follows the selection order in the query text, which differs from LockerContext.
   */
  data class LockerContext1(
    val expirationDate: Date?,
    val entitlementType: String?,
    val entitlementQuality: String?
  )

  data class ProductList1(
    val items: List<Item2?>?
  )

  /**
   * Deepest level: the query selects no productGroupId and no further children here.
   */
  data class Item2(
    val titleDetails: List<TitleDetail2?>?,
    val number: Int?,
    val name: String?,
    val orderablePricingPlan: List<OrderablePricingPlan2?>?,
    val lockerContext: LockerContext2?
  )

  data class TitleDetail2(
    val redboxTitleId: String?,
    val mediumType: String?
  )

  data class OrderablePricingPlan2(
    val basePrice: Double?,
    val id: String,
    val name: String,
    val price: Double?,
    val purchaseType: String?,
    val quality: String?
  )

  data class LockerContext2(
    val expirationDate: Date?,
    val entitlementType: String?,
    val entitlementQuality: String?
  )

  companion object {
    // Returned by id(); it has to stay in step with OPERATION_DOCUMENT.
    const val OPERATION_ID: String =
        "3db824766aa7a31d2e578946f8d863d89038b79914e09ebf1bbaed701061fc96"

    // The getter builds the string on each access, and ${'$'} puts a literal dollar sign before
    // each variable name.
    val OPERATION_DOCUMENT: String
      get() = "query productsByProductIds(${'$'}productIds: [String]!, ${'$'}pageNumberSeasons: Int!, ${'$'}pageSizeSeasons: Int!, ${'$'}pageNumberEpisodes: Int!, ${'$'}pageSizeEpisodes: Int!) { productsByProductIds(productIds: ${'$'}productIds) { total items { name productGroupId productPage type titleDetails { redboxTitleId mediumType } lockerContext { entitlementType entitlementQuality expirationDate } orderablePricingPlan { basePrice id name price purchaseType quality } productList: children(paging: { number: ${'$'}pageNumberSeasons size: ${'$'}pageSizeSeasons } ) { items { name productGroupId number titleDetails { redboxTitleId mediumType } orderablePricingPlan { basePrice id name price purchaseType quality } lockerContext { expirationDate entitlementType entitlementQuality } productList: children(paging: { number: ${'$'}pageNumberEpisodes size: ${'$'}pageSizeEpisodes } ) { items { titleDetails { redboxTitleId mediumType } number name orderablePricingPlan { basePrice id name price purchaseType quality } lockerContext { expirationDate entitlementType entitlementQuality } } } } } } } }"

    // Returned by name(); it equals the operation name in the query text.
    const val OPERATION_NAME: String = "productsByProductIds"
  }
}
