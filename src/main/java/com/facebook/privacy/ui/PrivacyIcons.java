/*
 * Maps privacy option types to drawable resource ids in three icon sets, one for each display
 * size. getIconResForImage turns an image name into an option type, falling back to CUSTOM when
 * there is no image or name, then defers to getIconResForType. That method picks a static map by
 * size, and lookupIcon falls back to the map's CUSTOM entry for any type the map lacks. The only
 * state is the immutable static maps, so one shared instance from getInstance is enough.
 */
package com.facebook.privacy.ui;

import static com.facebook.graphql.enums.GraphQLPrivacyOptionType.*;

import com.facebook.R;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helper class which maps various Privacy options to their appropriate icons.
 */
@Singleton
public class PrivacyIcons {

  /**
   * Icons for the TOKEN size. This map and the two below each hold the same 14 keys, CUSTOM
   * included, and lookupIcon depends on that CUSTOM entry as its fallback.
   */
  @VisibleForTesting
  final static Map<GraphQLPrivacyOptionType, Integer> blueIcons
      = ImmutableMap.<GraphQLPrivacyOptionType, Integer>builder()
          .put(EVERYONE, R.drawable.audience_public_blue)
          .put(FRIENDS, R.drawable.audience_friends_blue)
          .put(FRIENDS_EXCEPT_ACQUAINTANCES, R.drawable.audience_friendsexcept_blue)
          .put(ONLY_ME, R.drawable.audience_onlyme_blue)
          .put(FACEBOOK, R.drawable.audience_facebook_blue)
          .put(GENERIC_LIST, R.drawable.audience_friendlist_blue)
          .put(CUSTOM, R.drawable.audience_custom_blue)
          .put(FRIENDS_OF_FRIENDS, R.drawable.audience_friendsoffriends_blue)
          .put(CLOSE_FRIENDS, R.drawable.audience_closefriends_blue)
          .put(ACQUAINTANCES, R.drawable.audience_acquaintances_blue)
          .put(FAMILY_LIST, R.drawable.audience_family_blue)
          .put(LOCATION_LIST, R.drawable.audience_location_blue)
          .put(SCHOOL_LIST, R.drawable.audience_school_blue)
          .put(WORK_LIST, R.drawable.audience_work_blue)
          .build();

  /**
   * Icons for the LIST size, with the same keys as blueIcons.
   */
  @VisibleForTesting
  final static Map<GraphQLPrivacyOptionType, Integer> listIcons
      = new ImmutableMap.Builder<GraphQLPrivacyOptionType, Integer>()
          .put(EVERYONE, R.drawable.audience_everyone)
          .put(FRIENDS, R.drawable.audience_friends)
          .put(FRIENDS_EXCEPT_ACQUAINTANCES, R.drawable.audience_friends_except_acquaintances)
          .put(ONLY_ME, R.drawable.audience_only_me)
          .put(FACEBOOK, R.drawable.audience_facebook)
          .put(GENERIC_LIST, R.drawable.audience_lists)
          .put(CUSTOM, R.drawable.audience_custom)
          .put(FRIENDS_OF_FRIENDS, R.drawable.audience_fofs)
          .put(CLOSE_FRIENDS, R.drawable.audience_close_friends)
          .put(ACQUAINTANCES, R.drawable.audience_acquaintances)
          .put(FAMILY_LIST, R.drawable.audience_family_list)
          .put(LOCATION_LIST, R.drawable.audience_location_list)
          .put(SCHOOL_LIST, R.drawable.audience_school_list)
          .put(WORK_LIST, R.drawable.audience_work_list)
          .build();

  /**
   * Icons for the COMPOSER_FOOTER size, with the same keys as blueIcons.
   */
  @VisibleForTesting
  final static Map<GraphQLPrivacyOptionType, Integer> footerIcons
      = new ImmutableMap.Builder<GraphQLPrivacyOptionType, Integer>()
          .put(EVERYONE, R.drawable.audience_everyone_footer)
          .put(FRIENDS, R.drawable.audience_friends_footer)
          .put(FRIENDS_EXCEPT_ACQUAINTANCES, R.drawable.audience_friends_except_acquaintances_footer)
          .put(ONLY_ME, R.drawable.audience_only_me_footer)
          .put(FACEBOOK, R.drawable.audience_facebook_footer)
          .put(GENERIC_LIST, R.drawable.audience_lists_footer)
          .put(CUSTOM, R.drawable.audience_custom_footer)
          .put(FRIENDS_OF_FRIENDS, R.drawable.audience_fofs_footer)
          .put(CLOSE_FRIENDS, R.drawable.audience_close_friends_footer)
          .put(ACQUAINTANCES, R.drawable.audience_acquaintances_footer)
          .put(FAMILY_LIST, R.drawable.audience_family_footer)
          .put(LOCATION_LIST, R.drawable.audience_location_footer)
          .put(SCHOOL_LIST, R.drawable.audience_school_footer)
          .put(WORK_LIST, R.drawable.audience_work_footer)
          .build();

  @Inject
  public PrivacyIcons() {

  }

  /**
   * A null image, or an image whose name is null, yields the CUSTOM icon for the requested size
   * without parsing any name.
   */
  public final int getIconResForImage(GraphQLImage image, PrivacyIcons$Size size) {
    GraphQLPrivacyOptionType type = CUSTOM;
    if (image != null && image.getName() != null) {
      type = optionTypeFromName(image.getName());
    }
    return getIconResForType(type, size);
  }

  /**
   * Switching on a null size throws NullPointerException. A size that matches none of the three
   * cases reaches the UnsupportedOperationException below.
   */
  public static int getIconResForType(GraphQLPrivacyOptionType type, PrivacyIcons$Size size) {
    switch(size) {
      case TOKEN:
        return lookupIcon(blueIcons, type);

      case LIST:
        return lookupIcon(listIcons, type);

      case COMPOSER_FOOTER:
        return lookupIcon(footerIcons, type);
    }
    throw new UnsupportedOperationException();
  }

  private static int lookupIcon(Map<GraphQLPrivacyOptionType, Integer> icons,
      GraphQLPrivacyOptionType type) {

    // ImmutableMap.get returns null for a missing or null key. For example, a null type looked up
    // in listIcons gets audience_custom.
    Integer returnedIcon = icons.get(type);
    if (returnedIcon == null) {
      returnedIcon = icons.get(CUSTOM);
    }
    // Unboxing the Integer would throw NullPointerException if both the type and CUSTOM were
    // missing, so any new icon map must contain CUSTOM.
    return returnedIcon;
  }

  private static GraphQLPrivacyOptionType optionTypeFromName(String name) {
    return GraphQLPrivacyOptionType.fromIconName(name);
  }

  /**
   * volatile makes a thread that sees a non-null value outside the lock also see the fully built
   * object, which the double-checked locking in getInstance relies on.
   */
  private static volatile PrivacyIcons INSTANCE;

  /**
   * With no instance yet and a null injector this returns null and creates nothing, so a later
   * call that has an injector can still create it.
   */
  public static PrivacyIcons getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (PrivacyIcons.class) {
        if (INSTANCE == null && injector != null) {
          // The caller's scope is saved here and restored in the outer finally, so it survives
          // even if entering the scope or creating the instance throws.
          ScopeSet $previousScopeSet = ScopeSet.get();
          byte $previousScope = $previousScopeSet.getCurrentScope();
          try {
            InjectorThreadStack $injector =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopeAwareInjector();
              INSTANCE = createInstance();
            } finally {
              // Pairs with enterScope above, so the singleton scope is left even when creation
              // fails.
              SingletonScope.exitScope($injector);
            }
          } finally {
            $previousScopeSet.restoreScope($previousScope);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static PrivacyIcons createInstance() {
    return new PrivacyIcons();
  }
}
