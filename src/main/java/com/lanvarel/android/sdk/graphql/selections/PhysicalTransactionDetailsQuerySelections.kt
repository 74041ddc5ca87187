/*
 * Describes, as a tree of Apollo compiled selections, the fields fetched for one physical
 * transaction of the current user: its status, card, store with profile and location, line items,
 * payments and totals. Each private list holds the child fields of one object type. A parent field
 * attaches that list through selections(), so the tree is built from the leaves up and only __root
 * is visible outside the object. The one variable, orderId, feeds the invoiceNumber argument of
 * physicalTransaction. Apollo's runtime walks this tree to read response data and to store and
 * look up records in its normalized cache.
 */
package com.lanvarel.android.sdk.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.lanvarel.android.sdk.graphql.type.CreditCard
import com.lanvarel.android.sdk.graphql.type.DateTime
import com.lanvarel.android.sdk.graphql.type.Decimal
import com.lanvarel.android.sdk.graphql.type.GraphQLBoolean
import com.lanvarel.android.sdk.graphql.type.GraphQLID
import com.lanvarel.android.sdk.graphql.type.GraphQLInt
import com.lanvarel.android.sdk.graphql.type.GraphQLString
import com.lanvarel.android.sdk.graphql.type.Location
import com.lanvarel.android.sdk.graphql.type.PhysicalTransaction
import com.lanvarel.android.sdk.graphql.type.PhysicalTransactionItem
import com.lanvarel.android.sdk.graphql.type.PhysicalTransactionPaymentDetail
import com.lanvarel.android.sdk.graphql.type.PhysicalTransactionTotals
import com.lanvarel.android.sdk.graphql.type.Profile
import com.lanvarel.android.sdk.graphql.type.Store
import com.lanvarel.android.sdk.graphql.type.User

/**
 * Property initializers of an object run top to bottom, so each list must be declared after the
 * lists it passes to selections(). Moving __root above __me would hand it a list that is still
 * null.
 */
object PhysicalTransactionDetailsQuerySelections {
  /**
   * Card fields; cardId is the only non-null one, and the other six may come back null. Its Long
   * is the SDK's own scalar type, written with its full package so it does not clash with Kotlin's
   * Long.
   */
  private val __creditCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cardId",
      type = com.lanvarel.android.sdk.graphql.type.Long.type.notNull()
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
      name = "nameOnCard",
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
    ).build(),
  )

  /**
   * Address leaf fields of a store profile, all nullable strings, reached only through __profile.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * location is an object field, so it must carry __location as its child selections, while the
   * two string leaves need none.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "vendor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = Location.type
    ).selections(__location)
    .build(),
  )

  /**
   * id is the only non-null field of the three, and hideTax is a nullable flag.
   */
  private val __store: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hideTax",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type
    ).selections(__profile)
    .build(),
  )

  /**
   * One selection shared by every element of the items list; all nine fields, including the counts
   * and orderBy, are nullable.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "nights",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isMultiDisc",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "returnedCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "orderBy",
      type = GraphQLInt.type
    ).build(),
  )

  /**
   * Per-payment fields; the money values use the Decimal custom scalar and chargeDate uses
   * DateTime rather than plain strings or numbers.
   */
  private val __payments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountCharged",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "amountDue",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "balanceDue",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "chargeDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "paymentType",
      type = GraphQLString.type
    ).build(),
  )

  /**
   * Transaction money totals, all nullable Decimal values; nothing here ties them together, such
   * as subtotal plus tax.
   */
  private val __transactionTotals: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountOwed",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "balance",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "charges",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "serviceFee",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "subtotal",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "tax",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "totalPaid",
      type = Decimal.type
    ).build(),
  )

  /**
   * items and payments use list(), which makes each a nullable list of nullable elements shaped by
   * __items or __payments. creditCard, store and transactionTotals are single nullable objects.
   */
  private val __physicalTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "creditCard",
      type = CreditCard.type
    ).selections(__creditCard)
    .build(),
    CompiledField.Builder(
      name = "store",
      type = Store.type
    ).selections(__store)
    .build(),
    CompiledField.Builder(
      name = "items",
      type = PhysicalTransactionItem.type.list()
    ).selections(__items)
    .build(),
    CompiledField.Builder(
      name = "payments",
      type = PhysicalTransactionPaymentDetail.type.list()
    ).selections(__payments)
    .build(),
    CompiledField.Builder(
      name = "transactionTotals",
      type = PhysicalTransactionTotals.type
    ).selections(__transactionTotals)
    .build(),
  )

  /**
   * The server argument invoiceNumber takes its value from the operation's orderId variable when
   * the query runs. Apollo's cache keys a field by its argument values, so each orderId is cached
   * separately.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "physicalTransaction",
      type = PhysicalTransaction.type
    ).arguments(listOf(
      CompiledArgument.Builder("invoiceNumber", CompiledVariable("orderId")).build()
    ))
    .selections(__physicalTransaction)
    .build(),
  )

  /**
   * Root of the tree, starting at the current user field me.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type
    ).selections(__me)
    .build(),
  )
}
