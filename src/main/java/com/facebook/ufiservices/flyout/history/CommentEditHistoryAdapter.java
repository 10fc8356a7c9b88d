/*
 * A subclass of EditHistoryAdapter that adds only a factory.
 */
package com.facebook.ufiservices.flyout.history;

import com.facebook.inject.InjectorLike;
import com.facebook.ui.edithistory.EditHistoryAdapter;

/**
 * The versions of an edited comment. A comment has no text that follows every version, so no
 * suffix is set.
 */
public class CommentEditHistoryAdapter extends EditHistoryAdapter {
  /** A new adapter for every edit history shown. */
  public static CommentEditHistoryAdapter getInstance(InjectorLike injector) {
    // The injector is not used. Each call returns a new adapter rather than a shared one.
    return new CommentEditHistoryAdapter();
  }
}
