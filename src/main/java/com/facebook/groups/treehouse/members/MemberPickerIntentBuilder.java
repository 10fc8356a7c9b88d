/*
 * Builds intents that open the member picker for a group inside the fragment chrome activity. The
 * group id goes under "group_feed_id", the same key MemberPickerFragment reads from its arguments,
 * and the fragment to show goes under "target_fragment". getInstance creates one shared instance
 * lazily from the application injector, and getLazy gives deferred access to it.
 */
package com.facebook.groups.treehouse.members;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.groups.treehouse.constants.TreehouseFragmentConstants;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataInterfaces$GroupCommonData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.inject.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Builds the intents that open a group's member picker in the fragment chrome.
 */
@Singleton
public class MemberPickerIntentBuilder {
  private static volatile MemberPickerIntentBuilder instance;
  private final Provider<ComponentName> fragmentChromeComponent;

  @Inject
  public MemberPickerIntentBuilder(@FragmentChromeActivity Provider<ComponentName> fragmentChromeComponent) {
    this.fragmentChromeComponent = fragmentChromeComponent;
  }

  public final Intent createIntent(String groupFeedId) {
    // The component is fetched from the provider on each call rather than stored.
    Intent intent = new Intent().setComponent(this.fragmentChromeComponent.get());
    intent.putExtra("group_feed_id", groupFeedId);
    intent.putExtra("target_fragment", TreehouseFragmentConstants.MEMBER_PICKER_FRAGMENT);
    return intent;
  }

  /**
   * Also carries the group, so the picker can show it without loading it again.
   */
  public final Intent createIntentWithGroup(String groupFeedId, GroupsCommonDataInterfaces$GroupCommonData groupData) {
    Intent intent = createIntent(groupFeedId);
    // Group data that is not Parcelable is left out, and then the intent carries only the id.
    if (groupData instanceof Parcelable) {
      intent.putExtra(TreehouseFragmentConstants.GROUP_OBJECT, (Parcelable) groupData);
    }
    return intent;
  }

  public static MemberPickerIntentBuilder getInstance(InjectorLike injector) {
    // Double-checked: the volatile field is read once without the lock and again inside it, so
    // only one thread builds the instance. If none exists yet and the injector is null, null is
    // returned.
    if (instance == null) {
      synchronized (MemberPickerIntentBuilder.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The singleton scope and the injector scope are entered in nested try blocks, and each
          // is restored in its finally block even if construction throws. The provider comes from
          // the application injector, so the instance is built against application-wide bindings.
          byte previous = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new MemberPickerIntentBuilder(applicationInjector.getAnnotatedProvider(ComponentName.class, FragmentChromeActivity.class));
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

  public static Lazy<MemberPickerIntentBuilder> getLazy(InjectorLike injector) {
    return new Provider_MemberPickerIntentBuilder__com_facebook_groups_treehouse_members_MemberPickerIntentBuilder__INJECTED_BY_TemplateInjector(injector);
  }
}
