/*
 * Models a transaction-history GraphQL result: a response with an optional order count and list,
 * where each order carries a date, number, totals, card, items and invoice reference. Orders,
 * totals and items implement Parcelable by hand so they can travel through Android Parcels. An
 * order's writeToParcel nests the Totals, CreditCard and OrderItem writers, and its CREATOR reads
 * them back through the matching CREATORs. Reads must follow the exact order of writes, and each
 * nullable nested object is preceded by an int flag, 0 for null and 1 for present.
 */
package com.lanvarel.android.sdk.networking.model.graphql.transactionhistory

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.graphql.type.OrderItemTypeEnum
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCard
import java.util.Date

/**
 * Groups the model types only; it holds no state of its own.
 */
class TransactionHistory {
    data class Response(
        val orders: TransactionOrders?
    )

    data class TransactionOrders(
        val total: Int?,
        val items: List<TransactionOrder>?
    )

    data class TransactionOrder(
        val orderDate: Date?,
        val orderNumber: String,
        val totals: Totals?,
        val creditCard: CreditCard?,
        val items: List<OrderItem?>?,
        val invoiceReferenceNumber: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransactionOrder> = object : Parcelable.Creator<TransactionOrder> {
                override fun createFromParcel(parcel: Parcel): TransactionOrder {
                    // Arguments are read in the same sequence writeToParcel writes them: date,
                    // number, flag and totals, flag and card, flag and count and items, then the
                    // invoice reference. Reading one value out of turn misaligns every later
                    // field.
                    return TransactionOrder(
                        parcel.readSerializable() as Date?,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else Totals.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else CreditCard.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else mutableListOf<OrderItem?>().apply {
                            // The count written before the elements bounds this loop, and each
                            // element has its own presence flag. For example, items [a, null] is
                            // written as 1, 2, 1, a's fields, 0.
                            repeat(parcel.readInt()) {
                                add(if (parcel.readInt() == 0) null else OrderItem.CREATOR.createFromParcel(parcel))
                            }
                        },
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<TransactionOrder?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The date goes through Java serialization without a separate flag, and
            // createFromParcel casts it back to Date?.
            parcel.writeSerializable(orderDate)
            parcel.writeString(orderNumber)
            if (totals == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Totals writes its fields inline into the same parcel right after the flag, and
                // the reader calls Totals.CREATOR at that same point.
                totals.writeToParcel(parcel, flags)
            }
            if (creditCard == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The card's fields also go inline after the flag, and CreditCard.CREATOR reads
                // them back in the same position.
                creditCard.writeToParcel(parcel, flags)
            }
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(items.size)
                items.forEach {
                    if (it == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, flags)
                    }
                }
            }
            // The invoice reference is written last, so it is read last.
            parcel.writeString(invoiceReferenceNumber)
        }
    }

    data class Totals(
        val grossAmount: Float?,
        val taxAmount: Float?,
        val adjustmentsAmount: Float?,
        val discountAmount: Float?,
        val totalAmount: Float?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Totals> = object : Parcelable.Creator<Totals> {
                override fun createFromParcel(parcel: Parcel): Totals {
                    // Each amount is an int flag followed by a float only when the flag is 1. For
                    // example, a Totals with every amount null writes just five zeros.
                    return Totals(
                        grossAmount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        taxAmount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        adjustmentsAmount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        discountAmount = if (parcel.readInt() == 0) null else parcel.readFloat(),
                        totalAmount = if (parcel.readInt() == 0) null else parcel.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<Totals?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order gross, tax, adjustments, discount, total must match the named arguments in
         * createFromParcel, since the parcel stores values by position and not by name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (grossAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(grossAmount)
            }
            if (taxAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(taxAmount)
            }
            if (adjustmentsAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(adjustmentsAmount)
            }
            if (discountAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(discountAmount)
            }
            if (totalAmount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(totalAmount)
            }
        }
    }

    data class OrderItem(
        val itemId: String?,
        val description: String?,
        val pricingPlan: String?,
        val itemType: OrderItemTypeEnum
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OrderItem> = object : Parcelable.Creator<OrderItem> {
                override fun createFromParcel(parcel: Parcel): OrderItem {
                    return OrderItem(
                        itemId = parcel.readString(),
                        description = parcel.readString(),
                        pricingPlan = parcel.readString(),
                        itemType = OrderItemTypeEnum.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<OrderItem?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.itemId)
            parcel.writeString(this.description)
            parcel.writeString(this.pricingPlan)
            // The enum is stored as its name string, which pairs with the valueOf call in
            // createFromParcel. The three nullable strings before it need no flags because
            // writeString and readString carry null themselves.
            parcel.writeString(this.itemType.name)
        }
    }
}
