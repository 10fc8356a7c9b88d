/*
 * Acts as the static provider of the attachment-style set and has no instances of its own.
 */
package com.facebook.reaction.attachment.style;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

/**
 * Supplies the set of reaction attachment styles. No module of this app contributes one, so the
 * set is empty and reaction queries name no attachment style.
 */
public class STATICDI_MULTIBIND_PROVIDER$ReactionAttachmentStyle {
  private STATICDI_MULTIBIND_PROVIDER$ReactionAttachmentStyle() {
  }

  /**
   * Creates a new set on every call, so no two callers share one set object.
   */
  public static Set<ReactionAttachmentStyle> getSet(InjectorLike injector) {
    return new MultiBinderSet<ReactionAttachmentStyle>(0);
  }
}
