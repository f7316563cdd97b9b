/*
 * Converts PetrolOpenIDScheme values to and from JSON objects with Moshi's streaming reader and
 * writer, mapping each of its 29 properties to a snake_case key. At construction, three delegate
 * adapters for String, List<String> and Boolean are taken once from the Moshi instance, and they
 * do all per-value reading and writing. The options table ties each JSON key to a numbered branch
 * in fromJson. Reading collects values into nullable locals and builds the object only after the
 * closing brace, so every key must be present and non-null, and unknown keys are skipped. Writing
 * emits all 29 keys in the same order as the options table.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only during construction to look up the delegate adapters, so an
 * adapter instance can be reused for many reads and writes without calling back into Moshi.
 */
internal class PetrolOpenIDSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PetrolOpenIDScheme>() {

  /**
   * The position of each name here is the number matched in the when branches of fromJson:
   * "authorization_endpoint" is 0, "issuer" is 12 and "userinfo_signing_alg_values_supported" is
   * 28. Inserting, removing or reordering a name shifts every later index, so the branch numbers
   * must be renumbered to match, or values land in the wrong local.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authorization_endpoint",
      "check_session_iframe", "claim_types_supported", "claims_parameter_supported",
      "claims_supported", "code_challenge_methods_supported", "end_session_endpoint",
      "grant_types_supported", "id_token_encryption_alg_values_supported",
      "id_token_encryption_enc_values_supported", "id_token_signing_alg_values_supported",
      "introspection_endpoint", "issuer", "jwks_uri", "registration_endpoint",
      "request_object_signing_alg_values_supported", "request_parameter_supported",
      "request_uri_parameter_supported", "response_modes_supported", "response_types_supported",
      "scopes_supported", "subject_types_supported",
      "tls_client_certificate_bound_access_tokens", "token_endpoint",
      "token_endpoint_auth_methods_supported",
      "token_endpoint_auth_signing_alg_values_supported", "token_introspection_endpoint",
      "userinfo_endpoint", "userinfo_signing_alg_values_supported")

  /**
   * A single String adapter serves all ten string-valued properties. The name passed in only
   * labels this lookup, and the adapter is not tied to authorizationEndpoint.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authorizationEndpoint")

  /**
   * The element type is built with Types.newParameterizedType so that Moshi returns an adapter for
   * List<String> rather than a raw List. All sixteen list-valued properties share this one
   * adapter.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "claimTypesSupported")

  /**
   * Shared by the four flag properties. Each result is still checked against null at its use in
   * fromJson before it is stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "claimsParameterSupported")

  /**
   * The builder's initial capacity of 40 matches the result exactly: 21 characters for the prefix
   * and opening parenthesis, 18 for the type name, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PetrolOpenIDScheme").append(')')
    }

  /**
   * Expects the reader to be positioned at the start of a JSON object. It consumes that whole
   * object and returns a fully populated PetrolOpenIDScheme, or throws. If a key appears twice,
   * the later value silently replaces the earlier one, because each branch only assigns to its
   * local.
   */
  override fun fromJson(reader: JsonReader):
      PetrolOpenIDScheme {
    // Each local stays null until its key is read. Because an explicit JSON null throws inside the
    // loop, a local that is still null after the loop can only mean its key never appeared.
    var claimsParameterSupported: Boolean? = null
    var requestParameterSupported: Boolean? = null
    var authorizationEndpoint: String? = null
    var requestUriParameterSupported: Boolean? = null
    var tlsClientCertificateBoundAccessTokens: Boolean? = null
    var checkSessionIframe: String? = null
    var claimTypesSupported: List<String>? = null
    var claimsSupported: List<String>? = null
    var codeChallengeMethodsSupported: List<String>? = null
    var endSessionEndpoint: String? = null
    var grantTypesSupported: List<String>? = null
    var idTokenEncryptionAlgValuesSupported: List<String>? = null
    var idTokenEncryptionEncValuesSupported: List<String>? = null
    var idTokenSigningAlgValuesSupported: List<String>? = null
    var introspectionEndpoint: String? = null
    var issuer: String? = null
    var jwksUri: String? = null
    var registrationEndpoint: String? = null
    var requestObjectSigningAlgValuesSupported: List<String>? = null
    var responseModesSupported: List<String>? = null
    var responseTypesSupported: List<String>? = null
    var scopesSupported: List<String>? = null
    var subjectTypesSupported: List<String>? = null
    var tokenEndpoint: String? = null
    var tokenEndpointAuthMethodsSupported: List<String>? = null
    var tokenEndpointAuthSigningAlgValuesSupported: List<String>? = null
    var tokenIntrospectionEndpoint: String? = null
    var userinfoEndpoint: String? = null
    var userinfoSigningAlgValuesSupported: List<String>? = null
    // Consumes the opening brace, and fails if the next token is not an object, so arrays and
    // scalars are rejected before any field is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for a name not in the table. For
      // example, a key "jwks_uri" yields 13 and takes the branch that reads jwksUri.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null value fails immediately with an error that names both the Kotlin
          // property and the JSON key, plus the reader's current path. Otherwise the null would
          // surface later as a misleading missing-property error.
          authorizationEndpoint = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("authorizationEndpoint", "authorization_endpoint", reader)
        }
        1 -> {
          checkSessionIframe = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("checkSessionIframe", "check_session_iframe", reader)
        }
        2 -> {
          // List values go through the shared list adapter. An empty array is accepted and stored
          // as an empty list, because only null is rejected here.
          claimTypesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("claimTypesSupported", "claim_types_supported", reader)
        }
        3 -> {
          // A flag given as JSON null is rejected here with the same null error used for strings
          // and lists.
          claimsParameterSupported = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("claimsParameterSupported", "claims_parameter_supported",
                  reader)
        }
        4 -> {
          claimsSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("claimsSupported", "claims_supported", reader)
        }
        5 -> {
          codeChallengeMethodsSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("codeChallengeMethodsSupported",
              "code_challenge_methods_supported", reader)
        }
        6 -> {
          endSessionEndpoint = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("endSessionEndpoint", "end_session_endpoint", reader)
        }
        7 -> {
          grantTypesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("grantTypesSupported", "grant_types_supported", reader)
        }
        8 -> {
          idTokenEncryptionAlgValuesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idTokenEncryptionAlgValuesSupported",
              "id_token_encryption_alg_values_supported", reader)
        }
        9 -> {
          idTokenEncryptionEncValuesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idTokenEncryptionEncValuesSupported",
              "id_token_encryption_enc_values_supported", reader)
        }
        10 -> {
          idTokenSigningAlgValuesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("idTokenSigningAlgValuesSupported",
              "id_token_signing_alg_values_supported", reader)
        }
        11 -> {
          introspectionEndpoint = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("introspectionEndpoint", "introspection_endpoint", reader)
        }
        12 -> {
          // issuer is one of the string properties whose JSON key is spelled the same as the
          // property, so both arguments to unexpectedNull are identical.
          issuer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer",
              "issuer", reader)
        }
        13 -> {
          jwksUri = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("jwksUri", "jwks_uri", reader)
        }
        14 -> {
          registrationEndpoint = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("registrationEndpoint", "registration_endpoint", reader)
        }
        15 -> {
          requestObjectSigningAlgValuesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestObjectSigningAlgValuesSupported",
              "request_object_signing_alg_values_supported", reader)
        }
        16 -> {
          // Indices 16 and 17 are both boolean flags read through the shared boolean adapter. They
          // are kept apart from the other flags only by the alphabetical order of the options
          // table.
          requestParameterSupported = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestParameterSupported", "request_parameter_supported",
                  reader)
        }
        17 -> {
          requestUriParameterSupported = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("requestUriParameterSupported",
              "request_uri_parameter_supported", reader)
        }
        18 -> {
          responseModesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("responseModesSupported", "response_modes_supported", reader)
        }
        19 -> {
          responseTypesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("responseTypesSupported", "response_types_supported", reader)
        }
        20 -> {
          scopesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("scopesSupported", "scopes_supported", reader)
        }
        21 -> {
          subjectTypesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("subjectTypesSupported", "subject_types_supported", reader)
        }
        22 -> {
          // Index 22, the last of the four boolean properties in table order.
          tlsClientCertificateBoundAccessTokens = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tlsClientCertificateBoundAccessTokens",
              "tls_client_certificate_bound_access_tokens", reader)
        }
        23 -> {
          tokenEndpoint = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tokenEndpoint", "token_endpoint", reader)
        }
        24 -> {
          tokenEndpointAuthMethodsSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tokenEndpointAuthMethodsSupported",
              "token_endpoint_auth_methods_supported", reader)
        }
        25 -> {
          // Index 25, the longest key in the table. Its handling matches the other list branches,
          // and the line break only changes layout.
          tokenEndpointAuthSigningAlgValuesSupported = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("tokenEndpointAuthSigningAlgValuesSupported",
              "token_endpoint_auth_signing_alg_values_supported", reader)
        }
        26 -> {
          tokenIntrospectionEndpoint = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tokenIntrospectionEndpoint", "token_introspection_endpoint",
                  reader)
        }
        27 -> {
          userinfoEndpoint = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userinfoEndpoint", "userinfo_endpoint", reader)
        }
        28 -> {
          // Index 28 is the highest index, so the table and this when block must both hold exactly
          // 29 entries for every key to be read.
          userinfoSigningAlgValuesSupported = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userinfoSigningAlgValuesSupported",
              "userinfo_signing_alg_values_supported", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On -1, selectName has not consumed the unmatched name, so skipName must come first to
          // move past it. skipValue then discards the whole value, including nested objects or
          // arrays. Unknown keys are therefore dropped, and toJson never writes them back out.
          reader.skipValue()
        }
      }
    }
    // Runs once hasNext reports no more names. It consumes the closing brace so the caller's
    // reader sits just after this object, which matters when the object is nested inside a larger
    // document.
    reader.endObject()
    // Every one of the 29 properties is required. Named arguments are evaluated in the order
    // written, so the first absent key in this list is the one reported. For example, an object
    // lacking only "issuer" and "jwks_uri" fails on issuer, because its check comes before
    // jwksUri's.
    return PetrolOpenIDScheme(
        authorizationEndpoint = authorizationEndpoint ?: throw
            Util.missingProperty("authorizationEndpoint", "authorization_endpoint", reader),
        checkSessionIframe = checkSessionIframe ?: throw
            Util.missingProperty("checkSessionIframe", "check_session_iframe", reader),
        claimTypesSupported = claimTypesSupported ?: throw
            Util.missingProperty("claimTypesSupported", "claim_types_supported", reader),
        claimsParameterSupported = claimsParameterSupported ?: throw
            Util.missingProperty("claimsParameterSupported", "claims_parameter_supported", reader),
        claimsSupported = claimsSupported ?: throw
            Util.missingProperty("claimsSupported", "claims_supported", reader),
        codeChallengeMethodsSupported = codeChallengeMethodsSupported ?: throw
            Util.missingProperty("codeChallengeMethodsSupported", "code_challenge_methods_supported", reader),
        endSessionEndpoint = endSessionEndpoint ?: throw
            Util.missingProperty("endSessionEndpoint", "end_session_endpoint", reader),
        grantTypesSupported = grantTypesSupported ?: throw
            Util.missingProperty("grantTypesSupported", "grant_types_supported", reader),
        idTokenEncryptionAlgValuesSupported = idTokenEncryptionAlgValuesSupported ?: throw
            Util.missingProperty("idTokenEncryptionAlgValuesSupported", "id_token_encryption_alg_values_supported", reader),
        idTokenEncryptionEncValuesSupported = idTokenEncryptionEncValuesSupported ?: throw
            Util.missingProperty("idTokenEncryptionEncValuesSupported", "id_token_encryption_enc_values_supported", reader),
        idTokenSigningAlgValuesSupported = idTokenSigningAlgValuesSupported ?: throw
            Util.missingProperty("idTokenSigningAlgValuesSupported", "id_token_signing_alg_values_supported", reader),
        introspectionEndpoint = introspectionEndpoint ?: throw
            Util.missingProperty("introspectionEndpoint", "introspection_endpoint", reader),
        issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
        jwksUri = jwksUri ?: throw Util.missingProperty("jwksUri", "jwks_uri", reader),
        registrationEndpoint = registrationEndpoint ?: throw
            Util.missingProperty("registrationEndpoint", "registration_endpoint", reader),
        requestObjectSigningAlgValuesSupported = requestObjectSigningAlgValuesSupported ?: throw
            Util.missingProperty("requestObjectSigningAlgValuesSupported", "request_object_signing_alg_values_supported", reader),
        requestParameterSupported = requestParameterSupported ?: throw
            Util.missingProperty("requestParameterSupported", "request_parameter_supported", reader),
        requestUriParameterSupported = requestUriParameterSupported ?: throw
            Util.missingProperty("requestUriParameterSupported", "request_uri_parameter_supported", reader),
        responseModesSupported = responseModesSupported ?: throw
            Util.missingProperty("responseModesSupported", "response_modes_supported", reader),
        responseTypesSupported = responseTypesSupported ?: throw
            Util.missingProperty("responseTypesSupported", "response_types_supported", reader),
        scopesSupported = scopesSupported ?: throw
            Util.missingProperty("scopesSupported", "scopes_supported", reader),
        subjectTypesSupported = subjectTypesSupported ?: throw
            Util.missingProperty("subjectTypesSupported", "subject_types_supported", reader),
        tlsClientCertificateBoundAccessTokens = tlsClientCertificateBoundAccessTokens ?: throw
            Util.missingProperty("tlsClientCertificateBoundAccessTokens", "tls_client_certificate_bound_access_tokens", reader),
        tokenEndpoint = tokenEndpoint ?: throw Util.missingProperty("tokenEndpoint",
            "token_endpoint", reader),
        tokenEndpointAuthMethodsSupported = tokenEndpointAuthMethodsSupported ?: throw
            Util.missingProperty("tokenEndpointAuthMethodsSupported", "token_endpoint_auth_methods_supported", reader),
        tokenEndpointAuthSigningAlgValuesSupported = tokenEndpointAuthSigningAlgValuesSupported ?: throw
            Util.missingProperty("tokenEndpointAuthSigningAlgValuesSupported", "token_endpoint_auth_signing_alg_values_supported", reader),
        tokenIntrospectionEndpoint = tokenIntrospectionEndpoint ?: throw
            Util.missingProperty("tokenIntrospectionEndpoint", "token_introspection_endpoint", reader),
        userinfoEndpoint = userinfoEndpoint ?: throw
            Util.missingProperty("userinfoEndpoint", "userinfo_endpoint", reader),
        userinfoSigningAlgValuesSupported = userinfoSigningAlgValuesSupported ?: throw
            Util.missingProperty("userinfoSigningAlgValuesSupported", "userinfo_signing_alg_values_supported", reader)
    )
  }

  /**
   * Writes one complete JSON object for a non-null value. A null value is refused rather than
   * written as JSON null; callers that need null support must wrap this adapter with nullSafe, as
   * the message says.
   */
  override fun toJson(writer: JsonWriter, value_: PetrolOpenIDScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same alphabetical order as the options table, and all 29 are always
    // emitted. Any output of this method therefore carries every key that fromJson requires, so a
    // round trip through both methods succeeds.
    writer.beginObject()
    writer.name("authorization_endpoint")
    // String properties are written through the same shared adapter that reads them, so their
    // encoding mirrors fromJson.
    stringAdapter.toJson(writer, value_.authorizationEndpoint)
    writer.name("check_session_iframe")
    stringAdapter.toJson(writer, value_.checkSessionIframe)
    writer.name("claim_types_supported")
    // Lists are written as JSON arrays by the shared list adapter, and an empty list becomes an
    // empty array.
    listOfStringAdapter.toJson(writer, value_.claimTypesSupported)
    writer.name("claims_parameter_supported")
    // Flags are written as JSON true or false by the shared boolean adapter.
    booleanAdapter.toJson(writer, value_.claimsParameterSupported)
    writer.name("claims_supported")
    listOfStringAdapter.toJson(writer, value_.claimsSupported)
    writer.name("code_challenge_methods_supported")
    listOfStringAdapter.toJson(writer, value_.codeChallengeMethodsSupported)
    writer.name("end_session_endpoint")
    stringAdapter.toJson(writer, value_.endSessionEndpoint)
    writer.name("grant_types_supported")
    listOfStringAdapter.toJson(writer, value_.grantTypesSupported)
    writer.name("id_token_encryption_alg_values_supported")
    listOfStringAdapter.toJson(writer, value_.idTokenEncryptionAlgValuesSupported)
    writer.name("id_token_encryption_enc_values_supported")
    listOfStringAdapter.toJson(writer, value_.idTokenEncryptionEncValuesSupported)
    writer.name("id_token_signing_alg_values_supported")
    listOfStringAdapter.toJson(writer, value_.idTokenSigningAlgValuesSupported)
    writer.name("introspection_endpoint")
    stringAdapter.toJson(writer, value_.introspectionEndpoint)
    writer.name("issuer")
    // issuer uses the same string as both the property name and the JSON key, matching index 12 in
    // options.
    stringAdapter.toJson(writer, value_.issuer)
    writer.name("jwks_uri")
    stringAdapter.toJson(writer, value_.jwksUri)
    writer.name("registration_endpoint")
    stringAdapter.toJson(writer, value_.registrationEndpoint)
    writer.name("request_object_signing_alg_values_supported")
    listOfStringAdapter.toJson(writer, value_.requestObjectSigningAlgValuesSupported)
    writer.name("request_parameter_supported")
    booleanAdapter.toJson(writer, value_.requestParameterSupported)
    writer.name("request_uri_parameter_supported")
    booleanAdapter.toJson(writer, value_.requestUriParameterSupported)
    writer.name("response_modes_supported")
    listOfStringAdapter.toJson(writer, value_.responseModesSupported)
    writer.name("response_types_supported")
    listOfStringAdapter.toJson(writer, value_.responseTypesSupported)
    writer.name("scopes_supported")
    listOfStringAdapter.toJson(writer, value_.scopesSupported)
    writer.name("subject_types_supported")
    listOfStringAdapter.toJson(writer, value_.subjectTypesSupported)
    writer.name("tls_client_certificate_bound_access_tokens")
    // The only flag written with a key that does not end in "_supported". Its name must stay
    // identical to entry 22 of options for the value to read back.
    booleanAdapter.toJson(writer, value_.tlsClientCertificateBoundAccessTokens)
    writer.name("token_endpoint")
    stringAdapter.toJson(writer, value_.tokenEndpoint)
    writer.name("token_endpoint_auth_methods_supported")
    listOfStringAdapter.toJson(writer, value_.tokenEndpointAuthMethodsSupported)
    writer.name("token_endpoint_auth_signing_alg_values_supported")
    listOfStringAdapter.toJson(writer, value_.tokenEndpointAuthSigningAlgValuesSupported)
    writer.name("token_introspection_endpoint")
    stringAdapter.toJson(writer, value_.tokenIntrospectionEndpoint)
    writer.name("userinfo_endpoint")
    stringAdapter.toJson(writer, value_.userinfoEndpoint)
    writer.name("userinfo_signing_alg_values_supported")
    // This is the last of the 29 name/value pairs, matching the last options entry. A new property
    // needs a name/value pair here, an options entry, a when branch and a constructor argument, or
    // reading and writing fall out of step.
    listOfStringAdapter.toJson(writer, value_.userinfoSigningAlgValuesSupported)
    // Closes the object opened at the top. Each beginObject must be paired with endObject, or the
    // writer is left inside an unfinished object for whatever the caller writes next.
    writer.endObject()
  }
}
