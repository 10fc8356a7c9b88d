/*
 * Read-only view of a fetched photo: images, album, caption, owner, face boxes, tags, story,
 * activities, with-tags, the viewer's permissions, creation time and id. As a Parcelable it can be
 * written into an Android Parcel.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel implements.
 */
public interface PhotosDefaultsGraphQLInterfaces$SizeAwareMedia extends Parcelable {
    /**
     * Three image getters are offered: the plain image plus the medium and high sized ones.
     */
    ConvertibleGraphQLInterfaces$ConvertibleImageFields getImage();
    ConvertibleGraphQLInterfaces$ConvertibleImageFields getImageMedium();
    ConvertibleGraphQLInterfaces$ConvertibleImageFields getImageHigh();
    PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$Album getAlbum();
    ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields getMessage();
    PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$Owner getOwner();
    PhotosMetadataGraphQLInterfaces$PhotosFaceBoxesQuery getFaceBoxes();
    PhotosMetadataGraphQLInterfaces$TagInfoQuery getTags();
    PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$CreationStory getCreationStory();
    PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$InlineActivities getInlineActivities();
    PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$WithTags getWithTags();
    /**
     * Each isCanViewer getter is one permission the viewer holds on the photo, such as deleting,
     * tagging or reporting.
     */
    boolean isCanViewerDelete();
    boolean isCanViewerMakeCoverPhoto();
    boolean isCanViewerMakeProfilePicture();
    boolean isCanViewerAddTags();
    boolean isCanViewerUntag();
    boolean isCanViewerReport();
    long getCreatedTime();
    boolean isCanViewerExport();
    boolean isCanViewerEdit();
    String getId();
}
