/*
 * Gives the injection library a fixed, ordered list of LibraryModule classes through
 * ModuleListContainer, looking each class up by its fully qualified name at call time.
 * getModuleClasses is the only entry point. An empty process name yields the full list, and any
 * other name yields an empty list. No state is kept between calls, so each call repeats every
 * lookup and builds a fresh list. If any class is missing, the whole call fails with an
 * IllegalArgumentException rather than returning a shorter list.
 */
package valrano;

import com.facebook.inject.LibraryModule;
import com.facebook.inject.autorequire.ModuleListContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no fields: the module set lives entirely in the string literals of getModuleClasses, so
 * adding or removing a module means editing that method. The class is not final but its one method
 * is, so a subclass cannot replace the list.
 */
public class GeneratedModuleLists implements ModuleListContainer {

  /**
   * The silenced warning comes from casting each Class<?> returned by Class.forName to Class<?
   * extends LibraryModule>. Because of erasure, that cast is not checked at run time. A named
   * class that does not extend LibraryModule would still be added here and would only fail later,
   * where it is used as a module.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final List<Class<? extends LibraryModule>> getModuleClasses(final String processName) {
    // The try spans every lookup so that one catch covers them all. The lookups are not guarded
    // one by one, so the first name that cannot be resolved stops the method and throws away the
    // entries already added.
    try {
      // Only the empty string selects the module list. Any other value, for example "worker",
      // skips this block and reaches the empty result at the end without loading anything.
      if (processName.equals("")) {
        // A new list is built on every call, so callers never share one mutable instance. It
        // starts at the default ArrayList capacity and grows as the entries below are appended.
        List<Class<? extends LibraryModule>> moduleList =
            new ArrayList<Class<? extends LibraryModule>>();
        // Entries are appended in the order written, and the caller receives them in that order,
        // so moving these lines changes the returned order. Class.forName with one argument uses
        // this class's loader and initializes the named class. Each module's static initializers
        // therefore run here, in this sequence. An error thrown by one of them propagates
        // unwrapped, because only ClassNotFoundException is caught.
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.config.application.FbAppTypeModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.common.init.AppInitModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.database.module.DatabaseModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.prefs.shared.FbSharedPreferencesModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.common.locale.LocaleModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.debug.activitytracer.ActivityTracerModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.analytics.config.AnalyticsConfigModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.debug.log.LoggingModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.common.diagnostics.DiagnosticsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.common.file.FileModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.http.common.FbHttpModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.analytics.AnalyticsClientModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.mqtt.diagnostics.MqttDiagnosticsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.fbservice.service.BlueServiceServiceModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.fbservice.ops.BlueServiceOperationModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.graphql.protocol.GraphQLProtocolModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.auth.module.LoggedInUserModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.abtest.qe.QuickExperimentClientModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.mqtt.MqttClientModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.config.background.impl.ConfigBackgroundModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.common.ui.util.UiUtilModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.auth.login.LoginModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.abtest.qe.service.module.QuickExperimentServiceModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.common.errorreporting.AcraErrorReportingModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.analytics.AnalyticsServiceModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.ui.images.cache.ImageCacheModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.ui.images.module.ImageModule"));
        // The names are plain strings that the compiler does not check. A misspelt or moved class
        // shows up only when this method runs, as the wrapped failure at the end, and never at
        // build time.
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.imagepipeline.module.ImagePipelineModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.interstitial.InterstitialModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.offlinemode.db.PendingRequestsDbModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.graphql.executor.GraphQLQueryExecutorModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.widget.images.ImagesModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.zero.datacheck.ZeroDataCheckerModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.zero.FbZeroModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.location.LocationModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.bugreporter.BugReporterModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.composer.lifeevent.ComposerLifeEventModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.platform.common.module.PlatformCommonModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.perf.PerfModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.api.feedcache.db.FeedDbCacheModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.api.feed.FeedMemoryCacheModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.apptab.state.TabStateModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.adaptiveimagequality.AdaptiveImageQualityModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.intent.feed.module.FeedIntentModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.pages.promotion.module.PagesPromotionModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.composer.publish.ComposerPublishModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.nux.NuxModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.privacy.PrivacyModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.conditionalworker.ConditionalWorkerModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.composer.minutiae.MinutiaeModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.widget.listview.ListViewModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.places.create.citypicker.CityPickerModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.debug.fps.FPSModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.push.mqtt.MqttPushClientModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.contacts.module.ContactsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.search.bootstrap.BootstrapModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.places.pagetopics.PageTopicsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.crowdsourcing.module.CrowdsourcingModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.facedetection.module.FaceDetectionModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.data.PhotosDataModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.uberbar.module.UberbarModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.tagging.data.TaggingDataModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.tagging.graphql.TaggingGraphQLModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.tagging.TaggingModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.local.PhotosLocalModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.tagging.shared.PhotosTaggingSharedModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.tagging.PhotosTaggingModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.api.reportable_entity.ReportableEntityApiModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.ffmpeg.FFMpegModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.resources.impl.FbResourcesImplModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.upload.module.PhotosUploadModule"));
        // Nothing removes repeats. A name listed twice would be looked up twice and appear twice
        // in the returned list.
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.growth.PhotosGrowthModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.analytics.immediateactiveseconds.ImmediateActiveSecondsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.video.engine.VideoEngineModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.taggablegallery.TaggablePhotoGalleryModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.thumbnailsource.ThumbnailSourceModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.simplepicker.module.SimplePickerModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.share.ShareLibModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.composer.draft.ComposerDraftModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.composer.ComposerModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.albums.AlbumsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.entitycards.EntityCardsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.friends.FriendingServiceModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.api.prefetch.GraphQLPrefetchModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.timeline.cache.TimelineCacheModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.entitycardsplugins.person.PersonCardModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.stickers.data.MessagesStickerDataModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.stickers.ui.StickerUiModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.stickers.service.MessagesStickerServiceModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.stickers.store.StickerStoreModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.stickers.popup.StickersPopupModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.ufiservices.module.UFIServicesModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.feed.util.composer.FeedUtilComposerModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.mediafetcher.MediaFetcherModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.mediagallery.MediaGalleryModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.appirater.AppiraterModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.search.status.GraphSearchStatusModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.search.pivots.photos.PhotoPivotsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.debug.gc.GcModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.GroupsServiceModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.identitygrowth.module.IdentityGrowthModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.megaphone.module.MegaphoneModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.common.errorreporting.memory.MemoryDumpingModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.notifications.module.NotificationsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.common.pagesprotocol.PagesProtocolModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.reviews.module.ReviewsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.saved.common.SavedCommonModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.videoads.VideoAdsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.feed.module.NewsFeedModule"));
        // A lookup that fails partway through the list still throws away everything added before
        // it. Callers therefore see either the complete list or an exception, never a prefix of
        // it.
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.reaction.ReactionModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.composer.targetselection.ComposerTargetSelectionModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.katana.activity.profilelist.Fb4aProfileListModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.rtc.RtcModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.common.quickcam.QuickCamModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.composer.activity.ComposerActivityModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.push.externalcloud.ExternalCloudPushModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.constants.ConstantsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.logging.GroupsLoggingModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.groupsstore.GroupsStoreModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.members.MemberPickerModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.create.CreateModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.feed.protocol.GroupsFeedProtocolModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.feed.data.GroupsFeedDataModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.feedplugins.graphqlstory.GraphQLStoryFeedPluginModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.widget.viewadapterpreallocator.ViewAdapterPreallocatorModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.feedplugins.lifeevent.LifeEventAttachmentModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.feed.rows.MultipleRowsStoriesModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.feed.rows.GroupsFeedRowsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.settings.GroupsSettingsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.db.PhotosDatabaseModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.profilelist.TreehouseProfileListModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.feed.rows.TreehouseFeedRowsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.mall.TreehouseMallModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.discover.GroupsDiscoverModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.fblinks.GroupsFbLinksModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.widget.animatedgridpager.AnimatedGridPagerModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.editsettings.GroupEditSettingsModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.widget.memberlist.MemberListModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.video.TreehouseVideoModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.chrome.GroupsChromeModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.login.GroupsLoginModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.albums.video.PhotoAlbumsVideoModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.photos.photoset.PhotoSetModule"));
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.analytics.timespent.TimeSpentModule"));
        // This is the last entry. A module appended after it becomes the last element of the
        // returned list.
        moduleList.add((Class<? extends LibraryModule>) Class.forName("com.facebook.groups.treehouse.app.GroupsAppLibraryModule"));
        // The unmodifiable wrapper makes add, remove or set by callers throw
        // UnsupportedOperationException. The wrapper is a view over moduleList, but moduleList
        // never leaves this method, so its contents cannot change after the return.
        return Collections.unmodifiableList(moduleList);
      }
      // Reached for every non-empty process name. This path loads no classes, so it neither throws
      // ClassNotFoundException nor runs any module initializers.
      return Collections.emptyList();
    } catch (ClassNotFoundException e) {
      // ClassNotFoundException is a checked exception and is not declared by this method, so it is
      // rethrown as an unchecked IllegalArgumentException. The original is kept as the cause,
      // since this message does not say which name failed.
      throw new IllegalArgumentException("Failed to load module class", e);
    }
  }
}
