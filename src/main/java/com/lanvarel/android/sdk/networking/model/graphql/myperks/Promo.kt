/*
 * Holds a promo campaign with its codes and expiry date. It can be written to and rebuilt from an
 * Android Parcel by way of CREATOR, and it can be checked for a given code or a campaign-name
 * prefix.
 */
package com.lanvarel.android.sdk.networking.model.graphql.myperks

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Promo(val name: String?,
                 val promoCodes: List<PromoCodes>?,
                 val expirationDate: Date?
) : Parcelable {

    /**
     * Compares ids by equality, so a null code matches a code whose id is null. Returns false when
     * promoCodes is null.
     */
    fun isPromoCodeSelected(code: String?) : Boolean {
        promoCodes?.forEach {
            if (it.id == code) {
                return true
            }
        }
        return false
    }

    /**
     * The prefix check is case-sensitive, and a null name gives false.
     */
    fun isRedboxPlusCampaign(): Boolean {
        return name?.startsWith("Redbox+") == true
    }

    // Promo codes are stored as a presence flag, then the count, then each code
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.takeIf { it.readInt() != 0 }
            ?.run { List(readInt()) { PromoCodes.CREATOR.createFromParcel(this) } },
        parcel.readSerializable() as Date?,
    )

    override fun describeContents() = 0

    /**
     * The write order must match the private constructor's read order. For example, two codes are
     * written as name, 1, 2, code, code, then the date.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val codes = promoCodes
        if (codes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(codes.size)
            codes.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeSerializable(expirationDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promo> = object : Parcelable.Creator<Promo> {
            override fun createFromParcel(parcel: Parcel) = Promo(parcel)
            override fun newArray(size: Int): Array<Promo?> = arrayOfNulls(size)
        }
    }
}
