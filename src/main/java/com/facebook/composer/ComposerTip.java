/*
 * Interface whose getAction maps each composer event to an action; show, dismiss and reset act on
 * the tip.
 */
package com.facebook.composer;

/**
 * A tip bubble of the composer: each composer event tells it whether to show or hide, and it
 * remembers (when dismissed for good) not to show again.
 */
public interface ComposerTip {
  ComposerTip$Action getAction(ComposerEvent event);

  void show();

  void dismiss(boolean persist);

  void reset();
}
