/*
 * Carries a purchase's product details as a Parcelable so they can be passed in intents or
 * bundles. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order, and CREATOR is what the platform calls to rebuild an instance from that stream.
 */
package com.lanvarel.androidtv.purchase

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.Enums
import com.lanvarel.android.sdk.networking.model.graphql.PricingPlan
import com.lanvarel.android.sdk.networking.model.graphql.ProductList

data class PurchaseRequest(val productTitleId: String? = null,
                           val productImage: String? = null,
                           val productTitle: String? = null,
                           val episodeTitle: String? = null,
                           val pricingPlans: List<PricingPlan>? = null,
                           val purchaseType: String? = null,
                           val productType: Enums.ProductTypeEnum,
                           val productList: ProductList? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        kotlin.run {
            // A presence flag comes first: a null list is written as 0, a list of two plans as 1,
            // 2, then each plan, and an empty list as 1, 0, which reads back as an empty list, not
            // null.
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<PricingPlan>(size).also { list ->
                    for (i in 0 until size) {
                        // Throws a null-pointer exception if a stored plan reads back as null.
                        list.add(parcel.readParcelable(PurchaseRequest::class.java.classLoader)!!)
                    }
                }
            }
        },
        parcel.readString(),
        Enums.ProductTypeEnum.valueOf(parcel.readString()!!),
        parcel.readParcelable(PurchaseRequest::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productTitleId)
        parcel.writeString(productImage)
        parcel.writeString(productTitle)
        parcel.writeString(episodeTitle)
        if (pricingPlans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pricingPlans.size)
            for (plan in pricingPlans) {
                parcel.writeParcelable(plan, flags)
            }
        }
        parcel.writeString(purchaseType)
        // Written by enum name; on reading, valueOf throws if the name is not a ProductTypeEnum
        // constant.
        parcel.writeString(productType.name)
        parcel.writeParcelable(productList, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, because that is the field the Parcelable mechanism
     * looks up to create instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<PurchaseRequest> {
        override fun createFromParcel(parcel: Parcel): PurchaseRequest {
            return PurchaseRequest(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseRequest?> {
            return arrayOfNulls(size)
        }
    }
}
