/*
 * Holds one feed promotion and a callback that throws it away: running newsfeedRunnable sets the
 * promotion field to null and clears the NEWSFEED entry in the megaphone store. A controller is
 * built either by the injector through the annotated constructor or by getInstance, which resolves
 * the six collaborators itself and constructs a new controller on every call.
 */
package com.facebook.feed.megaphone;

import android.content.Context;

import com.facebook.config.versioninfo.VersionStringComparator;
import com.facebook.config.versioninfo.module.VersionStringComparatorMethodAutoProvider;
import com.facebook.feed.model.FeedBaseRowTypes;
import com.facebook.feed.renderer.DefaultFeedUnitRenderer;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.megaphone.data.MegaphoneStore;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

import javax.inject.Inject;

public class FeedMegaphoneController {
    /**
     * Package-private so code in this package can set it; the runnable resets it to null.
     */
    QuickPromotionDefinition promotion;
    /**
     * The runnable reads megaphoneStore through the outer instance only when run() executes, not
     * while this field initializer runs before the constructor, so it sees the value the
     * constructor assigned.
     */
    private final Runnable newsfeedRunnable = new Runnable() {
        @Override
        public void run() {
            FeedMegaphoneController.this.promotion = null;
            FeedMegaphoneController.this.megaphoneStore.clearEntry(GraphQLMegaphoneLocation.NEWSFEED);
        }
    };
    private final Context context;
    final MegaphoneStore megaphoneStore;
    private final InterstitialManager interstitialManager;
    private final FeedBaseRowTypes feedBaseRowTypes;
    private final IFeedUnitRenderer feedUnitRenderer;
    private final VersionStringComparator versionStringComparator;

    private static FeedMegaphoneController create(InjectorLike injector) {
        return new FeedMegaphoneController(injector.getInstance(Context.class), MegaphoneStore.getInstance(injector), InterstitialManager.getInstance(injector), FeedBaseRowTypes.getInstance(injector), (IFeedUnitRenderer) DefaultFeedUnitRenderer.getInstance(injector), VersionStringComparatorMethodAutoProvider.getInstance());
    }

    /**
     * Nothing is cached here: each call goes through create and returns a distinct controller.
     */
    public static FeedMegaphoneController getInstance(InjectorLike injector) {
        return create(injector);
    }

    @Inject
    public FeedMegaphoneController(Context context, MegaphoneStore megaphoneStore, InterstitialManager interstitialManager, FeedBaseRowTypes feedBaseRowTypes, IFeedUnitRenderer feedUnitRenderer, VersionStringComparator versionStringComparator) {
        this.context = context;
        this.megaphoneStore = megaphoneStore;
        this.interstitialManager = interstitialManager;
        this.feedBaseRowTypes = feedBaseRowTypes;
        this.feedUnitRenderer = feedUnitRenderer;
        this.versionStringComparator = versionStringComparator;
    }
}
