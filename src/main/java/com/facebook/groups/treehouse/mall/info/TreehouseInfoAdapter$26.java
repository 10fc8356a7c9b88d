/*
 * Launches the media gallery for one grid cell. bindPhotoClickListeners creates one instance per
 * cell. All instances share the fetch rule, the media list and the animation provider, and each
 * has its own start media id and preview URI. On tap it builds launcher params and shows the
 * gallery dialog with the shared provider.
 */
package com.facebook.groups.treehouse.mall.info;

import android.net.Uri;
import android.view.View;

import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.photos.mediafetcher.constructionrule.MediaFetcherConstructionRule;
import com.facebook.photos.mediagallery.MediaGalleryDialogFragment;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams;
import com.facebook.photos.mediagallery.launcher.animation.AnimationParamProvider;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.collect.ImmutableList;

import java.util.List;
import com.facebook.photos.mediagallery.launcher.MediaGalleryLauncherParams$Builder;

/**
 * Opens the fullscreen gallery at the tapped photo. The preview image matches the grid cell, and
 * the gallery cannot be edited.
 */
class TreehouseInfoAdapter$26 implements View.OnClickListener {
    final TreehouseInfoAdapter adapter;
    /**
     * Built once per bind from the mediaset id and shared by every cell's listener.
     */
    final MediaFetcherConstructionRule rule;
    final List mediaList;
    final String mediaId;
    /**
     * The same URI the grid cell loaded, so the preview matches what was on screen.
     */
    final String imageUri;
    final AnimationParamProvider animationParamProvider;

    TreehouseInfoAdapter$26(TreehouseInfoAdapter adapter, MediaFetcherConstructionRule rule, List mediaList,
            String mediaId, String imageUri, AnimationParamProvider animationParamProvider) {
        this.adapter = adapter;
        this.rule = rule;
        this.mediaList = mediaList;
        this.mediaId = mediaId;
        this.imageUri = imageUri;
        this.animationParamProvider = animationParamProvider;
    }

    @Override
    public void onClick(View view) {
        // The media list is copied into an ImmutableList at tap time and passed along with the
        // adapter's ObjectMapper.
        MediaGalleryLauncherParams params = new MediaGalleryLauncherParams$Builder(rule)
                .setMediaList(ImmutableList.copyOf(mediaList), adapter.objectMapper)
                .setGallerySource(PhotoLoggingConstants$FullscreenGallerySource.GROUPS_INFO_PAGE_PHOTO_ITEM)
                .setStartMediaId(mediaId)
                .setPreviewImageParams(FetchImageParams.fromUri(Uri.parse(imageUri))).build();
        // This uses the list view's context, not the context of the tapped view.
        MediaGalleryDialogFragment.show(adapter.listView.getContext(), params, animationParamProvider);
    }
}
