/*
 * The composer implements this and the target selector calls it. The three booleans report whether
 * a link is being shared, whether photos are enabled and whether people tagging is enabled.
 */
package com.facebook.composer.targetselection;

import com.facebook.composer.Composition;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.intent.ComposerConfiguration;
import com.facebook.ipc.composer.intent.ComposerTargetData;

/**
 * What the composer's target selector reads from the composer, each time afresh: where the post
 * goes now and what the post holds (a shared story or link, photos, tags), which limits the
 * targets it may go to.
 */
public interface ComposerTargetSelectorController$DataProvider {
  ComposerTargetData getTargetData();

  GraphQLStory getAttachedStory();

  ComposerConfiguration getConfiguration();

  Composition getComposition();

  boolean hasLinkForShare();

  boolean isPhotoEnabled();

  boolean isTagPeopleEnabled();
}
