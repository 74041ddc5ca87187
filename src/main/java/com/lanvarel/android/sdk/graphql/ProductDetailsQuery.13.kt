package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.type.ProductIdTypeEnum
import com.lanvarel.android.sdk.graphql.type.ProductTypeEnum
import java.util.Date

/**
 * Only productId and idType appear in the product field arguments; the season and episode paging
 * values are kept as properties of the query.
 */
data class ProductDetailsQuery(
    val productId: String,
    val idType: ProductIdTypeEnum,
    val pageNumberSeasons: Int,
    val pageSizeSeasons: Int,
    val pageNumberEpisodes: Int,
    val pageSizeEpisodes: Int
) : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {
  data class Product(
    val __typename: String,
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
     * The hash starts from __typename because it is the only non-null property; each nullable
     * property adds 0 when absent, so two products differing only by null versus missing fields
     * hash alike.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = (result * 31 + (name?.hashCode() ?: 0))
      result = (result * 31 + (productGroupId?.hashCode() ?: 0))
      result = (result * 31 + (studios?.hashCode() ?: 0))
      result = (result * 31 + (trailers?.hashCode() ?: 0))
      result = (result * 31 + (genres?.hashCode() ?: 0))
      result = (result * 31 + (duration?.hashCode() ?: 0))
      result = (result * 31 + (type?.hashCode() ?: 0))
      result = (result * 31 + (releaseYear?.hashCode() ?: 0))
      result = (result * 31 + (redboxReleaseDate?.hashCode() ?: 0))
      result = (result * 31 + (physicalTitleMessage?.hashCode() ?: 0))
      result = (result * 31 + (canPurchasePhysical?.hashCode() ?: 0))
      result = (result * 31 + (originalLanguages?.hashCode() ?: 0))
      result = (result * 31 + (soundFormats?.hashCode() ?: 0))
      result = (result * 31 + (closedCaptions?.hashCode() ?: 0))
      result = (result * 31 + (screenFormats?.hashCode() ?: 0))
      result = (result * 31 + (rating?.hashCode() ?: 0))
      result = (result * 31 + (images?.hashCode() ?: 0))
      result = (result * 31 + (description?.hashCode() ?: 0))
      result = (result * 31 + (titleDetails?.hashCode() ?: 0))
      result = (result * 31 + (credits?.hashCode() ?: 0))
      result = (result * 31 + (lockerContext?.hashCode() ?: 0))
      result = (result * 31 + (orderablePricingPlan?.hashCode() ?: 0))
      result = (result * 31 + (progress?.hashCode() ?: 0))
      result = (result * 31 + (productList?.hashCode() ?: 0))
      return result
    }

    /**
     * Any new property must be added here by hand as well, since this override replaces the
     * generated data class string.
     */
    override fun toString(): String =
        "Product(__typename=$__typename, name=$name, productGroupId=$productGroupId, studios=$studios, trailers=$trailers, genres=$genres, duration=$duration, type=$type, releaseYear=$releaseYear, redboxReleaseDate=$redboxReleaseDate, physicalTitleMessage=$physicalTitleMessage, canPurchasePhysical=$canPurchasePhysical, originalLanguages=$originalLanguages, soundFormats=$soundFormats, closedCaptions=$closedCaptions, screenFormats=$screenFormats, rating=$rating, images=$images, description=$description, titleDetails=$titleDetails, credits=$credits, lockerContext=$lockerContext, orderablePricingPlan=$orderablePricingPlan, progress=$progress, productList=$productList)"

    companion object {
      operator fun invoke(reader: ResponseReader): Product {
        // RESPONSE_FIELDS is indexed by position, so each index here must match the order of the
        // field array; reordering one without the other reads the wrong field.
        val __typename = reader.readString(Product.RESPONSE_FIELDS[0])!!
        val name = reader.readString(Product.RESPONSE_FIELDS[1])
        val productGroupId = reader.readString(Product.RESPONSE_FIELDS[2])
        // The list itself may be null, but the element assertion throws on any null entry, so a
        // response like ["a", null] fails the whole parse.
        val studios = reader.readList<String>(Product.RESPONSE_FIELDS[3]) { reader ->
          reader.readString()!!
        }
        val trailers = reader.readList<String>(Product.RESPONSE_FIELDS[4]) { reader ->
          reader.readString()!!
        }
        val genres = reader.readList<String>(Product.RESPONSE_FIELDS[5]) { reader ->
          reader.readString()!!
        }
        val duration = reader.readString(Product.RESPONSE_FIELDS[6])
        // An unknown type string is mapped through safeValueOf instead of valueOf, so a new server
        // value does not abort parsing.
        val type = reader.readString(Product.RESPONSE_FIELDS[7])?.let {
          ProductTypeEnum.safeValueOf(it)
        }
        val releaseYear = reader.readString(Product.RESPONSE_FIELDS[8])
        // The cast assumes index 9 was declared as a custom-type field; if its declaration
        // changes, this throws ClassCastException.
        val redboxReleaseDate = reader.readCustomType<Date>(Product.RESPONSE_FIELDS[9] as
            ResponseField.CustomTypeField)
        val physicalTitleMessage = reader.readString(Product.RESPONSE_FIELDS[10])
        val canPurchasePhysical = reader.readBoolean(Product.RESPONSE_FIELDS[11])
        val originalLanguages = reader.readList<String>(Product.RESPONSE_FIELDS[12]) { reader ->
          reader.readString()!!
        }
        val soundFormats = reader.readList<String>(Product.RESPONSE_FIELDS[13]) { reader ->
          reader.readString()!!
        }
        val closedCaptions = reader.readBoolean(Product.RESPONSE_FIELDS[14])
        val screenFormats = reader.readList<String>(Product.RESPONSE_FIELDS[15]) { reader ->
          reader.readString()!!
        }
        val rating = reader.readObject<Rating>(Product.RESPONSE_FIELDS[16]) { reader ->
          Rating(reader)
        }
        val images = reader.readObject<Images>(Product.RESPONSE_FIELDS[17]) { reader ->
          Images(reader)
        }
        val description = reader.readObject<Description>(Product.RESPONSE_FIELDS[18]) { reader ->
          Description(reader)
        }
        // Each element is read as an object and asserted non-null, so a null entry inside
        // titleDetails fails the parse even though the list may be absent.
        val titleDetails = reader.readList<TitleDetail>(Product.RESPONSE_FIELDS[19]) { reader ->
          reader.readObject<TitleDetail> { reader ->
            TitleDetail(reader)
          }!!
        }
        val credits = reader.readList<Credit>(Product.RESPONSE_FIELDS[20]) { reader ->
          reader.readObject<Credit> { reader ->
            Credit(reader)
          }!!
        }
        val lockerContext = reader.readObject<LockerContext>(Product.RESPONSE_FIELDS[21]) { reader ->
          LockerContext(reader)
        }
        val orderablePricingPlan =
            reader.readList<OrderablePricingPlan>(Product.RESPONSE_FIELDS[22]) { reader ->
          reader.readObject<OrderablePricingPlan> { reader ->
            OrderablePricingPlan(reader)
          }!!
        }
        val progress = reader.readObject<Progress>(Product.RESPONSE_FIELDS[23]) { reader ->
          Progress(reader)
        }
        val productList = reader.readObject<ProductList>(Product.RESPONSE_FIELDS[24]) { reader ->
          ProductList(reader)
        }
        return Product(
          __typename = __typename,
          name = name,
          productGroupId = productGroupId,
          studios = studios,
          trailers = trailers,
          genres = genres,
          duration = duration,
          type = type,
          releaseYear = releaseYear,
          redboxReleaseDate = redboxReleaseDate,
          physicalTitleMessage = physicalTitleMessage,
          canPurchasePhysical = canPurchasePhysical,
          originalLanguages = originalLanguages,
          soundFormats = soundFormats,
          closedCaptions = closedCaptions,
          screenFormats = screenFormats,
          rating = rating,
          images = images,
          description = description,
          titleDetails = titleDetails,
          credits = credits,
          lockerContext = lockerContext,
          orderablePricingPlan = orderablePricingPlan,
          progress = progress,
          productList = productList
        )
      }

      /**
       * Mapper wraps invoke so callers that need a ResponseFieldMapper can parse a product without
       * calling the reader logic directly.
       */
      fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { reader ->
        Product(reader)
      }
    }
  }

  data class Data(
    val product: Product?
  ) : Operation.Data {
    /**
     * A null product is written as a null object, so marshalling a Data with no product still
     * emits the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.product?.marshaller())
    }

    /**
     * Only product contributes, so an empty Data hashes to 0.
     */
    override fun hashCode(): Int {
      return product?.hashCode() ?: 0
    }

    override fun toString(): String = "Data(product=$product)"

    companion object {
      // The product field takes the productId and idType query variables as its arguments.
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject("product", "product", mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "productId"
            ),
            "idType" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "idType"
            )
          ), true, null)
      )

      /**
       * The product object is nullable at this level, so a missing product yields Data(product =
       * null) rather than an error.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val product = reader.readObject<Product>(RESPONSE_FIELDS[0]) { reader ->
          Product(reader)
        }
        return Data(
          product = product
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }
    }
  }

  companion object {
    /**
     * The operation name must match the name the server expects for this query.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProductDetails"
    }
  }
}
