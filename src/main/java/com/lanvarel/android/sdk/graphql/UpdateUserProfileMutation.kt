package com.lanvarel.android.sdk.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every argument defaults to Input.absent(), so UpdateUserProfileMutation() with no arguments
 * sends an empty variables object. Callers set only the fields they want changed.
 */
data class UpdateUserProfileMutation(
  val dayOfBirth: Input<Int> = Input.absent(),
  val monthOfBirth: Input<Int> = Input.absent(),
  val city: Input<String> = Input.absent(),
  val displayName: Input<String> = Input.absent(),
  val firstName: Input<String> = Input.absent(),
  val lastName: Input<String> = Input.absent(),
  val phone: Input<String> = Input.absent(),
  val addressLine1: Input<String> = Input.absent(),
  val addressLine2: Input<String> = Input.absent(),
  val zip: Input<String> = Input.absent(),
  val notificationEmailAddress: Input<String> = Input.absent(),
  val state: Input<String> = Input.absent()
) : Mutation<UpdateUserProfileMutation.Data, UpdateUserProfileMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type here, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
    object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data = Data(responseReader)
    }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so both byte and stream inputs share the BufferedSource
   * parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true arguments are autoPersistQueries and withQueryDocument: by default the full
   * document is sent and not the persisted id alone.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Only fields whose Input is defined go into the map, so an absent Input sends no key at
      // all. Input.optional(null) is defined and sends an explicit null, which the server can
      // treat differently from an omitted field.
      if (dayOfBirth.defined) {
        result["dayOfBirth"] = dayOfBirth.value
      }
      if (monthOfBirth.defined) {
        result["monthOfBirth"] = monthOfBirth.value
      }
      if (city.defined) {
        result["city"] = city.value
      }
      if (displayName.defined) {
        result["displayName"] = displayName.value
      }
      if (firstName.defined) {
        result["firstName"] = firstName.value
      }
      if (lastName.defined) {
        result["lastName"] = lastName.value
      }
      if (phone.defined) {
        result["phone"] = phone.value
      }
      if (addressLine1.defined) {
        result["addressLine1"] = addressLine1.value
      }
      if (addressLine2.defined) {
        result["addressLine2"] = addressLine2.value
      }
      if (zip.defined) {
        result["zip"] = zip.value
      }
      if (notificationEmailAddress.defined) {
        result["notificationEmailAddress"] = notificationEmailAddress.value
      }
      if (state.defined) {
        result["state"] = state.value
      }
      return result
    }

    // Must mirror valueMap(): the same defined checks and the same names as the $-variables
    // declared in QUERY_DOCUMENT. A field written here but not declared in the document would be
    // rejected by the server.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (dayOfBirth.defined) {
        writer.writeInt("dayOfBirth", dayOfBirth.value)
      }
      if (monthOfBirth.defined) {
        writer.writeInt("monthOfBirth", monthOfBirth.value)
      }
      if (city.defined) {
        writer.writeString("city", city.value)
      }
      if (displayName.defined) {
        writer.writeString("displayName", displayName.value)
      }
      if (firstName.defined) {
        writer.writeString("firstName", firstName.value)
      }
      if (lastName.defined) {
        writer.writeString("lastName", lastName.value)
      }
      if (phone.defined) {
        writer.writeString("phone", phone.value)
      }
      if (addressLine1.defined) {
        writer.writeString("addressLine1", addressLine1.value)
      }
      if (addressLine2.defined) {
        writer.writeString("addressLine2", addressLine2.value)
      }
      if (zip.defined) {
        writer.writeString("zip", zip.value)
      }
      if (notificationEmailAddress.defined) {
        writer.writeString("notificationEmailAddress", notificationEmailAddress.value)
      }
      if (state.defined) {
        writer.writeString("state", state.value)
      }
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val userProfile: UserProfile?
  ) : Operation.Data {
    /**
     * Writes the response back out in the same field order as RESPONSE_FIELDS, which is used when
     * storing the result.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], userProfile?.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("userProfile", "userProfile", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // userProfile is nullable (true in RESPONSE_FIELDS), so Data can hold null when the server
        // returns no payload, for example alongside errors.
        val userProfile = readObject<UserProfile>(RESPONSE_FIELDS[0]) { reader ->
          UserProfile(reader)
        }
        Data(
          userProfile = userProfile
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class UserProfile(
    val __typename: String = "UserProfileMutation",
    val updateUserProfile: UpdateUserProfile?
  ) {
    /**
     * __typename is written first, at index 0, to match the read order in invoke().
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], updateUserProfile?.marshaller())
    }

    companion object {
      /**
       * The arguments map ties each updateProfileData entry to its $-variable by name, matching
       * the argument in QUERY_DOCUMENT. This is how a normalized cache builds the field key, so it
       * has to change whenever the document's arguments change.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("updateUserProfile", "updateUserProfile", mapOf<String, Any>("updateProfileData" to mapOf<String, Any>("addressLine1" to mapOf<String, Any>("kind" to "Variable", "variableName" to "addressLine1"), "addressLine2" to mapOf<String, Any>("kind" to "Variable", "variableName" to "addressLine2"), "dayOfBirth" to mapOf<String, Any>("kind" to "Variable", "variableName" to "dayOfBirth"), "monthOfBirth" to mapOf<String, Any>("kind" to "Variable", "variableName" to "monthOfBirth"), "city" to mapOf<String, Any>("kind" to "Variable", "variableName" to "city"), "displayName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "displayName"), "firstName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "firstName"), "lastName" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lastName"), "phone" to mapOf<String, Any>("kind" to "Variable", "variableName" to "phone"), "zip" to mapOf<String, Any>("kind" to "Variable", "variableName" to "zip"), "notificationEmailAddress" to mapOf<String, Any>("kind" to "Variable", "variableName" to "notificationEmailAddress"), "state" to mapOf<String, Any>("kind" to "Variable", "variableName" to "state"))), true, null)
      )

      operator fun invoke(reader: ResponseReader): UserProfile = reader.run {
        // __typename is declared non-nullable, so !! fails fast on a malformed response.
        // updateUserProfile is nullable and becomes null when the server returns null for it.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val updateUserProfile = readObject<UpdateUserProfile>(RESPONSE_FIELDS[1]) { reader ->
          UpdateUserProfile(reader)
        }
        UserProfile(
          __typename = __typename, 
          updateUserProfile = updateUserProfile
        )
      }

      fun Mapper(): ResponseFieldMapper<UserProfile> = ResponseFieldMapper.invoke { UserProfile(it) }
    }
  }

  data class UpdateUserProfile(
    val __typename: String = "UserProfile",
    val addressLine1: String?,
    val addressLine2: String?,
    val dayOfBirth: Int?,
    val monthOfBirth: Int?,
    val city: String?,
    val displayName: String?,
    val firstName: String?,
    val lastName: String?,
    @Deprecated(message = "Use kiosk-login instead of phone number on profile")
    val phone: String?,
    val state: String?,
    val zip: String?,
    val email: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], addressLine1)
      writer.writeString(RESPONSE_FIELDS[2], addressLine2)
      writer.writeInt(RESPONSE_FIELDS[3], dayOfBirth)
      writer.writeInt(RESPONSE_FIELDS[4], monthOfBirth)
      writer.writeString(RESPONSE_FIELDS[5], city)
      writer.writeString(RESPONSE_FIELDS[6], displayName)
      writer.writeString(RESPONSE_FIELDS[7], firstName)
      writer.writeString(RESPONSE_FIELDS[8], lastName)
      writer.writeString(RESPONSE_FIELDS[9], phone)
      writer.writeString(RESPONSE_FIELDS[10], state)
      writer.writeString(RESPONSE_FIELDS[11], zip)
      writer.writeString(RESPONSE_FIELDS[12], email)
    }

    companion object {
      /**
       * Index order here is the contract for both marshaller() and invoke(): RESPONSE_FIELDS[n]
       * must stay paired with the same property in both. Inserting a field means shifting every
       * later index in both places. Only __typename is non-nullable (false); the rest may be null
       * in the response.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("addressLine1", "addressLine1", null, true, null),
        ResponseField.forString("addressLine2", "addressLine2", null, true, null),
        ResponseField.forInt("dayOfBirth", "dayOfBirth", null, true, null),
        ResponseField.forInt("monthOfBirth", "monthOfBirth", null, true, null),
        ResponseField.forString("city", "city", null, true, null),
        ResponseField.forString("displayName", "displayName", null, true, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forString("phone", "phone", null, true, null),
        ResponseField.forString("state", "state", null, true, null),
        ResponseField.forString("zip", "zip", null, true, null),
        ResponseField.forString("email", "email", null, true, null)
      )

      /**
       * Fields are read in RESPONSE_FIELDS order. __typename is asserted non-null with !!, so a
       * response missing it throws a NullPointerException instead of producing a partial object.
       */
      operator fun invoke(reader: ResponseReader): UpdateUserProfile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val addressLine1 = readString(RESPONSE_FIELDS[1])
        val addressLine2 = readString(RESPONSE_FIELDS[2])
        val dayOfBirth = readInt(RESPONSE_FIELDS[3])
        val monthOfBirth = readInt(RESPONSE_FIELDS[4])
        val city = readString(RESPONSE_FIELDS[5])
        val displayName = readString(RESPONSE_FIELDS[6])
        val firstName = readString(RESPONSE_FIELDS[7])
        val lastName = readString(RESPONSE_FIELDS[8])
        val phone = readString(RESPONSE_FIELDS[9])
        val state = readString(RESPONSE_FIELDS[10])
        val zip = readString(RESPONSE_FIELDS[11])
        val email = readString(RESPONSE_FIELDS[12])
        UpdateUserProfile(
          __typename = __typename, 
          addressLine1 = addressLine1, 
          addressLine2 = addressLine2, 
          dayOfBirth = dayOfBirth, 
          monthOfBirth = monthOfBirth, 
          city = city, 
          displayName = displayName, 
          firstName = firstName, 
          lastName = lastName, 
          phone = phone, 
          state = state, 
          zip = zip, 
          email = email
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateUserProfile> = ResponseFieldMapper.invoke { UpdateUserProfile(it) }
    }
  }

  companion object {
    /**
     * Identifies this exact document for persisted-query requests. It must be regenerated whenever
     * QUERY_DOCUMENT changes, or the server will resolve a different document.
     */
    const val OPERATION_ID: String = "e421b3beb9948634bde883466536c0fe2546e22639e6587b6a4cefade2a2dfae"

    /**
     * Minified once at class load, so whitespace in the literal has no effect on what is sent. The
     * $-variables are written as ${'$'} to escape Kotlin string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation updateUserProfile(${'$'}dayOfBirth : Int, ${'$'}monthOfBirth : Int, ${'$'}city : String, ${'$'}displayName : String, ${'$'}firstName : String, ${'$'}lastName : String, ${'$'}phone : String, ${'$'}addressLine1 : String, ${'$'}addressLine2 : String, ${'$'}zip : String, ${'$'}notificationEmailAddress: String, ${'$'}state: String) {
      |  userProfile {
      |    __typename
      |    updateUserProfile(updateProfileData: {addressLine1: ${'$'}addressLine1, addressLine2: ${'$'}addressLine2, dayOfBirth: ${'$'}dayOfBirth, monthOfBirth: ${'$'}monthOfBirth, city: ${'$'}city, displayName: ${'$'}displayName, firstName: ${'$'}firstName, lastName: ${'$'}lastName, phone: ${'$'}phone, zip: ${'$'}zip, notificationEmailAddress: ${'$'}notificationEmailAddress, state: ${'$'}state}) {
      |      __typename
      |      addressLine1
      |      addressLine2
      |      dayOfBirth
      |      monthOfBirth
      |      city
      |      displayName
      |      firstName
      |      lastName
      |      phone
      |      state
      |      zip
      |      email
      |    }
      |  }
      |}
      """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateUserProfile"
    }
  }
}
