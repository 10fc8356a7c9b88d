/*
 * Holds the privacy options edges as one public field, null until assigned.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.privacy.protocol.FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel$Builder {
    /**
     * The type is a Guava ImmutableList, so the list assigned here cannot be changed through this
     * field.
     */
    public ImmutableList<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsFieldsModel> edges;
}
