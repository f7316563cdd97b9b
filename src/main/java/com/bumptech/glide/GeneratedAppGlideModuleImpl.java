/*
 * Stands in for the GeneratedAppGlideModuleImpl that Glide's annotation processor writes (no
 * processor runs in this build); Glide 4.16 finds it by name. The app has no AppGlideModule of its
 * own to delegate to, so it only makes every request manager a GlideRequests, the type that
 * GlideApp returns.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.nordanex.thor.util.GlideRequests;

import java.util.Collections;
import java.util.Set;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

  /**
   * Glide passes a Context when it creates this class; nothing is taken from that context.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
  }

  @NonNull
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    // An empty set, so no library module is left out of Glide's setup.
    return Collections.emptySet();
  }

  @NonNull
  @Override
  RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    // GlideRequests therefore needs a constructor that takes the same arguments, in the same
    // order, as the factory's build method.
    return GlideRequests::new;
  }
}
