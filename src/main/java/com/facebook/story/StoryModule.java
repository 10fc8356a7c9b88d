/*
 * Binds this module's types automatically and computes StoryImageSizes from the feed attachment
 * dimension and the current display.
 */
package com.facebook.story;

import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;

import com.facebook.R;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.tablet.IsTablet;

public class StoryModule extends AbstractLibraryModule {
    protected final void configure() {
        autoBind();
    }

    static StoryImageSizes createImageSizes(Resources resources, Context context, @IsTablet Boolean isTablet) {
        int maxSingleImageLength = resources.getDimensionPixelSize(R.dimen.feed_attachment_image_size);
        // "window" is the value of Context.WINDOW_SERVICE.
        WindowManager wm = (WindowManager) context.getSystemService("window");
        int maxCollageImageSide = wm.getDefaultDisplay().getWidth();
        if (isTablet.booleanValue()) {
            // On tablets, keep the side within 80% of the display height.
            maxCollageImageSide = Math.min(maxCollageImageSide, (int) (((float) wm.getDefaultDisplay().getHeight()) * 0.8f));
        }
        // The middle argument is 8/9 of the collage side: a display 1080 pixels wide gives 1080 ×
        // 0.8888889 = 960.
        return new StoryImageSizes(maxSingleImageLength, (int) (((float) maxCollageImageSide) * 0.8888889f), maxCollageImageSide);
    }
}
