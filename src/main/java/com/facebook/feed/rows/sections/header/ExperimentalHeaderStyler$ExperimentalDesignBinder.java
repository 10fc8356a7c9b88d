/*
 * Copies three dimensions straight from the owning ExperimentalHeaderStyler onto the view on every
 * bind. The view type must be both a View and a HasExperimentalHeaderDesign.
 */
package com.facebook.feed.rows.sections.header;

import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.sections.header.ui.HasExperimentalHeaderDesign;

/**
 * Gives a header the updated design's dimensions that the styler read from the resources.
 */
class ExperimentalHeaderStyler$ExperimentalDesignBinder<V extends View & HasExperimentalHeaderDesign>
    extends BaseBinder<V> {
  private final ExperimentalHeaderStyler styler;

  ExperimentalHeaderStyler$ExperimentalDesignBinder(ExperimentalHeaderStyler styler) {
    this.styler = styler;
  }

  @Override
  public final void bind(V view) {
    // The styler's fields are read at bind time, not in the constructor, so the view gets whatever
    // values the styler holds when the row binds.
    view.setProfileImageSize(styler.profileImageSize);
    view.setTitleMinHeight(styler.titleMinHeight);
    view.setPrivacyIconPadding(styler.privacyIconPadding);
  }
}
