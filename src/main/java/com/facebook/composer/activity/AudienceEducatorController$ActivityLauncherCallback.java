/*
 * Callback through which the audience educator starts an educator screen and reports which
 * educator type it chose.
 */
package com.facebook.composer.activity;

import android.content.Intent;

import com.facebook.privacy.audience.AudienceEducatorManager$AudienceEducatorType;

/** How the composer opens an educator's screen and records which educator it shows. */
public interface AudienceEducatorController$ActivityLauncherCallback {
  /**
   * The composer starts the intent itself, so the educator never needs its own activity reference.
   */
  void launchActivity(Intent intent);

  void updateEducatorType(AudienceEducatorManager$AudienceEducatorType educatorType);
}
