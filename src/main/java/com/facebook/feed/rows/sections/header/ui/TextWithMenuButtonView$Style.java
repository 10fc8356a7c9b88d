/*
 * Styles that TextWithMenuButtonView.setStyle applies on top of its default text look.
 */
package com.facebook.feed.rows.sections.header.ui;

/**
 * How a text header's line looks, besides the story-title look it starts with: the explanation
 * of why suggested content is shown.
 */
public enum TextWithMenuButtonView$Style {
  SUGGESTED_CONTENT
}
