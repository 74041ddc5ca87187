package com.lanvarel.androidtv.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * A noop implementation of [AppGlideModule].
 */
@GlideModule
class EmptyTvAppGlideModule : AppGlideModule()
