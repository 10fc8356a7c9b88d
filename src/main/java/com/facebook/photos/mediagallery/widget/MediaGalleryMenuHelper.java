/*
 * Holds the services the photo menu needs and fills a menu for one media item. populateMenu hands
 * a fresh builder the context, menu, metadata and delete source id, queues the item ids from the
 * injected menu options in their given order, and builds. The builder reads this object's
 * package-visible fields for every action. cancelAll stops the tasks started under the integer
 * item-id keys.
 */
package com.facebook.photos.mediagallery.widget;

import android.content.Context;
import android.view.Menu;

import com.facebook.auth.annotations.ViewerContextUserId;
import com.facebook.auth.module.String_ViewerContextUserIdMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.groups.treehouse.chrome.GroupsUriIntentMapper;
import com.facebook.groups.treehouse.mall.MediaGalleryMenuOptionsMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.ipc.media.MediaGalleryMenuOptions;
import com.facebook.photos.data.protocol.PhotosMetadataGraphQLInterfaces$MediaMetadata;
import com.facebook.photos.galleryutil.events.ConsumptionPhotoEventBus;
import com.facebook.photos.mediagallery.mutation.MediaMutationGenerator;
import com.facebook.photos.mediagallery.util.MediaGalleryPrivacyUtil;
import com.facebook.photos.mediagallery.util.MediaMetadataChooser;
import com.facebook.privacy.edit.EditPrivacyIntentBuilder;
import com.facebook.ui.futures.TasksManager;
import com.facebook.ui.toaster.Toaster;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class MediaGalleryMenuHelper {
    /**
     * Prefix for error reports from the edit and delete dialog callbacks.
     */
    static final String TAG = MediaGalleryMenuHelper.class.getSimpleName();
    final EditPrivacyIntentBuilder editPrivacyIntentBuilder;
    /**
     * Keyed by menu item id for dialog and fetch tasks, and cleared by cancelAll.
     */
    final TasksManager<Integer> integerTasksManager;
    /**
     * Keyed by photo id and used only for the deletion itself; cancelAll does not touch it.
     */
    final TasksManager<String> stringTasksManager;
    final MediaGalleryActionsGenerator actionsGenerator;
    final Provider<String> viewerUserIdProvider;
    final UriIntentMapper uriIntentMapper;
    final SecureContextHelper secureContextHelper;
    final MediaMutationGenerator mutationGenerator;
    final FbErrorReporter errorReporter;
    /**
     * Resolved once in the constructor, so the list of menu ids is fixed for the life of this
     * instance.
     */
    private final MediaGalleryMenuOptions menuOptions;
    final MediaMetadataChooser metadataChooser;
    final MediaGalleryPrivacyUtil privacyUtil;
    final Toaster toaster;
    /**
     * Lazy, so the event bus is resolved only when a deletion succeeds and posts its event.
     */
    final Lazy<ConsumptionPhotoEventBus> consumptionEventBusLazy;

    private static MediaGalleryMenuHelper createInstance(InjectorLike injector) {
        // Builds a new helper on every call, and getInstance adds no caching. The two
        // TasksManager.getInstance results fill the integer manager and then the string manager,
        // in constructor order.
        return new MediaGalleryMenuHelper(String_ViewerContextUserIdMethodAutoProvider.getProvider(injector),
                MediaGalleryMenuOptionsMethodAutoProvider.getProvider(injector),
                (UriIntentMapper) GroupsUriIntentMapper.getInstance(injector),
                (SecureContextHelper) DefaultSecureContextHelper.getInstance(injector),
                TasksManager.getInstance(injector),
                TasksManager.getInstance(injector),
                MediaGalleryActionsGenerator.getInstance(injector),
                MediaMutationGenerator.getInstance(injector),
                Toaster.getInstance(injector),
                (FbErrorReporter) FbErrorReporterImpl.getInstance(injector),
                EditPrivacyIntentBuilder.getInstance(injector),
                ConsumptionPhotoEventBus.getLazy(injector),
                MediaGalleryPrivacyUtil.getInstance(),
                MediaMetadataChooser.getInstance(injector));
    }

    public static MediaGalleryMenuHelper getInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    @Inject
    public MediaGalleryMenuHelper(@ViewerContextUserId Provider<String> viewerUserIdProvider, 
            Provider<MediaGalleryMenuOptions> menuOptionsProvider, UriIntentMapper uriIntentMapper, 
            SecureContextHelper secureContextHelper, TasksManager integerTasksManager, 
            TasksManager stringTasksManager, MediaGalleryActionsGenerator actionsGenerator, 
            MediaMutationGenerator mutationGenerator, Toaster toaster, FbErrorReporter errorReporter, 
            EditPrivacyIntentBuilder editPrivacyIntentBuilder, 
            Lazy<ConsumptionPhotoEventBus> eventBusProvider, MediaGalleryPrivacyUtil privacyUtil, 
            MediaMetadataChooser metadataChooser) {
        this.viewerUserIdProvider = viewerUserIdProvider;
        this.uriIntentMapper = uriIntentMapper;
        this.secureContextHelper = secureContextHelper;
        this.integerTasksManager = integerTasksManager;
        this.stringTasksManager = stringTasksManager;
        this.actionsGenerator = actionsGenerator;
        this.mutationGenerator = mutationGenerator;
        this.toaster = toaster;
        this.errorReporter = errorReporter;
        // The only dependency read eagerly; every other argument is stored as given.
        this.menuOptions = menuOptionsProvider.get();
        this.editPrivacyIntentBuilder = editPrivacyIntentBuilder;
        this.consumptionEventBusLazy = eventBusProvider;
        this.privacyUtil = privacyUtil;
        this.metadataChooser = metadataChooser;
    }

    public final void populateMenu(Context context, Menu menu, @Nullable PhotosMetadataGraphQLInterfaces$MediaMetadata metadata, @Nullable String deleteSourceId) {
        // With no metadata the whole menu is cleared, including items this class never added, and
        // no builder runs.
        if (metadata == null) {
            menu.clear();
            return;
        }
        MediaGalleryMenuHelper$Builder builder = new MediaGalleryMenuHelper$Builder(this).setContext(context).setMenu(menu).setMetadata(metadata).setDeleteSourceId(deleteSourceId);
        // Duplicate ids from the options are collapsed by addMenuItemId, and ids the builder does
        // not recognize are skipped during build.
        for (Integer num : this.menuOptions.getItemIds()) {
            builder.addMenuItemId(num.intValue());
        }
        builder.build();
    }

    public final void cancelAll() {
        // Tasks in the string manager, including running deletions, are not cancelled here.
        this.integerTasksManager.cancelAll();
    }
}
