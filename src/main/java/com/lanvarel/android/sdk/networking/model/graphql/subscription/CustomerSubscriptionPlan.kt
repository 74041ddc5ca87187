/*
 * Holds one customer subscription enrollment, with its dates, prices, statuses, plan and card, and
 * makes it Parcelable. The secondary constructor reads fields in exactly the order that
 * writeToParcel writes them, and CREATOR builds instances through that constructor. Each nullable
 * list, number, enum or nested object is preceded by an int flag (0 means absent, anything else
 * means present). Strings and Dates rely on Parcel's own null handling instead.
 */
package com.lanvarel.android.sdk.networking.model.graphql.subscription

import android.os.Parcel
import android.os.Parcelable
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanBillingStatusEnum
import com.lanvarel.android.sdk.graphql.type.CustomerSubscriptionPlanStatusEnum
import com.lanvarel.android.sdk.networking.model.graphql.purchase.CreditCard
import java.util.Date

/**
 * Every property defaults to null, so an instance can be built from any subset of fields.
 */
data class CustomerSubscriptionPlan(
    val id: String? = null,
    val endDate: Date? = null,
    val benefitUsageSummaries: List<BenefitUsageSummary>? = null,
    val enrollmentDate: Date? = null,
    val nextBillingDate: Date? = null,
    val renewalDate: Date? = null,
    val cancellationDate: Date? = null,
    val isRefundable: Boolean? = null,
    val currentPrice: Float? = null,
    val billingStatus: CustomerSubscriptionPlanBillingStatusEnum? = null,
    val status: CustomerSubscriptionPlanStatusEnum? = null,
    val plan: SubscriptionPlan? = null,
    val creditCard: CreditCard? = null,
    val nextBillingPrice: Float? = null,
    val invoiceReferenceNumber: String? = null
) : Parcelable {
    /**
     * Each read must match writeToParcel position by position; moving or dropping one read shifts
     * every field after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() != 0) {
            // For example, a flag of 1 followed by a size of 2 means two BenefitUsageSummary
            // records follow back to back.
            val size = parcel.readInt()
            // Each createFromParcel call must consume one whole element, so the next iteration
            // starts at the following record.
            MutableList(size) { BenefitUsageSummary.CREATOR.createFromParcel(parcel) }
        } else {
            // A flag of 0 is not followed by a size, so reading stops here for this field.
            null
        },
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() != 0) CustomerSubscriptionPlanBillingStatusEnum.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) CustomerSubscriptionPlanStatusEnum.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) SubscriptionPlan.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) CreditCard.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeSerializable(endDate)
        // A null list and an empty list differ: a null list writes only 0, while an empty list
        // writes 1 then 0.
        if (benefitUsageSummaries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefitUsageSummaries.size)
            benefitUsageSummaries.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeSerializable(enrollmentDate)
        parcel.writeSerializable(nextBillingDate)
        parcel.writeSerializable(renewalDate)
        parcel.writeSerializable(cancellationDate)
        // A Boolean takes two ints: false is written as 1,0, true as 1,1, and null as just 0.
        if (isRefundable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRefundable) 1 else 0)
        }
        if (currentPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(currentPrice)
        }
        if (billingStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name, so valueOf on the reading side throws if
            // that name is unknown there.
            parcel.writeString(billingStatus.name)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        if (plan == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write their own fields inline right after the presence flag.
            plan.writeToParcel(parcel, flags)
        }
        if (creditCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditCard.writeToParcel(parcel, flags)
        }
        if (nextBillingPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(nextBillingPrice)
        }
        // This is the final field, so the constructor must read it last.
        parcel.writeString(invoiceReferenceNumber)
    }

    /**
     * Returning 0 declares that no file descriptors are embedded.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform looks up a static field named CREATOR to rebuild instances, so this companion's
     * name is required.
     */
    companion object CREATOR : Parcelable.Creator<CustomerSubscriptionPlan> {
        override fun createFromParcel(parcel: Parcel): CustomerSubscriptionPlan {
            return CustomerSubscriptionPlan(parcel)
        }

        override fun newArray(size: Int): Array<CustomerSubscriptionPlan?> {
            // Slots start null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
