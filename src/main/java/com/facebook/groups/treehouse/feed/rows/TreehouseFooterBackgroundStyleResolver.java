/*
 * Maps each footer level to a fixed background style for feed footers. Each style holds two
 * background resources, a view padding, a downstate shadow type and two divider styles. The map is
 * built once in the constructor, and getDefinition is a plain lookup. getInstance lazily creates
 * the single instance inside the injector's singleton scope, using double-checked locking on the
 * class. Both scopes it enters are exited in finally blocks, even if construction throws.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.R;
import com.facebook.feed.ui.footer.DownstateType;
import com.facebook.feedplugins.base.footer.FooterBackgroundStyleDefinition;
import com.facebook.feedplugins.base.footer.FooterBackgroundStyleResolver;
import com.facebook.feedplugins.base.footer.FooterLevel;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Maps;

import java.util.EnumMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.feedplugins.base.footer.FooterBackgroundStyler$ViewPadding;
import com.facebook.feedplugins.base.footer.ui.Footer$DividerStyle;

@Singleton
public class TreehouseFooterBackgroundStyleResolver implements FooterBackgroundStyleResolver {
  /**
   * Volatile so the double-checked read outside the lock sees a fully built instance.
   */
  private static volatile TreehouseFooterBackgroundStyleResolver uniqueInstance;

  /**
   * The padding objects are shared by several definitions rather than copied per level.
   */
  private static final FooterBackgroundStyler$ViewPadding defaultPadding =
      new FooterBackgroundStyler$ViewPadding(0f, 0f, 0f);

  private static final FooterBackgroundStyler$ViewPadding standardPadding =
      new FooterBackgroundStyler$ViewPadding(12f, 1f, 12f);

  private static final FooterBackgroundStyler$ViewPadding lastSubStoryPadding =
      new FooterBackgroundStyler$ViewPadding(12f, 1f, 10f);

  private static final FooterBackgroundStyler$ViewPadding noPadding =
      new FooterBackgroundStyler$ViewPadding(0f, 0f, 0f);

  private final EnumMap<FooterLevel, FooterBackgroundStyleDefinition> definitionsByLevel;

  @Inject
  public TreehouseFooterBackgroundStyleResolver() {
    definitionsByLevel = buildDefinitions();
  }

  /**
   * If no instance exists yet and the injector is null, this returns null and creates nothing; a
   * later call with an injector still creates the instance.
   */
  public static TreehouseFooterBackgroundStyleResolver getInstance(@Nullable InjectorLike injector) {
    if (uniqueInstance == null) {
      synchronized (TreehouseFooterBackgroundStyleResolver.class) {
        if (uniqueInstance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte scopeToken = scopes.enterSingletonScope();
          try {
            SingletonScope scope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack stack = scope.enterScope();
            try {
              injector.getScopeAwareInjector();
              uniqueInstance = new TreehouseFooterBackgroundStyleResolver();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopes.exitScope(scopeToken);
          }
        }
      }
    }
    return uniqueInstance;
  }

  @Override
  public final FooterBackgroundStyleDefinition getDefinition(FooterLevel footerLevel) {
    // EnumMap.get returns null for any level that buildDefinitions did not put.
    return definitionsByLevel.get(footerLevel);
  }

  private static EnumMap<FooterLevel, FooterBackgroundStyleDefinition> buildDefinitions() {
    EnumMap<FooterLevel, FooterBackgroundStyleDefinition> backgroundDefinitions =
        Maps.newEnumMap(FooterLevel.class);

    // Positional arguments: first background, padding, second background, downstate type, then two
    // divider styles. TOP uses transparent colors for both backgrounds, with the first divider
    // visible and the second hidden.
    backgroundDefinitions.put(
        FooterLevel.TOP,
        new FooterBackgroundStyleDefinition(
            R.color.transparent,
            defaultPadding,
            R.color.transparent,
            DownstateType.NEWSFEED_SHADOW,
            Footer$DividerStyle.VISIBLE,
            Footer$DividerStyle.HIDDEN));

    // SUB_STORY and LAST_SUB_STORY share every argument except padding. The last sub-story's third
    // padding value is 10 instead of 12.
    backgroundDefinitions.put(
        FooterLevel.SUB_STORY,
        new FooterBackgroundStyleDefinition(
            R.drawable.feed_item_generic_bg_inner_whole,
            standardPadding,
            R.drawable.feed_substory_feedback_background,
            DownstateType.SUBSTORY_SHADOW,
            Footer$DividerStyle.HIDDEN,
            Footer$DividerStyle.HIDDEN));

    backgroundDefinitions.put(
        FooterLevel.LAST_SUB_STORY,
        new FooterBackgroundStyleDefinition(
            R.drawable.feed_item_generic_bg_inner_whole,
            lastSubStoryPadding,
            R.drawable.feed_substory_feedback_background,
            DownstateType.SUBSTORY_SHADOW,
            Footer$DividerStyle.HIDDEN,
            Footer$DividerStyle.HIDDEN));

    // PERMALINK and HAS_INLINE_COMMENTS differ only in the first background, and both show both
    // dividers.
    backgroundDefinitions.put(
        FooterLevel.PERMALINK,
        new FooterBackgroundStyleDefinition(
            R.drawable.feed_item_generic_bg_inner_whole,
            noPadding,
            R.drawable.feed_permalink_feedback_with_content_bg_angora,
            DownstateType.NEWSFEED_SHADOW,
            Footer$DividerStyle.VISIBLE,
            Footer$DividerStyle.VISIBLE));

    backgroundDefinitions.put(
        FooterLevel.HAS_INLINE_COMMENTS,
        new FooterBackgroundStyleDefinition(
            R.drawable.feed_item_generic_bg_feedback_middle,
            noPadding,
            R.drawable.feed_permalink_feedback_with_content_bg_angora,
            DownstateType.NEWSFEED_SHADOW,
            Footer$DividerStyle.VISIBLE,
            Footer$DividerStyle.VISIBLE));

    // Matches TOP except for the second background, which is a drawable instead of a transparent
    // color.
    backgroundDefinitions.put(
          FooterLevel.HAS_FOLLOWUP_SECTION,
          new FooterBackgroundStyleDefinition(
              R.color.transparent,
              defaultPadding,
              R.drawable.feed_feedback_background,
              DownstateType.NEWSFEED_SHADOW,
              Footer$DividerStyle.VISIBLE,
              Footer$DividerStyle.HIDDEN));

    return backgroundDefinitions;
  }

}
