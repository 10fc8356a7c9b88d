/*
 * Rebuilds the meta text from the current composition on first draw and on every dataset change,
 * and pushes the result to the listener. A single flag remembers whether text was last shown, so
 * clearing is reported once per transition rather than on every empty refresh.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.Composition;
import com.facebook.composer.metatext.MetaTextBuilder;
import com.facebook.composer.metatext.MetaTextBuilder$ParamsBuilder;
import com.facebook.composer.metatext.MinutiaeIcon;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.ipc.model.FacebookProfile;
import com.google.common.collect.ImmutableList;

/**
 * Keeps the composer's meta text (who the post is with, where it is, the feeling or activity) in
 * step with the composition: on each change it builds the text anew and tells its listener, or
 * tells it the text is gone once nothing is tagged any more.
 */
class ComposerMetaTextController implements ComposerEventHandler {
  private final ComposerDataProviders$CompositionProvider compositionProvider;
  private final MetaTextBuilder metaTextBuilder;
  private final ComposerMetaTextController$Listener listener;
  /**
   * False at construction, so an empty composition at first draw never triggers a cleared
   * callback.
   */
  private boolean hasMetaText;

  ComposerMetaTextController(ComposerDataProviders$CompositionProvider compositionProvider,
      MetaTextBuilder metaTextBuilder, ComposerMetaTextController$Listener listener) {
    this.compositionProvider = compositionProvider;
    this.metaTextBuilder = metaTextBuilder;
    this.listener = listener;
  }

  @Override
  public final void onEvent(ComposerEvent event) {
    // All other events are ignored; the composition is read fresh on each refresh, not cached.
    if (event == ComposerEvent.ON_FIRST_DRAW || event == ComposerEvent.ON_DATASET_CHANGE) {
      refresh();
    }
  }

  private void refresh() {
    Composition composition = compositionProvider.getComposition();
    ImmutableList<FacebookProfile> taggedUsers = composition.getTaggedUsers();
    // Text is needed only when at least one of people, place or minutiae is present.
    if (taggedUsers.isEmpty() && composition.getTaggedPlace() == null
        && !composition.hasMinutiae()) {
      if (hasMetaText) {
        hasMetaText = false;
        listener.onMetaTextCleared();
      }
      return;
    }
    hasMetaText = true;
    MetaTextBuilder$ParamsBuilder params = new MetaTextBuilder$ParamsBuilder()
        .setTaggedCount(taggedUsers.size())
        .setLinkify(true)
        .setIncludeIcon(false)
        .setPlace(composition.getTaggedPlace())
        .setMinutiaeObject(composition.getMinutiaeObject());
    if (!taggedUsers.isEmpty()) {
      // Only the first tagged name is passed; the count covers the rest, e.g. three tagged people
      // give that name plus count 3.
      params.setTaggedName(taggedUsers.get(0).mDisplayName);
    }
    listener.onMetaTextChanged(metaTextBuilder.buildMetaText(params.build()),
        composition.hasMinutiae());
    // Sent on every refresh with text, even when unchanged, so the listener always ends with the
    // icon matching the text.
    listener.onMinutiaeIconChanged(composition.hasMinutiae()
        ? MinutiaeIcon.fromMinutiaeObject(composition.getMinutiaeObject())
        : null);
  }
}
