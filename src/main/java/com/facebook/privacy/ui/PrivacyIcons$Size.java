/*
 * PrivacyOptionRowView passes LIST when it asks PrivacyIcons for a row's icon.
 */
package com.facebook.privacy.ui;

/**
 * Where a privacy icon is shown, which picks its icon set: the blue token icon, the list icon or
 * the composer footer icon.
 */
public enum PrivacyIcons$Size {
  TOKEN,
  LIST,
  COMPOSER_FOOTER
}
