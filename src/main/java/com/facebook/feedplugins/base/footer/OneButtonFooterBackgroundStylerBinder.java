/*
 * Row binder for a one-button footer: on bind it sets the given background drawable, when there is
 * one, and then the padding from the style definition.
 */
package com.facebook.feedplugins.base.footer;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.feed.rows.core.binding.BaseBinder;

/**
 * Gives a one-button footer its background and the definition's padding.
 */
public class OneButtonFooterBackgroundStylerBinder extends BaseBinder<View> {
  private final FooterBackgroundStyleDefinition definition;
  private final Drawable backgroundDrawable;

  public OneButtonFooterBackgroundStylerBinder(
      FooterBackgroundStyleDefinition definition,
      Drawable backgroundDrawable) {
    this.definition = definition;
    this.backgroundDrawable = backgroundDrawable;
  }

  @Override
  public final void bind(View footer) {
    // A null background leaves the view's own background in place.
    if (backgroundDrawable != null) {
      footer.setBackgroundDrawable(backgroundDrawable);
    }
    // Padding is applied after the background because setting a background drawable that has its
    // own padding replaces the view's padding.
    definition.padding.apply(footer);
  }
}
