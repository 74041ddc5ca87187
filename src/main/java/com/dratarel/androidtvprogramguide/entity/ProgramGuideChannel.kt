package com.dratarel.androidtvprogramguide.entity

/**
 * An interface which needs to be implemented by an app's channel data type.
 */
interface ProgramGuideChannel {
    val id: String
    /**
     * Title of the reel this channel belongs to; no use of it is shown here.
     */
    val reelName: String?
    val imageUrl: String?

}
