/*
 * Collects whether the viewer can remove the tag, the tag's location, its tagger and its time for
 * a new TagInfoModel; each setter overwrites one field and returns this builder, and build passes
 * the builder to the model's constructor.
 */
package com.facebook.photos.data.protocol;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoModel$Builder {
    /**
     * Unset fields keep Java defaults: false, null, null and 0.
     */
    public boolean canViewerRemoveTag;
    public PhotosMetadataGraphQLModels$TagInfoModel$LocationModel location;
    public PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel tagger;
    public long time;

    public final PhotosMetadataGraphQLModels$TagInfoModel$Builder setCanViewerRemoveTag(boolean canViewerRemoveTag) {
        this.canViewerRemoveTag = canViewerRemoveTag;
        return this;
    }

    public final PhotosMetadataGraphQLModels$TagInfoModel$Builder setLocation(PhotosMetadataGraphQLModels$TagInfoModel$LocationModel location) {
        this.location = location;
        return this;
    }

    public final PhotosMetadataGraphQLModels$TagInfoModel$Builder setTagger(PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel tagger) {
        this.tagger = tagger;
        return this;
    }

    public final PhotosMetadataGraphQLModels$TagInfoModel$Builder setTime(long time) {
        this.time = time;
        return this;
    }

    public final PhotosMetadataGraphQLModels$TagInfoModel build() {
        return new PhotosMetadataGraphQLModels$TagInfoModel(this);
    }
}
