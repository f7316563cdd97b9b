package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Roaming actor. */
@JsonClass(generateAdapter = true)
data class RoamingActor(
  /** Unique identifier of the actor. */
  @Json(name = "Id")
  val id: Int,

  /** Code of the actor. */
  @Json(name = "Code")
  val code: String,

  /** Name or title of roaming actor */
  @Json(name = "Title")
  val title: String
)
