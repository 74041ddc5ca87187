package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.lanvarel.android.sdk.graphql.type.CustomType
import java.util.Date

public class ProductDetailsQuery : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {

	public data class Item(
		public val __typename: String = "Product",
		/**
		 * Product name
		 */
		public val name: String?,
		public val releaseYear: String?,
		public val duration: String?,
		public val productGroupId: String?,
		/**
		 * Original air date
		 */
		public val airDate: Date?,
		/**
		 * The genres of this Product
		 */
		public val genres: List<String?>?,
		/**
		 * The number of this product
		 */
		public val number: Int?,
		/**
		 * The rating of this product
		 */
		public val rating: ProductDetailsQuery.Rating1?,
		/**
		 * The titleDetails of this product
		 */
		public val titleDetails: List<ProductDetailsQuery.TitleDetail1?>?,
		/**
		 * The descriptions of a product
		 */
		public val description: ProductDetailsQuery.Description1?,
		/**
		 * The credits of this product
		 */
		public val credits: List<ProductDetailsQuery.Credit1?>?,
		/**
		 * The pricing plans of the product
		 */
		public val orderablePricingPlan: List<ProductDetailsQuery.OrderablePricingPlan1?>?,
		/**
		 * The lockerContext of this product
		 */
		public val lockerContext: ProductDetailsQuery.LockerContext1?,
		/**
		 * The progress of this product
		 */
		public val progress: ProductDetailsQuery.Progress1?,
		/**
		 * Images for this product
		 */
		public val images: ProductDetailsQuery.Images1?,
		public val productList: ProductDetailsQuery.ProductList1?,
	) {
		/**
		 * Writes the fields back in the same order and under the same ResponseField entries used
		 * for reading, so a marshalled Item can be read again by invoke().
		 */
		public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override public fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0],
						this@Item.__typename)
				writer.writeString(RESPONSE_FIELDS[1],
						this@Item.name)
				writer.writeString(RESPONSE_FIELDS[2],
						this@Item.releaseYear)
				writer.writeString(RESPONSE_FIELDS[3],
						this@Item.duration)
				writer.writeString(RESPONSE_FIELDS[4],
						this@Item.productGroupId)
				// This uses the same CustomTypeField cast as invoke(), so DATETIME needs a
				// registered adapter when writing too.
				writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField,
						this@Item.airDate)
				// A null genres list is passed through as null. A null element is written as a
				// null string, so list positions are preserved.
				writer.writeList(RESPONSE_FIELDS[6],
						this@Item.genres) { value, listItemWriter ->
					value?.forEach { value ->
						listItemWriter.writeString(value)
					}
				}
				writer.writeInt(RESPONSE_FIELDS[7],
						this@Item.number)
				writer.writeObject(RESPONSE_FIELDS[8],
						this@Item.rating?.marshaller())
				// A null element passes a null marshaller and is written as a null object, keeping
				// its slot in the list.
				writer.writeList(RESPONSE_FIELDS[9],
						this@Item.titleDetails) { value, listItemWriter ->
					value?.forEach { value ->
						listItemWriter.writeObject(value?.marshaller())
					}
				}
				writer.writeObject(RESPONSE_FIELDS[10],
						this@Item.description?.marshaller())
				writer.writeList(RESPONSE_FIELDS[11],
						this@Item.credits) { value, listItemWriter ->
					value?.forEach { value ->
						listItemWriter.writeObject(value?.marshaller())
					}
				}
				writer.writeList(RESPONSE_FIELDS[12],
						this@Item.orderablePricingPlan) { value, listItemWriter ->
					value?.forEach { value ->
						listItemWriter.writeObject(value?.marshaller())
					}
				}
				writer.writeObject(RESPONSE_FIELDS[13],
						this@Item.lockerContext?.marshaller())
				writer.writeObject(RESPONSE_FIELDS[14],
						this@Item.progress?.marshaller())
				writer.writeObject(RESPONSE_FIELDS[15],
						this@Item.images?.marshaller())
				writer.writeObject(RESPONSE_FIELDS[16],
						this@Item.productList?.marshaller())
			}
		}

		public companion object {
			/**
			 * Each index here is read and written by position in marshal() and invoke(), so
			 * reordering, inserting or removing an entry breaks both unless every
			 * RESPONSE_FIELDS[n] reference is updated to match.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("name", "name", null, true, null),
				ResponseField.forString("releaseYear", "releaseYear", null, true, null),
				ResponseField.forString("duration", "duration", null, true, null),
				ResponseField.forString("productGroupId", "productGroupId", null, true,
						null),
				ResponseField.forCustomType("airDate", "airDate", null, true,
						CustomType.DATETIME,
						null),
				ResponseField.forList("genres", "genres", null, true, null),
				ResponseField.forInt("number", "number", null, true, null),
				ResponseField.forObject("rating", "rating", null, true, null),
				ResponseField.forList("titleDetails", "titleDetails", null, true, null),
				ResponseField.forObject("description", "description", null, true, null),
				ResponseField.forList("credits", "credits", null, true, null),
				ResponseField.forList("orderablePricingPlan", "orderablePricingPlan", null,
						true, null),
				ResponseField.forObject("lockerContext", "lockerContext", null, true,
						null),
				ResponseField.forObject("progress", "progress", null, true, null),
				ResponseField.forObject("images", "images", null, true, null),
				ResponseField.forObject(
					"productList",
					"children",
					mapOf(
						"paging" to mapOf(
						"number" to mapOf(
						"kind" to "Variable",
						"variableName" to "pageNumberEpisodes"
						),
						"size" to mapOf(
						"kind" to "Variable",
						"variableName" to "pageSizeEpisodes"
						)
						)
						),
					true,
					null
				),
			)

			public operator fun invoke(reader: ResponseReader): Item {
				// __typename is declared non-null in its ResponseField, so a response that omits
				// it fails here with a NullPointerException rather than producing an Item.
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val name = reader.readString(RESPONSE_FIELDS[1])
				val releaseYear = reader.readString(RESPONSE_FIELDS[2])
				val duration = reader.readString(RESPONSE_FIELDS[3])
				val productGroupId = reader.readString(RESPONSE_FIELDS[4])
				// The cast relies on entry 5 having been built with forCustomType. DATETIME is
				// read as Date, so a custom type adapter for DATETIME must be registered with the
				// client, or this read cannot convert the value.
				val airDate = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
				// A null list stays null. Null elements inside the list are kept, which is why the
				// element type is String?.
				val genres = reader.readList<String>(RESPONSE_FIELDS[6]) { reader ->
					reader.readString()
				}
				val number = reader.readInt(RESPONSE_FIELDS[7])
				val rating = reader.readObject<Rating1>(RESPONSE_FIELDS[8]) {
					reader ->
					Rating1(reader)
				}
				// Each list element is a nested object parsed with its own reader. A null element
				// yields a null entry, not a skipped one.
				val titleDetails = reader.readList<TitleDetail1>(RESPONSE_FIELDS[9]) { reader ->
					reader.readObject<TitleDetail1> { reader ->
						TitleDetail1(reader)
					}
				}
				val description = reader.readObject<Description1>(RESPONSE_FIELDS[10]) {
					reader ->
					Description1(reader)
				}
				val credits = reader.readList<Credit1>(RESPONSE_FIELDS[11]) { reader ->
					reader.readObject<Credit1> { reader ->
						Credit1(reader)
					}
				}
				val orderablePricingPlan = reader.readList<OrderablePricingPlan1>(RESPONSE_FIELDS[12]) { reader ->
					reader.readObject<OrderablePricingPlan1> { reader ->
						OrderablePricingPlan1(reader)
					}
				}
				val lockerContext = reader.readObject<LockerContext1>(RESPONSE_FIELDS[13]) {
					reader ->
					LockerContext1(reader)
				}
				val progress = reader.readObject<Progress1>(RESPONSE_FIELDS[14]) {
					reader ->
					Progress1(reader)
				}
				val images = reader.readObject<Images1>(RESPONSE_FIELDS[15]) {
					reader ->
					Images1(reader)
				}
				val productList = reader.readObject<ProductList1>(RESPONSE_FIELDS[16]) {
					reader ->
					ProductList1(reader)
				}
				return Item(__typename = __typename, name = name, releaseYear = releaseYear,
						duration = duration, productGroupId = productGroupId, airDate = airDate,
						genres = genres, number = number, rating = rating, titleDetails = titleDetails,
						description = description, credits = credits, orderablePricingPlan =
						orderablePricingPlan, lockerContext = lockerContext, progress = progress,
						images = images, productList = productList)
			}

			/**
			 * This wraps invoke so the companion can be passed where the library expects a
			 * ResponseFieldMapper.
			 */
			public fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper.invoke {
				invoke(it)
			}
		}
	}

	public companion object {
		/**
		 * Inside the raw string, ${'$'} produces a literal $ so GraphQL variable names are not
		 * taken as Kotlin templates. trimMargin() strips everything up to and including each
		 * leading "|". The item field is aliased to "data", and its selection set must stay in
		 * step with Item.RESPONSE_FIELDS and the nested types.
		 */
		public val QUERY_DOCUMENT: String =
				"""
    |query ProductDetailsQuery(${'$'}id: String!, ${'$'}pageNumberEpisodes: Int, ${'$'}pageSizeEpisodes: Int) {
			|  data: item(id: ${'$'}id) {
			|    __typename
			|    name
			|    releaseYear
			|    duration
			|    productGroupId
			|    airDate
			|    genres
			|    number
			|    rating {
			|      __typename
			|      value
			|      type
			|    }
			|    titleDetails {
			|      __typename
			|      category
			|      releaseYear
			|      originalRelease
			|      physicalRelease
			|      releaseNote
			|      mpaaCode
			|      officialRuntime
			|    }
			|    description {
			|      __typename
			|      tagline
			|      synopsis
			|    }
			|    credits {
			|      __typename
			|      name
			|      characterName
			|      jobFunction
			|    }
			|    orderablePricingPlan {
			|      __typename
			|      billingModel
			|      listPricingOption {
			|        __typename
			|        price
			|        definition
			|      }
			|      startDate
			|      endDate
			|    }
			|    lockerContext {
			|      __typename
			|      assetAttributes {
			|        __typename
			|        episodicSequenceNumber
			|      }
			|    }
			|    progress {
			|      __typename
			|      percentComplete
			|      resolvedDate
			|      consumableStatus
			|    }
			|    images {
			|      __typename
			|      id
			|      width
			|      height
			|      tags
			|      image_type
			|    }
			|    children(paging: { number: ${'$'}pageNumberEpisodes, size: ${'$'}pageSizeEpisodes }) {
			|      __typename
			|      ... on Collection {
			|        name
			|        pageInfo {
			|          __typename
			|          hasNextPage
			|        }
			|        items {
			|          __typename
			|          id
			|          name
			|          duration
			|        }
			|      }
			|    }
			|  }
			|}
    """.trimMargin()

		/**
		 * This must equal the operation name written in QUERY_DOCUMENT ("query
		 * ProductDetailsQuery").
		 */
		public val OPERATION_NAME: OperationName = object : OperationName {
			public override fun name(): String = "ProductDetailsQuery"
		}
	}
}
