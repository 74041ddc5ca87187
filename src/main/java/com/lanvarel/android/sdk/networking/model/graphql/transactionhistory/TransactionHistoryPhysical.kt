/*
 * Carries the physical-transaction history result through an Android Parcel as three nested
 * Parcelable types. A Response wraps an optional PhysicalTransactionsList, which holds a total, a
 * more-flag and an optional list of TransactionHistoryItem. Each writeToParcel emits fields in a
 * fixed order, and the matching Parcel constructor reads them back in that order, handing nested
 * values to the child type's constructor. Nullable fields without their own null encoding get an
 * int marker first: 0 means null and 1 means a value follows.
 */
package com.lanvarel.android.sdk.networking.model.graphql.transactionhistory

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.graphql.type.PhysicalTransactionStatusEnum
import java.util.Date

/**
 * Serves only as a namespace for the three nested types and holds no state of its own.
 */
class TransactionHistoryPhysical {

    data class Response(var physicalTransactions: PhysicalTransactionsList?) : Parcelable {
        /**
         * Reads the presence marker written by writeToParcel; on 1, the list's own Parcel
         * constructor reads its fields from the current position.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else PhysicalTransactionsList(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (physicalTransactions == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                physicalTransactions!!.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android framework can find it when unparcelling a Response.
         */
        companion object CREATOR : Parcelable.Creator<Response> {
            override fun createFromParcel(parcel: Parcel): Response {
                return Response(parcel)
            }

            override fun newArray(size: Int): Array<Response?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class PhysicalTransactionsList(
        var total: Int,
        var hasMore: Boolean?,
        var items: ArrayList<TransactionHistoryItem>?
    ) : Parcelable {
        /**
         * Read order must mirror writeToParcel exactly: total, the hasMore marker and value, the
         * items marker, the count, then each item's fields inline.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else arrayListOf<TransactionHistoryItem>().apply {
                repeat(parcel.readInt()) { add(TransactionHistoryItem(parcel)) }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(total)
            if (hasMore == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // A Boolean is stored as an int, so hasMore = false writes the pair 1, 0, while
                // null writes just 0.
                parcel.writeInt(if (hasMore!!) 1 else 0)
            }
            if (items == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count comes before the items so that the reader's repeat knows how many
                // TransactionHistoryItem records to read.
                parcel.writeInt(items!!.size)
                items!!.forEach { t -> t.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PhysicalTransactionsList> {
            override fun createFromParcel(parcel: Parcel): PhysicalTransactionsList {
                return PhysicalTransactionsList(parcel)
            }

            override fun newArray(size: Int): Array<PhysicalTransactionsList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TransactionHistoryItem(
        val id: Long,
        val type: String?,
        val physicalTitleId: Int?,
        val date: Date?,
        val dateRented: Date?,
        val invoiceId: Long?,
        val name: String?,
        val status: PhysicalTransactionStatusEnum?
    ) : Parcelable {
        /**
         * Strings and Dates need no marker because readString and readSerializable return null on
         * their own; the other nullable fields read a marker first.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PhysicalTransactionStatusEnum.valueOf(parcel.readString()!!)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(type)
            if (physicalTitleId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(physicalTitleId!!)
            }
            parcel.writeSerializable(date)
            parcel.writeSerializable(dateRented)
            if (invoiceId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(invoiceId!!)
            }
            parcel.writeString(name)
            if (status == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Stores the enum by constant name, which the Parcel constructor turns back into a
                // constant with valueOf.
                parcel.writeString(status!!.name)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TransactionHistoryItem> {
            override fun createFromParcel(parcel: Parcel): TransactionHistoryItem {
                return TransactionHistoryItem(parcel)
            }

            override fun newArray(size: Int): Array<TransactionHistoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
