/*
 * Collects the token, paint, resources and optional styling for a token span, and build fills each
 * unset option from dimension resources or a fixed default before constructing the span. Chained
 * setters can be called in any order, and the same builder can build again.
 */
package com.facebook.widget.tokenizedtypeahead;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.facebook.R;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.google.common.base.Preconditions;

/**
 * Token, paint, resources and maxWidth are required; build throws NullPointerException if any is
 * unset.
 */
public class TokenSpan$Builder {
  private BaseToken token;
  private TextPaint paint;
  private Resources resources;
  private Drawable background;
  private Integer iconColor;
  /**
   * Boxed so an unset width stays null and fails the check in build.
   */
  private Integer maxWidth;
  /**
   * Stays null unless withoutMargin runs, so build can tell "unset" from an explicit zero.
   */
  private Integer horizontalMargin;
  private Boolean showComma;

  public final TokenSpan$Builder setToken(BaseToken token) {
    this.token = token;
    return this;
  }

  public final TokenSpan$Builder setPaint(TextPaint paint) {
    this.paint = paint;
    return this;
  }

  public final TokenSpan$Builder setResources(Resources resources) {
    this.resources = resources;
    return this;
  }

  public final TokenSpan$Builder setBackground(Drawable background) {
    this.background = background;
    return this;
  }

  public final TokenSpan$Builder setMaxWidth(int maxWidth) {
    this.maxWidth = maxWidth;
    return this;
  }

  /**
   * Zero horizontal padding replaces the dimension resource default.
   */
  public final TokenSpan$Builder withoutMargin() {
    this.horizontalMargin = 0;
    return this;
  }

  public final TokenSpan$Builder setShowComma(boolean showComma) {
    this.showComma = showComma;
    return this;
  }

  /**
   * Null leaves the icon untinted unless the token is selected and has members.
   */
  public final TokenSpan$Builder setIconColor(Integer iconColor) {
    this.iconColor = iconColor;
    return this;
  }

  public final TokenSpan build() {
    // Check required params
    Preconditions.checkNotNull(token);
    Preconditions.checkNotNull(paint);
    Preconditions.checkNotNull(resources);
    Preconditions.checkNotNull(maxWidth);

    // Prepare optional params
    int iconSpacing = (token.getMemberCount() > 0) ?
        resources.getDimensionPixelOffset(R.dimen.tokenizedtypeahead_icon_margin_x) : 0;
    // Applied on both sides of the token, so a 12px margin adds 24px to its width.
    int horizontalPadding = (horizontalMargin != null) ? horizontalMargin
        : resources.getDimensionPixelOffset(R.dimen.tokenizedtypeahead_span_margin_x);
    // Always read from the resource, with no override, and added above and below the text.
    int verticalPadding = resources.getDimensionPixelOffset(R.dimen.tokenizedtypeahead_span_margin_y);
    // An unset comma flag means no comma.
    boolean showComma = (this.showComma != null) ? this.showComma : false;

    // The trailing byte only selects the package-private constructor, which forwards to the
    // private one that renders the bitmap.
    return new TokenSpan(
        token, paint, resources, background, iconColor, maxWidth, horizontalPadding,
        verticalPadding, iconSpacing, showComma, (byte) 0);
  }
}
