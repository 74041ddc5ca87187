/*
 * Converts the JSON response of ProductEntitlementQuery into model classes and back along one
 * nested path. Data reads "product" through Product, which reads "lockerContext" through
 * LockerContext, which reads the "entitlementType" string. Each fromJson keeps one local per
 * field, fills it when its key is matched and builds the model after the loop. Every level is
 * nullable, so a null or missing object at any depth leaves a null there instead of raising an
 * error.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lanvarel.android.sdk.graphql.ProductEntitlementQuery

// Adapter for com.lanvarel.android.sdk.graphql.ProductEntitlementQuery
object ProductEntitlementQuery_ResponseAdapter {
  // Adapter for ProductEntitlementQuery.Data
  object Data: Adapter<ProductEntitlementQuery.Data> {
    /**
     * Index 0 of this list selects the only branch in fromJson; a name added here needs a matching
     * branch there.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "product"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductEntitlementQuery.Data {
      var product: ProductEntitlementQuery.Product? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent "product" leaves product null, so entitlementType can only be reached
          // through nullable steps.
          0 -> product =
              Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductEntitlementQuery.Data(
        product = product
      )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductEntitlementQuery.Data) {
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }
  
  // Adapter for LockerContext
  object LockerContext: Adapter<ProductEntitlementQuery.LockerContext> {
    val RESPONSE_NAMES: List<String> = listOf(
      "entitlementType"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductEntitlementQuery.LockerContext {
      var entitlementType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter returns null for a JSON null, so entitlementType ends up null
          // both when its value is null and when the key is missing.
          0 -> entitlementType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductEntitlementQuery.LockerContext(
        entitlementType = entitlementType
      )
    }
  
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductEntitlementQuery.LockerContext) {
      writer.name("entitlementType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entitlementType)
    }
  }
  
  // Adapter for Product
  object Product: Adapter<ProductEntitlementQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lockerContext"
    )
  
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductEntitlementQuery.Product {
      var lockerContext: ProductEntitlementQuery.LockerContext? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lockerContext =
              LockerContext.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProductEntitlementQuery.Product(
        lockerContext = lockerContext
      )
    }
  
    /**
     * Writes "lockerContext" even when it is null, emitting JSON null instead of dropping the key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: ProductEntitlementQuery.Product) {
      writer.name("lockerContext")
      LockerContext.obj().nullable().toJson(writer, customScalarAdapters,
          value.lockerContext)
    }
  }
}
