package com.lanvarel.android.sdk.networking.model

import com.google.gson.annotations.SerializedName

/**
 * The serialized names match the JSON keys, so renaming them changes the wire format.
 */
data class Action(
    @SerializedName("Action") val action: Long,
    @SerializedName("RemoveReason") val removeReason: Long?,
    @SerializedName("ViewContentReference") val viewContentReference: String,
    @SerializedName("ProductId") val productId: Int
)
