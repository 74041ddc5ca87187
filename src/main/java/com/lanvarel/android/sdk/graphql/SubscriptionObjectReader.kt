/*
 * Wraps Subscription's invoke factory as a function object, so it can be passed wherever a reader
 * lambda from ResponseReader to Subscription is expected.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch", "UnusedImport", "unused",
    "RemoveExplicitTypeArguments", "SpellCheckingInspection")
internal object SubscriptionObjectReader : Function1<ResponseReader,
    SubscriptionPlanQuery.Subscription> {
  override fun invoke(reader: ResponseReader): SubscriptionPlanQuery.Subscription =
      SubscriptionPlanQuery.Subscription.invoke(reader)
}
