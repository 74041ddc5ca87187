/*
 * Stateless singleton function that turns a ResponseReader into a Benefit by passing the reader
 * unchanged to Benefit's invoke; the let only renames it.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object BenefitUsageSummaryBenefitReader :
    Function1<ResponseReader, CustomerSubscriptionPlansQuery.Benefit> {
  override fun invoke(reader: ResponseReader): CustomerSubscriptionPlansQuery.Benefit =
      reader.let {
    CustomerSubscriptionPlansQuery.Benefit.invoke(it)
  }
}
