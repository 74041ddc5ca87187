/*
 * Builds and holds one set of ExoPlayer offline components: a database provider, a SimpleCache
 * that keeps downloaded media with no eviction, a DownloadManager that writes into that cache, and
 * a read-only cache data source for reading it back. The HTTP factory carries the SDK user agent
 * and is shared by the download manager, the cache reader's upstream and the DRM license callback
 * built in RedboxDownloadManager. SimpleCache allows only one instance per directory, so one
 * DownloadUtil should exist per process.
 */
package com.lanvarel.android.sdk.download

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.lanvarel.android.sdk.RedboxSdk
import com.lanvarel.android.sdk.util.FileStorageProvider
import org.koin.core.component.KoinComponent

/**
 * Shared ExoPlayer download components (cache, download manager and data source factories).
 */
@SuppressLint("UnsafeOptInUsageError")
class DownloadUtil(
    // ktlint-disable no-multi-spaces
    private val context: Context
) : KoinComponent { // ktlint-enable no-multi-spaces

    companion object {
        private val ALL_NETWORK_REQUIREMENTS = Requirements(Requirements.NETWORK)
        private val UNMETERED_NETWORK_REQUIREMENTS = Requirements(Requirements.NETWORK_UNMETERED)

        /**
         * A true flag allows any connected network; false allows only unmetered networks, so
         * downloads wait off mobile data.
         */
        internal fun getDownloadRequirements(downloadbleUsingMeteredNetwork: Boolean): Requirements {
            return if (downloadbleUsingMeteredNetwork) {
                ALL_NETWORK_REQUIREMENTS
            } else {
                UNMETERED_NETWORK_REQUIREMENTS
            }
        }
    }

    private val databaseProvider = ExoDatabaseProvider(context)
    internal val httpDataSourceFactory: DefaultHttpDataSource.Factory =
        DefaultHttpDataSource.Factory().setUserAgent(RedboxSdk.config.userAgent)

    /**
     * Lazy, so downloadCache, declared below, is already initialized by the time this block first
     * runs.
     */
    internal val downloadManager: DownloadManager by lazy {
        DownloadManager(
            context,
            databaseProvider,
            downloadCache,
            httpDataSourceFactory,
            { runnable: Runnable -> runnable.run() }
        ).also {
            it.addListener(RedboxDownloadTracker())
            // Requirements come from the SDK config once, at creation; later changes go through
            // DownloadService.sendSetRequirements.
            it.requirements = getDownloadRequirements(RedboxSdk.config.downloadbleUsingMeteredNetwork)
        }
    }

    private val downloadCache: SimpleCache = SimpleCache(
        FileStorageProvider.getExoplayerDownloadCacheDir(context),
        NoOpCacheEvictor(),
        databaseProvider
    )

    /**
     * Reads downloaded segments from the cache and fetches anything missing over HTTP without
     * storing it.
     */
    internal val readOnlyCacheDataSource: DataSource.Factory by lazy {
        CacheDataSource.Factory().apply {
            setCache(downloadCache)
            setUpstreamDataSourceFactory(
                DefaultDataSourceFactory(
                    context,
                    httpDataSourceFactory
                )
            )
            // A null write sink means upstream data read through this factory is never written
            // into the download cache.
            setCacheWriteDataSinkFactory(null)
            // If a cache read fails, the read goes to the upstream source rather than failing.
            setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            setEventListener(null)
        }
    }

    internal val mediaSourceFactory by lazy { DefaultMediaSourceFactory(readOnlyCacheDataSource) }
}
