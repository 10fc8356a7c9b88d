/*
 * Maps each footer level to the background style definition used for footers at that level.
 */
package com.facebook.feedplugins.base.footer;

/**
 * Picks the footer background style of each footer level; each app binds its own.
 */
public interface FooterBackgroundStyleResolver {
  FooterBackgroundStyleDefinition getDefinition(FooterLevel footerLevel);
}
