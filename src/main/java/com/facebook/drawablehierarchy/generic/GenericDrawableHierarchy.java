/*
 * Builds one layered drawable that shows an image with placeholder, progress, retry and failure
 * states, and switches between them by fading layers in and out. The constructor wraps each
 * drawable from the builder in optional scale-type and matrix drawables and stacks them in one
 * FadeDrawable. It may then wrap that stack in a RoundedCornersDrawable, and the result is the
 * root that getTopLevelDrawable returns. Each state method opens a batch on the fade drawable,
 * fades out the five state layers, fades in the wanted one and closes the batch. The actual image
 * sits inside a SettableDrawable, so setImage and reset swap its content without rebuilding the
 * layers.
 */
package com.facebook.drawablehierarchy.generic;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawablehierarchy.drawable.FadeDrawable;
import com.facebook.drawablehierarchy.drawable.ForwardingDrawable;
import com.facebook.drawablehierarchy.drawable.MatrixDrawable;
import com.facebook.drawablehierarchy.drawable.RoundedBitmapDrawable;
import com.facebook.drawablehierarchy.drawable.RoundedCornersDrawable;
import com.facebook.drawablehierarchy.drawable.ScaleTypeDrawable;
import com.facebook.drawablehierarchy.drawable.ScalingUtils$ScaleType;
import com.facebook.drawablehierarchy.drawable.SettableDrawable;
import com.facebook.drawablehierarchy.interfaces.SettableDrawableHierarchy;
import com.google.common.base.Preconditions;

import java.util.Iterator;

import javax.annotation.Nullable;

public class GenericDrawableHierarchy implements SettableDrawableHierarchy {
    private final Drawable placeholderDrawable;
    private final Drawable placeholderImage;
    private final Drawable emptyDrawable;
    private final Resources resources;
    private final FadeDrawable fadeDrawable;
    private RoundingParams roundingParams;
    private final Drawable rootDrawable;
    private final SettableDrawable settableDrawable;
    private final int backgroundIndex;
    private final int actualImageIndex;
    private final int placeholderIndex;
    private final int progressBarIndex;
    private final int retryIndex;
    private final int failureIndex;

    GenericDrawableHierarchy(GenericDrawableHierarchyBuilder builder) {
        // Color 0 is fully transparent. This drawable is what the actual-image layer shows while
        // no image is set.
        this.placeholderDrawable = new ColorDrawable(0);
        // Transparent filler for slot 0, put back whenever setBackground gets null.
        this.emptyDrawable = new ColorDrawable(0);
        this.resources = builder.getResources();
        // Layer order: background slot, backgrounds, placeholder, actual image, progress bar, retry, failure, overlays
        int backgroundCount = builder.getBackgrounds() != null ? builder.getBackgrounds().size() : 0;
        // Indices are handed out upward from the end of the backgrounds. An optional layer that is
        // absent gets -1 and no slot.
        // Slot 0 is the bottom layer. It holds emptyDrawable until setBackground replaces it.
        this.backgroundIndex = 0;
        int nextIndex = 1 + backgroundCount;
        Drawable placeholderImage = builder.getPlaceholderImage();
        // A missing placeholder becomes transparent, so the placeholder always has a real slot.
        if (placeholderImage == null) {
            placeholderImage = new ColorDrawable(0);
        }

        // Keeps the unwrapped placeholder. setPlaceholderDrawable(null) puts it back through
        // setLayer, inside any scale-type wrapper that already exists.
        this.placeholderImage = placeholderImage;
        placeholderImage = applyScaleType(placeholderImage, builder.getPlaceholderImageScaleType());
        this.placeholderIndex = nextIndex++;
        this.settableDrawable = new SettableDrawable(this.placeholderDrawable);
        // The wrapping order is scale type first, then matrix. getLayerDrawable and
        // getScaleTypeDrawable undo it in that same order: matrix, then scale type.
        Drawable actualImage = applyScaleTypeWithFocus(this.settableDrawable, builder.getActualImageScaleType(), builder.getActualImageFocusPoint());
        actualImage = applyMatrix(actualImage, builder.getActualImageMatrix());
        this.actualImageIndex = nextIndex++;
        Drawable progressBarImage = builder.getProgressBarImage();
        if (progressBarImage != null) {
            progressBarImage = applyScaleType(progressBarImage, builder.getProgressBarImageScaleType());
            this.progressBarIndex = nextIndex++;
        } else {
            this.progressBarIndex = -1;
        }

        Drawable retryImage = builder.getRetryImage();
        if (retryImage != null) {
            retryImage = applyScaleType(retryImage, builder.getRetryImageScaleType());
            this.retryIndex = nextIndex++;
        } else {
            this.retryIndex = -1;
        }

        Drawable failureImage = builder.getFailureImage();
        if (failureImage != null) {
            failureImage = applyScaleType(failureImage, builder.getFailureImageScaleType());
            this.failureIndex = nextIndex++;
        } else {
            this.failureIndex = -1;
        }

        int overlayCount = builder.getOverlays() != null ? builder.getOverlays().size() : 0;
        int overlaysStart = nextIndex;
        nextIndex += overlayCount;
        // Example: 2 backgrounds, only placeholder and actual image, and 1 overlay. That gives
        // backgroundIndex 0, placeholder 3, actual 4, overlay 5, so the length is 6.
        Drawable[] layers = new Drawable[nextIndex];
        if (backgroundCount > 0) {
            int layer = 0;
            for (Drawable background : builder.getBackgrounds()) {
                // Backgrounds fill slots 1 to backgroundCount in iteration order, just above the
                // reserved slot 0.
                layers[1 + layer] = background;
                layer++;
            }
        }

        if (this.placeholderIndex >= 0) {
            layers[this.placeholderIndex] = placeholderImage;
        }

        if (this.actualImageIndex >= 0) {
            layers[this.actualImageIndex] = actualImage;
        }

        if (this.progressBarIndex >= 0) {
            layers[this.progressBarIndex] = progressBarImage;
        }

        if (this.retryIndex >= 0) {
            layers[this.retryIndex] = retryImage;
        }

        if (this.failureIndex >= 0) {
            layers[this.failureIndex] = failureImage;
        }

        if (overlayCount > 0) {
            Iterator<Drawable> iterator = builder.getOverlays().iterator();

            for (int overlay = 0; iterator.hasNext(); ++overlay) {
                // Overlays take the top slots, so they are drawn over every state layer.
                layers[overlay + overlaysStart] = iterator.next();
            }
        }

        if (this.backgroundIndex >= 0) {
            layers[this.backgroundIndex] = this.emptyDrawable;
        }

        this.fadeDrawable = new GenericDrawableHierarchy$RootFadeDrawable(layers);
        this.fadeDrawable.setTransitionDuration(builder.getFadeDuration());
        this.roundingParams = builder.getRoundingParams();
        // Overlay-color rounding wraps the whole stack, so backgrounds and overlays are rounded
        // too. BITMAP_ONLY is left to setImage, which rounds each image on its own.
        this.rootDrawable = applyRounding(this.roundingParams, this.fadeDrawable);
        this.rootDrawable.mutate();
        // Starts with only the placeholder showing among the state layers, with no fade animation.
        this.resetFadeState();
    }

    private static Drawable applyScaleType(Drawable drawable, @Nullable ScalingUtils$ScaleType scaleType) {
        return applyScaleTypeWithFocus(drawable, scaleType, null);
    }

    /**
     * The focus point is used only when a scale type is given; without one the drawable comes back
     * unwrapped and the focus is dropped. A null drawable throws a NullPointerException.
     */
    private static Drawable applyScaleTypeWithFocus(Drawable drawable, @Nullable ScalingUtils$ScaleType scaleType, @Nullable PointF focusPoint) {
        Preconditions.checkNotNull(drawable);
        if (scaleType != null) {
            ScaleTypeDrawable scaleTypeDrawable = new ScaleTypeDrawable(drawable, scaleType);
            if (focusPoint != null) {
                scaleTypeDrawable.setFocusPoint(focusPoint);
            }
            drawable = scaleTypeDrawable;
        }

        return drawable;
    }

    private static Drawable applyMatrix(Drawable drawable, @Nullable Matrix matrix) {
        Preconditions.checkNotNull(drawable);
        if (matrix != null) {
            drawable = new MatrixDrawable(drawable, matrix);
        }

        return drawable;
    }

    private static Drawable applyRounding(@Nullable RoundingParams params, Drawable drawable) {
        // BITMAP_ONLY or null params leave the drawable as it is. Null radii reach setRadii as
        // null, which gives square corners, so asCircle().setBorderColor(c) yields a circle with
        // overlay color c.
        if (params != null && params.getRoundingMethod() == RoundingParams$RoundingMethod.OVERLAY_COLOR) {
            RoundedCornersDrawable roundedDrawable = new RoundedCornersDrawable(drawable);
            roundedDrawable.setCircular(params.isCircle());
            roundedDrawable.setRadii(params.getCornersRadii());
            roundedDrawable.setOverlayColor(params.getBorderColor());
            drawable = roundedDrawable;
        }

        return drawable;
    }

    private static Drawable applyBitmapRounding(@Nullable RoundingParams params, Resources resources, Drawable drawable) {
        // Only a BitmapDrawable is replaced; any other drawable type passes through unrounded even
        // when BITMAP_ONLY is set.
        if (params != null && params.getRoundingMethod() == RoundingParams$RoundingMethod.BITMAP_ONLY && drawable instanceof BitmapDrawable) {
            RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawable.fromBitmapDrawable(resources, (BitmapDrawable) drawable);
            drawable = roundedDrawable;
            roundedDrawable.setCircle(params.isCircle());
            roundedDrawable.setRadii(params.getCornersRadii());
        }

        return drawable;
    }

    private void showPlaceholder() {
        if (this.settableDrawable != null) {
            // Puts the transparent drawable back, so the actual-image layer shows nothing even
            // while it is faded in.
            this.settableDrawable.setDrawable(this.placeholderDrawable);
        }
    }

    private void resetFadeState() {
        if (this.fadeDrawable != null) {
            this.fadeDrawable.beginBatchMode();
            // Fading all layers in first keeps backgrounds and overlays visible, since hideLayers
            // touches only the five state layers. The jump to the end and the batch make the reset
            // land in one step.
            this.fadeDrawable.fadeInAllLayers();
            this.hideLayers();
            this.showLayer(this.placeholderIndex);
            this.fadeDrawable.finishTransitionImmediately();
            this.fadeDrawable.endBatchMode();
        }
    }

    private void hideLayers() {
        this.hideLayer(this.placeholderIndex);
        this.hideLayer(this.actualImageIndex);
        this.hideLayer(this.progressBarIndex);
        this.hideLayer(this.retryIndex);
        this.hideLayer(this.failureIndex);
    }

    private void showLayer(int index) {
        // An index of -1 marks an absent optional layer, so calls for it do nothing.
        if (index >= 0) {
            this.fadeDrawable.fadeInLayer(index);
        }
    }

    private void hideLayer(int index) {
        if (index >= 0) {
            this.fadeDrawable.fadeOutLayer(index);
        }
    }

    private void updateProgress(int progress) {
        // Only exactly 100 hides the bar; any other value, such as 99, 0 or 150, shows it.
        if (progress == 100) {
            this.hideLayer(this.progressBarIndex);
        } else {
            this.showLayer(this.progressBarIndex);
        }
    }

    @Override
    public final Drawable getTopLevelDrawable() {
        return this.rootDrawable;
    }

    @Override
    public final void reset() {
        this.showPlaceholder();
        this.resetFadeState();
    }

    @Override
    public final void setImage(Drawable drawable, boolean immediate, int progress) {
        // A null drawable passes through the rounding and then fails at mutate with a
        // NullPointerException.
        Drawable image = applyBitmapRounding(this.roundingParams, this.resources, drawable);
        image.mutate();
        this.settableDrawable.setDrawable(image);
        this.fadeDrawable.beginBatchMode();
        this.hideLayers();
        this.showLayer(this.actualImageIndex);
        this.updateProgress(progress);
        // Without immediate, the layers fade over the builder's fade duration; with it, they jump
        // straight to their targets.
        if (immediate) {
            this.fadeDrawable.finishTransitionImmediately();
        }

        this.fadeDrawable.endBatchMode();
    }

    @Override
    public final void showProgress() {
        this.fadeDrawable.beginBatchMode();
        // Fades in the progress bar at once and leaves the other layers as they are; with no
        // progress bar this does nothing.
        this.updateProgress(0);
        this.fadeDrawable.finishTransitionImmediately();
        this.fadeDrawable.endBatchMode();
    }

    @Override
    public final void showFailure() {
        this.fadeDrawable.beginBatchMode();
        this.hideLayers();
        // Falls back to the placeholder when no failure image was given. Unlike showProgress, this
        // fades in over time.
        if (this.failureIndex >= 0) {
            this.showLayer(this.failureIndex);
        } else {
            this.showLayer(this.placeholderIndex);
        }

        this.fadeDrawable.endBatchMode();
    }

    @Override
    public final void showRetry() {
        this.fadeDrawable.beginBatchMode();
        this.hideLayers();
        if (this.retryIndex >= 0) {
            this.showLayer(this.retryIndex);
        } else {
            this.showLayer(this.placeholderIndex);
        }

        this.fadeDrawable.endBatchMode();
    }

    @Override
    public final void setBackground(@Nullable Drawable drawable) {
        // Backgrounds go straight into slot 0 with no scale-type wrapper.
        Drawable background = drawable == null ? this.emptyDrawable : drawable;
        this.fadeDrawable.setDrawable(this.backgroundIndex, background);
    }

    // Returns the drawable that directly holds the layer's content: the fade drawable or one of its wrappers
    private Drawable getLayerDrawable(int index) {
        // Example: an actual-image layer built with a matrix and a scale type returns its
        // ScaleTypeDrawable, whose current drawable is the SettableDrawable.
        Drawable parent = this.fadeDrawable;
        Drawable child = this.fadeDrawable.getDrawable(index);
        if (child instanceof MatrixDrawable) {
            parent = child;
            child = child.getCurrent();
        }

        if (child instanceof ScaleTypeDrawable) {
            parent = child;
            child = child.getCurrent();
        }

        return parent;
    }

    @Nullable
    private ScaleTypeDrawable getScaleTypeDrawable(int index) {
        Drawable drawable = this.fadeDrawable.getDrawable(index);
        if (drawable instanceof MatrixDrawable) {
            drawable = drawable.getCurrent();
        }

        // Null when the layer was built without a scale type.
        return drawable instanceof ScaleTypeDrawable ? (ScaleTypeDrawable) drawable : null;
    }

    private void setLayer(int index, Drawable drawable) {
        Drawable parent = this.getLayerDrawable(index);
        if (parent == this.fadeDrawable) {
            // A layer with no wrapper is replaced in the fade drawable itself. Otherwise only the
            // wrapped child changes, so the layer keeps its scale type or matrix. The cast works
            // only when that wrapper is a ForwardingDrawable.
            this.fadeDrawable.setDrawable(index, drawable);
        } else {
            ((ForwardingDrawable) parent).setCurrent(drawable);
        }
    }

    public final void setFocusPoint(PointF focusPoint) {
        Preconditions.checkNotNull(focusPoint);
        ScaleTypeDrawable scaleTypeDrawable = this.getScaleTypeDrawable(this.actualImageIndex);
        // A scale type cannot be added after construction: if the builder gave the actual image
        // none, this always throws.
        if (scaleTypeDrawable == null) {
            throw new UnsupportedOperationException("ScaleTypeDrawable not found!");
        }
        scaleTypeDrawable.setFocusPoint(focusPoint);
    }

    public final void setScaleType(ScalingUtils$ScaleType scaleType) {
        Preconditions.checkNotNull(scaleType);
        ScaleTypeDrawable scaleTypeDrawable = this.getScaleTypeDrawable(this.actualImageIndex);
        if (scaleTypeDrawable == null) {
            throw new UnsupportedOperationException("ScaleTypeDrawable not found!");
        }
        scaleTypeDrawable.setScaleType(scaleType);
    }

    public final void setActualImageBounds(RectF bounds) {
        this.settableDrawable.setImageBounds(bounds);
    }

    /**
     * Shows the given drawable in the placeholder's place; null brings back the placeholder the
     * hierarchy was built with.
     */
    @Override
    public final void setPlaceholderDrawable(@Nullable Drawable drawable) {
        this.setLayer(this.placeholderIndex, drawable != null ? drawable : this.placeholderImage);
    }

    public final void setPlaceholder(Drawable drawable) {
        // Unlike setPlaceholderDrawable, null is rejected here rather than restoring the original
        // placeholder.
        Preconditions.checkNotNull(drawable);
        this.setLayer(this.placeholderIndex, drawable);
    }
}
