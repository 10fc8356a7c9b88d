/*
 * The contract for meta-text builders: a subclass turns one MetaTextBuilder$Params into styled
 * text, and callers append that text to their own.
 */
package com.facebook.composer.metatext;

import android.text.SpannableStringBuilder;

/**
 * Builds the meta text of a post: what the user is doing, who is tagged and where
 * ("feeling happy with Ann at Cafe"). Icon images in the text are marked by Uri spans.
 */
public abstract class MetaTextBuilder {
  public abstract SpannableStringBuilder buildMetaText(MetaTextBuilder$Params params);
}
