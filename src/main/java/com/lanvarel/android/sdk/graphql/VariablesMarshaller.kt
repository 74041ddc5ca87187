/*
 * Writes a CustomerSubscriptionPlansQuery's variables as named input fields on an Apollo
 * InputFieldWriter, reading them from the query held at construction.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesMarshaller(private val query: CustomerSubscriptionPlansQuery) :
  InputFieldMarshaller {

  // Optional inputs are written only when defined; "detailed" is always written.
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    if (query.vendor.defined) {
      // Enum inputs go out as their rawValue, and a defined input whose value is null is still
      // written, as null.
      writer.writeString("vendor", query.vendor.value?.rawValue)
    }
    if (query.subscriptionId.defined) {
      writer.writeString("subscriptionId", query.subscriptionId.value)
    }
    if (query.scopedTo.defined) {
      writer.writeString("scopedTo", query.scopedTo.value?.rawValue)
    }
    writer.writeBoolean("detailed", query.detailed)
  }
}
