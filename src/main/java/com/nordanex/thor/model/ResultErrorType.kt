package com.nordanex.thor.model

//region ResultData Model
enum class ResultErrorType {
  /** Authorization failed, it's mapped from 401 and 403 http codes. */
  AUTH,
  /** Bad request error, it's mapped from 400 http code.  */
  BAD_REQUEST,
  /** Server error, it's mapped from 500 http code.  */
  SERVER_ERROR,
  /** Generic error, used for any other http code. */
  OTHER,
  /**
   * No HTTP code maps to NULL.
   */
  NULL
}
//endregion
