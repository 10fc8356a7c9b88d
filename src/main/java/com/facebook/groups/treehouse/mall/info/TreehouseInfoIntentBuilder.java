/*
 * Builds intents that all open the fragment chrome activity and name the fragment to show with an
 * int extra, "target_fragment", alongside the group id under "group_feed_id". newIntent supplies
 * the component and the fragment type, and each public builder chains its own extras onto that
 * intent. The component is read from the injected provider every time an intent is built, not
 * once. getInstance hands out one shared builder, created on the first call that has an injector,
 * under a class lock and inside the injector's singleton scope.
 */
package com.facebook.groups.treehouse.mall.info;

import android.content.ComponentName;
import android.content.Intent;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.groups.treehouse.create.coverphoto.GroupPhotoFragment$PhotoSource;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds the intents of the group info page and those it opens in the fragment chrome: the
 * edit-settings page and the cover photo change flow.
 */
@Singleton
public class TreehouseInfoIntentBuilder {
  /**
   * Set once by getInstance and only read after that; volatile so that a thread skipping the lock
   * still sees a fully built instance.
   */
  private static volatile TreehouseInfoIntentBuilder instance;
  private final Provider<ComponentName> fragmentChromeComponent;

  @Inject
  public TreehouseInfoIntentBuilder(@FragmentChromeActivity Provider<ComponentName> fragmentChromeComponent) {
    this.fragmentChromeComponent = fragmentChromeComponent;
  }

  /**
   * Base of every intent this class returns; callers chain their extras onto the intent it gives
   * back.
   */
  private Intent newIntent(int fragmentType) {
    return new Intent().setComponent(fragmentChromeComponent.get()).putExtra("target_fragment", fragmentType);
  }

  /**
   * The group's info page: its settings, moderation lists, notifications, shortcut and leave.
   */
  public final Intent getInfoIntent(String groupId) {
    return newIntent(FragmentConstants.groupInfoFragmentType).putExtra("group_feed_id", groupId);
  }

  /**
   * Carries the page data, which the settings page shows when its own fetch fails.
   */
  public final Intent getEditSettingsIntent(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel pageData) {
    return newIntent(FragmentConstants.groupEditSettingsFragmentType)
        .putExtra("group_feed_id", pageData.getId())
        .putExtra("group_edit_settings_fragment_data", pageData);
  }

  /**
   * Starts the cover photo change of a group with a photo from the given source.
   */
  public final Intent getChangeCoverPhotoIntent(String groupId, GroupPhotoFragment$PhotoSource photoSource) {
    return newIntent(FragmentConstants.groupChangeCoverPhotoFragmentType)
        .putExtra("group_feed_id", groupId)
        .putExtra("PhotoSource", photoSource.name());
  }

  public static TreehouseInfoIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehouseInfoIntentBuilder.class) {
        // With a null injector nothing is built, so the method keeps returning null until some
        // call passes an injector.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Both scopes are entered before construction and left in reverse order; the finally
          // blocks restore them even if construction throws.
          byte previous = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The provider is taken from the application injector, not from the injector passed
              // in.
              instance = new TreehouseInfoIntentBuilder(injector.getApplicationInjector()
                  .getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previous);
          }
        }
      }
    }
    return instance;
  }
}
