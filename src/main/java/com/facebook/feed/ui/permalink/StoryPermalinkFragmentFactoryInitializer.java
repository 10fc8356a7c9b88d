/*
 * Registers one fragment factory that builds the story permalink fragment from an intent. The
 * factory reads the params type name, then prefers a story given as JSON, and otherwise passes the
 * Parcelable params. The type name must match a StoryPermalinkParamsType constant. The initializer
 * itself holds no state and is shared.
 */
package com.facebook.feed.ui.permalink;

import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.inject.InjectorLike;
import com.facebook.ipc.feed.StoryPermalinkParamsType;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens a story's permalink in the fragment chrome: the intent that a story tap or a notification
 * builds (target fragment NATIVE_PERMALINK) carries the permalink parameters, which the fragment
 * reads as its arguments.
 */
@Singleton
public class StoryPermalinkFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  /**
   * Created eagerly and returned by getInstance, which ignores its injector argument.
   */
  private static final StoryPermalinkFragmentFactoryInitializer INSTANCE =
      new StoryPermalinkFragmentFactoryInitializer();

  @Inject
  public StoryPermalinkFragmentFactoryInitializer() {}

  public static StoryPermalinkFragmentFactoryInitializer getInstance(@Nullable InjectorLike injector) {
    return INSTANCE;
  }

  @Override
  public final ImmutableCollection<? extends IFragmentFactory> getFragmentFactories() {
    return ImmutableList.of(new IFragmentFactory() {
      @Override
      public Fragment createFragment(Intent intent) {
        // valueOf below throws when this name is missing or unknown: a null name gives
        // NullPointerException and an unknown one gives IllegalArgumentException.
        String paramsType = intent.getStringExtra("permalink_param_type");
        String storyJson = intent.getStringExtra("permalink_story_json");
        // JSON wins when both extras are present, and the parcelable extra is then never read.
        if (storyJson != null) {
          return StoryPermalinkFragment.newInstanceWithJson(StoryPermalinkParamsType.valueOf(paramsType), storyJson);
        }
        // Null when the intent has no params extra; it is passed on as is.
        Parcelable params = intent.getParcelableExtra("permalink_param");
        return StoryPermalinkFragment.newInstance(StoryPermalinkParamsType.valueOf(paramsType), params);
      }

      @Override
      public int getFragmentType() {
        // Ties this factory to the native permalink fragment type.
        return FragmentConstants.nativePermalinkFragmentType;
      }
    });
  }
}
