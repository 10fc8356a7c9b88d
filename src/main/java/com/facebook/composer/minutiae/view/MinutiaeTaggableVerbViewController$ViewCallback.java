/*
 * The clicked taggable activity is the value MinutiaeIntentHelper.createObjectPickerIntent takes
 * to open that verb's object picker.
 */
package com.facebook.composer.minutiae.view;

import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity;

/**
 * Told when a verb (taggable activity) row of the minutiae picker is clicked.
 */
public interface MinutiaeTaggableVerbViewController$ViewCallback {
  void onActivityClicked(MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity taggableActivity);
}
