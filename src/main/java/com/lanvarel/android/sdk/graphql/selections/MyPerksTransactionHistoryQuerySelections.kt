/*
 * Describes the selection tree for a paged perks transaction history along me → account → perks →
 * transactionsHistory, with the fields read for each transaction at the leaf. Child lists come
 * first because object properties are initialized in declaration order, and each parent captures
 * its child list when it is built. All three arguments on transactionsHistory come from operation
 * variables. pageNumber and pageSize fill the number and size keys of the paging object, and
 * perksUsed is passed on its own.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.Account
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Perks
import com.lanvarel.android.sdk.graphql.type.PerksTransaction
import com.lanvarel.android.sdk.graphql.type.User

object MyPerksTransactionHistoryQuerySelections {
  /**
   * transactionDate is the only non-null field at this level. The other four are nullable and may
   * be null for any given transaction.
   */
  private val __transactionsHistory: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "kioskName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "points",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "transactionDate",
          type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "typeName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "comment",
          type = GraphQLString.type
      ).build()
  )

  /**
   * The variable names differ from the input keys: pageNumber feeds number and pageSize feeds
   * size, so renaming either side must keep this mapping. For example, pageNumber = 3 with
   * pageSize = 10 sends paging {number: 3, size: 10}. perksUsed is a direct variable argument, not
   * an entry inside an input object.
   */
  private val __perks: List<CompiledSelection> = listOf(
      CompiledField.Builder(
              name = "transactionsHistory",
              type = PerksTransaction.type.list()
          ).arguments(listOf(
              CompiledArgument.Builder(
                      name = "paging",
                      value = mapOf<String, Any>(
                          "number" to CompiledVariable("pageNumber"),
                          "size" to CompiledVariable("pageSize")
                      )
                  ).build(),
              CompiledArgument.Builder(
                      name = "perksUsed",
                      value = CompiledVariable("perksUsed")
                  ).build()
          )).selections(__transactionsHistory).build()
  )

  /**
   * perks is the only field picked from the account, so this branch returns nothing but the
   * transaction history.
   */
  private val __account: List<CompiledSelection> = listOf(
      CompiledField.Builder(
              name = "perks",
              type = Perks.type
          ).selections(__perks).build()
  )

  private val __me: List<CompiledSelection> = listOf(
      CompiledField.Builder(
              name = "account",
              type = Account.type
          ).selections(__account).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
              name = "me",
              type = User.type
          ).selections(__me).build()
  )
}
