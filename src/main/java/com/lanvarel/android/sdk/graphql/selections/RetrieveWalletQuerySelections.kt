/*
 * Describes a query that walks me, account and wallet down to the list of credit cards and the
 * fields read for each card. It uses no variables or conditions, so every request selects exactly
 * the same fields. Each private list is the child set of the field above it. The lists are
 * declared innermost first, because object properties initialize in declaration order.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.Account
import com.lanvarel.android.sdk.graphql.type.CreditCard
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Long
import com.lanvarel.android.sdk.graphql.type.User
import com.lanvarel.android.sdk.graphql.type.Wallet

public object RetrieveWalletQuerySelections {
  /**
   * cardId is the only field marked non-null and uses the custom Long scalar. Every other card
   * field, including lastFourNumber and zipCode, may come back null.
   */
  private val __creditCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardId",
      type = Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastFourNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isPrimary",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipCode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * creditCards is a nullable list with nullable elements, and each element is read with
   * __creditCards.
   */
  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditCards",
      type = CreditCard.type.list()
    ).selections(__creditCards).build()
  )

  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(__wallet).build()
  )

  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).selections(__account).build()
  )

  /**
   * The single root field me leads through account and wallet to the cards; each level is a
   * nullable object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me).build()
  )
}
