/*
 * Builds the complete collection of quick-experiment specification holders and hands it out
 * through the javax.inject Provider interface. A caller goes through getLazySet, which uses
 * getProvider to wrap the application-level injector in a new instance and pairs it with the
 * caller's injector thread stack. get and getSet then forward to createSet, which fills a presized
 * MultiBinderSet with one entry per add call. The only shared state is the injector stored at
 * construction, and no set is kept between calls. Each holder comes from a static accessor that
 * takes either no argument or the stored injector, or from one factory call.
 */
package com.facebook.abtest.qe.bootstrap.registry;

import com.facebook.analytics.immediateactiveseconds.qe.ImmediateActiveSecondsQuickExperimentSpecificationHolder;
import com.facebook.api.feed.qe.FeedApiExperimentSpecificationHolder;
import com.facebook.api.ufiservices.qe.UfiServiceExperimentSpecificationHolder;
import com.facebook.appirater.abtest.AppiraterQuickExperimentSpecificationHolder;
import com.facebook.apptab.state.abtest.AvoidWarmStartQuickExperimentSpecificationHolder;
import com.facebook.apptab.state.abtest.NavImmersiveExperimentSpecificationHolder;
import com.facebook.apptab.state.abtest.NavMemoryExperimentSpecificationHolder;
import com.facebook.apptab.state.abtest.NavMessagingTabExperimentSpecificationHolder;
import com.facebook.apptab.state.abtest.NavPollingExperimentSpecificationHolder;
import com.facebook.bugreporter.abtest.RageshakeRedesignQuickExperimentSpecificationHolder;
import com.facebook.caspian.abtest.CaspianQuickExperimentSpecificationHolder;
import com.facebook.composer.abtest.ComposerQuickExperimentSpecificationHolder;
import com.facebook.composer.minutiae.abtest.MinutiaeQuickExperimentSpecificationHolder;
import com.facebook.composer.publish.abtest.ComposerPublishQuickExperimentSpecificationHolder;
import com.facebook.crowdsourcing.qe.CrowdsourcingQuickExperimentSpecificationHolder;
import com.facebook.entitycards.abtest.EntityCardsExperimentsSpecificationHolder;
import com.facebook.facedetection.abtest.FaceDetectionQuickExperimentSpecificationHolder;
import com.facebook.fbtrace.abtest.FbTracerQuickExperimentSpecificationHolder;
import com.facebook.facerec.abtest.FaceRecQuickExperimentSpecificationHolder;
import com.facebook.feed.data.qe.FeedDataLoadingOnAppEnterQuickExperimentSpecificationHolder;
import com.facebook.feed.data.qe.FeedLoadPostProcessBackgroundExperimentSpecificationHolder;
import com.facebook.feed.data.qe.FeedPrefillMemoryCacheQuickExperimentSpecificationHolder;
import com.facebook.feed.data.qe.PersistentDataLoaderQuickExperimentSpecificationHolder;
import com.facebook.feed.feature.NewsFeedExperimentSpecificationHolder;
import com.facebook.feed.logging.OrganicViewabilityImpressionSpecificationHolder;
import com.facebook.feed.protocol.FeedProtocolExperimentSpecificationHolder;
import com.facebook.feed.rows.abtest.MultiRowQuickExperimentSpecificationHolder;
import com.facebook.feed.thirdparty.instagram.InstagramAttachmentQuickExperimentSpecificationHolder;
import com.facebook.feed.ui.fullscreenvideoplayer.abtest.FullScreenVideoPlayerQuickExperimentSpecificationHolder;
import com.facebook.feed.ui.imageloader.qe.ImagePrefetchingQuickExperimentSpecificationHolder;
import com.facebook.feed.ui.itemlistfeedunits.gating.HScrollAutoScrollQuickExperimentSpecificationHolder;
import com.facebook.feed.ui.itemlistfeedunits.neko.PaginatedDigitalGoodsFeedUnitQuickExperimentSpecificationHolder;
import com.facebook.feed.unseen.UnseenOnlyFeedExperimentSpecificationHolder;
import com.facebook.feed.viewstate.ViewStateExperimentSpecificationHolder;
import com.facebook.feedbackprefetch.FeedbackPrefetchExperimentSpecificationHolder;
import com.facebook.friends.abtest.FriendingQuickExperimentSpecificationHolder;
import com.facebook.graphql.executor.ExecutorQuickExperimentSpecificationHolder;
import com.facebook.graphql.migration.GraphQLExecutorQEHolder;
import com.facebook.groups.feed.abtest.GroupsFeedQuickExperimentSpecificationHolder;
import com.facebook.groups.treehouse.friendsnag.TreehouseFriendsNagQESpecificationHolder;
import com.facebook.groups.treehouse.mallsearch.MallSearchQuickExperimentSpecificationHolder;
import com.facebook.groups.treehouse.photos.TreehousePhotosQuickExperimentSpecificationHolder;
import com.facebook.http.qe.HttpQuickExperimentSpecificationHolder;
import com.facebook.identitygrowth.abtest.IdentityGrowthQuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;
import com.facebook.maps.abtest.MapsModuleQuickExperimentSpecificationHolder;
import com.facebook.notifications.abtest.NotificationsQuickExperimentSpecificationHolder;
import com.facebook.nux.qe.NuxQuickExperimentSpecificationHolder;
import com.facebook.offlinemode.qe.OfflineModeQuickExperimentSpecificationHolder;
import com.facebook.pages.promotion.gating.qe.PagesPromotionQuickExperimentSpecificationHolder;
import com.facebook.photos.adaptiveimagequality.experiment.AdaptiveImageQualityExperimentSpecificationHolder;
import com.facebook.photos.albums.abtest.VideoAlbumQuickExperimentSpecificationHolder;
import com.facebook.photos.experiments.PhotoModuleQuickExperimentSpecificationHolder;
import com.facebook.photos.growth.PhotoGrowthQuickExperimentSpecificationHolder;
import com.facebook.photos.mediapipe.abtest.SimplePickerMediaPipeQESpecificationHolder;
import com.facebook.photos.simplepicker.experiment.SimplePickerQuickExperimentSpecificationHolder;
import com.facebook.photos.thumbnailsource.ThumbnailSourceQuickExperimentSpecificationHolder;
import com.facebook.photos.upload.abtest.MediaUploadQuickExperimentSpecificationHolder;
import com.facebook.places.abtest.PlacesQuickExperimentSpecificationHolder;
import com.facebook.places.create.abtest.PlaceCreationQuickExperimentSpecificationHolder;
import com.facebook.places.suggestions.abtest.SuggestionsQuickExperimentSpecificationHolder;
import com.facebook.privacy.abtest.PrivacyQuickExperimentSpecificationHolder;
import com.facebook.push.c2dm.qe.GcmQuickExperimentSpecificationHolder;
import com.facebook.push.mqtt.abtest.MqttPushServiceExperimentSpecificationHolder;
import com.facebook.reaction.abtest.ReactionQuickExperimentSpecificationHolder;
import com.facebook.reviews.gating.qe.ReviewsQuickExperimentSpecificationHolder;
import com.facebook.rtc.fbwebrtc.abtest.WebrtcExperimentSpecificationHolder;
import com.facebook.saved.gating.feature.SavedQuickExperimentSpecificationHolder;
import com.facebook.sounds.fb4a.qe.SoundsQuickExperimentSpecificationHolder;
import com.facebook.stickers.abtest.StickersQeSpecificationHolder;
import com.facebook.tagging.abtest.TaggingQuickExperimentSpecificationHolder;
import com.facebook.timeline.prefetch.TimelinePrefetchQuickExperimentSpecificationHolder;
import com.facebook.uberbar.abtest.UberbarQuickExperimentSpecificationHolder;
import com.facebook.ufiservices.live.LiveCommentsQEHolder;
import com.facebook.ufiservices.qe.UfiServicesQuickExperimentSpecificationHolder;
import com.facebook.ui.errors.ErrorsQuickExperimentSpecificationHolder;
import com.facebook.ui.images.abtest.ImagesQuickExperimentSpecificationHolder;
import com.facebook.video.abtest.AutoplayControlByConnectionQuickExperimentSpecificationHolder;
import com.facebook.video.abtest.FullScreenTextureVideoViewSpecificationHolder;
import com.facebook.video.abtest.VideoPlayCountQuickExperimentSpecificationHolder;
import com.facebook.video.abtest.VideoQualityByConnectionQuickExperimentSpecificationHolder;
import com.facebook.video.abtest.VideoQuickExperimentSpecificationHolder;
import com.facebook.video.youtubeplayer.YoutubeFullscreenPlayerQuickExperimentSpecificationHolder;
import com.facebook.videochaining.abtest.VideoChainingQuickExperimentSpecificationHolder;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get is declared to return Object even though it always
 * returns the Set built by createSet. A caller using the raw interface must cast, while
 * getProvider hands out the typed Provider<Set<QuickExperimentSpecificationHolder>> view of the
 * same object.
 */
public class STATICDI_MULTIBIND_PROVIDER$QuickExperimentSpecificationHolder implements Provider {
    /**
     * Assigned once in the constructor and never changed afterwards. It is the only per-instance
     * state, so every set built by one instance resolves its injector-taking holders against this
     * same reference.
     */
    private final InjectorLike injector;

    /**
     * Each call runs createSet again and builds a fresh collection. Callers that need one stable
     * set should keep the result, or go through getLazySet, rather than calling this repeatedly.
     */
    @Override
    public final Object get() {
        // Goes through getSet rather than straight to createSet because the Provider contract's
        // get takes no arguments, so the stored injector is the only way one can reach createSet
        // here.
        return getSet();
    }

    /**
     * The constructor is private, so an instance can only come from getProvider. That means the
     * stored injector is always an application injector.
     */
    private STATICDI_MULTIBIND_PROVIDER$QuickExperimentSpecificationHolder(InjectorLike injector) {
        // No null check is made, so whatever getProvider passes in is kept as it is.
        this.injector = injector;
    }

    /**
     * No caching happens here. Each call hands off to createSet with the stored application
     * injector.
     */
    private Set<QuickExperimentSpecificationHolder> getSet() {
        // Example: two get calls on one instance run createSet twice and return two distinct
        // MultiBinderSet objects, each filled by the same sequence of add calls.
        return createSet(this.injector);
    }

    /**
     * The provider is always built on the application injector, not on the injector that was
     * passed in. So every holder that takes an injector resolves from application scope, whichever
     * scope the caller is in.
     */
    private static Provider<Set<QuickExperimentSpecificationHolder>> getProvider(InjectorLike injector) {
        // Two lookups run in order: getScopeAwareInjector on the given injector, then
        // getApplicationInjector on its result. A new instance is made on every call, so two calls
        // give two separate providers that share no state with each other.
        return new STATICDI_MULTIBIND_PROVIDER$QuickExperimentSpecificationHolder(injector.getScopeAwareInjector().getApplicationInjector());
    }

    /**
     * Nothing is built here. The set is only created when the returned Lazy is first asked for its
     * value. The Lazy also receives the caller's injector thread stack, so resolution runs against
     * that stack at that later time, not at the time of this call.
     */
    public static Lazy<Set<QuickExperimentSpecificationHolder>> getLazySet(InjectorLike injector) {
        // Both arguments are derived from the same caller injector. getProvider reduces it to its
        // application injector, which is used for building the set, while the injector thread
        // stack is read from its scope-aware injector during this call and passed to
        // ProviderLazy.create alongside. getScopeAwareInjector is therefore called twice per
        // getLazySet call, once inside getProvider and once here.
        return ProviderLazy.create(getProvider(injector), injector.getScopeAwareInjector().getInjectorThreadStack());
    }

    // Collects every bound experiment specification holder.
    private static Set<QuickExperimentSpecificationHolder> createSet(InjectorLike injector) {
        // The 83 passed here equals the number of add calls below. When a holder is added or
        // removed, keep this number in step so the presize still matches the real count.
        MultiBinderSet builder = new MultiBinderSet<>(83);
        // The add calls run strictly one after another. If any getInstance or create call throws,
        // createSet ends with that exception, and the partly filled builder is never returned to
        // anyone.
        builder.add(HttpQuickExperimentSpecificationHolder.getInstance());
        builder.add(FbTracerQuickExperimentSpecificationHolder.getInstance());
        builder.add(MqttPushServiceExperimentSpecificationHolder.getInstance());
        builder.add(ImagesQuickExperimentSpecificationHolder.getInstance());
        builder.add(ReviewsQuickExperimentSpecificationHolder.getInstance());
        // Holders that take the injector get the application injector stored by getProvider.
        // Holders called through getInstance() with no argument get nothing from this class's
        // injector.
        builder.add(PlacesQuickExperimentSpecificationHolder.getInstance(injector));
        // Of the add calls in this method, 24 pass the injector, 58 use getInstance with no
        // argument and one uses create. Switching a holder from one accessor form to another
        // leaves the total, and so the presize, unchanged. Only adding or removing a call changes
        // it.
        builder.add(OfflineModeQuickExperimentSpecificationHolder.getInstance());
        builder.add(ExecutorQuickExperimentSpecificationHolder.getInstance());
        builder.add(ComposerPublishQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(RageshakeRedesignQuickExperimentSpecificationHolder.getInstance());
        builder.add(UfiServiceExperimentSpecificationHolder.getInstance());
        builder.add(FeedApiExperimentSpecificationHolder.getInstance());
        builder.add(NavImmersiveExperimentSpecificationHolder.getInstance());
        builder.add(NavMemoryExperimentSpecificationHolder.getInstance());
        builder.add(NavMessagingTabExperimentSpecificationHolder.getInstance());
        builder.add(NavPollingExperimentSpecificationHolder.getInstance());
        builder.add(AvoidWarmStartQuickExperimentSpecificationHolder.getInstance());
        builder.add(AdaptiveImageQualityExperimentSpecificationHolder.getInstance(injector));
        builder.add(PhotoModuleQuickExperimentSpecificationHolder.getInstance());
        builder.add(MultiRowQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(FullScreenTextureVideoViewSpecificationHolder.getInstance());
        // The presize counts add calls, not distinct holders. If two accessors returned the same
        // object, whether the second add keeps or drops it is up to MultiBinderSet and is not
        // decided here.
        builder.add(VideoQuickExperimentSpecificationHolder.getInstance());
        builder.add(VideoPlayCountQuickExperimentSpecificationHolder.getInstance());
        builder.add(AutoplayControlByConnectionQuickExperimentSpecificationHolder.getInstance());
        builder.add(VideoQualityByConnectionQuickExperimentSpecificationHolder.getInstance());
        builder.add(FeedProtocolExperimentSpecificationHolder.getInstance());
        builder.add(PagesPromotionQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(NuxQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(PrivacyQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(MapsModuleQuickExperimentSpecificationHolder.getInstance());
        builder.add(MinutiaeQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(PlaceCreationQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(CrowdsourcingQuickExperimentSpecificationHolder.getInstance());
        builder.add(SuggestionsQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(FaceDetectionQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(TaggingQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(UberbarQuickExperimentSpecificationHolder.getInstance());
        builder.add(MediaUploadQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(PhotoGrowthQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(SimplePickerMediaPipeQESpecificationHolder.getInstance(injector));
        builder.add(ImmediateActiveSecondsQuickExperimentSpecificationHolder.getInstance());
        builder.add(ThumbnailSourceQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(SimplePickerQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(ComposerQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(VideoAlbumQuickExperimentSpecificationHolder.getInstance());
        builder.add(EntityCardsExperimentsSpecificationHolder.getInstance());
        builder.add(SoundsQuickExperimentSpecificationHolder.getInstance());
        builder.add(FullScreenVideoPlayerQuickExperimentSpecificationHolder.getInstance());
        builder.add(FeedbackPrefetchExperimentSpecificationHolder.getInstance());
        builder.add(FriendingQuickExperimentSpecificationHolder.getInstance());
        builder.add(GraphQLExecutorQEHolder.getInstance());
        builder.add(TimelinePrefetchQuickExperimentSpecificationHolder.getInstance());
        builder.add(StickersQeSpecificationHolder.getInstance());
        builder.add(LiveCommentsQEHolder.getInstance());
        builder.add(UfiServicesQuickExperimentSpecificationHolder.getInstance());
        // If this injector-based lookup throws, the exception leaves createSet and reaches whoever
        // called get or getSet, with no fallback entry added in its place.
        builder.add(CaspianQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(AppiraterQuickExperimentSpecificationHolder.getInstance());
        builder.add(ErrorsQuickExperimentSpecificationHolder.getInstance());
        builder.add(IdentityGrowthQuickExperimentSpecificationHolder.getInstance());
        builder.add(NotificationsQuickExperimentSpecificationHolder.getInstance());
        builder.add(SavedQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(VideoChainingQuickExperimentSpecificationHolder.getInstance());
        builder.add(ViewStateExperimentSpecificationHolder.getInstance());
        // This holder and UnseenOnlyFeedExperimentSpecificationHolder are obtained through
        // create() rather than getInstance(). That differs from every other entry here.
        builder.add(YoutubeFullscreenPlayerQuickExperimentSpecificationHolder.create());
        // Receives the same application injector as every other injector-taking entry. createSet
        // is private and called only from getSet, so giving a holder a different injector would
        // mean changing what getProvider stores, not this line.
        builder.add(NewsFeedExperimentSpecificationHolder.getInstance(injector));
        builder.add(UnseenOnlyFeedExperimentSpecificationHolder.getInstance());
        builder.add(ImagePrefetchingQuickExperimentSpecificationHolder.getInstance());
        builder.add(InstagramAttachmentQuickExperimentSpecificationHolder.getInstance());
        builder.add(FeedDataLoadingOnAppEnterQuickExperimentSpecificationHolder.getInstance());
        builder.add(FeedPrefillMemoryCacheQuickExperimentSpecificationHolder.getInstance());
        builder.add(PersistentDataLoaderQuickExperimentSpecificationHolder.getInstance());
        builder.add(OrganicViewabilityImpressionSpecificationHolder.getInstance());
        builder.add(PaginatedDigitalGoodsFeedUnitQuickExperimentSpecificationHolder.getInstance());
        builder.add(HScrollAutoScrollQuickExperimentSpecificationHolder.getInstance());
        builder.add(FeedLoadPostProcessBackgroundExperimentSpecificationHolder.getInstance(injector));
        builder.add(ReactionQuickExperimentSpecificationHolder.getInstance());
        builder.add(WebrtcExperimentSpecificationHolder.getInstance());
        builder.add(GcmQuickExperimentSpecificationHolder.getInstance());
        builder.add(GroupsFeedQuickExperimentSpecificationHolder.getInstance());
        builder.add(MallSearchQuickExperimentSpecificationHolder.getInstance(injector));
        builder.add(TreehouseFriendsNagQESpecificationHolder.getInstance());
        // This is the last of the 24 entries that take the injector. Every one of them receives
        // the single reference passed into this createSet run.
        builder.add(TreehousePhotosQuickExperimentSpecificationHolder.getInstance(injector));
        // The final add. After it the builder holds the outcome of all the calls above, and
        // nothing copies, wraps or freezes it before the return that follows.
        builder.add(FaceRecQuickExperimentSpecificationHolder.getInstance());
        // The builder is returned directly as the Set. Callers get the MultiBinderSet itself,
        // filled in the order of the add calls above.
        return builder;
    }
}
