/*
 * Assembles the full collection of per-feature gatekeeper set providers into a single Set, offered
 * both as a Provider and as a Lazy. The static createGatekeeperSets does all the work: it fills a
 * fresh MultiBinderSet with sixty-seven entries, each fetched through that class's getInstance,
 * and hands the injector only to the seven whose getInstance takes one. get() reaches it through
 * getGatekeeperSets, using the injector captured at construction. Construction happens only inside
 * newProvider, which swaps the caller's injector for the application injector, and
 * lazyGatekeeperSets is the public entry that wraps such a provider in a Lazy.
 */
package com.facebook.gk;

import com.facebook.actionbar.ActionBarGatekeeperSetProvider;
import com.facebook.analytics.config.AnalyticsGatekeeperSetProvider;
import com.facebook.analytics.view.tracking.ClickLoggingGatekeeperSetProvider;
import com.facebook.api.feed.module.ApiFeedGatekeeperSetProvider;
import com.facebook.appirater.api.AppiraterGatekeeperSetProvider;
import com.facebook.apptab.state.TabBarGatekeeperSetProvider;
import com.facebook.audiofingerprinting.gating.AudioFingerprintingGateKeeperSetProvider;
import com.facebook.auth.module.LoggedInUserGatekeeperSetProvider;
import com.facebook.bitmaps.PhotosGatekeeperSetProvider;
import com.facebook.cache.CacheModuleGatekeeperSetProvider;
import com.facebook.caspian.abtest.CaspianGatekeeperSetProvider;
import com.facebook.common.audio.AudioModuleGatekeeperSetProvider;
import com.facebook.common.diagnostics.DiagnosticsGatekeeperSetProvider;
import com.facebook.common.errorreporting.memory.MemoryReportingGatekeeperSetProvider;
import com.facebook.common.network.NetworkGatekeeperSetProvider;
import com.facebook.common.viewport.ViewportGatekeeperSetProvider;
import com.facebook.composer.gating.ComposerGateKeepersetProvider;
import com.facebook.composer.minutiae.gating.MinutiaeGatekeeperSetProvider;
import com.facebook.contacts.module.ContactsGatekeeperSetProvider;
import com.facebook.database.userchecker.DbUserCheckGatekeeperSetProvider;
import com.facebook.device.DeviceGatekeeperSetProvider;
import com.facebook.dialtone.gk.DialtoneGatekeeperSetProvider;
import com.facebook.facedetection.gating.FaceDetectionGatekeeperSetProvider;
import com.facebook.fbservice.service.BlueServiceGatekeeperSetProvider;
import com.facebook.feed.feature.FeedGateKeeperSetProvider;
import com.facebook.feed.rows.abtest.gk.MultiRowAbtestGateKeeperSetProvider;
import com.facebook.feed.rows.core.gk.MultiRowGateKeeperSetProvider;
import com.facebook.friends.FriendsGatekeeperSetProvider;
import com.facebook.graphql.protocol.gk.GraphQlProtocolGKSetProvider;
import com.facebook.http.config.HttpGateKeeperSetProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;
import com.facebook.location.LocationGatekeeperSetProvider;
import com.facebook.maps.features.MapsGatekeeperSetProvider;
import com.facebook.messaging.attachments.webp.MessagesAttachmentWebpGateKeeperSetProvider;
import com.facebook.messaging.photos.size.MessagesPhotosSizeGateKeeperSetProvider;
import com.facebook.notifications.util.NotificationsGatekeeperSetProvider;
import com.facebook.pages.promotion.gating.feature.PagesPromotionGatekeeperSetProvider;
import com.facebook.photos.adaptiveimagequality.gating.AdaptiveImageQualityGateKeeperSetProvider;
import com.facebook.photos.mediagallery.MediaGalleryGatekeeperSetProvider;
import com.facebook.photos.upload.gatekeeper.MediaUploadGatekeeperSetProvider;
import com.facebook.places.features.PlacesFeaturesGatekeeperSetProvider;
import com.facebook.platform.PlatformGatekeeperSetProvider;
import com.facebook.privacy.gating.PrivacyGateKeeperSetProvider;
import com.facebook.push.PushGateKeeperSetProvider;
import com.facebook.push.mqtt.MqttPushGatekeeperSetProvider;
import com.facebook.reaction.gk.ReactionGatekeeperSetProvider;
import com.facebook.resources.impl.LanguageGatekeeperSetProvider;
import com.facebook.resources.impl.analytics.ResourceUsageLoggingGatekeeperSetProvider;
import com.facebook.rtc.fbwebrtc.VoipGatekeeperSetProvider;
import com.facebook.saved.gating.feature.SavedGateKeeperSetProvider;
import com.facebook.selfupdate.SelfUpdateGatekeeperSetProvider;
import com.facebook.stickers.abtest.StickerGatekeeperSetProvider;
import com.facebook.stickers.service.StickerServiceGateKeeperSetProvider;
import com.facebook.tagging.conversion.gating.TaggingConversionGatekeeperSetProvider;
import com.facebook.tagging.graphql.TaggingGatekeeperSetProvider;
import com.facebook.timeline.prefetch.TimelinePrefetchGatekeeperSetProvider;
import com.facebook.ufiservices.gating.UfiServicesGatekeeperSetProvider;
import com.facebook.ui.drawers.DrawersGatekeeperSetProvider;
import com.facebook.ui.emoji.EmojiGateKeeperSetProvider;
import com.facebook.ui.images.abtest.ImagesGatekeeperSetProvider;
import com.facebook.ui.images.fetch.FeedImageLoggingGateKeeperSetProvider;
import com.facebook.ui.media.cache.MediaCacheModuleGatekeeperSetProvider;
import com.facebook.video.server.VideoGatekeeperSetProvider;
import com.facebook.videocodec.extract.VideoCodecExtractGatekeeperSetProvider;
import com.facebook.webp.WebpGatekeeperSetProvider;
import com.facebook.widget.viewdiagnostics.gk.ViewDiagnosticsGatekeeperSetProvider;
import com.facebook.zero.ZeroGatekeeperSetProvider;

import java.util.Set;

import javax.inject.Provider;

/**
 * Implements javax.inject.Provider so the gatekeeper set can be supplied wherever a Provider of
 * that Set type is expected, while the static methods expose the same construction to callers that
 * hold only an InjectorLike.
 */
public class STATICDI_MULTIBIND_PROVIDER$GatekeeperSetProvider implements Provider<Set<GatekeeperSetProvider>> {
    /**
     * Injector fed to createGatekeeperSets on every get(); when the instance comes from
     * newProvider this is the application injector, not the injector the caller passed in.
     */
    private final InjectorLike injector;

    /**
     * Private, so code outside this class cannot construct one with an arbitrary injector; within
     * the class the only construction is in newProvider.
     */
    private STATICDI_MULTIBIND_PROVIDER$GatekeeperSetProvider(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Each call runs createGatekeeperSets again and returns the newly built set, so this provider
     * keeps no cached result of its own between calls.
     */
    @Override
    public final Set<GatekeeperSetProvider> get() {
        return getGatekeeperSets();
    }

    /**
     * Bridges the instance side to the static builder by supplying the stored injector; the static
     * method stays callable on its own with any injector.
     */
    private Set<GatekeeperSetProvider> getGatekeeperSets() {
        return createGatekeeperSets(injector);
    }

    /**
     * Resolves the application injector through getScopeAwareInjector() before constructing, so
     * the injector-taking getInstance calls in createGatekeeperSets receive that application
     * injector whichever injector asked for the provider.
     */
    private static Provider<Set<GatekeeperSetProvider>> newProvider(InjectorLike injector) {
        return new STATICDI_MULTIBIND_PROVIDER$GatekeeperSetProvider(injector.getScopeAwareInjector().getApplicationInjector());
    }

    /**
     * Builds the provider via newProvider and wraps it with ProviderLazy.create, together with the
     * injector thread stack taken from the same scope-aware injector that supplied the application
     * injector.
     */
    public static Lazy<Set<GatekeeperSetProvider>> lazyGatekeeperSets(InjectorLike injector) {
        return ProviderLazy.create(newProvider(injector), injector.getScopeAwareInjector().getInjectorThreadStack());
    }

    /**
     * Public and static so the set can also be built directly from any injector without going
     * through the Provider; the injector is used only by the seven entries whose getInstance
     * accepts it, and the other sixty take no arguments.
     */
    public static Set<GatekeeperSetProvider> createGatekeeperSets(InjectorLike injector) {
        // The constructor argument 67 equals the number of add calls that follow; adding or
        // removing an entry leaves the two out of step unless both are changed together.
        MultiBinderSet<GatekeeperSetProvider> multibinder = new MultiBinderSet<GatekeeperSetProvider>(67);
            multibinder.add(AnalyticsGatekeeperSetProvider.getInstance());
            multibinder.add(DiagnosticsGatekeeperSetProvider.getInstance());
            multibinder.add(DeviceGatekeeperSetProvider.getInstance());
            multibinder.add(HttpGateKeeperSetProvider.getInstance());
            multibinder.add(NetworkGatekeeperSetProvider.getInstance());
            // First of the entries built with the injector; like the later injector-taking calls,
            // under get() it receives the application injector chosen in newProvider.
            multibinder.add(BlueServiceGatekeeperSetProvider.getInstance(injector));
            multibinder.add(GraphQlProtocolGKSetProvider.getInstance());
            multibinder.add(LoggedInUserGatekeeperSetProvider.getInstance());
            multibinder.add(MqttPushGatekeeperSetProvider.getInstance());
            multibinder.add(SelfUpdateGatekeeperSetProvider.getInstance());
            multibinder.add(DbUserCheckGatekeeperSetProvider.getInstance());
            multibinder.add(PhotosGatekeeperSetProvider.getInstance());
            multibinder.add(DialtoneGatekeeperSetProvider.getInstance());
            multibinder.add(CacheModuleGatekeeperSetProvider.getInstance());
            multibinder.add(MediaCacheModuleGatekeeperSetProvider.getInstance());
            multibinder.add(FeedImageLoggingGateKeeperSetProvider.getInstance());
            multibinder.add(ImagesGatekeeperSetProvider.getInstance());
            // Written fully qualified because the simple name PhotosGatekeeperSetProvider is
            // already bound by the import from com.facebook.bitmaps; this is a different class
            // from the one added a few lines above.
            multibinder.add(com.facebook.photos.gating.PhotosGatekeeperSetProvider.getInstance());
            multibinder.add(WebpGatekeeperSetProvider.getInstance());
            multibinder.add(ViewDiagnosticsGatekeeperSetProvider.getInstance());
            multibinder.add(PlacesFeaturesGatekeeperSetProvider.getInstance());
            multibinder.add(ZeroGatekeeperSetProvider.getInstance());
            multibinder.add(LocationGatekeeperSetProvider.getInstance(injector));
            multibinder.add(ActionBarGatekeeperSetProvider.getInstance());
            multibinder.add(PlatformGatekeeperSetProvider.getInstance());
            multibinder.add(ApiFeedGatekeeperSetProvider.getInstance());
            multibinder.add(TabBarGatekeeperSetProvider.getInstance());
            multibinder.add(AdaptiveImageQualityGateKeeperSetProvider.getInstance());
            // Another injector-taking entry; if this call is moved or copied elsewhere it must
            // still be given an injector, unlike the neighbouring no-argument getInstance calls.
            multibinder.add(MultiRowAbtestGateKeeperSetProvider.getInstance(injector));
            multibinder.add(PagesPromotionGatekeeperSetProvider.getInstance());
            multibinder.add(PrivacyGateKeeperSetProvider.getInstance());
            multibinder.add(MapsGatekeeperSetProvider.getInstance());
            multibinder.add(AudioFingerprintingGateKeeperSetProvider.getInstance());
            multibinder.add(MinutiaeGatekeeperSetProvider.getInstance());
            multibinder.add(ClickLoggingGatekeeperSetProvider.getInstance());
            multibinder.add(MessagesAttachmentWebpGateKeeperSetProvider.getInstance());
            multibinder.add(MessagesPhotosSizeGateKeeperSetProvider.getInstance());
            multibinder.add(ContactsGatekeeperSetProvider.getInstance());
            multibinder.add(FaceDetectionGatekeeperSetProvider.getInstance());
            multibinder.add(TaggingGatekeeperSetProvider.getInstance());
            multibinder.add(VideoCodecExtractGatekeeperSetProvider.getInstance());
            multibinder.add(LanguageGatekeeperSetProvider.getInstance());
            multibinder.add(ResourceUsageLoggingGatekeeperSetProvider.getInstance());
            multibinder.add(MediaUploadGatekeeperSetProvider.getInstance());
            multibinder.add(VideoGatekeeperSetProvider.getInstance(injector));
            multibinder.add(TaggingConversionGatekeeperSetProvider.getInstance());
            multibinder.add(ComposerGateKeepersetProvider.getInstance());
            multibinder.add(EmojiGateKeeperSetProvider.getInstance());
            multibinder.add(FriendsGatekeeperSetProvider.getInstance());
            multibinder.add(TimelinePrefetchGatekeeperSetProvider.getInstance());
            multibinder.add(StickerGatekeeperSetProvider.getInstance());
            multibinder.add(StickerServiceGateKeeperSetProvider.getInstance());
            multibinder.add(UfiServicesGatekeeperSetProvider.getInstance());
            multibinder.add(MultiRowGateKeeperSetProvider.getInstance(injector));
            multibinder.add(MediaGalleryGatekeeperSetProvider.getInstance());
            multibinder.add(CaspianGatekeeperSetProvider.getInstance(injector));
            multibinder.add(AppiraterGatekeeperSetProvider.getInstance());
            multibinder.add(DrawersGatekeeperSetProvider.getInstance());
            multibinder.add(MemoryReportingGatekeeperSetProvider.getInstance());
            multibinder.add(NotificationsGatekeeperSetProvider.getInstance(injector));
            multibinder.add(SavedGateKeeperSetProvider.getInstance());
            multibinder.add(ViewportGatekeeperSetProvider.getInstance());
            multibinder.add(FeedGateKeeperSetProvider.getInstance());
            multibinder.add(ReactionGatekeeperSetProvider.getInstance());
            multibinder.add(AudioModuleGatekeeperSetProvider.getInstance());
            multibinder.add(VoipGatekeeperSetProvider.getInstance());
            multibinder.add(PushGateKeeperSetProvider.getInstance());
        // The MultiBinderSet itself is returned as the Set, so the caller receives the very object
        // the entries above were added to.
        return multibinder;
    }

}
