/*
 * Mutable model of one photo shown in the consumption gallery, extending TaggablePhoto with
 * display fields such as URLs, thumbnail size, caption, counts, owner and privacy icon, plus
 * view-state flags. Most getters and setters are plain field access. The derived checks such as
 * hasDetails and shouldShowInformation combine several fields. getFetchImageParams turns the URLs
 * and thumbnail size into image fetch parameters for a requested size. viewStartMillis records
 * when viewing began so getViewDuration can report the elapsed time.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.photos.base.tagging.Tag;

import android.net.Uri;

import com.facebook.common.util.StringUtil;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.TaggablePhoto;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.facebook.ui.images.fetch.FetchImageParams;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import com.facebook.ui.images.cache.ImageCacheKey$OptionsBuilder;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.cache.ImageCacheKey$Options$DownscalingMethod;
import com.facebook.photos.base.photos.Photo$PhotoSize;

public class ConsumptionPhoto extends TaggablePhoto {
    private boolean marked;
    private MinutiaeObject minutiaeObject;
    private boolean hidden;
    private String uploadUri;
    private String fullUrl;
    private long timestamp;
    /**
     * Besides its getter and setter, compared with a viewer id in canEdit.
     */
    private long position;
    private String imageUrl;
    private String thumbnailUrl;
    private int viewCount;
    private int commentCount;
    /**
     * A zero in either thumbnail dimension makes getFetchImageParams fall back to the screennail
     * size.
     */
    private int thumbnailWidth;
    private int thumbnailHeight;
    /**
     * When set, returned as it is for THUMBNAIL requests, skipping the URL and size logic
     * entirely.
     */
    private FetchImageParams thumbnailFetchParams;
    private int likeCount;
    private int shareCount;
    private boolean fullyDownloaded;
    private boolean highlighted;
    private boolean pinned;
    /**
     * Only counts toward isUploadable together with a non-null uploadUri.
     */
    private boolean uploadPending;
    private String description;
    private String sourceName;
    /**
     * Any value above zero is enough on its own for shouldShowInformation to return true.
     */
    private long createdAt;
    private boolean locked;
    @Nullable private String ownerName;
    @Nullable private String privacyIconUri;
    private boolean chromeHidden;
    /**
     * Starts as an empty string, so getCaption returns a non-null value before any setCaption
     * call.
     */
    private CharSequence caption = "";
    private boolean visible = true;
    // -1 means viewing has not started yet.
    private long viewStartMillis = -1L;

    public ConsumptionPhoto(long photoId) {
        super(photoId, new ArrayList(), null);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setUploadUri(String uploadUri) {
        this.uploadUri = uploadUri;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getFullUrl() {
        return this.fullUrl;
    }

    public final void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    public final void setPosition(long position) {
        this.position = position;
    }

    public final long getPosition() {
        return this.position;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final int getViewCount() {
        return this.viewCount;
    }

    public final void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public final int getCommentCount() {
        return this.commentCount;
    }

    public final void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public final int getThumbnailWidth() {
        return this.thumbnailWidth;
    }

    public final int getThumbnailHeight() {
        return this.thumbnailHeight;
    }

    public final void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public final void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    private FetchImageParams getThumbnailFetchParams() {
        return this.thumbnailFetchParams;
    }

    public final void setThumbnailFetchParams(FetchImageParams fetchImageParams) {
        this.thumbnailFetchParams = fetchImageParams;
    }

    public final CharSequence getCaption() {
        return this.caption;
    }

    public final void setCaption(CharSequence caption) {
        this.caption = caption;
    }

    public final int getLikeCount() {
        return this.likeCount;
    }

    public final void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public final int getShareCount() {
        return this.shareCount;
    }

    public final void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public final boolean isFullyDownloaded() {
        return this.fullyDownloaded;
    }

    public final void setFullyDownloaded(boolean isFullyDownloaded) {
        this.fullyDownloaded = isFullyDownloaded;
    }

    public final boolean isHighlighted() {
        return this.highlighted;
    }

    public final void setHighlighted(boolean isHighlighted) {
        this.highlighted = isHighlighted;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    public final void setPinned(boolean isPinned) {
        this.pinned = isPinned;
    }

    private boolean isUploadPending() {
        return this.uploadPending;
    }

    public final void setUploadPending(boolean uploadPending) {
        this.uploadPending = uploadPending;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final void setMarked(boolean marked) {
        this.marked = marked;
    }

    public final boolean isMarked() {
        return this.marked;
    }

    public final boolean hasViewStarted() {
        return this.viewStartMillis != -1L;
    }

    /**
     * Stores the current wall-clock time; calling it again restarts the measurement from the new
     * time.
     */
    public final void markViewStarted() {
        setViewStartMillis(System.currentTimeMillis());
    }

    private void setViewStartMillis(long viewStartMillis) {
        this.viewStartMillis = viewStartMillis;
    }

    public final MinutiaeObject getMinutiaeObject() {
        return this.minutiaeObject;
    }

    public final void setMinutiaeObject(MinutiaeObject minutiaeObject) {
        this.minutiaeObject = minutiaeObject;
    }

    @Override
    public final FetchImageParams getFetchImageParams(Photo$PhotoSize photoSize) {
        FetchImageParams params;
        if (photoSize == Photo$PhotoSize.THUMBNAIL && getThumbnailFetchParams() != null) {
            params = getThumbnailFetchParams();
        } else {
            ImageCacheKey$OptionsBuilder newBuilder = ImageCacheKey$Options.newBuilder();
            // A null imageUrl gives null even for THUMBNAIL when thumbnailUrl is set, because
            // thumbnailUrl is only read after this check.
            if (this.imageUrl == null) {
                params = null;
            } else {
                // Without thumbnail dimensions the screennail is used instead.
                if (this.thumbnailWidth == 0 || this.thumbnailHeight == 0) {
                    photoSize = Photo$PhotoSize.SCREENNAIL;
                }
                // Only SCREENNAIL and THUMBNAIL are handled; any other PhotoSize value throws
                // IllegalArgumentException.
                switch (photoSize) {
                    case SCREENNAIL:
                        newBuilder.setUseScreenSize(true);
                        newBuilder.setDownscalingMethod(ImageCacheKey$Options$DownscalingMethod.MinScaleNonPowerOfTwo);
                        break;
                    case THUMBNAIL:
                        newBuilder.setSize(this.thumbnailWidth, this.thumbnailHeight);
                        // Thumbnails are sized to their own width and height with
                        // MaxScaleNonPowerOfTwo, while screennails use the screen size with
                        // MinScaleNonPowerOfTwo.
                        newBuilder.setDownscalingMethod(ImageCacheKey$Options$DownscalingMethod.MaxScaleNonPowerOfTwo);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown size: " + photoSize);
                }
                ImageCacheKey$Options options = newBuilder.build();
                // thumbnailUrl is used only when the effective size is THUMBNAIL and the URL is
                // non-null; in every other case imageUrl is loaded.
                params = FetchImageParams.newBuilder(Uri.parse(photoSize == Photo$PhotoSize.THUMBNAIL && this.thumbnailUrl != null ? this.thumbnailUrl : this.imageUrl))
                        .setOptions(options).build();
            }
        }
        return params;
    }

    public final boolean hasCaption() {
        return !StringUtil.isEmpty(this.caption);
    }

    public final boolean hasMinutiaeObject() {
        return this.minutiaeObject != null;
    }

    public final boolean hasLikesOrShares() {
        // True if either count is non-zero; for example 0 likes and 3 shares gives true.
        return this.likeCount != 0 || this.shareCount != 0;
    }

    public final boolean hasDetails() {
        // Unlike shouldShowInformation, the owner name and creation time do not count here, while
        // description and source name do.
        return hasCaption() || hasMinutiaeObject() || hasDescription() || hasSourceName();
    }

    public final boolean hasTags() {
        return getTags().size() > 0;
    }

    /** True when one of the photo's tags names the profile with this id. */
    public final boolean isTagged(long profileId) {
        // A photo with no tags returns false; otherwise the loop stops at the first tag whose id
        // matches.
        for (Tag tag : getTags()) {
            if (tag.getId() == profileId) {
                return true;
            }
        }
        return false;
    }

    public final boolean isUploadable() {
        // Needs both the pending flag and a non-null uploadUri; a pending photo without a URI is
        // not uploadable.
        return isUploadPending() && this.uploadUri != null;
    }

    public final long getViewDuration() {
        // Returns -1 before markViewStarted, otherwise the elapsed milliseconds; for example,
        // started at 1000 and read at 4500 gives 3500. Wall-clock time is used, so a change to the
        // system clock shifts the result.
        if (this.viewStartMillis == -1L) {
            return this.viewStartMillis;
        }
        return System.currentTimeMillis() - this.viewStartMillis;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getSourceName() {
        return this.sourceName;
    }

    public final void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public final boolean hasDescription() {
        return !StringUtil.isEmpty(this.description);
    }

    public final boolean hasSourceName() {
        // Unlike hasDescription, an empty but non-null source name still counts as present.
        return this.sourceName != null;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final boolean isHidden() {
        return this.hidden;
    }

    @Nullable
    public final String getOwnerName() {
        return this.ownerName;
    }

    public final void setOwnerName(@Nullable String ownerName) {
        this.ownerName = ownerName;
    }

    public final boolean hasOwnerName() {
        // Null and empty both count as having no owner name; hasPrivacyIcon below treats its URI
        // the same way.
        return !StringUtil.isEmpty(this.ownerName);
    }

    @Nullable
    public final String getPrivacyIconUri() {
        return this.privacyIconUri;
    }

    public final void setPrivacyIconUri(@Nullable String privacyIconUri) {
        this.privacyIconUri = privacyIconUri;
    }

    public final boolean hasPrivacyIcon() {
        return !StringUtil.isEmpty(this.privacyIconUri);
    }

    /** Whether the gallery showing this photo has its controls hidden. */
    public final boolean isChromeHidden() {
        return this.chromeHidden;
    }

    public final void setChromeHidden(boolean chromeHidden) {
        this.chromeHidden = chromeHidden;
    }

    /** The owner (position holds the owner's id) or a viewer who may delete the photo may edit it. */
    public final boolean canEdit(long viewerId) {
        // Compares viewerId with the position field and otherwise falls back to the hidden flag:
        // viewerId 5 with position 5 gives true, and any other viewer gets true only when hidden
        // is set.
        return viewerId == this.position || this.hidden;
    }

    /** True when a face on the photo has suggested profiles and nobody is tagged on it yet. */
    public final boolean hasTagSuggestions() {
        List<FaceBox> faceBoxes = getFaceBoxes();
        // A null face box list gives false; the loop returns at the first face that is untagged
        // and has a non-null, non-empty suggestion list.
        if (faceBoxes != null) {
            for (FaceBox faceBox : faceBoxes) {
                if (!faceBox.isTagged()
                        && faceBox.getSuggestions() != null
                        && !faceBox.getSuggestions().isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The information box shows when there is an owner, a caption, an activity or a time. */
    public final boolean shouldShowInformation() {
        // createdAt counts only when above zero, so 0 or a negative value is treated as no time.
        return hasOwnerName() || hasCaption() || hasMinutiaeObject() || this.createdAt > 0;
    }
}
