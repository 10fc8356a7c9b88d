/*
 * Builds a TagsView for a given context and event handler, and takes the rest from this provider's
 * injector: an assisted layout-helper provider and FaceBoxInfoUtils.
 */
package com.facebook.photos.mediagallery.tagging;

import android.content.Context;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.tagging.shared.layout.TagsViewLayoutHelperProvider;

public class TagsViewProvider extends AbstractAssistedProvider<TagsView> {
    public final TagsView create(Context context, MediaTaggingController$TaggingEventHandler taggingEventHandler) {
        return new TagsView(context, taggingEventHandler, getAssistedProvider(TagsViewLayoutHelperProvider.class), FaceBoxInfoUtils.getInstance(this));
    }
}
