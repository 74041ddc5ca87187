package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.type.CustomType
import com.lanvarel.android.sdk.graphql.type.ProductIdTypeEnum
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import java.util.Date

data class ProductDetailsQuery(val sfGuid: String?, val provider: ProductIdTypeEnum?) : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {
  /**
   * Root response holder; product is null when the server returns no product for the given
   * sfGuid/provider.
   */
  class Data(val product: Product?) : Operation.Data

  data class Product(
    val __typename: String = "Product",
    val name: String?,
    val productGroupId: String?,
    val studios: List<String>?,
    val trailers: List<String>?,
    val genres: List<String>?,
    val duration: String?,
    val type: ProductTypeEnum?,
    val releaseYear: String?,
    val redboxReleaseDate: Date?,
    val physicalTitleMessage: String?,
    val canPurchasePhysical: Boolean?,
    val originalLanguages: List<String>?,
    val soundFormats: List<String>?,
    val closedCaptions: Boolean?,
    val screenFormats: List<String>?,
    val rating: Rating?,
    val images: Images?,
    val description: Description?,
    val titleDetails: List<TitleDetail>?,
    val credits: List<Credit>?,
    val lockerContext: LockerContext?,
    val orderablePricingPlan: List<OrderablePricingPlan>?,
    val progress: Progress?,
    val productList: ProductList?
  ) {
    /**
     * Writes fields in the same order as RESPONSE_FIELDS, one index per property. Null scalars and
     * null lists are passed straight to the writer, and the `value?.forEach` blocks do nothing
     * when a list is null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeString(RESPONSE_FIELDS[2], productGroupId)
      writer.writeList(RESPONSE_FIELDS[3], studios) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeList(RESPONSE_FIELDS[4], trailers) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeString(RESPONSE_FIELDS[6], duration)
      // Enums go over the wire as their rawValue string, and a null type writes null.
      writer.writeString(RESPONSE_FIELDS[7], type?.rawValue)
      writer.writeString(RESPONSE_FIELDS[8], releaseYear)
      // writeCustom takes a CustomTypeField, and entry 9 is built with forCustomType(...,
      // CustomType.DATETIME), so this cast holds only while that entry stays a custom type.
      writer.writeCustom(RESPONSE_FIELDS[9] as com.apollographql.apollo.api.ResponseField.CustomTypeField, redboxReleaseDate)
      writer.writeString(RESPONSE_FIELDS[10], physicalTitleMessage)
      writer.writeBoolean(RESPONSE_FIELDS[11], canPurchasePhysical)
      writer.writeList(RESPONSE_FIELDS[12], originalLanguages) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeList(RESPONSE_FIELDS[13], soundFormats) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[14], closedCaptions)
      writer.writeList(RESPONSE_FIELDS[15], screenFormats) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it) }
      }
      // Nested objects are written only through their own marshaller; a null object writes null
      // for the whole field.
      writer.writeObject(RESPONSE_FIELDS[16], rating?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[17], images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[18], description?.marshaller())
      // Each list element delegates to its own marshaller, so element field order is governed by
      // that class.
      writer.writeList(RESPONSE_FIELDS[19], titleDetails) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[20], credits) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[21], lockerContext?.marshaller())
      writer.writeList(RESPONSE_FIELDS[22], orderablePricingPlan) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[23], progress?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[24], productList?.marshaller())
    }

    companion object {
      /**
       * Order is a contract: the marshaller above writes by index, so inserting or moving an entry
       * here shifts every later field onto the wrong key. Index 0, __typename, is the only entry
       * marked non-optional (false); all others accept null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("productGroupId", "productGroupId", null, true, null),
        ResponseField.forList("studios", "studios", null, true, null),
        ResponseField.forList("trailers", "trailers", null, true, null),
        ResponseField.forList("genres", "genres", null, true, null),
        ResponseField.forString("duration", "duration", null, true, null),
        ResponseField.forEnum("type", "type", null, true, null),
        ResponseField.forString("releaseYear", "releaseYear", null, true, null),
        ResponseField.forCustomType("redboxReleaseDate", "redboxReleaseDate", null, true, CustomType.DATETIME, null),
        ResponseField.forString("physicalTitleMessage", "physicalTitleMessage", null, true, null),
        ResponseField.forBoolean("canPurchasePhysical", "canPurchasePhysical", null, true, null),
        ResponseField.forList("originalLanguages", "originalLanguages", null, true, null),
        ResponseField.forList("soundFormats", "soundFormats", null, true, null),
        ResponseField.forBoolean("closedCaptions", "closedCaptions", null, true, null),
        ResponseField.forList("screenFormats", "screenFormats", null, true, null),
        ResponseField.forObject("rating", "rating", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("description", "description", null, true, null),
        ResponseField.forList("titleDetails", "titleDetails", null, true, null),
        ResponseField.forList("credits", "credits", null, true, null),
        ResponseField.forObject("lockerContext", "lockerContext", null, true, null),
        ResponseField.forList("orderablePricingPlan", "orderablePricingPlan", null, true, null),
        ResponseField.forObject("progress", "progress", null, true, null),
        ResponseField.forObject("productList", "children", mapOf(
          "paging" to mapOf(
            "number" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageNumberSeasons"
              ),
            "size" to mapOf(
              "kind" to "Variable",
              "variableName" to "pageSizeSeasons"
              )
            )
          ), true, null
        )
      )

    }
  }

  data class ProductList(
    val __typename: String = "ProductList",
    val items: List<Item?>?
  ) {
    /**
     * Items may be null individually; writeObject receives a null marshaller for them rather than
     * skipping the slot, so list positions are kept.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      /**
       * Reads a ProductList from a response in RESPONSE_FIELDS order.
       */
      operator fun invoke(reader: ResponseReader): ProductList = reader.run {
        // __typename is declared non-optional in RESPONSE_FIELDS, so a missing value throws here
        // instead of producing a ProductList with a null type name.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null items field yields items = null; each element is parsed through Item's reader.
        val items = readList<Item>(RESPONSE_FIELDS[1]) { itemReader ->
          itemReader.readObject<Item> { objectReader ->
            Item(objectReader)
          }
        }
        ProductList(
          __typename = __typename,
          items = items
        )
      }

      /**
       * Adapts invoke to the mapper interface Apollo expects for nested objects.
       */
      fun Mapper(): ResponseFieldMapper<ProductList> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Single-line GraphQL text sent to the server. $pageNumberSeasons defaults to 1 and
     * $pageSizeSeasons to 300, so one request returns up to 300 productList items from page 1
     * unless those variables are supplied. $sfGuid is declared ID!, non-null, even though the
     * constructor accepts a null sfGuid.
     */
    val QUERY_DOCUMENT: String =
      "query productDetails(\$sfGuid: ID!, \$provider: ProductIdTypeEnum, \$pageNumberSeasons: Int = 1, \$pageSizeSeasons: Int = 300) {  product(sfGuid: \$sfGuid, provider: \$provider) {    __typename    name    productGroupId    studios    trailers    genres    duration    type    releaseYear    redboxReleaseDate    physicalTitleMessage    canPurchasePhysical    originalLanguages    soundFormats    closedCaptions    screenFormats    rating {      __typename      value      description    }    images {      __typename      poster      backCover    }    description {      __typename      synopsis      reviewTitle      rating    }    titleDetails {      __typename      feature      serviceType      maceId      ratingReason      titleDuration      resolution      decade      releaseYear      isNewReleaseTitle      isNewRelease      isLiveTitle      isRemastered      localesExtras    }    credits {      __typename      name      type      characterName      attributes      order    }    lockerContext {      __typename      purchased      viewed    }    orderablePricingPlan {      __typename      id      formatSeller      pricingPlanPosId      canPreorder      canBuy      canRent      rentEpoch      buyEpoch      availableDate      releaseDate      status      rentEpochValue      buyEpochValue      purchaseType      formatType      entitlement      formatSegment      maceId      pgId      flags      productPrice    }    progress {      __typename      progressSeconds      isStarted      isComplete    }    productList(      paging: {number: \$pageNumberSeasons, size: \$pageSizeSeasons}    ) {      __typename      items {        __typename        sfGuid        name        productListId        productListName        providerContentId        totalSize        items {          __typename          sfGuid          name          productListId          productListName          providerContentId          platformLogoUrl          imageUrl          boxArtUrl          children          productGroupId          filters          episodeListId          isPublisherAffiliateTitle        }        eventLink        nowPlayingInfo {          __typename          eventType          movieId          duration          lastUpdateTime          productId          providerId        }        productId {          type          ...ProductIdFragment        }        productGroupId        providerId        position        shortTitle        longTitle        rating        releaseDate        releaseYear        timeRemaining        genres        castType        descriptions {          type          text          __typename        }        images {          type          url          variant          __typename        }        __typename      }    }  }}fragment ProductIdFragment on ProductId {  providerId  providerProductId  __typename}"

    /**
     * Must equal the operation name inside QUERY_DOCUMENT ("query productDetails").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "productDetails"
    }
  }
}
