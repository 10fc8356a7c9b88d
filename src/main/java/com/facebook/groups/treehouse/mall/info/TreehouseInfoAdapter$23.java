/*
 * Binds the photo grid row. It filters the media edges down to items that have an image URI, then
 * adds or removes grid children until their number matches that count, and loads each image into
 * its cell. It then hands the matching media and view lists to the adapter, which gives each cell
 * a gallery click listener. The grid view may be recycled, so its child count on entry can be any
 * number.
 */
package com.facebook.groups.treehouse.mall.info;

import android.net.Uri;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;

import com.facebook.R;
import com.facebook.drawablehierarchy.view.SimpleDrawableHierarchyView;
import com.facebook.groups.staticadapter.StaticAdapter$AbstractSection;
import com.facebook.groups.staticadapter.StaticAdapter$ViewType;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import com.facebook.photos.data.protocol.PhotosDefaultsGraphQLInterfaces$SizeAwareMedia;

/**
 * Photo grid. It reuses existing child views, inflating or removing cells until the count matches
 * the valid media.
 */
class TreehouseInfoAdapter$23 extends StaticAdapter$AbstractSection<GridLayout> {
    final TreehouseInfoAdapter adapter;
    /**
     * Raw media edges as passed by addPhotosSection. The list is non-empty, but an entry or its
     * node may be null.
     */
    final ImmutableList edges;
    /**
     * Passed on so the gallery listeners can build a fetch rule from the mediaset id.
     */
    final FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel groupMediaset;

    TreehouseInfoAdapter$23(TreehouseInfoAdapter adapter, StaticAdapter$ViewType type, ImmutableList edges,
            FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel groupMediaset) {
        super(type);
        this.adapter = adapter;
        this.edges = edges;
        this.groupMediaset = groupMediaset;
    }

    @Override
    public final void bind(GridLayout grid) {
        // New lists on each bind, so listeners from an earlier bind keep their own lists.
        List mediaList = Lists.newArrayList();
        List photoViews = Lists.newArrayList();
        for (Iterator iterator = edges.iterator(); iterator.hasNext();) {
            FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel edge = (FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$EdgesModel) iterator
                    .next();
            // Only media that have an image URI are kept. This guarantees that getImage().getUri()
            // below is non-null, and that the two lists handed on have equal sizes.
            if (edge != null && edge.getNode() != null) {
                PhotosDefaultsGraphQLInterfaces$SizeAwareMedia media = edge.getNode();
                if (media.getImage() != null && media.getImage().getUri() != null) {
                    mediaList.add(media);
                }
            }
        }
        LayoutInflater inflater = LayoutInflater.from(grid.getContext());
        // Each inflate with attachToRoot true appends one cell, so the loop stops exactly at the
        // target. For example, 2 children and 5 media inflate 3 cells.
        while (grid.getChildCount() < mediaList.size()) {
            inflater.inflate(R.layout.treehouse_info_photo, grid, true);
        }
        // Surplus cells are removed from the end, so indices 0 to n-1 keep lining up with
        // mediaList.
        while (grid.getChildCount() > mediaList.size()) {
            grid.removeView(grid.getChildAt(grid.getChildCount() - 1));
        }
        for (int i = 0; i < mediaList.size(); i++) {
            String imageUri = ((PhotosDefaultsGraphQLInterfaces$SizeAwareMedia) mediaList.get(i)).getImage().getUri();
            // The cast relies on each child being a SimpleDrawableHierarchyView.
            SimpleDrawableHierarchyView photoView = (SimpleDrawableHierarchyView) grid.getChildAt(i);
            // Reused cells get their new URI here, whatever they showed before.
            photoView.setImageURI(Uri.parse(imageUri), TreehouseInfoAdapter.ANALYTICS_TAG_CONTEXT);
            photoViews.add(photoView);
        }
        // By this point mediaList and photoViews have equal sizes, which the adapter checks with a
        // precondition.
        TreehouseInfoAdapter.bindPhotoClickListeners(adapter, groupMediaset, mediaList, photoViews);
    }
}
