/*
 * Supplies the base style-to-controller entries for FeedAttachmentControllersManager. It is built
 * as a lazy singleton through the injector and holds the shared FeedBaseAttachmentControllers
 * singleton. When the manager's constructor walks its set of declarations, it calls
 * registerAttachmentControllers here, which puts each style into the manager's map. Several styles
 * point at the same controller object, so they get the same view-type decisions. The manager keeps
 * only the last registration for a style, so a declaration processed after this one would replace
 * any of these entries.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps every base attachment style to one of the shared controllers in
 * FeedBaseAttachmentControllers.
 */
@Singleton
public class FeedBaseAttachmentRenderingDeclaration implements FeedAttachmentRenderingDeclaration {
    private static volatile FeedBaseAttachmentRenderingDeclaration instance;
    private final FeedBaseAttachmentControllers controllers;

    /**
     * Lazy singleton; returns null when there is no injector and no instance yet.
     */
    public static FeedBaseAttachmentRenderingDeclaration getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedBaseAttachmentRenderingDeclaration.class) {
                // Both conditions are checked again inside the lock, so only one thread builds the
                // instance. A null injector skips creation, because there would be nothing to
                // resolve dependencies from.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The scope set and the SingletonScope thread stack are entered so that
                    // dependencies resolved during creation are singleton-scoped. The two finally
                    // blocks undo them in reverse order, even if creation throws.
                    byte previousScope = scopeSet.enterSingletonScope();
                    try {
                        InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Dependencies are resolved from the application injector, not from
                            // the injector the caller passed in.
                            instance = createInstance(injector.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(threadStack);
                        }
                    } finally {
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    private static FeedBaseAttachmentRenderingDeclaration createInstance(InjectorLike injector) {
        // The application injector is passed on here, so this call also creates the controllers
        // singleton if it does not exist yet.
        return new FeedBaseAttachmentRenderingDeclaration(FeedBaseAttachmentControllers.getInstance(injector));
    }

    @Inject
    public FeedBaseAttachmentRenderingDeclaration(FeedBaseAttachmentControllers controllers) {
        this.controllers = controllers;
    }

    @Override // com.facebook.feed.ui.attachments.FeedAttachmentRenderingDeclaration
    public final void registerAttachmentControllers(FeedAttachmentControllersManager manager) {
        manager.registerController(GraphQLStoryAttachmentStyle.SHARE_LARGE_IMAGE, this.controllers.shareLargeImageController);
        manager.registerController(GraphQLStoryAttachmentStyle.SHARE, this.controllers.shareController);
        manager.registerController(GraphQLStoryAttachmentStyle.MULTI_SHARE, this.controllers.multiShareController);
        manager.registerController(GraphQLStoryAttachmentStyle.PHOTO, this.controllers.photoController);
        manager.registerController(GraphQLStoryAttachmentStyle.ALBUM, this.controllers.albumController);
        manager.registerController(GraphQLStoryAttachmentStyle.COUPON, this.controllers.couponController);
        manager.registerController(GraphQLStoryAttachmentStyle.LIST, this.controllers.listController);
        // POPULAR_OBJECTS reuses the list controller, so it gets the same view type as LIST.
        manager.registerController(GraphQLStoryAttachmentStyle.POPULAR_OBJECTS, this.controllers.listController);
        manager.registerController(GraphQLStoryAttachmentStyle.QUESTION, this.controllers.simpleController);
        manager.registerController(GraphQLStoryAttachmentStyle.VIDEO, this.controllers.videoController);
        // VIDEO and VIDEO_AUTOPLAY share one video controller instance.
        manager.registerController(GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY, this.controllers.videoController);
        manager.registerController(GraphQLStoryAttachmentStyle.AVATAR, this.controllers.simpleController);
        manager.registerController(GraphQLStoryAttachmentStyle.EVENT, this.controllers.simpleController);
        // The non-YouTube video share styles go to the simple controller with the SHARE view type,
        // not to the video controller.
        manager.registerController(GraphQLStoryAttachmentStyle.VIDEO_SHARE, this.controllers.simpleController);
        manager.registerController(GraphQLStoryAttachmentStyle.VIDEO_SHARE_HIGHLIGHTED, this.controllers.simpleController);
        manager.registerController(GraphQLStoryAttachmentStyle.VIDEO_SHARE_YOUTUBE, this.controllers.youtubeController);
        // FALLBACK is handled by the same controller as SHARE.
        manager.registerController(GraphQLStoryAttachmentStyle.FALLBACK, this.controllers.shareController);
        manager.registerController(GraphQLStoryAttachmentStyle.AVATAR_LIST, this.controllers.avatarListController);
        manager.registerController(GraphQLStoryAttachmentStyle.STICKER, this.controllers.stickerController);
        // Unset or unrecognized style values get their own controller, so getController returns a
        // present Optional for them instead of an absent one.
        manager.registerController(GraphQLStoryAttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, this.controllers.unsetController);
    }
}
