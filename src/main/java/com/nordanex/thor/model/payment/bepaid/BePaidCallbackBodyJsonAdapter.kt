/*
 * Reads and writes BePaidCallbackBody as a JSON object with one required key, transaction. The
 * value under that key is handled by whatever adapter Moshi supplies for Transaction. fromJson
 * skips every other key, and toJson rejects a null body.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BePaidCallbackBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BePaidCallbackBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transaction")

  private val transactionAdapter: JsonAdapter<Transaction> = moshi.adapter(Transaction::class.java,
      emptySet(), "transaction")

  /**
   * The capacity of 40 is 21 for the prefix, 18 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BePaidCallbackBody").append(')')
    }

  public override fun fromJson(reader: JsonReader): BePaidCallbackBody {
    var transaction: Transaction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for transaction is rejected here. An absent key is rejected only after
        // endObject.
        0 -> transaction = transactionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("transaction", "transaction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BePaidCallbackBody(
        transaction = transaction ?: throw Util.missingProperty("transaction", "transaction",
            reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: BePaidCallbackBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction")
    transactionAdapter.toJson(writer, value_.transaction)
    writer.endObject()
  }
}
