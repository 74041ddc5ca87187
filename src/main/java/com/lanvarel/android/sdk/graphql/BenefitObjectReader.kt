/*
 * Wraps Benefit's invoke factory as a function object, so it can be passed where a ResponseReader
 * lambda is expected, as BenefitListReader does with readObject.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object BenefitObjectReader : Function1<ResponseReader, SubscriptionPlanQuery.Benefit> {
  override fun invoke(reader: ResponseReader): SubscriptionPlanQuery.Benefit = 
      SubscriptionPlanQuery.Benefit.invoke(reader)
}
