/*
 * Zooms and pans the photo so a chosen face or point sits at a target position for a tag
 * typeahead, and builds the TypeaheadTarget the typeahead reads. selectFaceBox or selectPoint must
 * come first. Each one saves the current scale and display matrix and stores the face rectangle in
 * normalized 0..1 photo coordinates. It then computes the on-screen rectangle, the target center
 * and the TypeaheadTarget. animateIn zooms toward the face, and animateOut uses the saved state to
 * zoom back. Suggestions come from TaggingProfileFactory for face boxes, or from
 * DefaultSuggestionController for points. selectNextFaceBox steps through the sorted face boxes.
 */
package com.facebook.photos.mediagallery.tagging;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.facebook.inject.Assisted;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces;
import com.facebook.photos.tagging.shared.TypeaheadAnimationHelper;
import com.facebook.photos.tagging.shared.TypeaheadAnimationHelper$SelectedFaceParams;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.model.SetTagSuggestionsCallback;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.widget.images.zoomableimageview.ZoomableImageView;
import com.facebook.widget.images.zoomableimageview.ZoomableImageView$ZoomableImageViewZoomAndPanListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$FaceBoxInfo;

public class TypeaheadController {
    private final ZoomableImageView zoomableImageView;
    private final FaceBoxInfoUtils faceBoxInfoUtils;
    private final TypeaheadAnimationHelper typeaheadAnimationHelper;
    private final TaggingProfileFactory taggingProfileFactory;
    private final TagTypeaheadDataSource tagTypeaheadDataSource;
    private final DefaultSuggestionController defaultSuggestionController;
    @VisibleForTesting
    Optional<List<PhotosMetadataGraphQLInterfaces$FaceBoxInfo>> faceBoxes = Optional.fromNullable(null);
    @Nullable
    private PhotosMetadataGraphQLInterfaces$FaceBoxInfo selectedFaceBox;
    /**
     * In normalized 0..1 photo coordinates; for a point selection it has zero size.
     */
    @VisibleForTesting
    RectF faceRect;
    /**
     * Face rectangle in screen coordinates after the photo's display matrix is applied.
     */
    @VisibleForTesting
    RectF displayedFaceRect;
    private PointF photoFaceCenter;
    private PointF targetCenter;
    private float initialScale;
    private float faceScale;
    private Matrix initialMatrix;
    @VisibleForTesting
    TypeaheadTarget typeaheadTarget;
    private TypeaheadAnimationHelper$SelectedFaceParams selectedFaceParams;

    @Inject
    public TypeaheadController(@Assisted ZoomableImageView zoomableImageView, TypeaheadAnimationHelper typeaheadAnimationHelper, FaceBoxInfoUtils faceBoxInfoUtils, TaggingProfileFactory taggingProfileFactory, TagTypeaheadDataSource tagTypeaheadDataSource, DefaultSuggestionController defaultSuggestionController) {
        this.zoomableImageView = zoomableImageView;
        this.faceBoxInfoUtils = faceBoxInfoUtils;
        this.typeaheadAnimationHelper = typeaheadAnimationHelper;
        this.taggingProfileFactory = taggingProfileFactory;
        this.tagTypeaheadDataSource = tagTypeaheadDataSource;
        this.defaultSuggestionController = defaultSuggestionController;
    }

    public final void selectFaceBox(PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceBoxInfo, Collection<PhotosMetadataGraphQLInterfaces$FaceBoxInfo> collection) {
        Preconditions.checkNotNull(faceBoxInfo);
        Preconditions.checkNotNull(collection);
        // The image state is saved before anything changes, so animateOut can restore it. The face
        // params must be set before computeTargetPositions, which reads them. The target starts
        // with an empty suggestion list and the flag true.
        saveImageState();
        this.faceBoxes = Optional.of(this.faceBoxInfoUtils.sortFaceBoxes(collection));
        this.selectedFaceBox = faceBoxInfo;
        this.faceRect = FaceBoxInfoUtils.toRectF(faceBoxInfo);
        this.selectedFaceParams = this.typeaheadAnimationHelper.getFaceParams(this.zoomableImageView, this.faceRect);
        computeTargetPositions();
        this.typeaheadTarget = new TypeaheadTarget(faceBoxInfo.getId(), Lists.newArrayList(), getFaceBottom(), getTypeaheadPosition(), true);
    }

    public final void selectPoint(PointF pointF) {
        Preconditions.checkNotNull(pointF);
        saveImageState();
        // The point becomes a zero-size rectangle, so its center is the point itself: (0.3, 0.6)
        // gives (0.3, 0.6, 0.3, 0.6).
        this.faceRect = new RectF(pointF.x, pointF.y, pointF.x, pointF.y);
        this.selectedFaceParams = this.typeaheadAnimationHelper.getDefaultFaceParams(this.zoomableImageView);
        computeTargetPositions();
        this.typeaheadTarget = new TypeaheadTarget(null, Lists.newArrayList(), getFaceBottom(), getTypeaheadPosition(), false);
        // Default suggestions arrive later through a listener that writes them into
        // typeaheadTarget.
        addDefaultSuggestionsListener(createDefaultSuggestionsListener());
    }

    public final void animateIn() {
        Preconditions.checkNotNull(this.targetCenter);
        // Zooms to the selected scale around the displayed face center and pans by the offset to
        // targetCenter, over 300 ms.
        this.zoomableImageView.animateZoomAndPan(this.selectedFaceParams.scale, this.displayedFaceRect.centerX(), this.displayedFaceRect.centerY(), this.targetCenter.x - this.displayedFaceRect.centerX(), this.targetCenter.y - this.displayedFaceRect.centerY(), 300L);
    }

    public final void animateOut() {
        Preconditions.checkNotNull(this.targetCenter);
        // Maps the face through the saved initial matrix to find where it sat before zooming. It
        // then pans from targetCenter back to that spot and restores the saved scale.
        RectF restoredRect = TypeaheadAnimationHelper.mapFaceRect(this.zoomableImageView, this.faceRect, this.initialMatrix);
        this.zoomableImageView.animateZoomAndPan(this.initialScale, this.targetCenter.x, this.targetCenter.y, restoredRect.centerX() - this.targetCenter.x, restoredRect.centerY() - this.targetCenter.y, 300L);
    }

    public final void setZoomAndPanListener(ZoomableImageView$ZoomableImageViewZoomAndPanListener zoomableImageViewZoomAndPanListener) {
        this.zoomableImageView.setZoomAndPanListener(zoomableImageViewZoomAndPanListener);
    }

    public final void addDefaultSuggestionsListener(DefaultSuggestionController$DefaultTagSuggestionsListener defaultTagSuggestionsListener) {
        this.defaultSuggestionController.addListener(defaultTagSuggestionsListener);
    }

    public final void clearDefaultSuggestionsListeners() {
        this.defaultSuggestionController.clearListeners();
    }

    public final TagTypeaheadDataSource getTagTypeaheadDataSource() {
        return this.tagTypeaheadDataSource;
    }

    public final TypeaheadTarget getTypeaheadTarget() {
        Preconditions.checkNotNull(this.typeaheadTarget);
        return this.typeaheadTarget;
    }

    public final PointF getFaceCenter() {
        Preconditions.checkNotNull(this.faceRect);
        return new PointF(this.faceRect.centerX(), this.faceRect.centerY());
    }

    public final void fetchTagSuggestions(Optional<PhotosMetadataGraphQLInterfaces$FaceBoxInfo> optional, SetTagSuggestionsCallback setTagSuggestionsCallback) {
        Preconditions.checkNotNull(setTagSuggestionsCallback);
        PhotosMetadataGraphQLInterfaces$FaceBoxInfo faceBoxInfo;
        // An explicit face box overrides the selected one. If neither exists, the callback is
        // never called.
        if (optional.isPresent()) {
            faceBoxInfo = optional.get();
        } else {
            faceBoxInfo = this.selectedFaceBox;
        }
        if (faceBoxInfo != null) {
            this.taggingProfileFactory.fetchTagSuggestions(faceBoxInfo.getTagSuggestions(), setTagSuggestionsCallback);
        }
    }

    public final float getFaceScale() {
        return this.faceScale;
    }

    public final PointF getPhotoFaceCenter() {
        return this.photoFaceCenter;
    }

    public final boolean hasMultipleFaceBoxes() {
        return this.faceBoxes.isPresent() && this.faceBoxes.get().size() > 1;
    }

    public final void selectNextFaceBox() {
        Preconditions.checkState(hasMultipleFaceBoxes());
        Preconditions.checkNotNull(this.selectedFaceBox);
        // Moves to the next box, wrapping to the first, then removes the current one. With [A, B,
        // C] and B selected: C is chosen and the list becomes [A, C]. Next, C is at index 1, the
        // index wraps to 0, A is chosen and the list becomes [A]. A further call then fails
        // checkState. If the selected box is not found, nothing changes.
        int index = this.faceBoxes.get().indexOf(this.selectedFaceBox);
        if (index != -1) {
            int nextIndex = index + 1 < this.faceBoxes.get().size() ? index + 1 : 0;
            this.selectedFaceBox = this.faceBoxes.get().get(nextIndex);
            this.faceBoxes.get().remove(index);
            this.faceRect = FaceBoxInfoUtils.toRectF(this.selectedFaceBox);
            computeTargetPositions();
            this.typeaheadTarget = new TypeaheadTarget(this.selectedFaceBox.getId(), Lists.newArrayList(), getFaceBottom(), getTypeaheadPosition(), true);
        }
    }

    private void saveImageState() {
        this.initialScale = this.zoomableImageView.getScale();
        // A copy is stored, so later zooming does not change the saved state.
        this.initialMatrix = new Matrix(this.zoomableImageView.getPhotoDisplayMatrix());
    }

    private void computeTargetPositions() {
        Matrix matrix = new Matrix();
        // Scales the unit square to photo pixels. For a 1000x800 photo, faceRect (0.2, 0.25, 0.4,
        // 0.5) becomes (200, 200, 400, 400) with center (300, 300).
        matrix.setRectToRect(new RectF(0.0f, 0.0f, 1.0f, 1.0f), new RectF(0.0f, 0.0f, (float) this.zoomableImageView.getPhotoWidth(), (float) this.zoomableImageView.getPhotoHeight()), Matrix.ScaleToFit.FILL);
        this.displayedFaceRect = new RectF();
        matrix.mapRect(this.displayedFaceRect, this.faceRect);
        PointF pointF = new PointF(this.displayedFaceRect.centerX(), this.displayedFaceRect.centerY());
        // Maps in place after the center is taken, so photoFaceCenter stays in photo pixels while
        // displayedFaceRect ends up in screen coordinates.
        this.zoomableImageView.getPhotoDisplayMatrix().mapRect(this.displayedFaceRect);
        this.targetCenter = TypeaheadAnimationHelper.getTargetCenter(this.zoomableImageView, pointF, this.selectedFaceParams);
        this.photoFaceCenter = pointF;
        this.faceScale = TypeaheadAnimationHelper.getFaceScale(this.zoomableImageView.getPhotoWidth(), this.zoomableImageView.getPhotoHeight(), this.faceRect);
    }

    private PointF getFaceBottom() {
        // A non-null targetCenter shows that computeTargetPositions has run, so displayedFaceRect
        // is set.
        Preconditions.checkNotNull(this.targetCenter);
        return new PointF(this.displayedFaceRect.centerX(), this.displayedFaceRect.bottom);
    }

    private PointF getTypeaheadPosition() {
        Preconditions.checkNotNull(this.targetCenter);
        // Places the typeahead half the selected face height below the target center. Target (540,
        // 400) with height 200 gives (540, 500).
        return new PointF(this.targetCenter.x, this.targetCenter.y + (this.selectedFaceParams.height / 2.0f));
    }

    private DefaultSuggestionController$DefaultTagSuggestionsListener createDefaultSuggestionsListener() {
        return new DefaultSuggestionController$DefaultTagSuggestionsListener() {
            @Override
            public final void onTagSuggestionsLoaded(ImmutableList<TaggingProfile> immutableList) {
                // Writes into whichever target is current when the defaults arrive.
                TypeaheadController.this.typeaheadTarget.setTagSuggestions(immutableList);
            }
        };
    }
}
