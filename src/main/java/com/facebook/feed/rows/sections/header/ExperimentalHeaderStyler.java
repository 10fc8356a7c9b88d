/*
 * Holds header layout dimensions and hands out view binders according to whether the design update
 * gatekeeper is on. The gatekeeper is read once in the constructor, so its value stays fixed for
 * the life of this app-wide singleton. When it is on, createBinder returns a binder that is given
 * this styler; when it is off, it returns a no-op binder.
 */
package com.facebook.feed.rows.sections.header;

import android.content.res.Resources;
import android.view.View;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.feed.rows.abtest.Boolean_IsInVeyronStoryFormatDesignUpdateGatekeeperAutoProvider;
import com.facebook.feed.rows.abtest.gk.IsInVeyronStoryFormatDesignUpdate;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.sections.header.ui.HasExperimentalHeaderDesign;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class ExperimentalHeaderStyler {
  private static volatile ExperimentalHeaderStyler instance;
  private final boolean isDesignUpdateEnabled;
  /**
   * Package-visible pixel sizes, read once from dimension resources in the constructor.
   */
  final int privacyIconPadding;
  final int titleMinHeight;
  final int profileImageSize;
  private final Resources resources;

  @Inject
  public ExperimentalHeaderStyler(Resources resources, @IsInVeyronStoryFormatDesignUpdate Provider<Boolean> isInVeyronStoryFormatDesignUpdateGatekeeperProvider) {
    this.isDesignUpdateEnabled = isInVeyronStoryFormatDesignUpdateGatekeeperProvider.get();
    this.resources = resources;
    this.privacyIconPadding = this.resources.getDimensionPixelSize(R.dimen.feed_experimental_privacy_icon_padding);
    this.titleMinHeight = this.resources.getDimensionPixelSize(R.dimen.feed_story_title_min_height);
    // The profile image size depends on the gatekeeper: the experimental dimension when it is
    // enabled, the regular one otherwise.
    this.profileImageSize = this.resources.getDimensionPixelSize(this.isDesignUpdateEnabled ? R.dimen.feed_experimental_profile_image_size : R.dimen.feed_profile_image_size);
  }

  private static ExperimentalHeaderStyler createInstance(InjectorLike injector) {
    return new ExperimentalHeaderStyler(ResourcesMethodAutoProvider.getResources(injector), Boolean_IsInVeyronStoryFormatDesignUpdateGatekeeperAutoProvider.getProvider(injector));
  }

  /**
   * The type bound lets the binder target views that also implement HasExperimentalHeaderDesign.
   */
  public final <V extends View & HasExperimentalHeaderDesign> Binder<V> createBinder() {
    if (this.isDesignUpdateEnabled) {
      return new ExperimentalHeaderStyler$ExperimentalDesignBinder<>(this);
    }
    return Binders.noOp();
  }

  /**
   * Creates the single instance lazily with double-checked locking on the volatile field. A null
   * injector before creation leaves the instance null, so null is returned; once the instance
   * exists, the injector is ignored.
   */
  public static ExperimentalHeaderStyler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ExperimentalHeaderStyler.class) {
        if (instance == null) {
          if (injector != null) {
            ScopeSet rootScopeSet = ScopeSet.getInstance();
            // The default and singleton scopes are entered so dependencies resolve in singleton
            // scope from the application injector. Both are exited in reverse order in finally
            // blocks, even if creation throws.
            byte currentScopeThreadState = rootScopeSet.enterDefaultScope();
            try {
              InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                instance = createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(injectorThreadStack);
              }
            } finally {
              rootScopeSet.restoreScope(currentScopeThreadState);
            }
          }
        }
      }
    }
    return instance;
  }
}
