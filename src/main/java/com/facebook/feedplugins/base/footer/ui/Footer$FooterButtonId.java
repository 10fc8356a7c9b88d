/*
 * Identifies footer buttons; DefaultFooterView hands out button weights in this declaration order.
 */
package com.facebook.feedplugins.base.footer.ui;

/**
 * The buttons a footer can hold; SEND only in the four button footer.
 */
public enum Footer$FooterButtonId {
  LIKE,
  COMMENT,
  SHARE,
  SEND
}
