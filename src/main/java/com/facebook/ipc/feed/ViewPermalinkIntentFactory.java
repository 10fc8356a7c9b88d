/*
 * Base for per-app factories: a subclass supplies only the action string, and getIntent builds a
 * permalink Intent around it. That Intent carries the target fragment, the parameter type's name
 * and the parcelled story id params. The injected action factory and object mapper are kept as
 * protected fields for subclasses.
 */
package com.facebook.ipc.feed;

import android.content.Intent;

import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.content.FacebookOnlyIntentActionFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.annotation.Nullable;

/**
 * Makes the intents that open a story's permalink screen, with the permalink parameters as the
 * screen reads them ("permalink_param_type" and "permalink_param"). Each app names the action
 * its permalink screen answers to; the fragment chrome that takes the action shows the story
 * permalink fragment that the intent's target fragment names.
 */
public abstract class ViewPermalinkIntentFactory {
  protected final FacebookOnlyIntentActionFactory intentActionFactory;
  protected final ObjectMapper objectMapper;

  /** The two trailing arguments are optional parts that no app of this tree hands in. */
  protected ViewPermalinkIntentFactory(FacebookOnlyIntentActionFactory intentActionFactory,
      ObjectMapper objectMapper, @Nullable Object unusedA, @Nullable Object unusedB) {
    this.intentActionFactory = intentActionFactory;
    this.objectMapper = objectMapper;
  }

  public abstract String getViewPermalinkAction();

  /**
   * The type travels as the enum constant's name string and the params as a Parcelable extra, so a
   * receiver needs both keys to rebuild the request.
   */
  public final Intent getIntent(PermalinkStoryIdParams params) {
    return new Intent(getViewPermalinkAction())
        .putExtra("target_fragment", FragmentConstants.nativePermalinkFragmentType)
        .putExtra("permalink_param_type", StoryPermalinkParamsType.FEED_STORY_ID_KEY.name())
        .putExtra("permalink_param", params);
  }
}
