package com.facebook.photos.mediagallery.tagging;

import android.graphics.RectF;

import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$FaceBoxInfo;

import java.util.Comparator;

/**
 * Comparator to sort {@link FaceBoxInfo} by left edge, then by top edge.
 */
class FaceBoxComparator implements Comparator<PhotosMetadataGraphQLInterfaces$FaceBoxInfo> {
    /**
     * Held but never read by the comparison.
     */
    final FaceBoxInfoUtils utils;

    FaceBoxComparator(FaceBoxInfoUtils utils) {
        this.utils = utils;
    }

    @Override
    public int compare(PhotosMetadataGraphQLInterfaces$FaceBoxInfo first, PhotosMetadataGraphQLInterfaces$FaceBoxInfo second) {
        return compareFaceBoxes(first, second);
    }

    private int compareFaceBoxes(PhotosMetadataGraphQLInterfaces$FaceBoxInfo leftFace, PhotosMetadataGraphQLInterfaces$FaceBoxInfo rightFace) {
        RectF leftRect = FaceBoxInfoUtils.toRectF(leftFace);
        RectF rightRect = FaceBoxInfoUtils.toRectF(rightFace);

        // Faces are basically rects. To get facebox order, you order them by
        // left first, then tie break any rects that have the same left by top.
        int xPositionComparison = Float.compare(leftRect.left, rightRect.left);
        if (xPositionComparison == 0) {
            return Float.compare(leftRect.top, rightRect.top);
        }
        return xPositionComparison;
    }
}
