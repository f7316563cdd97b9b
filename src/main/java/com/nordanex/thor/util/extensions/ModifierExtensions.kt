package com.nordanex.thor.util.extensions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Tags the element and exposes the tag as its view resource id, so tests and accessibility tools
 * can find it by either.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setTagAndId(tag: String): Modifier =
    semantics { testTagsAsResourceId = true }.testTag(tag)
