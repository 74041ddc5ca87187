/*
 * Defines a GraphQL query with no variables that asks for the me object and its profile, and turns
 * the JSON reply into nested Kotlin objects. Sending goes through composeRequestBody, which hands
 * this operation to the request composer. Receiving goes through parse, which gives the reply to
 * the response parser. The parser then uses responseFieldMapper to build Data, then Me, then
 * Profile from a ResponseReader. Each nested class keeps a RESPONSE_FIELDS array whose order and
 * nullability must match the query text and both its reader and its marshaller, because fields are
 * looked up by index.
 */
package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * With no variables, every instance sends the same request. Data is both the parsed and the
 * wrapped result type, which is why wrapData returns its argument unchanged.
 */
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * All parse overloads lead here. ByteString input is first written into an okio Buffer, and
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Chooses compose(false, true, adapters): automatic persisted queries off and the full query
   * document included. The no-argument overload adds the default adapters on top of this.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
          operation = this,
          autoPersistQueries = autoPersistQueries,
          withQueryDocument = withQueryDocument,
          scalarTypeAdapters = scalarTypeAdapters)
  /**
   * Root of the reply. Because me is nullable, a null me gives Data(me = null) rather than an
   * error.
   */
  data class Data(
    val me: Me?
  ) : Operation.Data {
    // Writes the object back out in the same shape the reader consumed, and a null me is written
    // as null.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], me?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, true, null)
      )

      /**
       * Reads the me field and, when it is present, builds Me from the nested reader. Mapper wraps
       * this call so the response parser can use it.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
      me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader -> Me(reader) }
      )
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
    }
  }
  /**
   * The default "User" for __typename applies only when Me is built directly. Parsed instances
   * always take the value from the reply.
   */
  data class Me(
    val __typename: String = "User",
    val profile: Profile?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], profile?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("profile", "profile", null, true, null)
      )

      /**
       * The !! makes a reply with a null __typename throw a NullPointerException instead of
       * producing Me. This matches index 0 being declared non-nullable.
       */
      operator fun invoke(reader: ResponseReader): Me = reader.run {
        Me(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      profile = reader.readObject<Profile>(RESPONSE_FIELDS[1]) { reader -> Profile(reader) }
      )
        }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { reader -> Me(reader) }
    }
  }
  /**
   * Every field except __typename is nullable, so a profile with missing details still parses.
   * dayOfBirth and monthOfBirth are separate ints with no range check.
   */
  data class Profile(
    val __typename: String = "UserProfile",
    val addressLine1: String?,
    val addressLine2: String?,
    val dayOfBirth: Int?,
    val monthOfBirth: Int?,
    val city: String?,
    val displayName: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    @Deprecated(message="Use kiosk-login instead of phone number on profile")
    val phone: String?,
    val state: String?,
    val zip: String?
  ) {
    /**
     * Write order follows RESPONSE_FIELDS indexes: for example, 3 is dayOfBirth and 4 is
     * monthOfBirth. Reordering the array without updating this method and invoke would put values
     * under the wrong names.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], addressLine1)
      writer.writeString(RESPONSE_FIELDS[2], addressLine2)
      writer.writeInt(RESPONSE_FIELDS[3], dayOfBirth)
      writer.writeInt(RESPONSE_FIELDS[4], monthOfBirth)
      writer.writeString(RESPONSE_FIELDS[5], city)
      writer.writeString(RESPONSE_FIELDS[6], displayName)
      writer.writeString(RESPONSE_FIELDS[7], email)
      writer.writeString(RESPONSE_FIELDS[8], firstName)
      writer.writeString(RESPONSE_FIELDS[9], lastName)
      writer.writeString(RESPONSE_FIELDS[10], phone)
      writer.writeString(RESPONSE_FIELDS[11], state)
      writer.writeString(RESPONSE_FIELDS[12], zip)
    }

    companion object {
      /**
       * Each entry gives response name, field name, no arguments, nullability and no conditions.
       * Only __typename is non-nullable here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("addressLine1", "addressLine1", null, true, null),
        ResponseField.forString("addressLine2", "addressLine2", null, true, null),
        ResponseField.forInt("dayOfBirth", "dayOfBirth", null, true, null),
        ResponseField.forInt("monthOfBirth", "monthOfBirth", null, true, null),
        ResponseField.forString("city", "city", null, true, null),
        ResponseField.forString("displayName", "displayName", null, true, null),
        ResponseField.forString("email", "email", null, true, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forString("phone", "phone", null, true, null),
        ResponseField.forString("state", "state", null, true, null),
        ResponseField.forString("zip", "zip", null, true, null)
      )

      /**
       * Reads each field by its array index, and the same !! rule as in Me applies to __typename.
       */
      operator fun invoke(reader: ResponseReader): Profile = reader.run {
        Profile(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      addressLine1 = reader.readString(RESPONSE_FIELDS[1]),
      addressLine2 = reader.readString(RESPONSE_FIELDS[2]),
      dayOfBirth = reader.readInt(RESPONSE_FIELDS[3]),
      monthOfBirth = reader.readInt(RESPONSE_FIELDS[4]),
      city = reader.readString(RESPONSE_FIELDS[5]),
      displayName = reader.readString(RESPONSE_FIELDS[6]),
      email = reader.readString(RESPONSE_FIELDS[7]),
      firstName = reader.readString(RESPONSE_FIELDS[8]),
      lastName = reader.readString(RESPONSE_FIELDS[9]),
      phone = reader.readString(RESPONSE_FIELDS[10]),
      state = reader.readString(RESPONSE_FIELDS[11]),
      zip = reader.readString(RESPONSE_FIELDS[12])
      )
        }

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper { reader -> Profile(reader) }
    }
  }

  companion object {
    /**
     * Returned by operationId for use by the request composer.
     */
    const val OPERATION_ID: String =
        "b7a03a04e4035a3e85c9ad380c223b67148a0e19f90d8d77305160ab82a4dcbc"

    /**
     * trimMargin strips the leading pipes and minify compacts the text. The selected fields must
     * stay aligned with the RESPONSE_FIELDS arrays above, or the readers will look for fields the
     * reply does not hold.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query Profile {
        |  me {
        |    __typename
        |    profile {
        |      __typename
        |      addressLine1
        |      addressLine2
        |      dayOfBirth
        |      monthOfBirth
        |      city
        |      displayName
        |      email
        |      firstName
        |      lastName
        |      phone
        |      state
        |      zip
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Gives the operation the name Profile, the same name used in the query text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Profile"
    }
  }
}
