/*
 * Holds one shared definition for each timed sticker sequence, both tagged with the same group
 * name.
 */
package com.facebook.stickers.perf;

import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.google.common.collect.ImmutableSet;

/**
 * The timed sequences of sticker commenting.
 */
public final class StickerSequences {
  /**
   * Both sequence definitions below list this name as their only group.
   */
  public static final String SEQUENCE_GROUP = "StickerSequences";
  public static final StickerPostSequence STICKER_POST = new StickerPostSequence();
  public static final PopupOpenSequence POPUP_OPEN = new PopupOpenSequence();

  /**
   * No instances; only the static definitions are used.
   */
  private StickerSequences() {
  }

  /** From choosing a sticker to its comment being shown and then accepted by the server. */
  public static final class StickerPostSequence extends AbstractSequenceDefinition {
    private StickerPostSequence() {
      // The constructor is private, so STICKER_POST is the only instance of this definition.
      super("StickerPost", false, ImmutableSet.of(SEQUENCE_GROUP));
    }
  }

  /** From tapping the sticker button to the sticker popup being shown. */
  public static final class PopupOpenSequence extends AbstractSequenceDefinition {
    private PopupOpenSequence() {
      super("StickerPopupOpen", false, ImmutableSet.of(SEQUENCE_GROUP));
    }
  }
}
