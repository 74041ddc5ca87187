/*
 * Routes incoming deep links to the product details screen. processLink takes the Uri from an
 * Intent and passes it to processUri, which matches it against a UriMatcher filled once in init.
 * On a match, navigateToTitleDetailsPage reads the path and optional query parameters and starts
 * ProductDetailsActivity with them as extras. URIs that match no pattern are ignored.
 */
package com.lanvarel.androidtv.linking

import android.app.Activity
import android.content.Intent
import android.content.UriMatcher
import android.net.Uri
import com.lanvarel.androidtv.productdetail.ProductDetailsActivity
import java.util.Locale

object LinkProcessor {
    private const val TITLE_DETAILS = 1

    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    
    init {
        // Each "*" matches exactly one path segment, so "/movies/abc" matches but
        // "/movies/abc/def" does not.
        uriMatcher.addURI("rb", "/movies/*", TITLE_DETAILS)
        uriMatcher.addURI("rb", "/ondemand-movies/*", TITLE_DETAILS)
        uriMatcher.addURI("rb", "/ondemand-tvshows/*", TITLE_DETAILS)
        uriMatcher.addURI("www.lanvarel.com", "/movies/*", TITLE_DETAILS)
        uriMatcher.addURI("www.lanvarel.com", "/ondemand-movies/*", TITLE_DETAILS)
        uriMatcher.addURI("www.lanvarel.com", "/ondemand-tvshows/*", TITLE_DETAILS)
    }

    fun processLink(activity: Activity, intent: Intent?) {
        val data = intent?.data
        if (data != null) {
            processUri(activity, data)
        }
    }

    fun processUri(activity: Activity, uri: Uri) {
        // A URI that matches nothing returns NO_MATCH, and because this when has no else branch,
        // nothing happens.
        when (uriMatcher.match(uri)) {
            TITLE_DETAILS -> navigateToTitleDetailsPage(activity, uri)
        }
    }

    private fun navigateToTitleDetailsPage(activity: Activity, data: Uri) {
        // The whole encoded path becomes the id, including its prefix and leading slash, so
        // "/Movies/Abc" becomes "/movies/abc".
        val productPageId = data.encodedPath?.lowercase(Locale.US)
        // A non-numeric value such as "two" makes toInt throw, and the catch turns it into null,
        // so the parameter is dropped instead of crashing.
        val seasonNumber = try {
            data.getQueryParameter("season")?.toInt()
        } catch (err: Exception) { null }
        val episodeNumber = try {
            data.getQueryParameter("episode")?.toInt()
        } catch (err: Exception) { null }
        val autoplay = try {
            data.getQueryParameter("autoplay")?.toBoolean()
        } catch (err: Exception) { null }
        val queryId = try {
            data.getQueryParameter("queryId")
        } catch (err: Exception) { null }
        val referer = try {
            data.getQueryParameter("source")
        } catch (err: Exception) { null }


        // A null or empty path skips navigation entirely, even when query parameters are present.
        if (!productPageId.isNullOrEmpty()) {
            val intent = Intent(activity, ProductDetailsActivity::class.java)
            intent.putExtra("productPageId", productPageId)
            // Missing parameters are still put, so the receiving activity sees null for them.
            intent.putExtra("seasonNumber", seasonNumber)
            intent.putExtra("episodeNumber", episodeNumber)
            intent.putExtra("autoPlay", autoplay)
            intent.putExtra("queryId", queryId)
            intent.putExtra("referer", referer)
            activity.startActivity(intent)
        }
    }
}
