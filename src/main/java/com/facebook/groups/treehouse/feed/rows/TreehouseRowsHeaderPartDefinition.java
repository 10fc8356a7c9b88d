/*
 * Defines the header row of a Treehouse group story, shown for every story whose header is not
 * marked hidden. It binds a group header view through one composed binder, listing in order the
 * overflow menu binder, an avatar binder, the shared header data processor, a title binder, a
 * default header binder and the top background styler. The avatar and title binders are created
 * for each story and close over it. The title text is computed when that binder receives its
 * context and is applied when it binds a view.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.content.res.Resources;
import android.view.View;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.header.HeaderPartDataProcessor;
import com.facebook.feed.rows.sections.header.MenuBinderProvider;
import com.facebook.feed.rows.sections.header.ui.CanShowDefaultHeaderData;
import com.facebook.feed.rows.sections.header.ui.CanShowHeaderTitle;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.feed.rows.ui.GroupsRowsHeaderView;
import com.facebook.groups.widget.grouproundicon.GroupPhotoRoundDrawable;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.util.LinkifyUtil;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.feed.rows.sections.header.ui.CanShowHeaderTitle$Sponsored;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle$Builder;

public class TreehouseRowsHeaderPartDefinition implements SinglePartDefinition<GraphQLStory, GroupsRowsHeaderView> {

  /**
   * Tag for the error logged when a story has no usable avatar.
   */
  static final Class<?> logTag = TreehouseRowsHeaderPartDefinition.class;

  public static final FeedRowType rowType = new TreehouseRowsHeaderPartDefinition$1();

  /**
   * No top padding and 11.0 at the bottom, passed to the background styler for the header's top
   * position.
   */
  private static final PaddingStyle headerPadding =
      PaddingStyle$Builder.create().setTop(0.0f).setBottom(11.0f).build();

  private final BackgroundStyler backgroundStyler;
  private final HeaderPartDataProcessor dataProcessor;
  private final MenuBinderProvider<GroupsRowsHeaderView> menuBinderProvider;
  private final Provider<GroupPhotoRoundDrawable> roundDrawableProvider;
  final Resources resources;
  final TreehouseRowsHeaderFormattingHelper formattingHelper;
  final LinkifyUtil linkifyUtil;

  public static TreehouseRowsHeaderPartDefinition getInstance(final InjectorLike injector) {
    // Unlike the other definitions here, no instance is cached: each call builds a new definition.
    return createInstance(injector);
  }

  private static TreehouseRowsHeaderPartDefinition createInstance(final InjectorLike injector) {
    return new TreehouseRowsHeaderPartDefinition(
        ResourcesMethodAutoProvider.getInstance(injector),
        TreehouseRowsBackgroundStyler.getInstance(injector),
        HeaderPartDataProcessor.getInstance(injector),
        GroupPhotoRoundDrawable.getProvider(injector),
        TreehouseRowsHeaderFormattingHelper.getInstance(injector),
        LinkifyUtil.getInstance(injector),
        MenuBinderProvider.getInstance(injector));
  }

  @Inject
  public TreehouseRowsHeaderPartDefinition(
      Resources resources,
      BackgroundStyler backgroundStyler,
      HeaderPartDataProcessor dataProcessor,
      Provider<GroupPhotoRoundDrawable> roundDrawableProvider,
      TreehouseRowsHeaderFormattingHelper formattingHelper,
      LinkifyUtil linkifyUtil,
      MenuBinderProvider menuBinderProvider) {
    this.resources = resources;
    this.backgroundStyler = backgroundStyler;
    this.dataProcessor = dataProcessor;
    this.roundDrawableProvider = roundDrawableProvider;
    this.formattingHelper = formattingHelper;
    this.linkifyUtil = linkifyUtil;
    this.menuBinderProvider = menuBinderProvider;
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }

  @Override
  public final Binder getBinder(final GraphQLStory model) {
    return createBinder(model);
  }

  @Override
  public final boolean matches(final GraphQLStory model) {
    return isApplicable(model);
  }

  private Binder<GroupsRowsHeaderView> createBinder(GraphQLStory story) {
    return Binders.listBuilder()
        .add(menuBinderProvider.createBinder(story))
        .add(createAvatarBinder(story))
        .add(dataProcessor.createBinder(story))
        .add(createTitleBinder(story))
        .add(createDefaultHeaderBinder(story))
        .add(backgroundStyler.getStoryBinder(story, BackgroundStyler$Position.TOP, headerPadding))
        .build();
  }

  private static boolean isApplicable(GraphQLStory story) {
    return !story.shouldHideHeader();
  }

  private Binder createAvatarBinder(final GraphQLStory story) {
    // One drawable is taken from the provider for each avatar binder created, so every story's
    // binder owns its drawable and reuses it across bind and unbind.
    final GroupPhotoRoundDrawable drawable = roundDrawableProvider.get();

    return new Binder() {
      @Override
      public final void bind(View view) {
        bindAvatar((GroupsRowsHeaderView) view);
      }

      @Override
      public final void unbind(View view) {
        releaseDrawable();
      }

      @Override
      public final void attachContext(BinderContext context) {
      }

      private void bindAvatar(GroupsRowsHeaderView headerView) {
        GraphQLActor actor = story.getPrimaryActor();
        // A missing actor or profile picture logs an error and loads a null image at 0 by 0, but
        // the view still receives the drawable.
        if (actor == null || actor.getProfilePicture() == null) {
          BLog.e(logTag, "Trying to render a group story without an avatar");
          drawable.loadImage(null, 0, 0);
        } else {
          // The avatar is requested as a square, with each side equal to the pixel size of the
          // profile image dimension.
          int size = resources
              .getDimensionPixelSize(R.dimen.groups_feed_profile_image_size);
          drawable.loadImage(actor.getProfilePictureURL(), size, size);
        }
        headerView.setProfileImageDrawable(drawable);
      }

      private void releaseDrawable() {
        // Unbinding clears the drawable's image, while the same drawable object stays with this
        // binder for the next bind.
        drawable.clearImage();
      }
    };
  }

  private <V extends View & CanShowDefaultHeaderData> Binder<V> createDefaultHeaderBinder(
      GraphQLStory story) {
    return new TreehouseRowsHeaderPartDefinition$3(this, story);
  }

  private <V extends View & CanShowHeaderTitle> Binder<V> createTitleBinder(final GraphQLStory story) {
    return new BaseBinder() {
      private CharSequence text;

      @Override
      public final void attachContext(BinderContext context) {
        // Stories without a parent get the default source and stories with a parent get null. The
        // header is built onto the story and then read back from it.
        linkifyUtil.buildSpannableHeader(
            story,
            story.getParent() != null ? null : LinkifyUtil.DEFAULT_SOURCE,
            null
        );
        // The text is fixed when the context is attached, so bind relies on attachContext having
        // run first; otherwise the title is set to null.
        text = story.getSpannableHeader();
      }

      @Override
      public final void bind(View view) {
        ((CanShowHeaderTitle) view).setTitle(
            text,
            story.isSponsored()
                ? CanShowHeaderTitle$Sponsored.SPONSORED
                : CanShowHeaderTitle$Sponsored.NOT_SPONSORED
        );
      }
    };
  }
}
