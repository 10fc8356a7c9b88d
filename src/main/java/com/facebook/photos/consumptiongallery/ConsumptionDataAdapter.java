/*
 * Contract for the data source behind the consumption gallery: it prefetches, removes and reorders
 * photos by id, edits their tags, titles and flags, tracks the current and seen photos, and
 * reports back through the listener given to setListener.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.photos.base.tagging.Tag;

public interface ConsumptionDataAdapter {
    void addTag(String id, Tag tag);

    void clear();

    void markPhotoSeen(long photoId);

    void prefetchPhoto(long photoId);

    void removePhoto(long photoId);

    void removeTag(String id, Tag tag);

    void setCurrentPhoto(long photoId);

    void setListener(ConsumptionDataAdapter$ConsumptionDataAdapterListener listener);

    void setPhotoFlag(long photoId, boolean flag, AnalyticsTag analyticsTag);

    void setPhotoTitle(long photoId, String title);

    void setStoryPhotoId(String storyId, long photoId);

    void updatePosition(long photoId, long position);
}
