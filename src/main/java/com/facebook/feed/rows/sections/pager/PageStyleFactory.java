/*
 * Reads the resolver's horizontal padding for a style and converts it from dp to pixels with the
 * display density. The result is used both as side padding and as page margin. getInstance builds
 * a new factory on every call.
 */
package com.facebook.feed.rows.sections.pager;

import android.content.res.Resources;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.rows.styling.PaddingStyleResolver;
import com.facebook.groups.treehouse.feed.rows.TreehousePaddingStyleResolver;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Makes the page style of a pager row from the padding style of the story around it: the pages
 * line up with the story's content and are as far apart as the content is from the story's edge.
 */
public class PageStyleFactory {
  private final PaddingStyleResolver paddingStyleResolver;
  private final float pixelsPerDp;

  @Inject
  public PageStyleFactory(PaddingStyleResolver paddingStyleResolver, Resources resources) {
    this.paddingStyleResolver = paddingStyleResolver;
    this.pixelsPerDp = resources.getDisplayMetrics().density;
  }

  public static PageStyleFactory getInstance(InjectorLike injector) {
    return new PageStyleFactory(
        (PaddingStyleResolver) TreehousePaddingStyleResolver.getInstance(injector),
        ResourcesMethodAutoProvider.getResources(injector));
  }

  public final PageStyle createPageStyle(PaddingStyle paddingStyle) {
    int padding = Math.round(
        paddingStyleResolver.resolve(paddingStyle).getHorizontalPadding().getValue(0) * pixelsPerDp);
    return new PageStyle(padding, padding);
  }
}
