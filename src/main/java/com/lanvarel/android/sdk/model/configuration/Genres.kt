/*
 * Keeps a list of possibly null Genre entries and derives views from it by content type. On first
 * call, movieList and digitalList fill private cache lists by scanning for PhysicalMovie or
 * Digital entries, then return read-only wrappers over those caches. A cache is refilled only
 * while it is empty. defaultOnDemandReelList scans the list again on every call. The overridden
 * members only delegate to ArrayList.
 */
package com.lanvarel.android.sdk.model.configuration

import java.util.ArrayList
import java.util.Collections

/**
 * Class that extends ArrayList and wrapped around  it
 * - contains sub-lists for digital and movie type
 */
class Genres : ArrayList<Genre?>() {
    private val movie: MutableList<Genre?> = ArrayList()
    private val digital: MutableList<Genre?> = ArrayList()

    override fun contains(element: Genre?): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: Genre?): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: Genre?): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: Genre?): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): Genre? {
        return super.removeAt(index)
    }

    fun movieList(): MutableList<Genre?> {
        // Because the cache is filled only while empty, entries added to this list after the first
        // non-empty fill do not appear in it.
        if (movie.isEmpty()) {
            addToList(movie, Genre.Type.PhysicalMovie)
        }
        return Collections.unmodifiableList(movie)
    }

    fun digitalList(): MutableList<Genre?> {
        if (digital.isEmpty()) {
            addToList(digital, Genre.Type.Digital)
        }
        return Collections.unmodifiableList(digital)
    }

    /**
     * Appends matching entries in list order. Null genres are skipped, and a null type matches
     * nothing.
     */
    private fun addToList(list: MutableList<Genre?>, type: Genre.Type?) {
        for (genre in this) {
            if (null != type && null != genre) {
                // Identity comparison works here because each enum constant is a single instance.
                if (type === genre.type) {
                    list.add(genre)
                }
            }
        }
    }

    //Default list of digital genres: Action, Comedy, Drama and Family
    fun defaultOnDemandReelList(): MutableList<Genre?> {
        val list: MutableList<Genre?> = ArrayList<Genre?>(4)
        for (genre in this) {
            if (null != genre) {
                when {
                    // Non-Digital entries are skipped before any name check, so a PhysicalMovie
                    // named Drama is left out.
                    genre.type !== Genre.Type.Digital -> {
                        continue
                    }
                    "Action".equals(genre.name, true) -> {
                        list.add(genre)
                    }
                    "Comedy".equals(genre.name, true) -> {
                        list.add(genre)
                    }
                    "Drama".equals(genre.name, true) -> {
                        list.add(genre)
                    }
                    "Family".equals(genre.name, true) -> {
                        list.add(genre)
                    }
                }
            }
        }
        return Collections.unmodifiableList(list)
    }
}
