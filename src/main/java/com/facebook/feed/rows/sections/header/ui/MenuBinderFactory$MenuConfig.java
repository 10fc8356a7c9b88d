/*
 * Three states that MenuBinderFactory's binder reads to set the button's visibility and listener.
 */
package com.facebook.feed.rows.sections.header.ui;

/**
 * How a header shows the story menu's button: not at all, shown but inert (a story still posting),
 * or shown and opening the menu.
 */
public enum MenuBinderFactory$MenuConfig {
  HIDDEN,
  VISIBLE,
  CLICKABLE
}
