/*
 * convertFaceBoxes keeps the whole list it is given, tagged boxes included, and returns only the
 * untagged boxes' bounds. convertRect then searches that kept list for equal bounds. The list is
 * held, not copied, so later changes to the caller's list are seen.
 */
package com.facebook.photos.tagging.ui;

import android.graphics.RectF;

import com.facebook.photos.base.tagging.FaceBox;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Turns face boxes into the rects a FaceBoxesView draws (the faces nobody is tagged on), and a
 * tapped rect back into its face box.
 */
public class FaceBoxConverter {
  private List<FaceBox> faceBoxes = Lists.newArrayList();

  public static FaceBoxConverter getInstance() {
    return new FaceBoxConverter();
  }

  public final List<RectF> convertFaceBoxes(@Nullable List<FaceBox> faceBoxes) {
    this.faceBoxes = faceBoxes == null ? Lists.<FaceBox>newArrayList() : faceBoxes;
    List<RectF> rects = Lists.newArrayList();
    for (FaceBox faceBox : this.faceBoxes) {
      if (!faceBox.isTagged()) {
        rects.add(faceBox.getBounds());
      }
    }
    return rects;
  }

  /** The face box of the last converted list with these bounds; null if none has them. */
  @Nullable
  public final FaceBox convertRect(RectF rect) {
    for (FaceBox faceBox : faceBoxes) {
      if (faceBox.getBounds().equals(rect)) {
        return faceBox;
      }
    }
    return null;
  }
}
