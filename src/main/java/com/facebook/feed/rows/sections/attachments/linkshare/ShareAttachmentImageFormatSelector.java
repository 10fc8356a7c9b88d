/*
 * Picks the row for a shared link's picture by handing the attachment to a chain of candidate
 * parts: the cover photo selector first, then the square photo selector, with the base share part
 * as the fallback. Both entry points build the same chain. getInstance pulls the three parts from
 * an injector and makes a new selector on each call.
 */
package com.facebook.feed.rows.sections.attachments.linkshare;

import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Chooses how a shared link's picture is laid out: as a large cover over the text when the
 * picture suits it, else as a square beside the text (while that layout's experiment is on), else
 * the plain share row.
 */
public class ShareAttachmentImageFormatSelector extends SelectorPartDefinition<GraphQLStoryAttachment> {
  @Inject
  public ShareAttachmentImageFormatSelector(CoverPhotoShareAttachmentSelector coverPhotoSelector,
      SquarePhotoShareAttachmentSponsoredSelector squarePhotoSelector,
      BaseShareAttachmentPartDefinition baseShareAttachmentPartDefinition) {
    startWith(coverPhotoSelector)
        .add(squarePhotoSelector)
        .setDefault(baseShareAttachmentPartDefinition);
  }

  public static ShareAttachmentImageFormatSelector getInstance(InjectorLike injector) {
    return new ShareAttachmentImageFormatSelector(
        CoverPhotoShareAttachmentSelector.getInstance(injector),
        SquarePhotoShareAttachmentSponsoredSelector.getInstance(injector),
        BaseShareAttachmentPartDefinition.getInstance(injector));
  }

  /** Every shared link has a row: the plain one when no picture layout fits. */
  @Override
  public final boolean matches(GraphQLStoryAttachment attachment) {
    // Always true, so this selector never turns a shared link away, and the fallback part covers
    // the plain case.
    return true;
  }
}
