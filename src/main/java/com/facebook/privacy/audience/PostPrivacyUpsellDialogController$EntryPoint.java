/*
 * Only PERMALINK exists; its name() is logged as the entry_point parameter.
 */
package com.facebook.privacy.audience;

/**
 * The screen that offers the upsell, logged with the viewer's answer.
 */
public enum PostPrivacyUpsellDialogController$EntryPoint {
  PERMALINK
}
