/*
 * Turns a JSON object into a FavouriteLocationScheme and back, using the keys listed in options.
 * fromJson reads the keys in whatever order they arrive and stores each value in a local variable,
 * dispatching on the index that selectName returns. Only after endObject does it check that every
 * required value is present and build the scheme. toJson writes all nine keys in a fixed order.
 * The nested Address and Access values, and the primitive values, go through adapters obtained
 * from the Moshi instance at construction, so those types need adapters registered there.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavouriteLocationSchemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavouriteLocationScheme>() {
  /**
   * The position of each name fixes the index that selectName returns, from 0 for "Id" to 8 for
   * "FavouritesSource". Reordering this list means reordering the when branches in fromJson to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "FriendlyCode",
      "FriendlyName", "AvailableEvses", "Address", "Access", "LastSessionStarted",
      "NumberOfSessionsInRunningYear", "FavouritesSource")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * This one non-null String adapter serves three required fields: friendlyCode,
   * lastSessionStarted and favouriteSource.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "friendlyCode")

  /**
   * Unlike stringAdapter, this adapter lets a JSON null through, so friendlyName can be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "friendlyName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "availableEvses")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(),
      "address")

  private val accessAdapter: JsonAdapter<Access> = moshi.adapter(Access::class.java, emptySet(),
      "access")

  /**
   * Boxed Int type, so a JSON null for the session count becomes a Kotlin null instead of an
   * error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numberOfSessionsInRunningYear")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FavouriteLocationScheme").append(')') }

  override fun fromJson(reader: JsonReader): FavouriteLocationScheme {
    // Every local starts as null, so a null after the loop means the key never appeared. A
    // repeated key simply overwrites the earlier value.
    var id: Long? = null
    var friendlyCode: String? = null
    var friendlyName: String? = null
    var availableEvses: Int? = null
    var address: Address? = null
    var access: Access? = null
    var lastSessionStarted: String? = null
    var numberOfSessionsInRunningYear: Int? = null
    var favouriteSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required field given an explicit JSON null fails at once with unexpectedNull, which
          // names both the property and the JSON key.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "Id", reader)
        }
        1 -> {
          friendlyCode = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("friendlyCode", "FriendlyCode", reader)
        }
        2 -> {
          // A null value and an absent key both leave friendlyName null, and neither is an error.
          friendlyName = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          availableEvses = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableEvses", "AvailableEvses", reader)
        }
        4 -> {
          address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
              "Address", reader)
        }
        5 -> {
          access = accessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access", "Access",
              reader)
        }
        6 -> {
          lastSessionStarted = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("lastSessionStarted", "LastSessionStarted", reader)
        }
        7 -> {
          numberOfSessionsInRunningYear = nullableIntAdapter.fromJson(reader)
        }
        8 -> {
          favouriteSource = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("favouriteSource", "FavouritesSource", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name consumes the whole unknown entry, for example
          // {"Extra":[1,2]}, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that were absent are rejected here, after the whole object has been read. For
    // example, an object lacking "LastSessionStarted" throws missingProperty even though every
    // other key parsed.
    return FavouriteLocationScheme(
        id = id ?: throw Util.missingProperty("id", "Id", reader),
        friendlyCode = friendlyCode ?: throw Util.missingProperty("friendlyCode", "FriendlyCode",
            reader),
        friendlyName = friendlyName,
        availableEvses = availableEvses ?: throw Util.missingProperty("availableEvses",
            "AvailableEvses", reader),
        address = address ?: throw Util.missingProperty("address", "Address", reader),
        access = access ?: throw Util.missingProperty("access", "Access", reader),
        lastSessionStarted = lastSessionStarted ?: throw Util.missingProperty("lastSessionStarted",
            "LastSessionStarted", reader),
        numberOfSessionsInRunningYear = numberOfSessionsInRunningYear,
        favouriteSource = favouriteSource ?: throw Util.missingProperty("favouriteSource",
            "FavouritesSource", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavouriteLocationScheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The nullable fields are handed to their nullable adapters as null, so a null property is
    // still written through that adapter.
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value_.id)
    writer.name("FriendlyCode")
    stringAdapter.toJson(writer, value_.friendlyCode)
    writer.name("FriendlyName")
    nullableStringAdapter.toJson(writer, value_.friendlyName)
    writer.name("AvailableEvses")
    intAdapter.toJson(writer, value_.availableEvses)
    writer.name("Address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("Access")
    accessAdapter.toJson(writer, value_.access)
    writer.name("LastSessionStarted")
    stringAdapter.toJson(writer, value_.lastSessionStarted)
    writer.name("NumberOfSessionsInRunningYear")
    nullableIntAdapter.toJson(writer, value_.numberOfSessionsInRunningYear)
    writer.name("FavouritesSource")
    stringAdapter.toJson(writer, value_.favouriteSource)
    writer.endObject()
  }
}
