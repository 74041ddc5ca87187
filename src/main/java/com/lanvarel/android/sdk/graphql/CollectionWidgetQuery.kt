/*
 * Describes an Apollo GraphQL query that loads a store front by collection ID, with its name and
 * the items of its collection widgets. Apollo writes collectionId through serializeVariables,
 * sends the operation text or ID, and decodes the reply through adapter() into the nested classes,
 * which mirror the query's shape from Data down to each Item.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lanvarel.android.sdk.graphql.adapter.CollectionWidgetQuery_ResponseAdapter
import com.lanvarel.android.sdk.graphql.adapter.CollectionWidgetQuery_VariablesAdapter
import com.lanvarel.android.sdk.graphql.fragment.CollectionDetailFragment
import com.lanvarel.android.sdk.graphql.selections.CollectionWidgetQuerySelections

data class CollectionWidgetQuery(
    val collectionId: String
) : Query<CollectionWidgetQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Writes collectionId as the $collectionId variable, which the operation text declares as a
     * required ID.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CollectionWidgetQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CollectionWidgetQuery_ResponseAdapter.Data.obj()

    /**
     * Binds the root data field to the schema's Query type and to the generated selection tree
     * that Apollo walks when it handles the response.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
        name = "data", type = com.lanvarel.android.sdk.graphql.type.Query.type
    ).selections(CollectionWidgetQuerySelections.__root).build()

    data class Data(
        val storeFront: StoreFront?
    ) : Query.Data

    /**
     * onCollectionWidget is filled only when __typename matches CollectionWidget; other widget
     * types carry just __typename.
     */
    data class Widget(
        val __typename: String,
        val onCollectionWidget: OnCollectionWidget?
    )

    data class OnCollectionWidget(
        val items: List<Item?>?
    )

    /**
     * The fragment field is non-null because the document spreads CollectionDetailFragment into
     * every item without a type condition.
     */
    data class Item(
        val __typename: String,
        val collectionDetailFragment: CollectionDetailFragment
    )

    data class StoreFront(
        val name: String?,
        val widgets: List<Widget?>?
    )

    companion object {
        const val OPERATION_ID: String =
            "e887fd5edc01c1963374a88cde993d74dc422734965a7ab119e318e8c637a82f"

        /**
         * ${'$'} yields a literal dollar sign inside the Kotlin string. The fragment definition is
         * appended because the query spreads it, so both must be sent in one document.
         */
        val OPERATION_DOCUMENT: String
            get() = "query CollectionWidget(${'$'}collectionId: ID!) { storeFront(id: ${'$'}collectionId) { name widgets { __typename ... on CollectionWidget { items { __typename ...CollectionDetailFragment } } } } }  fragment CollectionDetailFragment on IWidgetItem { __typename id image { imageUrl } ... on ProductWidgetItem { product { productGroupId name titleDetails { redboxTitleId } } } ... on ProductReelWidgetItem { reel { id name } } ... on ProductReelsCollectionWidgetItem { collection { collectionId name } } ... on FreeLiveTvChannelWidgetItem { channel { channelId url images { mono channelChangeLogo stylized } onNow { id title startTime endTime contentType rating description studio } } } ... on FreeLiveTvReelWidgetItem { freeLiveTvReel { name } } ... on UrlWidgetItem { url } ... on StoreFrontWidgetItem { id } }"

        const val OPERATION_NAME: String = "CollectionWidget"
    }
}
