/*
 * Packs the drawing rule of an image as it is shown together with the parameters used to fetch it,
 * so an animation can start from that image. Both factories return null when there is nothing on
 * screen to take the rule from, and the constructor throws if either part is null.
 */
package com.facebook.photos.mediagallery.launcher.animation;

import android.widget.ImageView;

import com.facebook.drawablehierarchy.view.DrawableHierarchyView;
import com.facebook.photos.mediagallery.clipping.DrawingRule;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.widget.images.UrlImage;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

public class AnimationParams {
    public final FetchImageParams imageParams;
    public final DrawingRule drawingRule;

    /**
     * A null frame throws here; it returns null when the frame has no image view or the view has
     * no drawable yet.
     */
    @Nullable
    public static AnimationParams createFromUrlImage(UrlImage imageFrame) {
        Preconditions.checkNotNull(imageFrame);
        return imageFrame.getImageView() != null &&
                imageFrame.getImageView().getDrawable() != null ?
                new AnimationParams(
                        DrawingRule.fromImageView(imageFrame.getImageView()),
                        imageFrame.getImageParams()) :
                null;
    }

    /**
     * It returns null when the view has no controller, and the rule is read from the view itself,
     * taken as an ImageView.
     */
    @Nullable
    public static AnimationParams createFromView(DrawableHierarchyView imageFrame, FetchImageParams imageParams) {
        Preconditions.checkNotNull(imageFrame);
        return imageFrame != null && imageFrame.getController() != null ?
                new AnimationParams(DrawingRule.fromImageView((ImageView) imageFrame), imageParams) : null;
    }

    public AnimationParams(DrawingRule drawingRule, FetchImageParams imageParams) {
        this.drawingRule = Preconditions.checkNotNull(drawingRule);
        this.imageParams = Preconditions.checkNotNull(imageParams);
    }
}
