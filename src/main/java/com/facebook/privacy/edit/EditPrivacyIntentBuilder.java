/*
 * A stateless, lazily created singleton that turns a story into an ACTION_VIEW intent for its URL;
 * the Provider defers to getInstance on each get.
 */
package com.facebook.privacy.edit;

import android.content.Intent;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds the intent that lets the viewer change who sees a story. The app has no screen of its own
 * for this, so the intent views the story's own web page, where its audience is edited.
 */
@Singleton
public class EditPrivacyIntentBuilder {
  private static volatile EditPrivacyIntentBuilder instance;

  @Inject
  public EditPrivacyIntentBuilder() {
  }

  public final Intent buildIntent(GraphQLStory story) {
    // The intent carries only the action and the story's URL as data; no component is set, so the
    // system picks the handler.
    return new Intent(Intent.ACTION_VIEW, story.getUrl());
  }

  public static EditPrivacyIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (EditPrivacyIntentBuilder.class) {
        // Creation needs a non-null injector: with none, and no instance yet, null is returned.
        // The injector is otherwise unused.
        if (instance == null && injector != null) {
          instance = new EditPrivacyIntentBuilder();
        }
      }
    }
    return instance;
  }

  public static Provider<EditPrivacyIntentBuilder> getProvider(final InjectorLike injector) {
    return new Provider<EditPrivacyIntentBuilder>() {
      @Override
      public EditPrivacyIntentBuilder get() {
        return getInstance(injector);
      }
    };
  }
}
