/*
 * Pairs each tag of a media item with at most one face box, and each face box with at most one
 * tag, by a distance from the tag's location to the face box center that the tagging helper
 * computes. updateMapping rebuilds all state from scratch. The getters return copies of the
 * unmatched tags, the unmatched face boxes keyed by their bounds, and the matched pairs. A pair
 * forms only when the face box is the tag's nearest one within 1.5 and the tag is also the face
 * box's nearest among the tags still unmatched.
 */
package com.facebook.photos.mediagallery.tagging;

import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.inject.InjectorLike;
import com.facebook.photos.base.tagging.TaggingHelper;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.google.common.base.Preconditions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.LinkedList;
import java.util.ListIterator;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$FaceBoxInfo;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges;

/**
 * Matches the tags of a piece of media to its nearest face boxes and keeps the resulting mapping.
 */
public class TagToFaceBoxMapper {
  private final FaceBoxInfoUtils faceBoxInfoUtils;
  private final TaggingHelper taggingHelper;

  // edges not yet matched to a face box; matched edges are removed from it
  private LinkedList<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> edgeList;

  // face boxes not yet matched to an edge, by their bounds; matched face boxes are removed from it
  private BiMap<RectF, PhotosMetadataGraphQLInterfaces$FaceBoxInfo> rectToFaceBox;
  // edges matched to their face box
  private BiMap<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges, PhotosMetadataGraphQLInterfaces$FaceBoxInfo> edgesToFaceBox;

  /**
   * The tagging helper comes from its own getInstance; the injector supplies only the face box
   * utilities.
   */
  private static TagToFaceBoxMapper create(InjectorLike injector) {
    return new TagToFaceBoxMapper(TaggingHelper.getInstance(), FaceBoxInfoUtils.getInstance(injector));
  }

  public static TagToFaceBoxMapper fromInjector(InjectorLike injector) {
    return create(injector);
  }

  @Inject
  public TagToFaceBoxMapper(TaggingHelper taggingHelper, FaceBoxInfoUtils faceBoxUtils) {
    this.edgeList = Lists.newLinkedList();
    this.rectToFaceBox = HashBiMap.create();
    this.edgesToFaceBox = HashBiMap.create();
    this.taggingHelper = taggingHelper;
    this.faceBoxInfoUtils = faceBoxUtils;
  }

  public final ImmutableBiMap<RectF, PhotosMetadataGraphQLInterfaces$FaceBoxInfo> getRectToFaceBoxMap() {
    // Returns snapshot copies, so a later updateMapping does not change maps already handed to the
    // views.
    return ImmutableBiMap.copyOf(rectToFaceBox);
  }

  public final ImmutableList<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> getEdgeList() {
    return ImmutableList.copyOf(edgeList);
  }

  public final ImmutableBiMap<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges, PhotosMetadataGraphQLInterfaces$FaceBoxInfo> getEdgesToFaceBoxMap() {
    return ImmutableBiMap.copyOf(edgesToFaceBox);
  }

  /**
   * Throws NullPointerException for a rect that is not among the unmatched face boxes, including
   * one whose face box was matched to a tag.
   */
  public final PhotosMetadataGraphQLInterfaces$FaceBoxInfo getFaceBoxForRect(RectF rect) {
    Preconditions.checkNotNull(rect);
    Preconditions.checkNotNull(rectToFaceBox.get(rect));
    return rectToFaceBox.get(rect);
  }

  public final void updateMapping(@Nullable PhotosMetadataGraphQLInterfaces$MediaMetadata mediaMetadata) {
    // first, wipe any existing state
    edgeList.clear();
    rectToFaceBox.clear();
    edgesToFaceBox.clear();

    // Null metadata leaves the mapper empty instead of failing.
    if (mediaMetadata == null) {
      return;
    }

    if (mediaMetadata.getTags() != null && mediaMetadata.getTags().getTagEdges() != null) {
      edgeList.addAll(mediaMetadata.getTags().getTagEdges());
    }

    if (mediaMetadata.getFaceBoxes() != null && mediaMetadata.getFaceBoxes().getFaceBoxNodes() != null) {
      for (PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceBoxInfo : mediaMetadata.getFaceBoxes().getFaceBoxNodes()) {
        rectToFaceBox.put(faceBoxInfoUtils.toRectF(faceBoxInfo), faceBoxInfo);
      }
    }

    // now we have our intermediate forms populated, we go through and try to match them up

    ListIterator<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> iter = edgeList.listIterator();
    // Edges are visited once each, in list order.
    while (iter.hasNext()) {
      PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges edge = iter.next();

      // see which face box is best; only face boxes closer than 1.5 count
      double minimumDistance = Double.MAX_VALUE;
      PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceBoxWithMinDistance = null;
      for (PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceBox : rectToFaceBox.values()) {
        double distance = computeDistance(edge, faceBox);
        // The cutoff is strict, so a distance of exactly 1.5 never matches. On equal distances the
        // first face box in map iteration order is kept, because the comparison is also strict.
        if (distance < 1.5 &&
            (faceBoxWithMinDistance == null || distance < minimumDistance)) {
          faceBoxWithMinDistance = faceBox;
          minimumDistance = distance;
        }
      }

      // An edge with no face box in range stays in edgeList and so is reported among the unmatched
      // tags.
      if (faceBoxWithMinDistance == null) {
        continue;
      }

      // only keep the match if no other unmatched edge is closer to this face box
      PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges bestMatchEdge = findBestEdge(faceBoxWithMinDistance, edgeList);
      // Compares by reference, since findBestEdge returns one of the same edge objects. Example:
      // tags A and B lie 0.4 and 0.2 from face box F. Visiting A, findBestEdge returns B, so A
      // stays unmatched. Visiting B then matches B to F, and A is not visited again.
      if (bestMatchEdge == edge) {
        edgesToFaceBox.put(edge, faceBoxWithMinDistance);
        // Taking the face box out of the pool stops later edges from matching it, which keeps the
        // pairing one to one.
        rectToFaceBox.inverse().remove(faceBoxWithMinDistance);
        // Removal goes through the iterator, so edgeList can shrink while it is walked without a
        // ConcurrentModificationException.
        iter.remove();
      }
    }
  }

  /**
   * Returns the closest edge in the list that is not yet in edgesToFaceBox, with no distance
   * cutoff. On equal distances the earlier edge wins, and an empty list gives null.
   */
  @Nullable
  private PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges findBestEdge(PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceBox, LinkedList<PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges> edgeList) {
    double minimumDistance = Double.MAX_VALUE;
    PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges bestMatchEdge = null;
    for (PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges edge : edgeList) {

      // if it has already been matched up, ignore it
      if (edgesToFaceBox.containsKey(edge)) {
        continue;
      }

      double distance = computeDistance(edge, faceBox);
      if (distance < minimumDistance) {
        bestMatchEdge = edge;
        minimumDistance = distance;
      }
    }

    return bestMatchEdge;
  }

  /**
   * Narrows the tag location and the face box center to floats and hands both points plus the face
   * box bounds to the tagging helper. The result is in whatever units that helper returns, and the
   * 1.5 cutoff uses the same units.
   */
  private double computeDistance(PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges edge, PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceBox) {
    Preconditions.checkNotNull(edge);
    Preconditions.checkNotNull(faceBox);
    return taggingHelper.computeDistance(
        new PointF(
            (float) edge.getTag().getLocation().getX(),
            (float) edge.getTag().getLocation().getY()),
        new PointF(
            (float) faceBox.getFaceboxCenter().getX(),
            (float) faceBox.getFaceboxCenter().getY()),
        faceBoxInfoUtils.toRectF(faceBox));
  }
}
