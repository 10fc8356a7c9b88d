/*
 * A static helper; the private constructor prevents instances. Each value goes under its own
 * string key, and null strings are still put, so their keys are present with a null value.
 */
package com.facebook.timeline.intent;

import android.os.Bundle;

import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultVect2Fields;

import javax.annotation.Nullable;

/**
 * Puts what is already known of a profile into the extras of the intent that opens its timeline,
 * so the timeline can show the header before its own fetch returns.
 */
public final class ModelBundle {
  private ModelBundle() {
  }

  public static void populateBundle(
      Bundle extras,
      String profileId,
      @Nullable String profilePictureUri,
      @Nullable String name,
      @Nullable String coverPhotoUri,
      @Nullable CommonGraphQL2Interfaces$DefaultVect2Fields coverPhotoFocus) {
    extras.putString("profile_id", profileId);
    extras.putString("profile_picture_uri", profilePictureUri);
    extras.putString("profile_name", name);
    extras.putString("cover_photo_uri", coverPhotoUri);
    // The focus is optional: without it neither focus key is written, so both are absent from the
    // extras rather than holding some default.
    if (coverPhotoFocus != null) {
      extras.putDouble("cover_photo_focus_x", coverPhotoFocus.getX());
      extras.putDouble("cover_photo_focus_y", coverPhotoFocus.getY());
    }
  }
}
