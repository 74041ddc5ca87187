package com.lanvarel.android.sdk.networking.model

/**
 * Field names match the JSON keys, so renaming them changes the wire format.
 */
data class Action(
    val Action: Long,
    val RemoveReason: Long?,
    val ViewContentReference: String,
    val ProductId: Int
)
