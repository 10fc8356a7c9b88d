/*
 * Supplies pooled photo pages for a story's album pager. The view type tells the recyclable pool
 * to build NewsFeedAlbumImageView pages, and bindView treats each item state as a story attachment
 * and loads its album image into the page's UrlImage. scrollToImage searches the superclass's
 * items for the page whose image URI matches a cache key and jumps the pager given to setViewPager
 * to it, so setViewPager must come before a scroll that finds a match.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.feed.ui.imageloader.FeedImageLoader$FeedImageType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.recyclablepager.ViewType;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.ListViewFriendlyViewPager;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class NewsFeedImagePagerAdapter extends FeedRecyclablePagerAdapter {
    private final FeedImageLoader imageLoader;
    /**
     * A single ViewType per adapter; createView builds a new album image view when one is needed,
     * and getViewClass names the class it produces.
     */
    private final ViewType viewType = new ViewType() {
        @Override
        public View createView(Context context) {
            return new NewsFeedAlbumImageView(context);
        }

        @Override
        public Class getViewClass() {
            return NewsFeedAlbumImageView.class;
        }
    };

    /**
     * Stays null until setViewPager is called; only scrollToImage reads it.
     */
    private ListViewFriendlyViewPager viewPager;

    @Inject
    public NewsFeedImagePagerAdapter(RecyclableViewPoolManager recyclableViewPoolManager,
            FeedImageLoader feedImageLoader) {
        super(recyclableViewPoolManager);
        imageLoader = feedImageLoader;
    }

    /**
     * Each call builds a new adapter through create; no instance is cached.
     */
    public static NewsFeedImagePagerAdapter getInstance(InjectorLike injector) {
        return create(injector);
    }

    private static NewsFeedImagePagerAdapter create(InjectorLike injector) {
        return new NewsFeedImagePagerAdapter(RecyclableViewPoolManager.getInstance(injector), FeedImageLoader.getInstance(injector));
    }

    public final void setViewPager(ListViewFriendlyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    protected final void bindView(View root, Object state, int position) {
        // state must be a GraphQLStoryAttachment, or the cast throws ClassCastException.
        bindAttachment(root, (GraphQLStoryAttachment)state);
    }

    @Override
    protected final ViewType getViewType() {
        return viewType;
    }

    private void bindAttachment(View view, GraphQLStoryAttachment graphQLStoryAttachment) {
        // root must be a view built by viewType, so the cast to NewsFeedAlbumImageView holds.
        NewsFeedAlbumImageView imageView = (NewsFeedAlbumImageView) view;
        FetchImageParams fetchImageParams = imageLoader.getFetchImageParams(graphQLStoryAttachment.getMedia(), FeedImageLoader$FeedImageType.Album);
        // Auto-retry is turned on for every bind because pooled views may have been configured by
        // another adapter.
        imageView.getUrlImage().setAutoRetry(true);
        imageView.getUrlImage().setImageParams(fetchImageParams);
    }

    /**
     * A null key or a key that matches no item leaves the pager where it is; the jump is made
     * without animation.
     */
    public final void scrollToImage(ImageCacheKey imageCacheKey) {
        if (imageCacheKey != null) {
            // The scan checks positions 0 to count - 1; with no items count is 0 and nothing
            // happens.
            int count = getCount();

            for (int i = 0; i < count; i++) {
                // Keys are built per position; for example, a key whose URI matches the attachment
                // at position 3 moves the pager to page 3.
                if (imageCacheKey.equals(getImageCacheKey(i))) {
                    // Throws NullPointerException if setViewPager was never called and a match is
                    // found.
                    viewPager.setCurrentItem(i, false);
                    // Stopping at the first match means that, if two attachments share a URI, the
                    // earlier page is chosen.
                    break;
                }
            }
        }
    }

    @Nullable
    private ImageCacheKey getImageCacheKey(int position) {
        List<GraphQLStoryAttachment> imageAttachments = getItems();
        // A null list or a position outside 0 to size - 1 gives null instead of throwing.
        if (imageAttachments != null && position >= 0 &&
            position < imageAttachments.size()) {
            GraphQLStoryAttachment attachment = imageAttachments.get(position);
            // Attachments with no image URI yield null, so they never match a scroll target.
            if (attachment.getMedia() != null &&
                    attachment.getMedia().getImage() != null &&
                    attachment.getMedia().getImage().getUriString() != null) {
                Uri url = Uri.parse(attachment.getMedia().getImage().getUriString());
                return new ImageCacheKey(url);
            }
        }
        return null;
    }
}
