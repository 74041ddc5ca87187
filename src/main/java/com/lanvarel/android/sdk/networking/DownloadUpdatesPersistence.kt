/*
 * Keeps pending download updates across restarts by storing each Action as a Gson JSON string in
 * one string set of private SharedPreferences. saveDownloadUpdates merges new entries into
 * whatever is already stored. getAndDeleteDownloadUpdates then parses every stored entry back into
 * Action objects and removes the key, so each saved update is handed out once. Identical actions
 * serialize to identical JSON and collapse into one entry.
 */
package com.lanvarel.android.sdk.networking

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvarel.android.sdk.networking.model.Action

class DownloadUpdatesPersistence(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /**
     * Each access creates a new Editor, so every write must call apply on the editor it just
     * obtained.
     */
    private val editor: SharedPreferences.Editor
        get() = preferences.edit()

    private fun addStrings(newStrings: Set<String>) {
        // copy, the set returned by the preferences must not be modified
        val strings = preferences.getStringSet(KEY_NAME, LinkedHashSet())?.let { LinkedHashSet(it) }
        strings?.addAll(newStrings)
        editor.putStringSet(KEY_NAME, strings).apply()
    }

    private fun getStrings(): Set<String>? = preferences.getStringSet(KEY_NAME, emptySet())

    internal fun saveDownloadUpdates(updatesSet: Set<Action>) {
        val linkedHashSet = LinkedHashSet<String>()
        val gson = Gson()
        // Serialized actions collect in a set, so equal JSON strings from this batch are written
        // once.
        for (action in updatesSet) {
            val json = gson.toJson(action)
            linkedHashSet.add(json)
        }

        addStrings(linkedHashSet)
    }

    internal fun getAndDeleteDownloadUpdates(): Set<Action> {
        val linkedHashSet = LinkedHashSet<Action>()
        val gson = Gson()
        val strings = getStrings()
        val type = genericType<Action>()
        for (string in strings!!) {
            val action: Action = gson.fromJson(string, type)
            linkedHashSet.add(action)
        }

        // apply updates the in-memory preferences at once and writes to disk later, so a following
        // save starts from an empty set.
        editor.remove(KEY_NAME).apply()
        return linkedHashSet
    }

    /**
     * The anonymous TypeToken subclass keeps the reified type, letting Gson learn the target class
     * from it.
     */
    private inline fun <reified T> genericType() = object : TypeToken<T>() {}.type

    private companion object {
        const val PREFERENCE_NAME = "download_updates"
        const val KEY_NAME = "KEY"
    }
}
