/*
 * A static-only helper (its constructor is private) that turns a chosen verb into the intent for
 * the object picker screen of the same activity class. The intent carries the verb picker's
 * configuration, retargeted to OBJECT_PICKER, under MinutiaeConfiguration.EXTRA_KEY. It also
 * carries the chosen activity under EXTRA_TAGGABLE_ACTIVITY.
 */
package com.facebook.composer.minutiae.util;

import android.content.Context;
import android.content.Intent;

import com.facebook.composer.minutiae.MinutiaeConstants$TargetFragment;
import com.facebook.composer.minutiae.MinutiaeTagPickerActivity;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity;

/**
 * Builds the intents that move the minutiae picker from one screen to the next.
 */
public final class MinutiaeIntentHelper {
  /** The verb whose objects the object picker lists. */
  public static final String EXTRA_TAGGABLE_ACTIVITY = "minutiae_taggable_activity";

  private MinutiaeIntentHelper() {
  }

  /**
   * Opens the object picker of the chosen verb in the picker activity, in the same session as the
   * verb picker that it follows.
   */
  public static Intent createObjectPickerIntent(Context context,
      MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity taggableActivity,
      MinutiaeConfiguration verbPickerConfiguration) {
    Intent intent = new Intent(context, MinutiaeTagPickerActivity.class);
    // The caller's configuration is left as it is, because withTargetFragment returns a new copy.
    intent.putExtra(MinutiaeConfiguration.EXTRA_KEY,
        verbPickerConfiguration.withTargetFragment(MinutiaeConstants$TargetFragment.OBJECT_PICKER));
    intent.putExtra(EXTRA_TAGGABLE_ACTIVITY, taggableActivity);
    return intent;
  }
}
