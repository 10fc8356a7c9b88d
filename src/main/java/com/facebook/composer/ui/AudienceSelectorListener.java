/*
 * Abstract callbacks for the audience selector opening and closing and for tag expansion being
 * turned off; each subclass supplies all three.
 */
package com.facebook.composer.ui;

/**
 * Told when the composer's audience selector opens and closes, and when the user turns off the
 * tagged people's friends (tag expansion) in it.
 */
public abstract class AudienceSelectorListener {
  public abstract void onSelectorOpened();

  public abstract void onSelectorClosed();

  public abstract void onTagExpansionDisabled();
}
