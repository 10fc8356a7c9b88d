/*
 * Decides whether a story gets a one-line text header and builds the binder for that row. Callers
 * check the static isNeeded first. createBinder then combines three binders: the title from the
 * header data processor, the menu button from MenuBinderFactory and the top background from
 * BackgroundStyler. All collaborators are passed in and kept for the helper's lifetime.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory$MenuConfig;
import com.facebook.feed.rows.sections.header.ui.MenuBinderFactory$MenuConfigCallback;
import com.facebook.feed.rows.sections.header.ui.TextWithMenuButtonView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Strings;

/**
 * The header of a story shown by its title line alone (an aggregated story above its substories):
 * the linked title, the story menu's button and the top of the story's background.
 */
public class TextHeaderSectionHelper {
  private final FeedStoryUtil feedStoryUtil;
  private final BaseFeedStoryMenuHelper menuHelper;
  private final BackgroundStyler backgroundStyler;
  private final MenuBinderFactory menuBinderFactory;
  private final HeaderPartDataProcessor headerPartDataProcessor;

  public TextHeaderSectionHelper(
      FeedStoryUtil feedStoryUtil,
      BaseFeedStoryMenuHelper menuHelper,
      BackgroundStyler backgroundStyler,
      MenuBinderFactory menuBinderFactory,
      HeaderPartDataProcessor headerPartDataProcessor) {
    this.feedStoryUtil = feedStoryUtil;
    this.menuHelper = menuHelper;
    this.backgroundStyler = backgroundStyler;
    this.menuBinderFactory = menuBinderFactory;
    this.headerPartDataProcessor = headerPartDataProcessor;
  }

  /**
   * A story gets a text header when it has a title and does not ask for its header to be hidden.
   */
  public static boolean isNeeded(GraphQLStory story) {
    // All three conditions must hold: a hidden header, a missing title object, or a title whose
    // text is null or empty each returns false.
    return !story.shouldHideHeader()
        && story.getTitle() != null
        && !Strings.isNullOrEmpty(story.getTitle().getText());
  }

  /**
   * The title and background are the story's; the menu is shown when the story may show one for
   * the story on display (the story itself, or the one it shares).
   */
  public final Binder<TextWithMenuButtonView> createBinder(
      final GraphQLStory story, final GraphQLStory displayStory) {
    // The callback does not run here; MenuBinderFactory calls it with menuHelper when the binder
    // is attached, so the decision uses the story's state at that point.
    Binder<TextWithMenuButtonView> menuBinder = menuBinderFactory.createBinder(
        story,
        menuHelper,
        new MenuBinderFactory$MenuConfigCallback() {
          @Override
          public final MenuBinderFactory$MenuConfig getMenuConfig(BaseFeedStoryMenuHelper helper) {
            // Any outcome other than a permitted menu hides the button entirely; this header never
            // uses the shown-but-inert VISIBLE config.
            return feedStoryUtil.canShowMenu(story, displayStory, helper, false)
                ? MenuBinderFactory$MenuConfig.CLICKABLE
                : MenuBinderFactory$MenuConfig.HIDDEN;
          }
        });
    return Binders.<TextWithMenuButtonView>combine(
        headerPartDataProcessor.<TextWithMenuButtonView>createBinder(story),
        menuBinder,
        backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.TOP, PaddingStyle.STORY_HEADER));
  }
}
