/*
 * Maps each feed row position to a pair of background resources and hands out
 * BackgroundStylerBinder objects. Each binder combines a resolved padding style, the drawable
 * chosen for the position and nesting level, a nesting level, and a transition argument. The
 * constructor builds the position map once. The story-based methods read the nesting level from
 * FeedStoryUtil and pick the drawable by it, while getPositionBinder always uses level 0. The
 * default-position helpers all end in getStoryBinderWithTransition with MIDDLE. Binders that need
 * no transition pass -1 as the last argument. Followup stories are refused with an exception.
 */
package com.facebook.groups.treehouse.feed.rows;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.BackgroundStylerBinder;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.rows.styling.PaddingStyleResolver;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.Maps;

import java.util.EnumMap;

import javax.inject.Inject;

public class TreehouseRowsBackgroundStyler implements BackgroundStyler {

    /**
     * Built once in the constructor and not modified afterwards; every binder method except
     * createBackgroundBinder reads its drawable choice from here.
     */
    private final EnumMap<BackgroundStyler$Position, TreehouseRowsBackgroundStyler$BackgroundResources> resourcesByPosition;

    private final PaddingStyleResolver paddingStyleResolver;
    private final FeedStoryUtil storyUtil;
    private final Context context;
    private final Resources resources;
    private final FbErrorReporter errorReporter;

    /**
     * Each call constructs a new styler, wiring in the Treehouse padding resolver rather than any
     * other PaddingStyleResolver.
     */
    public static final TreehouseRowsBackgroundStyler getInstance(InjectorLike $ui_injector) {
        return new TreehouseRowsBackgroundStyler(
                $ui_injector.getInstance(Context.class),
                ResourcesMethodAutoProvider.getInstance($ui_injector),
                FeedStoryUtil.getInstance($ui_injector),
                TreehousePaddingStyleResolver.getInstance($ui_injector),
                FbErrorReporterImpl.getInstance($ui_injector));
    }

    @Inject
    public TreehouseRowsBackgroundStyler(
            Context context,
            Resources resources,
            FeedStoryUtil storyUtil,
            PaddingStyleResolver paddingStyleResolver,
            FbErrorReporter errorReporter) {

        this.context = context;
        this.resources = resources;
        this.storyUtil = storyUtil;
        this.paddingStyleResolver = paddingStyleResolver;
        // Every BackgroundStyler$Position the feed asks for must be in this map; a missing one gives a
        // NullPointerException in the binder methods.
        this.resourcesByPosition = buildResourcesByPosition();
        this.errorReporter = errorReporter;
    }

    /**
     * Seven positions get an entry; each entry holds two resource ids, and getResourceId picks one
     * of them by nesting level.
     */
    private static EnumMap<BackgroundStyler$Position, TreehouseRowsBackgroundStyler$BackgroundResources> buildResourcesByPosition() {
        EnumMap<BackgroundStyler$Position, TreehouseRowsBackgroundStyler$BackgroundResources> backgrounds = Maps.newEnumMap(BackgroundStyler$Position.class);
        backgrounds.put(BackgroundStyler$Position.TOP, new TreehouseRowsBackgroundStyler$BackgroundResources(R.color.transparent, R.drawable.groups_feed_background_inner_top));
        // DIVIDER uses the transparent color for both ids, so a divider row gets no visible
        // background at any nesting level.
        backgrounds.put(BackgroundStyler$Position.DIVIDER, new TreehouseRowsBackgroundStyler$BackgroundResources(R.color.transparent, R.color.transparent));
        backgrounds.put(BackgroundStyler$Position.MIDDLE, new TreehouseRowsBackgroundStyler$BackgroundResources(R.color.transparent, R.drawable.groups_feed_background_inner_middle));
        backgrounds.put(BackgroundStyler$Position.BOTTOM, new TreehouseRowsBackgroundStyler$BackgroundResources(R.color.transparent, R.drawable.groups_feed_background_inner_bottom));
        // The feedback row closes a story like any bottom row.
        backgrounds.put(BackgroundStyler$Position.BOTTOM_FEEDBACK, new TreehouseRowsBackgroundStyler$BackgroundResources(R.color.transparent, R.drawable.groups_feed_background_inner_bottom));
        // Both substory-bottom positions share the same pair; unlike the other positions, their
        // first id is a drawable rather than the transparent color.
        backgrounds.put(BackgroundStyler$Position.SUBSTORY_BOTTOM_FOR_ZERO_PADDING_VIEW, new TreehouseRowsBackgroundStyler$BackgroundResources(R.drawable.feed_item_generic_bg_bottom_with_followup_section, R.drawable.groups_feed_background_inner_bottom_with_followup_section));
        backgrounds.put(BackgroundStyler$Position.SUBSTORY_BOTTOM_FOR_NON_ZERO_PADDING_VIEW, new TreehouseRowsBackgroundStyler$BackgroundResources(R.drawable.feed_item_generic_bg_bottom_with_followup_section, R.drawable.groups_feed_background_inner_bottom_with_followup_section));
        return backgrounds;
    }

    /**
     * Positional binders have no story, so nesting level 0 is used both to pick the drawable and
     * for the binder, and -1 is passed as the transition argument.
     */
    @Override
    public final Binder<View> getPositionBinder(BackgroundStyler$Position position, PaddingStyle paddingStyle) {
        // BackgroundStyler$Position binders have no story, so they are always styled as top level.
        int nestingLevel = 0;
        return new BackgroundStylerBinder(context, errorReporter, paddingStyleResolver.resolve(paddingStyle),
                resources.getDrawable(resourcesByPosition.get(position).getResourceId(nestingLevel)),
                nestingLevel, -1);
    }

    @Override
    public final Binder<View> getStoryBinder(GraphQLStory story, BackgroundStyler$Position position, PaddingStyle horizontalPaddingStyle) {
        // Same as the transition variant, with -1 as the transition argument.
        return getStoryBinderWithTransition(story, position, horizontalPaddingStyle, -1);
    }

    @Override
    public final Binder<View> getStoryBinderWithTransition(GraphQLStory story, BackgroundStyler$Position position, PaddingStyle horizontalPaddingStyle, int backgroundColorAfterTransition) {
        // This local shadows the resources field; the Android Resources field is reached below
        // through this.resources.
        TreehouseRowsBackgroundStyler$BackgroundResources resources = resourcesByPosition.get(position);
        // The story's nesting level drives both the drawable picked from the pair and the level
        // given to the binder.
        int nestingLevel = storyUtil.getNestingLevel(story);
        return new BackgroundStylerBinder(context, errorReporter, paddingStyleResolver.resolve(horizontalPaddingStyle), this.resources.getDrawable(resources.getResourceId(nestingLevel)), nestingLevel, backgroundColorAfterTransition);
    }

    @Override
    public final Binder<View> getBinderWithTransition(GraphQLStory story, PaddingStyle horizontalPaddingStyle, int backgroundColorTransitionEnd) {
        // Uses the default position, MIDDLE, with the caller's transition value passed through.
        return getStoryBinderWithTransition(story, getDefaultPosition(), horizontalPaddingStyle, backgroundColorTransitionEnd);
    }

    @Override
    public final Binder<View> getFollowupStoryBinder() {
        // No position maps to a followup binder; any caller gets UnsupportedOperationException.
        throw new UnsupportedOperationException("Group feed does not support followup stories");
    }

    @Override
    public final BackgroundStyler$Position getDefaultPosition() {
        // MIDDLE is the position used by getDefaultBinder, getDefaultBinderWithTransition and
        // getBinderWithTransition, so changing it changes all three.
        return BackgroundStyler$Position.MIDDLE;
    }

    @Override
    public final Binder<View> getDefaultBinder(GraphQLStory story, PaddingStyle paddingStyle) {
        return getStoryBinder(story, getDefaultPosition(), paddingStyle);
    }

    @Override
    public final Binder<View> getDefaultBinderWithTransition(GraphQLStory story, PaddingStyle paddingStyle, int backgroundColorAfterTransition) {
        return getStoryBinderWithTransition(story, getDefaultPosition(), paddingStyle, backgroundColorAfterTransition);
    }

    @Override
    public final Binder<View> getTopBinder(GraphQLStory story, PaddingStyle paddingStyle) {
        // TOP selects the inner-top drawable pair from the map.
        return getStoryBinder(story, BackgroundStyler$Position.TOP, paddingStyle);
    }

    @Override
    public final Binder<View> createBackgroundBinder(GraphQLStory story, PaddingStyle paddingStyle, int backgroundResId) {
        // Skips the position map: the caller's resource id is drawn directly, with the story's
        // nesting level and -1 as the transition argument.
        return new BackgroundStylerBinder(context, errorReporter, paddingStyleResolver.resolve(paddingStyle),
                resources.getDrawable(backgroundResId), storyUtil.getNestingLevel(story), -1);
    }
}
