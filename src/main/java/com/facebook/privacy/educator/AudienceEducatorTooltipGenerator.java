/*
 * Builds the text for audience-educator tooltips by turning a user action and an educator type
 * into localized strings stored under the keys "tooltip_body" and "tooltip_title". getTooltips
 * hands off to buildTooltips, which picks one helper per action; each helper then picks strings by
 * educator type and writes them into a fresh map. A single shared instance is created lazily by
 * getInstance inside the singleton scope, and Resources is resolved only when a string is first
 * looked up.
 */
package com.facebook.privacy.educator;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.privacy.audience.AudienceEducatorManager$AudienceEducatorAction;
import com.facebook.privacy.audience.AudienceEducatorManager$AudienceEducatorType;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AudienceEducatorTooltipGenerator {
  /**
   * Volatile, so that a thread which skips the lock in getInstance still sees a fully constructed
   * object once the field is non-null.
   */
  private static volatile AudienceEducatorTooltipGenerator sInstance;
  /**
   * Held as Lazy so that Resources is fetched from the injector only when a helper first reads a
   * string, not when the object is built.
   */
  private final Lazy<Resources> resources;

  private static AudienceEducatorTooltipGenerator createInstance(final InjectorLike injector) {
    return new AudienceEducatorTooltipGenerator(ResourcesMethodAutoProvider.getResourcesLazy(injector));
  }

  public static AudienceEducatorTooltipGenerator getInstance(@Nullable final InjectorLike injector) {
    // Double-checked locking: the unlocked check keeps later calls cheap, and the check repeated
    // under the lock stops two threads from both creating an instance.
    if (sInstance == null) {
      synchronized (AudienceEducatorTooltipGenerator.class) {
        // With no instance yet and a null injector, nothing is created and null is returned.
        if (sInstance == null && injector != null) {
          // The instance is created inside the singleton scope; the previous scope state is restored afterwards.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.save();
          try {
            // The stack returned by enterScope must be passed back to exitScope; the finally block
            // makes sure the scope is left even if construction throws.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScopes);
          }
        }
      }}
    return sInstance;
  }

  /**
   * Returns a Lazy tied to the given injector instead of an instance.
   */
  public static Lazy<AudienceEducatorTooltipGenerator> getLazy(final InjectorLike injector) {
    return new Provider_AudienceEducatorTooltipGenerator__com_facebook_privacy_educator_AudienceEducatorTooltipGenerator__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Returns a map where the keys are either "tooltip_body" or "tooltip_title"
   * depending on whether title of a tooltip is needed or not.
   */
  public final Map<String, String> getTooltips(
      final AudienceEducatorManager$AudienceEducatorAction action,
      final AudienceEducatorManager$AudienceEducatorType educatorType) {
    return this.buildTooltips(action, educatorType);
  }

  private Map<String, String> buildTooltips(
      final AudienceEducatorManager$AudienceEducatorAction action,
      final AudienceEducatorManager$AudienceEducatorType educatorType) {
    // A new map is built on every call, so callers never share state, and an unmatched action or
    // type yields an empty map.
    final Map<String, String> tooltips = Maps.newHashMap();
    switch (action) {
      case SET_PRIVACY_TO_FRIENDS:
        this.addFriendsTooltips(educatorType, tooltips);
        break;

      case SET_PRIVACY_TO_PUBLIC:
        this.addPublicTooltips(educatorType, tooltips);
        break;

      case SKIPPED_EDUCATOR:
        this.addSkippedTooltips(educatorType, tooltips);
        break;

      case OPEN_MORE_OPTIONS:
        this.addMoreOptionsTooltips(educatorType, tooltips);
        break;

      default:
        break;
    }
    return tooltips;
  }

  /**
   * Example: SET_PRIVACY_TO_FRIENDS with NEWCOMER_AUDIENCE_EDUCATOR yields two entries, the shared
   * made-choice body and the friends title.
   */
  private void addFriendsTooltips(
      final AudienceEducatorManager$AudienceEducatorType educatorType,
      final Map<String, String> tooltips) {
    switch (educatorType) {
      // All three newcomer branches except more-options use the same body string and differ only
      // in the title.
      case NEWCOMER_AUDIENCE_EDUCATOR:
        tooltips.put("tooltip_body", this.resources.get().getString(
            R.string.newcomer_audience_tooltip_made_choice_body));
        tooltips.put("tooltip_title", this.resources.get().getString(
            R.string.newcomer_audience_tooltip_audience_friends_title));
        break;

      // Both alignment types fall through to the same branch and get only a body entry, so
      // "tooltip_title" is absent from the map.
      case AUDIENCE_ALIGNMENT_EDUCATOR:
      case AUDIENCE_ALIGNMENT_ROADBLOCK:
        tooltips.put("tooltip_body", this.resources.get().getString(
            R.string.aaa_tux_tooltip_audience_friends));
        break;

      default:
        break;
    }
  }

  private void addPublicTooltips(
      final AudienceEducatorManager$AudienceEducatorType educatorType,
      final Map<String, String> tooltips) {
    switch (educatorType) {
      case NEWCOMER_AUDIENCE_EDUCATOR:
        tooltips.put("tooltip_body", this.resources.get().getString(
            R.string.newcomer_audience_tooltip_made_choice_body));
        tooltips.put("tooltip_title", this.resources.get().getString(
            R.string.newcomer_audience_tooltip_audience_public_title));
        break;

      case AUDIENCE_ALIGNMENT_EDUCATOR:
      case AUDIENCE_ALIGNMENT_ROADBLOCK:
        tooltips.put("tooltip_body", this.resources.get().getString(
            R.string.aaa_tux_tooltip_audience_public));
        break;

      default:
        break;
    }
  }

  private void addSkippedTooltips(
      final AudienceEducatorManager$AudienceEducatorType educatorType,
      final Map<String, String> tooltips) {
    switch (educatorType) {
      case NEWCOMER_AUDIENCE_EDUCATOR:
        tooltips.put("tooltip_body", this.resources.get().getString(
            R.string.newcomer_audience_tooltip_made_choice_body));
        tooltips.put("tooltip_title", this.resources.get().getString(
            R.string.newcomer_audience_tooltip_skipped_title));
        break;

      case AUDIENCE_ALIGNMENT_EDUCATOR:
      case AUDIENCE_ALIGNMENT_ROADBLOCK:
        tooltips.put("tooltip_body", this.resources.get().getString(
            R.string.aaa_tux_tooltip_skipped));
        break;

      default:
        break;
    }
  }

  /**
   * Unlike the other helpers, this one never adds a title, even for the newcomer type.
   */
  private void addMoreOptionsTooltips(
      final AudienceEducatorManager$AudienceEducatorType educatorType,
      final Map<String, String> tooltips) {
    switch (educatorType) {
      // The newcomer type gets its own more-options body here instead of the shared made-choice
      // body.
      case NEWCOMER_AUDIENCE_EDUCATOR:
        tooltips.put("tooltip_body", this.resources.get().getString(
            R.string.newcomer_audience_tooltip_more_options_body));
        break;

      case AUDIENCE_ALIGNMENT_EDUCATOR:
      case AUDIENCE_ALIGNMENT_ROADBLOCK:
        tooltips.put("tooltip_body", this.resources.get().getString(
            R.string.aaa_tux_tooltip_more_options));
        break;

      default:
        break;
    }
  }

  /**
   * Used both by the injector and by createInstance, which passes the lazily provided Resources.
   */
  @Inject
  AudienceEducatorTooltipGenerator(
      final Lazy<Resources> resources) {
    this.resources = resources;
  }

}
