/*
 * Builds a new controller on every call. Only the bottom view varies between calls; the three
 * helpers come from static getInstance lookups.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.feed.ui.attachments.angora.AngoraAttachmentBottomView;
import com.facebook.graphql.linkutil.GraphQLLinkExtractor;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted factory for InlineVideoAngoraBottomViewController: the caller hands in the bottom view
 * to bind, the rest comes from the injector.
 */
public class InlineVideoAngoraBottomViewControllerProvider
    extends AbstractAssistedProvider<InlineVideoAngoraBottomViewController> {

  public final InlineVideoAngoraBottomViewController get(AngoraAttachmentBottomView bottomView) {
    // The provider itself is passed as the injector to the two helpers that take one;
    // GraphQLLinkExtractor takes none.
    return new InlineVideoAngoraBottomViewController(
        bottomView,
        SaveButtonUtils.getInstance(this),
        GraphQLLinkExtractor.getInstance(),
        DefaultSecureContextHelper.getInstance(this));
  }
}
