/*
 * Photo-click listener for a collage. When a photo is tapped, it asks the definition's snowflake
 * launcher to open that photo. The call passes the binder's attachment, the tapped index and view,
 * and the feed list type captured when the context was attached. A new SnowflakeAdapter is built
 * per click over the clicked view and the binder's current layout helper.
 */
package com.facebook.feed.rows.sections.attachments;

import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.sections.attachments.ui.CollageAttachmentView;
import com.facebook.feed.rows.sections.attachments.ui.CollageAttachmentView$OnPhotoClickListener;

class CollageAttachmentPartDefinition$CollageBinder$1 implements CollageAttachmentView$OnPhotoClickListener {
    final FeedListType feedListType;
    final CollageAttachmentPartDefinition$CollageBinder binder;

    CollageAttachmentPartDefinition$CollageBinder$1(CollageAttachmentPartDefinition$CollageBinder collageBinder, FeedListType feedListType) {
        this.binder = collageBinder;
        this.feedListType = feedListType;
    }

    @Override
    public final void onPhotoClick(CollageAttachmentView collageAttachmentView, int i) {
        // layoutHelper is read at click time, not at construction, so the click uses whatever
        // helper the latest attachContext set.
        this.binder.definition.snowflakeLauncherHelper.launchSnowflake(this.binder.attachment, new CollageAttachmentPartDefinition$SnowflakeAdapter(this.binder.definition, this.binder.attachment, collageAttachmentView, this.binder.layoutHelper), i, collageAttachmentView, this.feedListType);
    }
}
