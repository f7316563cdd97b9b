package com.nordanex.thor.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's generated options type; GlideRequests keeps its default options as GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
