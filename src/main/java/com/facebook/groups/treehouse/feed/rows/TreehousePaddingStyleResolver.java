/*
 * Holds the Treehouse feed's table of base padding values and resolves a PaddingStyle against it.
 * createBaseStyles builds one PaddingValues entry per supported base style. resolveValues looks up
 * the style's base entry in the map returned by the inherited getBaseStyles and fails fast when
 * there is none. It then lets the style's own modifier derive the final values from that base.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.styling.BasePaddingStyleResolver;
import com.facebook.feed.rows.styling.HorizontalPadder$ConstantHorizontalPadder;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.rows.styling.PaddingStyle$PaddingValues;
import com.facebook.feed.rows.styling.PaddingStyleResolver$BaseStyle;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.EnumMap;

import javax.inject.Inject;

public class TreehousePaddingStyleResolver extends BasePaddingStyleResolver {

    /**
     * Each call builds a new resolver with FeedStoryUtil taken from the injector; nothing is
     * cached here.
     */
    public static final TreehousePaddingStyleResolver getInstance(InjectorLike $ui_injector) {
        return new TreehousePaddingStyleResolver(FeedStoryUtil.getInstance($ui_injector));
    }

    @Inject
    public TreehousePaddingStyleResolver(FeedStoryUtil feedStoryUtil) {
        super(feedStoryUtil);
    }

    @Override
    protected final EnumMap<PaddingStyleResolver$BaseStyle, PaddingStyle$PaddingValues> createBaseStyles() {
        // Seven base styles get an entry; any other BaseStyle value has no base values in this
        // map.
        EnumMap<PaddingStyleResolver$BaseStyle, PaddingStyle$PaddingValues> paddingValues = Maps.newEnumMap(PaddingStyleResolver$BaseStyle.class);
        paddingValues.put(PaddingStyleResolver$BaseStyle.LEGACY_DEFAULT, new PaddingStyle$PaddingValues(0, 0, 0, new HorizontalPadder$ConstantHorizontalPadder(20, 20)));
        // STORY_EDGE and LEGACY_ZERO carry identical values, as do DEFAULT and DEFAULT_TEXT on the
        // lines below, so changing one of a pair does not change its twin.
        paddingValues.put(PaddingStyleResolver$BaseStyle.STORY_EDGE, new PaddingStyle$PaddingValues(0, 0, 0, new HorizontalPadder$ConstantHorizontalPadder(0, 0)));
        paddingValues.put(PaddingStyleResolver$BaseStyle.LEGACY_ZERO, new PaddingStyle$PaddingValues(0, 0, 0, new HorizontalPadder$ConstantHorizontalPadder(0, 0)));
        paddingValues.put(PaddingStyleResolver$BaseStyle.DEFAULT, new PaddingStyle$PaddingValues(0, 10, 0, new HorizontalPadder$ConstantHorizontalPadder(20, 10)));
        paddingValues.put(PaddingStyleResolver$BaseStyle.DEFAULT_TEXT, new PaddingStyle$PaddingValues(0, 10, 0, new HorizontalPadder$ConstantHorizontalPadder(20, 10)));
        paddingValues.put(PaddingStyleResolver$BaseStyle.ZERO, new PaddingStyle$PaddingValues(0, 10, 0, new HorizontalPadder$ConstantHorizontalPadder(0, 0)));
        // DEFAULT_HEADER is the only entry with a nonzero first value and a negative third value.
        paddingValues.put(PaddingStyleResolver$BaseStyle.DEFAULT_HEADER, new PaddingStyle$PaddingValues(10, 10, -10, new HorizontalPadder$ConstantHorizontalPadder(20, 10)));
        return paddingValues;
    }

    @Override
    public final PaddingStyle$PaddingValues resolveValues(PaddingStyle style) {
        PaddingStyle$PaddingValues base = getBaseStyles().get(style.getBaseStyle());
        // A base style with no entry makes Guava throw a NullPointerException whose message names
        // the style, before the modifier runs.
        Preconditions.checkNotNull(base, "Cannot resolve style %s.", style.getBaseStyle());
        // The modifier receives the base entry from the shared map and its result is returned as
        // is.
        return style.getModifier().apply(base);
    }
}
