/*
 * Finds faces with android.media.FaceDetector and returns them as FaceBoxes whose coordinates are
 * fractions of the rotated picture. detectFaces runs findFaces on the calling thread and wraps
 * either its result or a RuntimeException in an already completed future. findFaces rotates the
 * bitmap and copies it into an even-width RGB_565 bitmap. It then finds up to MAX_FACES faces and
 * turns each face's midpoint and eye distance into a box clamped to the range 0 to 1.
 */
package com.facebook.facerec.manager;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.FaceDetector;

import com.facebook.inject.InjectorLike;
import com.facebook.photos.base.tagging.FaceBox;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Finds the faces on a picture (with the platform's face detector) and gives them as face boxes
 * in fractions of the picture's size, as it is shown (turned by its orientation).
 */
public class FaceRecManager {
  /**
   * The most faces reported per picture; any faces beyond this are not returned.
   */
  static final int MAX_FACES = 10;
  /** A face box spans this many eye distances across and down from the point between the eyes. */
  private static final float BOX_WIDTH_IN_EYE_DISTANCES = 2.0f;
  private static final float BOX_HEIGHT_IN_EYE_DISTANCES = 2.4f;

  /**
   * Not volatile: getInstance is synchronized, which makes the lazy creation safe across threads.
   * getInstance does not use its injector.
   */
  private static FaceRecManager instance;

  public static synchronized FaceRecManager getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new FaceRecManager();
    }
    return instance;
  }

  /** Runs on the calling thread; the result is ready when this returns. */
  public final ListenableFuture<List<FaceBox>> detectFaces(Bitmap bitmap, int orientation) {
    try {
      return Futures.immediateFuture(findFaces(bitmap, orientation));
    } catch (RuntimeException e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  private static List<FaceBox> findFaces(Bitmap bitmap, int orientation) {
    Matrix rotation = new Matrix();
    // Rotates by orientation degrees; with 90 or 270 the shown bitmap has width and height
    // swapped.
    rotation.postRotate(orientation);
    Bitmap shown = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
        rotation, false);
    // The detector takes RGB_565 pictures of even width only.
    int width = shown.getWidth() - shown.getWidth() % 2;
    // Example: a rotated width of 1001 gives 1000 here, so the last pixel column is dropped.
    Bitmap rgb565 = Bitmap.createBitmap(width, shown.getHeight(), Bitmap.Config.RGB_565);
    // Drawing at 0,0 converts the pixels to RGB_565; a column beyond the even width falls outside
    // and is cut off.
    new android.graphics.Canvas(rgb565).drawBitmap(shown, 0, 0, null);

    FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
    int found = new FaceDetector(width, rgb565.getHeight(), MAX_FACES).findFaces(rgb565, faces);
    List<FaceBox> boxes = Lists.newArrayListWithCapacity(found);
    PointF middle = new PointF();
    for (int i = 0; i < found; i++) {
      faces[i].getMidPoint(middle);
      // Example: eye distance 50 at midpoint (500, 400) in a 1000x800 picture gives a half-width
      // of 50 and a half-height of 60. The box is then left 0.45, top 0.425, right 0.55, bottom
      // 0.575.
      float halfWidth = faces[i].eyesDistance() * BOX_WIDTH_IN_EYE_DISTANCES / 2f;
      float halfHeight = faces[i].eyesDistance() * BOX_HEIGHT_IN_EYE_DISTANCES / 2f;
      // Clamping keeps a face near the edge from producing coordinates below 0 or above 1.
      RectF box = new RectF(
          Math.max(0f, (middle.x - halfWidth) / width),
          Math.max(0f, (middle.y - halfHeight) / rgb565.getHeight()),
          Math.min(1f, (middle.x + halfWidth) / width),
          Math.min(1f, (middle.y + halfHeight) / rgb565.getHeight()));
      boxes.add(new FaceBox(box, null, false, false));
    }
    return boxes;
  }
}
