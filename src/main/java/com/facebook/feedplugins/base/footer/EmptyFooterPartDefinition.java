/*
 * Provides an empty footer row that matches every feed unit. It inflates the shared empty footer
 * layout and binds only a bottom-positioned background with the class's fixed padding style. The
 * feed unit itself is never read, so every unit gets the same kind of binder.
 */
package com.facebook.feedplugins.base.footer;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.rows.styling.PaddingStyle$Builder;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.ContextScoped;

import javax.inject.Inject;

@ContextScoped
public class EmptyFooterPartDefinition
    implements SinglePartDefinition<FeedUnit, View> {

  /**
   * Built once and shared by every instance and every binder this class creates.
   */
  public static final PaddingStyle paddingStyle = PaddingStyle$Builder.create().setPadding(6f).build();
  public static final FeedRowType emptyFooterRowType = new EmptyFooterRowType();

  private final BackgroundStyler backgroundStyler;

  @Inject
  public EmptyFooterPartDefinition(BackgroundStyler backgroundStyler) {
    this.backgroundStyler = backgroundStyler;
  }

  /**
   * The feed unit is ignored. Each call asks the background styler for a fresh BOTTOM position
   * binder.
   */
  @Override
  public final Binder getBinder(FeedUnit feedUnit) {
    return createBackgroundBinder();
  }

  /**
   * Always true, so this part accepts every feed unit it is offered.
   */
  @Override
  public final boolean matches(FeedUnit feedUnit) {
    return true;
  }

  @Override
  public final FeedRowType getRowType() {
    return emptyFooterRowType;
  }

  private Binder<View> createBackgroundBinder() {
    return backgroundStyler.getPositionBinder(BackgroundStyler$Position.BOTTOM, paddingStyle);
  }

}
