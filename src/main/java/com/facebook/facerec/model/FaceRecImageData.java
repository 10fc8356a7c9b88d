/*
 * The contract between FaceBoxPrioritizer and a photo. The prioritizer queues a photo only when
 * needsFaceDetection() is true, and calls detectFaces with the shared FaceRecManager. It then
 * stores the result through setFaceBoxes, passing an empty list after a failure.
 */
package com.facebook.facerec.model;

import com.facebook.facerec.manager.FaceRecManager;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.Tag;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * A photo that faces are looked for and recognised on: its face boxes and tags, the tags that
 * recognition added, and the picked item it belongs to.
 */
public interface FaceRecImageData {
  boolean needsFaceDetection();

  ListenableFuture<List<FaceBox>> detectFaces(FaceRecManager faceRecManager);

  List<FaceBox> getFaceBoxes();

  boolean hasFaceBoxes();

  List<Tag> getTags();

  void setFaceBoxes(List<FaceBox> faceBoxes);

  List<Tag> getAddedTags();

  void addTag(Tag tag);

  boolean isFaceDetectionFinished();

  String getPath();

  long getPhotoId();

  PhotoItem getPhotoItem();
}
