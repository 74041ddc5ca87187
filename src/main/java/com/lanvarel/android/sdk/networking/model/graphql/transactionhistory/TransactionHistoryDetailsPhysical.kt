/*
 * Parcelable models for the details of one physical transaction in the transaction history. They
 * are nested: Response optionally wraps a PhysicalTransaction, which holds a card, a store, lists
 * of renting items and payments, and a set of totals. Each writeToParcel writes its fields in a
 * fixed order, and the matching CREATOR reads them back in exactly that order. Nested types call
 * each other's writeToParcel and CREATOR, so the whole graph becomes one flat parcel stream. Any
 * change to field order, or to how null is encoded, must be made on both the write and the read
 * side.
 */
package com.lanvarel.android.sdk.networking.model.graphql.transactionhistory

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCard
import com.lanvarel.android.sdk.networking.model.graphql.store.Store
import java.math.BigDecimal
import java.util.Date

/**
 * Has no members of its own and only groups the nested parcel models under one name.
 */
class TransactionHistoryDetailsPhysical {
    data class Response(var physicalTransaction: PhysicalTransaction?) : Parcelable {

        /**
         * Returns 0 because no field is a file descriptor, and every nested type does the same.
         */
        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading int of 0 or 1 marks whether a transaction follows, so the reader knows
            // whether to consume any more of the parcel.
            if (this.physicalTransaction == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The property is a var, so Kotlin cannot smart-cast it after the null check, and
                // the double-bang is needed here.
                this.physicalTransaction!!.writeToParcel(dest, flags)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Response> = object : Parcelable.Creator<Response> {
                override fun createFromParcel(source: Parcel): Response {
                    // Reads the presence int first and only then hands the rest of the stream to
                    // PhysicalTransaction's CREATOR, mirroring writeToParcel.
                    return Response(if (source.readInt() == 0) null else PhysicalTransaction.CREATOR.createFromParcel(source))
                }

                // Returns an array of the requested size filled with nulls, as Parcelable.Creator
                // requires.
                override fun newArray(size: Int): Array<Response?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * id and transactionTotals are non-null and are written without a presence flag. Every other
     * nullable field carries its own null marker.
     */
    data class PhysicalTransaction(val id: String, val status: String?, val creditCard: CreditCard?,
                                   val store: Store?, val items: List<TitleRentingItem>?,
                                   val payments: List<RentingPayment>?,
                                   val transactionTotals: TransactionTotals) : Parcelable {

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            // The reader applies a double-bang to this string, so the stream must always carry a
            // non-null id here.
            dest.writeString(this.id)
            dest.writeString(this.status)
            if (this.creditCard == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                this.creditCard.writeToParcel(dest, flags)
            }
            // writeValue writes its own type tag, which also covers null. For that reason store
            // needs no presence int and is read back with readValue instead of a CREATOR.
            dest.writeValue(this.store)
            // A list is encoded as a presence int, then its size, then each element. For example,
            // two items give 1, 2 and two item records, while a null list gives a single 0.
            if (this.items == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.items.size)
                for (i in this.items) {
                    i.writeToParcel(dest, flags)
                }
            }
            if (this.payments == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.payments.size)
                for (i in this.payments) {
                    i.writeToParcel(dest, flags)
                }
            }
            // Written last and with no flag, matching the last constructor argument in
            // createFromParcel.
            this.transactionTotals.writeToParcel(dest, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<PhysicalTransaction> = object : Parcelable.Creator<PhysicalTransaction> {
                override fun createFromParcel(source: Parcel): PhysicalTransaction {
                    // Kotlin evaluates the arguments left to right, so their order here is the
                    // read order. Reordering them, or reordering the writes, misaligns every field
                    // that comes after.
                    return PhysicalTransaction(source.readString()!!, source.readString(), if (source.readInt() == 0) null else CreditCard.CREATOR.createFromParcel(source), source.readValue(PhysicalTransaction::class.java.classLoader) as Store?, if (source.readInt() == 0) null else ArrayList<TitleRentingItem>().apply {
                        // When the size read is 0, the range 0..-1 is empty and the result is an
                        // empty list, which stays distinct from a null list.
                        for (i in 0..source.readInt() - 1) {
                            add(TitleRentingItem.CREATOR.createFromParcel(source))
                        }
                    }, if (source.readInt() == 0) null else ArrayList<RentingPayment>().apply {
                        for (i in 0..source.readInt() - 1) {
                            add(RentingPayment.CREATOR.createFromParcel(source))
                        }
                    }, TransactionTotals.CREATOR.createFromParcel(source))
                }

                override fun newArray(size: Int): Array<PhysicalTransaction?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Every Int and Boolean here is nullable, so each is written behind its own 0/1 presence int
     * rather than as a bare value.
     */
    data class TitleRentingItem(val date: Date?,
                                val description: String?,
                                val type: String?,
                                val amount: BigDecimal?,
                                val nights: Int?,
                                val isMultiDisc: Boolean?,
                                val returnedCount: Int?,
                                val totalCount: Int?,
                                val orderBy: Int?) : Parcelable {

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeSerializable records null itself, so Date and BigDecimal need no presence int,
            // and readSerializable returns null for them.
            dest.writeSerializable(this.date)
            dest.writeString(this.description)
            dest.writeString(this.type)
            dest.writeSerializable(this.amount)
            if (this.nights == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.nights)
            }
            if (this.isMultiDisc == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A Boolean takes up to two ints: null gives 0, false gives 1 then 0, and true
                // gives 1 then 1.
                dest.writeInt(if (this.isMultiDisc) 1 else 0)
            }
            if (this.returnedCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.returnedCount)
            }
            if (this.totalCount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.totalCount)
            }
            if (this.orderBy == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.orderBy)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<TitleRentingItem> = object : Parcelable.Creator<TitleRentingItem> {
                override fun createFromParcel(source: Parcel): TitleRentingItem {
                    // Each conditional reads its presence int before the value. For isMultiDisc, a
                    // stored 1 then 1 becomes true by the != 0 test.
                    return TitleRentingItem(source.readSerializable() as Date?, source.readString(), source.readString(), source.readSerializable() as BigDecimal?, if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt() != 0, if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt())
                }

                override fun newArray(size: Int): Array<TitleRentingItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Every field goes through writeSerializable or writeString, and both record null themselves,
     * so this type uses no presence ints.
     */
    data class RentingPayment(val amountCharged: BigDecimal?,
                              val amountDue: BigDecimal?,
                              val balanceDue: BigDecimal?,
                              val chargeDate: Date?,
                              val description: String?,
                              val paymentType: String?) : Parcelable {

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(this.amountCharged)
            dest.writeSerializable(this.amountDue)
            dest.writeSerializable(this.balanceDue)
            dest.writeSerializable(this.chargeDate)
            dest.writeString(this.description)
            dest.writeString(this.paymentType)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<RentingPayment> = object : Parcelable.Creator<RentingPayment> {
                override fun createFromParcel(source: Parcel): RentingPayment {
                    // The three BigDecimal casts must stay in the order amountCharged, amountDue,
                    // balanceDue. They share one type, so a swap would still compile but would
                    // shift the values silently.
                    return RentingPayment(source.readSerializable() as BigDecimal?, source.readSerializable() as BigDecimal?, source.readSerializable() as BigDecimal?, source.readSerializable() as Date?, source.readString(), source.readString())
                }

                override fun newArray(size: Int): Array<RentingPayment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Seven BigDecimal amounts, each of which may be null, written and read strictly in
     * declaration order.
     */
    data class TransactionTotals(val amountOwed: BigDecimal?,
                                 val balance: BigDecimal?,
                                 val charges: BigDecimal?,
                                 val serviceFee: BigDecimal?,
                                 val subtotal: BigDecimal?,
                                 val tax: BigDecimal?,
                                 val totalPaid: BigDecimal?) : Parcelable {

        public override fun describeContents(): Int {
            return 0
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(this.amountOwed)
            dest.writeSerializable(this.balance)
            dest.writeSerializable(this.charges)
            dest.writeSerializable(this.serviceFee)
            dest.writeSerializable(this.subtotal)
            dest.writeSerializable(this.tax)
            dest.writeSerializable(this.totalPaid)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<TransactionTotals> = object : Parcelable.Creator<TransactionTotals> {
                override fun createFromParcel(source: Parcel): TransactionTotals {
                    // All seven reads have the same type, so only their position ties each value
                    // to its field; this must match the write order in writeToParcel exactly.
                    return TransactionTotals(source.readSerializable() as BigDecimal?, source.readSerializable() as BigDecimal?, source.readSerializable() as BigDecimal?, source.readSerializable() as BigDecimal?, source.readSerializable() as BigDecimal?, source.readSerializable() as BigDecimal?, source.readSerializable() as BigDecimal?)
                }

                override fun newArray(size: Int): Array<TransactionTotals?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
