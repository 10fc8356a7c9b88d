/*
 * An immutable value holding the suggest edits experiment's one flag, which is set only through
 * the constructor.
 */
package com.facebook.crowdsourcing.qe;

import javax.annotation.concurrent.Immutable;

/**
 * The suggest edits experiment's setting: whether the redesigned screen is shown.
 */
@Immutable
public class SuggestEditsQE$Config {
  public final boolean redesignEnabled;

  public SuggestEditsQE$Config(boolean redesignEnabled) {
    this.redesignEnabled = redesignEnabled;
  }
}
