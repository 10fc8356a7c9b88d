/*
 * Controller listener that sizes the sponsor logo to the loaded image and then reveals the
 * sponsorship text. The owning binder sets logoView and textView before the image request and
 * clears them on unbind.
 */
package com.facebook.feed.rows.sections.attachments.videos.calltoaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawablehierarchy.controller.BaseControllerListener;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.imagepipeline.common.ImageInfo;
import com.google.common.annotations.VisibleForTesting;

import javax.annotation.Nullable;

@VisibleForTesting
public class SponsorshipVideoAttachmentBottomPartDefinition$LogoImageControllerListener extends BaseControllerListener {
    @VisibleForTesting
    public SimpleDrawableHierarchyView logoView;

    @VisibleForTesting
    public TextView textView;

    public final void onImageLoaded(String id, @Nullable ImageInfo imageInfo) {
        // Integer arithmetic truncates. For a logo 40 px high and a 300x100 image, the width is
        // 40*300/100 = 120; for a 150x100 image it is 60.
        android.view.ViewGroup.LayoutParams layoutParams = this.logoView.getLayoutParams();
        // Keep the logo's height and scale its width to the image's aspect ratio.
        layoutParams.width = (layoutParams.height * imageInfo.getWidth()) / imageInfo.getHeight();
        this.logoView.setLayoutParams(layoutParams);
        // The text becomes visible here, only after the logo has loaded and been resized.
        this.textView.setVisibility(View.VISIBLE);
    }
}
