/*
 * Callback interface through which a ConsumptionDataAdapter reports load start and finish, errors,
 * data-set changes, per-photo count and info updates, photo selection, and loaded tags with their
 * face boxes.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;

import java.util.List;

public interface ConsumptionDataAdapter$ConsumptionDataAdapterListener {
    void onCountsUpdated(long photoId, boolean flag, int firstCount, int secondCount);

    void onDataSetChanged();

    void onError();

    void onLoadFinished();

    void onLoadStarted();

    void onPhotoInfoUpdated(long photoId, boolean flag, int firstCount, int secondCount, String firstText, String secondText);

    void onPhotoSelected(long photoId);

    void onTagsLoaded(long photoId, List<Tag> tags, List<FaceBox> faceBoxes, GraphQLPhoto graphQLPhoto);
}
