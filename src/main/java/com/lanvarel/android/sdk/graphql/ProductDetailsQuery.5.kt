package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.lanvarel.android.sdk.graphql.type.CustomType
import java.util.Date

/**
 * The raw response type and the wrapped result type are both Data, so no extra wrapping step
 * converts one to the other.
 */
class ProductDetailsQuery(val productIds: List<String?>) :
        Query<ProductDetailsQuery.Data, ProductDetailsQuery.Data, Operation.Variables> {

    /**
     * {@code TitleProgressInformation}
     */
    data class Progress(
            val __typename: String = "TitleProgressInformation",
            val progressSeconds: Int?,
            val progressPercentage: Int?,
            val firstViewDate: Date?,
            val viewingComplete: Boolean?
    ) {
        /**
         * Fields are written in the same index order that invoke() reads them. A null nullable
         * field is written as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], progressSeconds)
            writer.writeInt(RESPONSE_FIELDS[2], progressPercentage)
            // The cast is needed because writeCustom only accepts a CustomTypeField. The Date is
            // converted through whatever adapter is registered for CustomType.DATETIME.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, firstViewDate)
            writer.writeBoolean(RESPONSE_FIELDS[4], viewingComplete)
        }

        companion object {
            /**
             * The indices used in marshaller() and invoke() point into this array, so reordering
             * entries silently swaps fields. Index 3 must stay the CustomTypeField.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("progressSeconds", "progressSeconds", null, true, null),
                    ResponseField.forInt("progressPercentage", "progressPercentage", null, true, null),
                    ResponseField.forCustomType("firstViewDate", "firstViewDate", null, true,
                            CustomType.DATETIME, null),
                    ResponseField.forBoolean("viewingComplete", "viewingComplete", null, true, null)
            )

            /**
             * __typename is declared non-nullable in RESPONSE_FIELDS, so the !! turns a missing
             * value into a NullPointerException. Every other field here may be null.
             */
            operator fun invoke(reader: ResponseReader): Progress = Progress(__typename =
                    reader.readString(RESPONSE_FIELDS[0])!!,
                            progressSeconds = reader.readInt(RESPONSE_FIELDS[1]),
                            progressPercentage = reader.readInt(RESPONSE_FIELDS[2]),
                            firstViewDate = reader.readCustomType<Date>(
                                    RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
                            viewingComplete = reader.readBoolean(RESPONSE_FIELDS[4])
            )

            /**
             * Mapper() builds a new mapper on each call, and that mapper only delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Progress> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * {@code Rating}
     */
    data class Rating1(
            val __typename: String = "Rating",
            val name: String?
    ) {
        /**
         * Only name is nullable here. __typename falls back to the default "Rating" when
         * constructed without it.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("name", "name", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Rating1 = Rating1(__typename =
                    reader.readString(RESPONSE_FIELDS[0])!!,
                            name = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Rating1> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * {@code TitleDetail}
     */
    data class TitleDetail1(
            val __typename: String = "TitleDetail",
            val redboxTitleId: String?,
            val mediumType: String?
    ) {
        /**
         * redboxTitleId and mediumType may each be null independently of the other.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], redboxTitleId)
            writer.writeString(RESPONSE_FIELDS[2], mediumType)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("redboxTitleId", "redboxTitleId", null, true, null),
                    ResponseField.forString("mediumType", "mediumType", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): TitleDetail1 = TitleDetail1(__typename =
                    reader.readString(RESPONSE_FIELDS[0])!!,
                            redboxTitleId = reader.readString(RESPONSE_FIELDS[1]),
                            mediumType = reader.readString(RESPONSE_FIELDS[2])
            )

            fun Mapper(): ResponseFieldMapper<TitleDetail1> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * {@code Description}
     */
    data class Description1(
            val __typename: String = "Description",
            /**
             * Read from the {@code long} field.
             */
            val longDesc: String?
    ) {
        /**
         * The value written under "longDesc" is the one read from the schema field "long".
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], longDesc)
        }

        companion object {
            /**
             * The response name is the alias "longDesc" and the schema field is "long". The
             * document requests "longDesc: long", so the JSON key read and written is "longDesc".
             * Changing either name alone breaks the match with the document.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("longDesc", "long", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Description1 = Description1(__typename =
                    reader.readString(RESPONSE_FIELDS[0])!!,
                            longDesc = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Description1> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * "[String]!" means the list itself is required but its elements may be null, which
         * matches List<String?>. "cast" and "longDesc" are aliases, and the field classes use
         * those alias names as response keys.
         */
        val QUERY_DOCUMENT: String = "query ProductDetailsQuery(\$productIds: [String]!) " +
                "{\n  allProducts(input: {ids: \$productIds}) {\n    __typename\n    edges {\n  " +
                "    __typename\n      node {\n        __typename\n        ... on Title {\n   " +
                "         variantInformation {\n            __typename\n            genre {\n  " +
                "              __typename\n              customGenreId\n              genreId" +
                "\n            }\n            awards {\n              __typename\n            " +
                "  category\n              organization\n              year\n            }\n     " +
                "       cast: castInformation {\n              __typename\n              clicha" +
                "bleName\n            }\n            rating {\n              __typename\n      " +
                "        name\n            }\n            releaseInformation {\n              _" +
                "_typename\n              directors {\n                __typename\n           " +
                "     firstName\n                lastName\n              }\n              fra" +
                "nchise\n              screenAveragePrice {\n                __typename\n       " +
                "         partnerShortName\n                price\n              }\n          " +
                "    editionName\n            }\n            titleDetail {\n              __ty" +
                "pename\n              redboxTitleId\n              mediumType\n            }" +
                "\n            progress {\n              __typename\n              progressSe" +
                "conds\n              progressPercentage\n              firstViewDate\n         " +
                "     viewingComplete\n            }\n            description {\n              _" +
                "_typename\n              longDesc: long\n            }\n          }\n        }\n   " +
                "   }\n    }\n  }\n}"

        /**
         * This name must equal the operation name inside QUERY_DOCUMENT ("query
         * ProductDetailsQuery").
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ProductDetailsQuery"
        }
    }
}
