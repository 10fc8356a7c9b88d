/*
 * Dialog kinds the album creator logs; logDialogShown lower-cases the name, so CANCELLATION is
 * logged as "cancellation".
 */
package com.facebook.composer.analytics;

/** The dialogs the album creator can show, logged under their lower-case names. */
public enum AlbumCreatorFlowLogger$DialogType {
  CANCELLATION;
}
