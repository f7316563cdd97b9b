/*
 * A static facade over Glide.with for a context or a view, which narrows the returned request
 * manager to GlideRequests by a cast.
 */
package com.nordanex.thor.util;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Glide's generated entry point: the same as {@link Glide#with}, typed as GlideRequests (the
 * request manager factory of GeneratedAppGlideModuleImpl makes every request manager a
 * GlideRequests).
 */
public final class GlideApp {
  /**
   * A private constructor, so only the static with methods are used.
   */
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // The cast throws ClassCastException if the manager is not a GlideRequests.
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
}
