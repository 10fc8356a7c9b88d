/*
 * Applies one style definition and one prebuilt drawable to a footer view. It sets the Footer
 * button container background, downstate type and dividers first, then the view background and
 * padding. Because the drawable is fixed at construction, this binder sets that same drawable
 * instance on every view it binds.
 */
package com.facebook.feedplugins.base.footer;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feedplugins.base.footer.ui.Footer;

/**
 * Binds a Footer View to the provided FooterBackgroundStyleDefinition & background
 */
public class FooterBackgroundStylerBinder<V extends View & Footer> extends BaseBinder<V> {

  private final FooterBackgroundStyleDefinition definition;
  private final Drawable backgroundDrawable;

  public FooterBackgroundStylerBinder(
      FooterBackgroundStyleDefinition definition,
      Drawable backgroundDrawable) {
    this.definition = definition;
    this.backgroundDrawable = backgroundDrawable;
  }

  @Override
  public final void bind(V footer) {
    applyFooterStyle(footer);
    applyBackground(footer);
  }

  private void applyFooterStyle(Footer footer) {
    footer.setButtonContainerBackground(definition.buttonContainerBackground);
    footer.setDownstateType(definition.downstateType);
    footer.setTopDividerStyle(definition.topDividerStyle);
    footer.setBottomDividerStyle(definition.bottomDividerStyle);
  }

  private void applyBackground(View footer) {
    // A null drawable, meaning the definition has no background, keeps the view's existing
    // background. Padding is applied either way.
    if (backgroundDrawable != null) {
      footer.setBackgroundDrawable(backgroundDrawable);
    }
    definition.padding.apply(footer);
  }

}
