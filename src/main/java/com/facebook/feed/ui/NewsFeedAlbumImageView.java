/*
 * Inflates the gallery item layout with a shadow background and exposes its UrlImage so callers
 * can load the photo. It records whether it is attached to a window, setting the flag in
 * onAttachedToWindow and clearing it in onDetachedFromWindow; callers can also set the flag
 * directly.
 */
package com.facebook.feed.ui;

import com.facebook.R;
import android.content.Context;

import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.RecyclableView;
import com.facebook.widget.images.UrlImage;

/**
 * Renders a single photo of an album.
 */
public class NewsFeedAlbumImageView extends CustomFrameLayout implements RecyclableView {
    private boolean hasBeenAttached = false;
    private UrlImage urlImage = null;

    public NewsFeedAlbumImageView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setContentView(R.layout.feed_story_attachment_viewpager_item);
        setBackgroundResource(R.drawable.feed_image_shadow);

        urlImage = (UrlImage) getView(R.id.feed_gallery_item_image);
        // No placeholder drawable is used; the placeholder is only the placeholder colour resource
        // set below.
        urlImage.setPlaceHolderDrawable(null);
        urlImage.setPlaceholderBackgroundResourceId(R.color.feed_story_photo_placeholder_color);
    }

    public UrlImage getUrlImage() {
        return urlImage;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set after super returns, so the flag only turns true once the view is attached.
        setHasBeenAttached(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setHasBeenAttached(false);
    }

    public void setHasBeenAttached(boolean hasBeenAttached) {
        this.hasBeenAttached = hasBeenAttached;
    }

    public final boolean hasBeenAttached() {
        return hasBeenAttached;
    }
}
