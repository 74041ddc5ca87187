/*
 * Converts the add-store mutation response between JSON and its models through three nested
 * adapters. Data reads userStores, UserStores reads saveUserStore, and SaveUserStore reads the
 * nullable successful flag. Each fromJson collects its keys in a loop driven by selectName against
 * its own RESPONSE_NAMES list. Each toJson writes the same keys in list order and leaves the
 * object braces to the obj() wrapper of the level above.
 */
package com.lanvarel.android.sdk.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.AddStoreMutation

object AddStoreMutation_ResponseAdapter {
    object Data : Adapter<AddStoreMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddStoreMutation.Data {
            // Stays null if userStores is missing or JSON null, so callers reach successful only
            // through two nullable steps.
            var userStores: AddStoreMutation.UserStores? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> userStores = UserStores.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddStoreMutation.Data(
                userStores = userStores
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddStoreMutation.Data) {
            writer.name("userStores")
            UserStores.obj().nullable().toJson(writer, customScalarAdapters, value.userStores)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "userStores"
        )
    }

    object SaveUserStore : Adapter<AddStoreMutation.SaveUserStore> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddStoreMutation.SaveUserStore {
            // successful has three states: true, false, or null when the key is absent or JSON
            // null.
            var successful: Boolean? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> successful = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddStoreMutation.SaveUserStore(
                successful = successful
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddStoreMutation.SaveUserStore) {
            writer.name("successful")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
        }

        val RESPONSE_NAMES: List<String> = listOf(
            "successful"
        )
    }

    /**
     * Declared after SaveUserStore but used by Data above it; objects reference each other by
     * name, so declaration order does not matter.
     */
    object UserStores : Adapter<AddStoreMutation.UserStores> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddStoreMutation.UserStores {
            var saveUserStore: AddStoreMutation.SaveUserStore? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> saveUserStore = SaveUserStore.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return AddStoreMutation.UserStores(
                saveUserStore = saveUserStore
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddStoreMutation.UserStores) {
            writer.name("saveUserStore")
            SaveUserStore.obj().nullable().toJson(writer, customScalarAdapters, value.saveUserStore)
        }

        /**
         * Index 0 is the only value the when in fromJson acts on; any other result from selectName
         * ends the read for this object.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "saveUserStore"
        )
    }
}
