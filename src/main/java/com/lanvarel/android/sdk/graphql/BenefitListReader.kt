/*
 * Reads one Benefit element of a response list: the element reader opens it as a nested object,
 * and BenefitObjectReader builds the Benefit from that object's fields.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object BenefitListReader : Function1<ListItemReader, SubscriptionPlanQuery.Benefit> {
  override fun invoke(reader: ListItemReader): SubscriptionPlanQuery.Benefit =
      reader.readObject(BenefitObjectReader) as SubscriptionPlanQuery.Benefit
}
