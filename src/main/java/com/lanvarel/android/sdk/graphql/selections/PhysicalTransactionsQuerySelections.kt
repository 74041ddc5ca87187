/*
 * Describes the Apollo selection tree for the current user's physical transaction history: one
 * page of transaction summaries plus a total count and a hasMore flag. The lists are built from
 * the leaves up and nested through selections() into __root. Unlike the details query above, the
 * paging argument is written into the code rather than taken from a variable.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.PhysicalTransactionStatusEnum
import com.lanvarel.android.sdk.graphql.type.PhysicalTransactionsList
import com.lanvarel.android.sdk.graphql.type.TransactionHistoryItem
import com.lanvarel.android.sdk.graphql.type.User

object PhysicalTransactionsQuerySelections {
  /**
   * Summary fields for each history entry; every field is nullable here, including the three ids,
   * which use the SDK's Long scalar.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = com.lanvarel.android.sdk.graphql.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "physicalTitleId",
      type = com.lanvarel.android.sdk.graphql.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "dateRented",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "invoiceId",
      type = com.lanvarel.android.sdk.graphql.type.Long.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PhysicalTransactionStatusEnum.type
    ).build(),
  )

  /**
   * total and hasMore are non-null, so each response must carry them even when items is null or
   * empty.
   */
  private val __physicalTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasMore",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = TransactionHistoryItem.type.list()
    ).selections(__items)
    .build(),
  )

  /**
   * Paging is a literal object with size 1000 and page number 1, so each request asks for at most
   * the first 1000 entries. hasMore reports whether more exist, but no variable lets a caller
   * request page 2.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "physicalTransactions",
      type = PhysicalTransactionsList.type
    ).arguments(listOf(
      CompiledArgument.Builder("paging", mapOf("size" to 1000,
          "number" to 1)).build()
    ))
    .selections(__physicalTransactions)
    .build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me)
    .build(),
  )
}
