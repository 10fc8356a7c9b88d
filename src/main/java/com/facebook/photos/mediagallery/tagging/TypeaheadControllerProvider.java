/*
 * Builds a TypeaheadController for a given zoomable image view, and takes the rest from this
 * provider's injector. This includes the user-scoped TaggingProfileFactory and, as the typeahead
 * data source, ContactsDbTaggingDataSource, plus the animation, face-box and default-suggestion
 * helpers.
 */
package com.facebook.photos.mediagallery.tagging;

import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.tagging.shared.TypeaheadAnimationHelper;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.graphql.data.ContactsDbTaggingDataSource;
import com.facebook.widget.images.zoomableimageview.ZoomableImageView;

public class TypeaheadControllerProvider extends AbstractAssistedProvider<TypeaheadController> {
    public final TypeaheadController create(ZoomableImageView zoomableImageView) {
        return new TypeaheadController(zoomableImageView, TypeaheadAnimationHelper.getInstance(this), FaceBoxInfoUtils.getInstance(this), TaggingProfileFactory.getInstance(this), (TagTypeaheadDataSource) ContactsDbTaggingDataSource.getInstance(this), DefaultSuggestionController.getInstance(this));
    }
}
