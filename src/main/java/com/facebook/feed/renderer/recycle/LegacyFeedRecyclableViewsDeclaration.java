/*
 * Gives a view pool manager the size limit and prefill amount for each legacy feed view class,
 * with one registration per class and a factory built around this declaration. The limits and
 * prefills are static constants. Several are shared between classes or aliased under other names,
 * so editing one value can resize many pools at once. A single instance is created lazily by
 * getInstance, which builds it inside the injector's singleton scope and then restores the
 * caller's scope set. The public @Inject constructor lets the injector build it directly as well.
 * registerViews is the only instance method, and it does all the registering in one pass.
 */
package com.facebook.feed.renderer.recycle;

import com.facebook.feed.ui.NewsFeedAlbumImageView;
import com.facebook.feed.ui.PremiumVideosGalleryItemView;
import com.facebook.feed.ui.SubStoryView;
import com.facebook.feed.ui.attachments.StoryAttachmentPhotoGridView;
import com.facebook.feed.ui.attachments.StoryAttachmentViewAlbum;
import com.facebook.feed.ui.attachments.StoryAttachmentViewCoupon;
import com.facebook.feed.ui.attachments.StoryAttachmentViewInlineVideo;
import com.facebook.feed.ui.attachments.StoryAttachmentViewLargeImage;
import com.facebook.feed.ui.attachments.StoryAttachmentViewLargeImageGallery;
import com.facebook.feed.ui.attachments.StoryAttachmentViewList;
import com.facebook.feed.ui.attachments.StoryAttachmentViewMultiShare;
import com.facebook.feed.ui.attachments.StoryAttachmentViewPhoto;
import com.facebook.feed.ui.attachments.StoryAttachmentViewShare;
import com.facebook.feed.ui.attachments.StoryAttachmentViewSticker;
import com.facebook.feed.ui.attachments.StoryAttachmentViewUnknown;
import com.facebook.feed.ui.attachments.StoryAttachmentViewVideoFullScreenOnly;
import com.facebook.feed.ui.attachments.StoryAttachmentViewVideoInStorySet;
import com.facebook.feed.ui.attachments.StoryAttachmentViewYoutubeVideo;
import com.facebook.feed.ui.attachments.StorySubAttachmentViewBase;
import com.facebook.feed.ui.attachments.StorySubAttachmentViewMultiShare;
import com.facebook.feed.ui.attachments.SubStoryGalleryItemView;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView;
import com.facebook.feed.ui.footer.FeedStoryPageFeedbackView;
import com.facebook.feed.ui.footer.FriendStoryFeedbackView;
import com.facebook.feed.ui.footer.PermalinkFeedbackView;
import com.facebook.feed.ui.footer.SubStoryFeedbackView;
import com.facebook.feed.ui.itemlistfeedunits.HScrollFeedUnitView;
import com.facebook.feed.ui.itemlistfeedunits.neko.DigitalGoodFeedUnitItemView;
import com.facebook.feed.ui.location.StoryLocationViewMore;
import com.facebook.feed.ui.location.StoryLocationViewPlace;
import com.facebook.feed.ui.location.StoryLocationViewProfile;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager$ViewPoolLimit;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager$ViewPoolPrefillAmount;
import com.facebook.ui.recyclableviewpool.RecyclableViewsDeclaration;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Declares the pool size limits and prefill amounts for legacy feed views and registers a factory
 * for each with the pool manager.
 */
@Singleton
public class LegacyFeedRecyclableViewsDeclaration implements RecyclableViewsDeclaration {
    /**
     * Volatile so the unsynchronized first null check in getInstance sees a fully published
     * instance.
     */
    private static volatile LegacyFeedRecyclableViewsDeclaration instance;
    /**
     * Each ViewPoolLimit and ViewPoolPrefillAmount takes two ints; several view classes share one
     * constant, so changing a constant resizes every pool registered with it.
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit SUB_STORY_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(12, 2);
    /**
     * Used by fifteen of the thirty-one registrations in registerViews, so changing its (5, 1)
     * affects most attachment pools.
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit ATTACHMENT_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(5, 1);
    /**
     * Its first value is one more than ATTACHMENT_LIMIT's (6 against 5), and the second value is
     * the same. No separate list prefill exists, so its three users take the attachment prefill.
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit LIST_ATTACHMENT_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(6, 1);
    /**
     * Used only by StoryLocationViewProfile. Its first value, 9, is three times that of
     * LOCATION_PROFILE_PREFILL.
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit LOCATION_PROFILE_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(9, 1);
    /**
     * Holds the same values as ATTACHMENT_LIMIT but is a separate object, so the two location
     * pools that use it can be changed without touching attachment pools.
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit LOCATION_PLACE_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(5, 1);
    /**
     * Paired with SUB_STORY_FEEDBACK_PREFILL, whose first value of 5 is three below this limit's
     * 8.
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit SUB_STORY_FEEDBACK_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(8, 1);
    /**
     * It and SINGLE_VIEW_LIMIT are the smallest limits at (1, 1). They are distinct objects with
     * equal values.
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit PERMALINK_FEEDBACK_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(1, 1);
    /**
     * PAGE_FEEDBACK_LIMIT and FRIEND_STORY_FEEDBACK_LIMIT hold the same (2, 1) but are separate
     * objects, so each feedback pool can be tuned on its own.
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit PAGE_FEEDBACK_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(2, 1);
    public static final RecyclableViewPoolManager$ViewPoolLimit FRIEND_STORY_FEEDBACK_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(2, 1);
    /**
     * Matches PREMIUM_VIDEOS_ITEM_PREFILL value for value (3, 1).
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit PREMIUM_VIDEOS_ITEM_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(3, 1);
    /**
     * digitalGoodViewLimit aliases this object, so a change here resizes both the
     * DigitalGoodFeedUnitItemView and StorySubAttachmentViewMultiShare pools.
     * SubStoryGalleryItemView does not use it.
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit GALLERY_ITEM_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(3, 1);
    /**
     * Pairs with a prefill that aliases NO_PREFILL, so its HScroll pool is bounded but never
     * filled ahead of time.
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit HSCROLL_FEED_UNIT_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(2, 1);
    public static final RecyclableViewPoolManager$ViewPoolLimit SINGLE_VIEW_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(1, 1);
    /**
     * Private, unlike the other constants, and used only for the sticker attachment registration.
     */
    private static final RecyclableViewPoolManager$ViewPoolLimit STICKER_LIMIT = new RecyclableViewPoolManager$ViewPoolLimit(3, 1);
    /**
     * Both values are the largest of any prefill. The first, 6, is half of SUB_STORY_LIMIT's 12,
     * and the second, 1, is half of its 2.
     */
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount SUB_STORY_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(6, 1);
    /**
     * Shared by eighteen registrations: the fifteen on ATTACHMENT_LIMIT plus the three on
     * LIST_ATTACHMENT_LIMIT.
     */
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount ATTACHMENT_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(1, 1);
    /**
     * Its first value, 3, is one third of LOCATION_PROFILE_LIMIT's 9.
     */
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount LOCATION_PROFILE_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(3, 1);
    /**
     * Shared by the place and "more" location pools, as is LOCATION_PLACE_LIMIT. Its first value,
     * 2, is below that limit's 5.
     */
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount LOCATION_PLACE_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(2, 1);
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount SUB_STORY_FEEDBACK_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(5, 1);
    /**
     * Equals PERMALINK_FEEDBACK_LIMIT's (1, 1), so the prefill for that pool reaches its full
     * limit.
     */
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount PERMALINK_FEEDBACK_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(1, 1);
    /**
     * Equals PAGE_FEEDBACK_LIMIT's (2, 1). FRIEND_STORY_FEEDBACK_PREFILL below has the same limit
     * but prefills only 1.
     */
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount PAGE_FEEDBACK_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(2, 1);
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount FRIEND_STORY_FEEDBACK_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(1, 1);
    /**
     * Equals PREMIUM_VIDEOS_ITEM_LIMIT's (3, 1).
     */
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount PREMIUM_VIDEOS_ITEM_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(3, 1);
    /**
     * Both values are zero; HSCROLL_FEED_UNIT_PREFILL and EMPTY_PREFILL alias this same object
     * rather than creating new ones.
     */
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount NO_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(0, 0);
    /**
     * Equals GALLERY_ITEM_LIMIT's (3, 1). Because digitalGoodPrefill aliases this object, the two
     * pools that use the gallery values are always prefilled alike.
     */
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount GALLERY_ITEM_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(3, 1);
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount HSCROLL_FEED_UNIT_PREFILL = NO_PREFILL;
    /**
     * The pool sizes of digital-good carousel items, shared with the multi-share carousel items
     * (the gallery item values).
     */
    public static final RecyclableViewPoolManager$ViewPoolLimit digitalGoodViewLimit = GALLERY_ITEM_LIMIT;
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount digitalGoodPrefill = GALLERY_ITEM_PREFILL;
    public static final RecyclableViewPoolManager$ViewPoolPrefillAmount EMPTY_PREFILL = NO_PREFILL;
    /**
     * Only prefill with a zero second value; every other nonzero prefill uses 1 there.
     */
    private static final RecyclableViewPoolManager$ViewPoolPrefillAmount STICKER_PREFILL = new RecyclableViewPoolManager$ViewPoolPrefillAmount(2, 0);


    /**
     * Only a plain constructor call, since the class has no instance fields. getInstance reaches
     * it only under the class lock and inside the singleton scope.
     */
    private static LegacyFeedRecyclableViewsDeclaration createInstance() {
        return new LegacyFeedRecyclableViewsDeclaration();
    }

    /**
     * Double-checked lazy singleton. With a null injectorLike and no existing instance nothing is
     * created and null is returned, so a later call with an injector can still create it.
     */
    public static LegacyFeedRecyclableViewsDeclaration getInstance(@Nullable InjectorLike injectorLike) {
        // Fast path without the lock. Once the volatile field is set, every later call returns
        // here without synchronizing.
        if (instance == null) {
            // Locks on the class object, so concurrent first calls are serialized.
            synchronized (LegacyFeedRecyclableViewsDeclaration.class) {
                // The second check stops a thread that waited on the lock from building a second
                // instance after another thread already set the field. With a null injectorLike,
                // this block is skipped and the method returns whatever the field holds.
                if (instance == null && injectorLike != null) {
                    // Scope bytes are saved before entering the singleton scope and restored in
                    // the outer finally, so the caller's scope set is unchanged on both normal
                    // return and exception.
                    ScopeSet scopeSet = ScopeSet.get();
                    // saveScopes returns the current scope state as a single byte. That byte is
                    // the only thing restoreScopes needs later.
                    byte savedScopes = scopeSet.saveScopes();
                    try {
                        // Construction runs inside the singleton scope so anything it resolves is
                        // tied to that scope; exitScope in the inner finally runs before the scope
                        // set is restored.
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Called before createInstance so the injector is prepared before the
                            // instance is built.
                            injectorLike.prepareInstance();
                            // The volatile field is written only after the constructor returns. If
                            // createInstance or prepareInstance throws, the field stays null, both
                            // finally blocks still run, and the exception propagates, so a later
                            // call tries again.
                            instance = createInstance();
                        } finally {
                            // Always runs, even if construction fails, so the thread never stays
                            // inside the singleton scope.
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        // Runs after exitScope and even if enterScope itself throws, putting back
                        // the byte saved before scope entry.
                        scopeSet.restoreScopes(savedScopes);
                    }
                }
            }
        }
        // Can be null only when no instance exists yet and the caller passed a null injector.
        return instance;
    }

    /**
     * The constructor body is empty. Building through it, by the injector or with new, does not
     * set the static instance field, so that object can differ from the one getInstance returns.
     */
    @Inject
    public LegacyFeedRecyclableViewsDeclaration() {
    }

    /**
     * Registers one pool per view class. StoryLocationViewMore reuses the place limit and prefill,
     * and Coupon, List and StorySubAttachmentViewBase pair LIST_ATTACHMENT_LIMIT with
     * ATTACHMENT_PREFILL. Each factory receives this declaration.
     */
    public final void registerViews(RecyclableViewPoolManager recyclableViewPoolManager) {
        // SubStoryView gets the largest limit and prefill in the file, (12, 2) and (6, 1). Every
        // factory here receives this same declaration object.
        recyclableViewPoolManager.register(SubStoryView.class, SUB_STORY_LIMIT, SUB_STORY_PREFILL, new SubStoryViewFactory(this));
        recyclableViewPoolManager.register(StoryLocationViewProfile.class, LOCATION_PROFILE_LIMIT, LOCATION_PROFILE_PREFILL, new StoryLocationViewProfileFactory(this));
        recyclableViewPoolManager.register(StoryLocationViewPlace.class, LOCATION_PLACE_LIMIT, LOCATION_PLACE_PREFILL, new StoryLocationViewPlaceFactory(this));
        recyclableViewPoolManager.register(StoryLocationViewMore.class, LOCATION_PLACE_LIMIT, LOCATION_PLACE_PREFILL, new StoryLocationViewMoreFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentPhotoGridView.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentPhotoGridViewFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewAlbum.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewAlbumFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewVideoFullScreenOnly.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewVideoFullScreenOnlyFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewVideoInStorySet.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewVideoInStorySetFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewSticker.class, STICKER_LIMIT, STICKER_PREFILL, new StoryAttachmentViewStickerFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewInlineVideo.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewInlineVideoFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewPhoto.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewPhotoFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewShare.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewShareFactory(this));
        // StoryAttachmentViewMultiShare uses the attachment constants (5, 1) and (1, 1). The
        // related StorySubAttachmentViewMultiShare further down uses the gallery constants (3, 1)
        // and (3, 1).
        recyclableViewPoolManager.register(StoryAttachmentViewMultiShare.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewMultiShareFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewYoutubeVideo.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewYoutubeVideoFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewUnknown.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewUnknownFactory(this));
        // Uses the attachment constants, not GALLERY_ITEM_LIMIT or GALLERY_ITEM_PREFILL, so
        // editing the gallery constants leaves this pool unchanged.
        recyclableViewPoolManager.register(SubStoryGalleryItemView.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new SubStoryGalleryItemViewFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewLargeImage.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewLargeImageFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewLargeImageGallery.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewLargeImageGalleryFactory(this));
        recyclableViewPoolManager.register(AngoraGenericAttachmentView.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new AngoraGenericAttachmentViewFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewCoupon.class, LIST_ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewCouponFactory(this));
        recyclableViewPoolManager.register(StoryAttachmentViewList.class, LIST_ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StoryAttachmentViewListFactory(this));
        recyclableViewPoolManager.register(StorySubAttachmentViewBase.class, LIST_ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new StorySubAttachmentViewBaseFactory(this));
        // Each of the four feedback view classes has its own limit and prefill constants. Editing
        // one of them changes only that view's pool.
        recyclableViewPoolManager.register(SubStoryFeedbackView.class, SUB_STORY_FEEDBACK_LIMIT, SUB_STORY_FEEDBACK_PREFILL, new SubStoryFeedbackViewFactory(this));
        recyclableViewPoolManager.register(PermalinkFeedbackView.class, PERMALINK_FEEDBACK_LIMIT, PERMALINK_FEEDBACK_PREFILL, new PermalinkFeedbackViewFactory(this));
        recyclableViewPoolManager.register(FeedStoryPageFeedbackView.class, PAGE_FEEDBACK_LIMIT, PAGE_FEEDBACK_PREFILL, new FeedStoryPageFeedbackViewFactory(this));
        recyclableViewPoolManager.register(FriendStoryFeedbackView.class, FRIEND_STORY_FEEDBACK_LIMIT, FRIEND_STORY_FEEDBACK_PREFILL, new FriendStoryFeedbackViewFactory(this));
        recyclableViewPoolManager.register(PremiumVideosGalleryItemView.class, PREMIUM_VIDEOS_ITEM_LIMIT, PREMIUM_VIDEOS_ITEM_PREFILL, new PremiumVideosGalleryItemViewFactory(this));
        // The digital-good names alias the gallery constants, so this registration and the
        // StorySubAttachmentViewMultiShare one just below end up with identical pool settings.
        recyclableViewPoolManager.register(DigitalGoodFeedUnitItemView.class, digitalGoodViewLimit, digitalGoodPrefill, new DigitalGoodFeedUnitItemViewFactory(this));
        recyclableViewPoolManager.register(StorySubAttachmentViewMultiShare.class, GALLERY_ITEM_LIMIT, GALLERY_ITEM_PREFILL, new StorySubAttachmentViewMultiShareFactory(this));
        // HScroll feed unit views get a pool but no prefill, since HSCROLL_FEED_UNIT_PREFILL is
        // NO_PREFILL.
        recyclableViewPoolManager.register(HScrollFeedUnitView.class, HSCROLL_FEED_UNIT_LIMIT, HSCROLL_FEED_UNIT_PREFILL, new HScrollFeedUnitViewFactory(this));
        // NewsFeedAlbumImageView is the fifteenth registration on ATTACHMENT_LIMIT and
        // ATTACHMENT_PREFILL, so it resizes along with the other attachment pools.
        recyclableViewPoolManager.register(NewsFeedAlbumImageView.class, ATTACHMENT_LIMIT, ATTACHMENT_PREFILL, new NewsFeedAlbumImageViewFactory(this));
    }
}
