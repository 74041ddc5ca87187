/*
 * Describes the selection tree for the current user's order history: me → orders, which holds
 * paging totals and a list of orders, each with a card, totals and line items. Only the filter on
 * orders is driven by variables, mapping timeInterval to daysPriorToToday and orderType to
 * orderItemTypes, while paging is fixed in place. The totalsV2 field is returned under the key
 * totals, so code reading the response must use the alias. Child lists precede their parents
 * because the object's properties are built in declaration order.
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
import com.lanvarel.android.sdk.graphql.type.Order
import com.lanvarel.android.sdk.graphql.type.OrderItem
import com.lanvarel.android.sdk.graphql.type.OrderItemTypeEnum
import com.lanvarel.android.sdk.graphql.type.OrdersList
import com.lanvarel.android.sdk.graphql.type.PaymentMethod
import com.lanvarel.android.sdk.graphql.type.Totals
import com.lanvarel.android.sdk.graphql.type.User

object OrderTransactionHistoryQuerySelections {
  /**
   * Only the last four digits and the card type are selected, never a full card number.
   */
  private val __creditCard: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "lastFourNumber",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "type",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Five amount fields, all nullable values read through the Decimal scalar.
   */
  private val __totalsV2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "grossAmount",
          type = Decimal.type
      ).build(),
      CompiledField.Builder(
          name = "taxAmount",
          type = Decimal.type
      ).build(),
      CompiledField.Builder(
          name = "totalAmount",
          type = Decimal.type
      ).build(),
      CompiledField.Builder(
          name = "adjustmentsAmount",
          type = Decimal.type
      ).build(),
      CompiledField.Builder(
          name = "discountAmount",
          type = Decimal.type
      ).build()
  )

  /**
   * This is the per-order line-item level, named __items1 because __items already names the order
   * level above it.
   */
  private val __items1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "itemId",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "pricingPlan",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "itemType",
          type = OrderItemTypeEnum.type
      ).build()
  )

  /**
   * OrderItem.type.notNull().list().notNull() encodes [OrderItem!]!, so both the items list and
   * each element in it are non-null, unlike the nullable Order list one level up. paymentMethod is
   * selected as a scalar or enum with no sub-selection.
   */
  private val __items: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "orderDate",
          type = DateTime.type
      ).build(),
      CompiledField.Builder(
          name = "orderNumber",
          type = GraphQLID.type
      ).build(),
      CompiledField.Builder(
          name = "invoiceReferenceNumber",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
              name = "creditCard",
              type = CreditCard.type
          ).selections(__creditCard).build(),
      CompiledField.Builder(
          name = "paymentMethod",
          type = PaymentMethod.type
      ).build(),
      CompiledField.Builder(
              name = "totalsV2",
              type = Totals.type
          ).alias("totals").selections(__totalsV2).build(),
      CompiledField.Builder(
              name = "items",
              type = OrderItem.type.notNull().list().notNull()
          ).selections(__items1).build()
  )

  /**
   * hasMore and total are both non-null, so every response states the total count and whether more
   * orders exist beyond those returned.
   */
  private val __orders: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "hasMore",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "total",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
              name = "items",
              type = Order.type.list()
          ).selections(__items).build()
  )

  /**
   * Paging uses literals, not variables: size 1000 and number 1, so each request asks for the
   * first page of up to 1000 orders, and orders past the thousandth are never fetched by this
   * selection. The filter keys are renamed from the variables. For example, timeInterval = 30 is
   * sent as daysPriorToToday = 30.
   */
  private val __me: List<CompiledSelection> = listOf(
      CompiledField.Builder(
              name = "orders",
              type = OrdersList.type
          ).arguments(listOf(
              CompiledArgument.Builder(
                      name = "filter",
                      value = mapOf<String, Any>(
                          "daysPriorToToday" to CompiledVariable("timeInterval"),
                          "orderItemTypes" to CompiledVariable("orderType")
                      )
                  ).build(),
              CompiledArgument.Builder(
                      name = "paging",
                      value = mapOf<String, Any>(
                          "size" to 1000,
                          "number" to 1
                      )
                  ).build()
          )).selections(__orders).build()
  )

  /**
   * This is the public entry point: every list above is reached only through me.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
              name = "me",
              type = User.type
          ).selections(__me).build()
  )
}
