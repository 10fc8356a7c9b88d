/*
 * Frame layout that inflates the inline composer layout, keeps a reference to its actor image and
 * sets its background; bindImage loads a picture into that image with an analytics tag.
 */
package com.facebook.feed.rows.sections.comments;

import android.content.Context;
import android.net.Uri;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.widget.CustomFrameLayout;

public class InlineCommentComposerView extends CustomFrameLayout {
    private final SimpleDrawableHierarchyView actorImage;

    public InlineCommentComposerView(Context context) {
        super(context);
        setContentView(R.layout.inline_comment_composer);
        // Found once after inflation so bindImage does not search the view hierarchy on each bind.
        this.actorImage = (SimpleDrawableHierarchyView) getView(R.id.actor_image);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.inline_comment_composer_background));
    }

    public final void bindImage(Uri uri, AnalyticsTagContext analyticsTagContext) {
        this.actorImage.setImageURI(uri, analyticsTagContext);
    }
}
