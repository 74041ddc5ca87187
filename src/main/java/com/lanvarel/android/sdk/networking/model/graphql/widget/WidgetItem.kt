/*
 * WidgetItem holds one widget entry: a shared id, image and button text, plus a set of nullable
 * on*WidgetItem fields whose non-null member marks which kind of item it is. getType and getName
 * inspect those fields in a fixed priority order, so when more than one is set, the first match
 * wins. writeToParcel and CREATOR must process fields in the same order. Each nullable nested
 * object is stored as an int flag (0 for null, 1 for present), followed by that object's own
 * parcel data when present.
 */
package com.lanvarel.android.sdk.networking.model.graphql.widget

import android.os.Parcel
import android.os.Parcelable

data class WidgetItem(
    val id: String?,
    var image: WidgetImage?,
    val buttonText: String?,
    val onProductWidgetItem: ProductWidgetItem? = null,
    val onProductReelWidgetItem: ProductReelWidgetItem? = null,
    val onProductReelsCollectionWidgetItem: ProductReelsCollectionWidgetItem? = null,
    val onFreeLiveTvChannelWidgetItem: FreeLiveTvChannelWidgetItem? = null,
    val onFreeLiveTvReelWidgetItem: FreeLiveTvReelWidgetItem? = null,
    val onStoreFrontWidgetItem: StoreFrontWidgetItem? = null,
    val onUrlWidgetItem: UrlWidgetItem? = null,
) : Parcelable {

    /**
     * Returns the kind of the first non-null field, or null if none is set. The check order puts
     * onUrlWidgetItem ahead of onFreeLiveTvReelWidgetItem and onStoreFrontWidgetItem, unlike the
     * constructor order. For example, an item with both onUrlWidgetItem and onStoreFrontWidgetItem
     * set reports UrlWidgetItem.
     */
    fun getType(): WidgetItemType? {
        return when {
            onProductWidgetItem != null -> WidgetItemType.ProductWidgetItem
            onProductReelWidgetItem != null -> WidgetItemType.ProductReelWidgetItem
            onProductReelsCollectionWidgetItem != null -> WidgetItemType.ProductReelsCollectionWidgetItem
            onFreeLiveTvChannelWidgetItem != null -> WidgetItemType.FreeLiveTvChannelWidgetItem
            onUrlWidgetItem != null -> WidgetItemType.UrlWidgetItem
            onFreeLiveTvReelWidgetItem != null -> WidgetItemType.FreeLiveTvReelWidgetItem
            onStoreFrontWidgetItem != null -> WidgetItemType.StoreFrontWidgetItem
            else -> null
        }
    }

    /**
     * Only the product, reel, collection and channel kinds supply a name. Reel, storefront and URL
     * items give an empty string. A set field whose nested name is null falls through to the next
     * candidate rather than stopping.
     */
    fun getName(): String {
        return onProductWidgetItem?.product?.name
            ?: onProductReelWidgetItem?.reel?.name
            ?: onProductReelsCollectionWidgetItem?.collection?.name
            ?: onFreeLiveTvChannelWidgetItem?.channel?.name
            ?: ""
    }

    /**
     * The write order here is the contract createFromParcel reads back; reordering or adding a
     * field on one side only misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The reader treats 0 as null and any other int as present, then lets WidgetImage.CREATOR
        // consume exactly the bytes WidgetImage.writeToParcel wrote.
        image.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        parcel.writeString(buttonText)
        onProductWidgetItem.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        onProductReelWidgetItem.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        onProductReelsCollectionWidgetItem.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        onFreeLiveTvChannelWidgetItem.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        onFreeLiveTvReelWidgetItem.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        onStoreFrontWidgetItem.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
        onUrlWidgetItem.let { if (it == null) parcel.writeInt(0) else { parcel.writeInt(1); it.writeToParcel(parcel, flags) } }
    }

    /**
     * Zero tells the Parcelable framework that the flattened form holds no special objects such as
     * file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WidgetItem> = object : Parcelable.Creator<WidgetItem> {
            override fun createFromParcel(parcel: Parcel): WidgetItem {
                // Constructor arguments are read positionally, matching the write order: id, image
                // flag and data, button text, then each nested item's flag and data.
                return WidgetItem(
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else WidgetImage.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else ProductWidgetItem.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else ProductReelWidgetItem.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else ProductReelsCollectionWidgetItem.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else FreeLiveTvChannelWidgetItem.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else FreeLiveTvReelWidgetItem.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else StoreFrontWidgetItem.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().let { if (it == 0) null else UrlWidgetItem.CREATOR.createFromParcel(parcel) },
                )
            }

            // Returns an array of the requested size with every slot null, as the framework
            // expects.
            override fun newArray(size: Int): Array<WidgetItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
