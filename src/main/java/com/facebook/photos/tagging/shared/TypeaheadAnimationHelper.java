/*
 * Stateless functions around a ZoomableImageView. getFaceParams picks the target zoom and the
 * face's resulting height, and getTargetCenter places the face's centre from that height.
 * mapFaceRect and getFaceScale convert face fractions into pixels or a share of the photo. All of
 * them read the view's current size, zoom and display matrix, so each call reflects the view as it
 * is now.
 */
package com.facebook.photos.tagging.shared;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.inject.InjectorLike;
import com.facebook.widget.images.zoomableimageview.ZoomableImageView;

/**
 * Works out how the photo moves while the viewer tags a spot: the face (or tapped point) is zoomed
 * to a third of the view's height, at most the view's largest zoom, and brought to the upper
 * third of the view so that the typeahead fits below it. Faces are given in fractions of the
 * photo's size.
 */
public class TypeaheadAnimationHelper {
  private static final float FACE_SHARE_OF_VIEW = 1f / 3f;
  private static final TypeaheadAnimationHelper INSTANCE = new TypeaheadAnimationHelper();

  public static TypeaheadAnimationHelper getInstance(InjectorLike injector) {
    // Every call returns the same shared instance, which holds no state.
    return INSTANCE;
  }

  public final TypeaheadAnimationHelper$SelectedFaceParams getFaceParams(ZoomableImageView view, RectF face) {
    float faceHeight = mapFaceRect(view, face, view.getPhotoDisplayMatrix()).height();
    // A zero or negative height would divide by zero below, so the current zoom is kept instead.
    if (faceHeight <= 0) {
      return getDefaultFaceParams(view);
    }
    // Example: at zoom 1 in a view 1200 px tall, a face 100 px tall gives 1 × 1200 / 3 / 100 = 4.
    // With a max zoom of 3 the zoom becomes 3, and the returned height is 100 × 3 / 1 = 300 px.
    float scale = Math.max(view.getMinZoom(),
        Math.min(view.getMaxZoom(), view.getScale() * view.getHeight() * FACE_SHARE_OF_VIEW / faceHeight));
    return new TypeaheadAnimationHelper$SelectedFaceParams(scale, faceHeight * scale / view.getScale());
  }

  /** For a tapped point: the zoom stays as it is. */
  public final TypeaheadAnimationHelper$SelectedFaceParams getDefaultFaceParams(ZoomableImageView view) {
    return new TypeaheadAnimationHelper$SelectedFaceParams(view.getScale(), 0f);
  }

  /** Where the face (fractions of the photo) stands in the view under the given display matrix. */
  public static RectF mapFaceRect(ZoomableImageView view, RectF face, Matrix displayMatrix) {
    RectF rect = new RectF(face.left * view.getPhotoWidth(), face.top * view.getPhotoHeight(),
        face.right * view.getPhotoWidth(), face.bottom * view.getPhotoHeight());
    displayMatrix.mapRect(rect);
    return rect;
  }

  /** Where the face's centre goes in the view: across the middle, in the upper third. */
  public static PointF getTargetCenter(ZoomableImageView view, PointF photoCenter,
      TypeaheadAnimationHelper$SelectedFaceParams params) {
    // Example: in a view 1200 px tall, a face 300 px tall centres at y = max(150, 200) = 200. A
    // face 500 px tall centres at 250, so its top stays at the view's top.
    return new PointF(view.getWidth() / 2f, Math.max(params.height / 2f, view.getHeight() * FACE_SHARE_OF_VIEW / 2f));
  }

  /** The face's share of the photo's longer side. */
  public static float getFaceScale(int photoWidth, int photoHeight, RectF face) {
    float longer = Math.max(photoWidth, photoHeight);
    // Example: a 1000×500 photo with a face 0.2 wide and 0.4 tall gives max(200, 200) / 1000 =
    // 0.2. A photo with no size gives 0.
    return longer <= 0 ? 0f : Math.max(face.width() * photoWidth, face.height() * photoHeight) / longer;
  }
}
