/*
 * Turns Android dimension resources and device-derived story sizes into pixel sizes for image
 * requests, mostly returned as decimal strings. Most instance methods read a dimension in pixels,
 * pass it through the injected GraphQLImageHelper's scaleImageSize, and format the result. The
 * collage and single-image methods start instead from a StoryImageSizes, which is created lazily
 * with fixed values when none was injected. The static methods ignore the device and return
 * constant limits.
 */
package com.facebook.story;

import android.content.res.Resources;

import com.facebook.R;
import com.facebook.graphql.util.GraphQLImageHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GraphQLStoryHelper {
    /**
     * These values equal the constants returned by the static getters below, 2048 for the max
     * sizes and 50 for the thumbnail.
     */
    private final int maxImageSize = 2048;
    private final int sizeDivisor = 50;
    private GraphQLImageHelper imageHelper;
    private Resources resources;
    /**
     * Read it through getStoryImageSizes, which replaces a null value with defaults; a direct read
     * could see null.
     */
    private StoryImageSizes storyImageSizes;

    @Inject
    public GraphQLStoryHelper(Resources resources, StoryImageSizes storyImageSizes, GraphQLImageHelper imageHelper) {
        this.resources = resources;
        this.storyImageSizes = storyImageSizes;
        this.imageHelper = imageHelper;
    }

    /**
     * The avatar, actor and profile getters all read jewel_avatar_width, so they return the same
     * string; only this one is not final, so a subclass may override it.
     */
    public String getAvatarImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.jewel_avatar_width);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getActorImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.jewel_avatar_width);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getProfileImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.jewel_avatar_width);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getFeedProfileListImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.feed_profile_list_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getPymkImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.pymk_feed_unit_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getPageReviewSurveyImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.page_review_survey_feed_unit_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getPageReviewSurveyCoverPhotoSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.page_review_survey_feed_unit_cover_photo_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getSavedItemImageWidth() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.saved_collection_item_downloaded_image_width);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getSavedItemImageHeight() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.saved_collection_item_downloaded_image_height);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getPymlImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.pyml_feed_unit_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getProfilePicSwipeImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.profile_pic_swipe_feed_unit_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getListViewEgoImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.list_view_ego_feed_unit_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getGroupIconFacepileImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.group_icon_facepile_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getCelebrationsProfileImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.celebrations_feed_unit_profile_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getAttachmentCoverImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.feed_attachment_cover_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getAttachmentProfileImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.feed_attachment_profile_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getZeroUpsellImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.mobile_zero_upsell_feed_unit_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    /**
     * Same computation as getAvatarImageSize, but it returns the scaled int instead of a string.
     */
    public final int getJewelAvatarSize() {
        return imageHelper.scaleImageSize(resources.getDimensionPixelSize(R.dimen.jewel_avatar_width));
    }

    public final String getPresenceImageSize() {
        return String.valueOf(imageHelper.scaleImageSize(resources.getDimensionPixelSize(R.dimen.presence_feed_unit_image_size)));
    }

    public final String getFriendsNearbyImageSize() {
        return String.valueOf(imageHelper.scaleImageSize(resources.getDimensionPixelSize(R.dimen.friends_nearby_feed_unit_image_size)));
    }

    // Falls back to fixed sizes when none were injected.
    private StoryImageSizes getStoryImageSizes() {
        if (storyImageSizes == null) {
            // Created once and stored in the field, so later calls reuse it. In the argument order
            // StoryModule uses, 144 is the single-image length and 720 is the collage side, and
            // 640 is 720 × 0.8888889, the same 8/9 ratio StoryModule applies.
            storyImageSizes = new StoryImageSizes(144, 640, 720);
        }
        return storyImageSizes;
    }

    public final String getCollageThumbnailSize() {
        // Scales the collage side, divides it by 50 with integer division, then scales the
        // quotient again; a scaled side of 720 gives 14 before the second scaling.
        return Integer.toString(imageHelper.scaleImageSize(imageHelper.scaleImageSize(getStoryImageSizes().getMaxCollageImageSide()) / 50));
    }

    public final String getSingleImageSize() {
        return Integer.toString(imageHelper.scaleImageSize(getStoryImageSizes().getMaxSingleImageLength()));
    }

    public final String getHalfCollageImageSize() {
        // Same two-step scaling as the thumbnail, but it halves the side: a scaled side of 720
        // gives 360 before the second scaling.
        return Integer.toString(imageHelper.scaleImageSize(imageHelper.scaleImageSize(getStoryImageSizes().getMaxCollageImageSide()) / 2));
    }

    /**
     * getCollageImageSize and getLargeCollageImageSize compute the same value, the scaled collage
     * side.
     */
    public final String getCollageImageSize() {
        return Integer.toString(imageHelper.scaleImageSize(getStoryImageSizes().getMaxCollageImageSide()));
    }

    public final String getLargeCollageImageSize() {
        return Integer.toString(imageHelper.scaleImageSize(getStoryImageSizes().getMaxCollageImageSide()));
    }

    // Height for a wide image of aspect ratio 1.9318181.
    public final String getCollageImageHeight() {
        // Scaling happens before the division, and the int cast truncates: a scaled side of 720
        // gives 720 / 1.9318181 ≈ 372.7, returned as 372.
        float original = (float) imageHelper.scaleImageSize(getStoryImageSizes().getMaxCollageImageSide());
        getStoryImageSizes();
        return Integer.toString((int) (original / 1.9318181f));
    }

    /**
     * The three PYML creative sizes differ only in which dimension they read, and each one is
     * scaled like the feed-unit sizes.
     */
    public final String getPymlCreativeImageLowSize() {
        return Integer.toString(imageHelper.scaleImageSize(resources.getDimensionPixelSize(R.dimen.pyml_creative_image_low)));
    }

    public final String getPymlCreativeImageMediumSize() {
        return Integer.toString(imageHelper.scaleImageSize(resources.getDimensionPixelSize(R.dimen.pyml_creative_image_medium)));
    }

    public final String getPymlCreativeImageHighSize() {
        return Integer.toString(imageHelper.scaleImageSize(resources.getDimensionPixelSize(R.dimen.pyml_creative_image_high)));
    }

    /**
     * The static limits are fixed and never go through scaleImageSize, so they are the same on
     * every device.
     */
    public static String getMaxImageSize() {
        return Integer.toString(2048);
    }

    public static String getMaxPhotoSize() {
        return Integer.toString(2048);
    }

    public static String getMaxCoverPhotoSize() {
        return Integer.toString(2048);
    }

    public static String getMaxAttachmentSize() {
        return Integer.toString(2048);
    }

    public static String getThumbnailSize() {
        return Integer.toString(50);
    }

    public final String getFriendsLocationsImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.friends_locations_feed_unit_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }

    public final String getQuickPromotionImageSize() {
        int imageSize = resources.getDimensionPixelSize(R.dimen.quick_promotion_feed_unit_image_size);
        return String.valueOf(imageHelper.scaleImageSize(imageSize));
    }
}
