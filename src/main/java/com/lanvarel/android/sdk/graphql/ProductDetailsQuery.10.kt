package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.type.CustomType
import java.util.Date

/**
 * Only ProductList1 and Item1 are listed; each pairs a RESPONSE_FIELDS table with a marshaller for
 * writing and an invoke for reading the same shape.
 */
data class ProductDetailsQuery(
  val id: String
) : Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {
  data class Item1(
    val __typename: String = "Product",
    val titleDetails: List<TitleDetail2?>?,
    val number: Int?,
    val name: String?,
    val releaseYear: String?,
    val genres: List<String?>?,
    val rating: Rating2?,
    val images: Images2?,
    val description: Description2?,
    val duration: String?,
    val airDate: Date?,
    val orderablePricingPlan: List<OrderablePricingPlan2?>?,
    val lockerContext: LockerContext2?,
    val progress: Progress2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null list is written as null, while null elements inside it are written as null objects
      // so list positions are preserved.
      writer.writeList(RESPONSE_FIELDS[1], titleDetails) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeInt(RESPONSE_FIELDS[2], number)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], releaseYear)
      writer.writeList(RESPONSE_FIELDS[5], genres) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeObject(RESPONSE_FIELDS[6], rating?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[7], images?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[8], description?.marshaller())
      writer.writeString(RESPONSE_FIELDS[9], duration)
      // The cast is needed because the array is typed as plain ResponseField; index 10 must stay
      // the forCustomType entry or this throws ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, airDate)
      writer.writeList(RESPONSE_FIELDS[11], orderablePricingPlan) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[12], lockerContext?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[13], progress?.marshaller())
    }

    companion object {
      /**
       * Marshaller and reader both index this array by position, so entries must keep the same
       * order as the constructor fields; inserting one shifts every later index.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("titleDetails", "titleDetails", null, true, null),
        ResponseField.forInt("number", "number", null, true, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forString("releaseYear", "releaseYear", null, true, null),
        ResponseField.forList("genres", "genres", null, true, null),
        ResponseField.forObject("rating", "rating", null, true, null),
        ResponseField.forObject("images", "images", null, true, null),
        ResponseField.forObject("description", "description", null, true, null),
        ResponseField.forString("duration", "duration", null, true, null),
        ResponseField.forCustomType("airDate", "airDate", null, true,
            CustomType.DATETIME, null),
        ResponseField.forList("orderablePricingPlan", "orderablePricingPlan", null, true, null),
        ResponseField.forObject("lockerContext", "lockerContext", null, true, null),
        ResponseField.forObject("progress", "progress", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Item1 {
        // __typename is declared non-nullable in RESPONSE_FIELDS, so a response missing it fails
        // here with a NullPointerException rather than building an Item1.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each element may be null, matching the List<TitleDetail2?> field type; the list itself
        // is null when the field is absent.
        val titleDetails = reader.readList<TitleDetail2>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<TitleDetail2> { reader ->
            TitleDetail2(reader)
          }
        }
        val number = reader.readInt(RESPONSE_FIELDS[2])
        val name = reader.readString(RESPONSE_FIELDS[3])
        val releaseYear = reader.readString(RESPONSE_FIELDS[4])
        val genres = reader.readList<String>(RESPONSE_FIELDS[5]) { reader ->
          reader.readString()
        }
        val rating = reader.readObject<Rating2>(RESPONSE_FIELDS[6]) { reader ->
          Rating2(reader)
        }
        val images = reader.readObject<Images2>(RESPONSE_FIELDS[7]) { reader ->
          Images2(reader)
        }
        val description = reader.readObject<Description2>(RESPONSE_FIELDS[8]) { reader ->
          Description2(reader)
        }
        val duration = reader.readString(RESPONSE_FIELDS[9])
        // The DATETIME entry is turned into a Date by the adapter registered for
        // CustomType.DATETIME on the client, so an unregistered adapter fails here.
        val airDate = reader.readCustomType<Date>(RESPONSE_FIELDS[10] as
            ResponseField.CustomTypeField)
        val orderablePricingPlan = reader.readList<OrderablePricingPlan2>(RESPONSE_FIELDS[11]) { reader ->
          reader.readObject<OrderablePricingPlan2> { reader ->
            OrderablePricingPlan2(reader)
          }
        }
        val lockerContext = reader.readObject<LockerContext2>(RESPONSE_FIELDS[12]) { reader ->
          LockerContext2(reader)
        }
        val progress = reader.readObject<Progress2>(RESPONSE_FIELDS[13]) { reader ->
          Progress2(reader)
        }
        // Argument order must match the constructor, since several neighbours share the String
        // type and a swap would still compile.
        return Item1(__typename, titleDetails, number, name, releaseYear, genres, rating, images,
            description, duration, airDate, orderablePricingPlan, lockerContext, progress)
      }

      /**
       * Wraps invoke so the Apollo runtime can build an Item1 from any reader positioned on a
       * Product object.
       */
      fun Mapper() = ResponseFieldMapper<Item1> { reader ->
        Item1(reader)
      }
    }
  }

  data class ProductList1(
    val __typename: String = "ProductList",
    val items: List<Item1?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Items are nested Item1 objects, so each element is written with its own marshaller and a
      // null element stays null.
      writer.writeList(RESPONSE_FIELDS[1], items) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value?.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("items", "items", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ProductList1 {
        // As in Item1, a missing __typename aborts parsing of this list.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val items = reader.readList<Item1>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Item1> { reader ->
            Item1(reader)
          }
        }
        return ProductList1(__typename, items)
      }

      fun Mapper() = ResponseFieldMapper<ProductList1> { reader ->
        ProductList1(reader)
      }
    }
  }

}
