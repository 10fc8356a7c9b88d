/*
 * Runs an overlay for picking a photo album for the composition. Setup is lazy: show, selectAlbum,
 * clearAlbumSelection and handleActivityResult each call initialize first. Until that happens, the
 * views, the event subscriber and the list controller do not exist. A selection can come from an
 * event-bus album tap, from an activity result, or from the composition's current album on show.
 * Each of these goes through selectAlbum, which filters the list and reports to the callback. Each
 * list refresh shows a spinner, and the refresh callback hides it again.
 */
package com.facebook.composer.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.facebook.R;
import com.facebook.composer.Composition;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.analytics.ComposerAnalyticsLogger$Events;
import com.facebook.composer.ui.ComposerOverlayController;
import com.facebook.composer.ui.titlebar.ComposerTitleBar;
import com.facebook.composer.ui.titlebar.ComposerTitleBar$StateBuilder;
import com.facebook.composer.ui.titlebar.ComposerTitleBar$State;
import com.facebook.composer.ui.titlebar.HarrisonPlusIconType;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.inject.Assisted;
import com.facebook.inject.Lazy;
import com.facebook.ipc.composer.intent.ComposerIntentBuilder;
import com.facebook.photos.albums.events.AlbumsEventBus;
import com.facebook.ui.futures.TasksManager;
import com.google.common.base.Preconditions;

import javax.inject.Inject;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$TargetDataProvider;

public class AlbumSelectorController extends ComposerOverlayController {
    /**
     * Created in initialize, so it is null until then; registerSubscriber and unregisterSubscriber
     * check initialized for this reason.
     */
    private AlbumSelectorController$AlbumSelectedEventSubscriber albumSelectedSubscriber;
    private AlbumSelectorController$AlbumSelectorCallback callback;
    final ComposerAnalyticsLogger analyticsLogger;
    private AlbumsListController albumsListController;
    private ListView albumList;
    final ComposerIntentBuilder intentBuilder;
    private final AlbumsEventBus eventBus;
    /**
     * Guards initialize, so the views are looked up and the subscriber is created and registered
     * only once.
     */
    private boolean initialized;
    final Fragment fragment;
    private final Lazy<AlbumsListControllerFactory> albumsListControllerFactory;
    final SecureContextHelper secureContextHelper;
    ComposerDataProviders$TargetDataProvider targetDataProvider;
    private final TasksManager tasksManager;
    ComposerDataProviders$CompositionProvider compositionProvider;
    /**
     * Package-visible so the list refresh callback can hide it when loading ends.
     */
    ProgressBar progressSpinner;

    @Inject
    public AlbumSelectorController(@Assisted AlbumSelectorController$AlbumSelectorCallback callback, @Assisted ComposerDataProviders$CompositionProvider compositionProvider, @Assisted ComposerDataProviders$TargetDataProvider targetDataProvider, @Assisted Fragment fragment, @Assisted ViewStub viewStub, AlbumsEventBus eventBus, ComposerAnalyticsLogger analyticsLogger, ComposerIntentBuilder intentBuilder, SecureContextHelper secureContextHelper, TasksManager tasksManager, Lazy<AlbumsListControllerFactory> albumsListControllerFactory) {
        super(viewStub, callback);
        this.callback = callback;
        this.compositionProvider = compositionProvider;
        this.targetDataProvider = targetDataProvider;
        this.fragment = fragment;
        this.initialized = false;
        this.eventBus = eventBus;
        this.analyticsLogger = analyticsLogger;
        this.intentBuilder = intentBuilder;
        this.secureContextHelper = secureContextHelper;
        this.tasksManager = tasksManager;
        this.albumsListControllerFactory = albumsListControllerFactory;
    }

    private void initialize() {
        if (!this.initialized) {
            this.initialized = true;
            this.albumSelectedSubscriber = new AlbumSelectorController$AlbumSelectedEventSubscriber(this, (byte) 0);
            this.albumList = (ListView) getOverlayView().findViewById(R.id.album_list);
            this.progressSpinner = (ProgressBar) getOverlayView().findViewById(R.id.progress_spinner);
            // Has to come after the findViewById calls, since the refresh uses progressSpinner and
            // albumList. It passes the composition's current album, which may be null, to be
            // reselected once loading ends.
            startAlbumListRefresh(this.compositionProvider.getComposition().getAlbum());
            View albumsHeader = getOverlayView().findViewById(R.id.albums_header);
            albumsHeader.setVisibility(View.VISIBLE);
            albumsHeader.setOnClickListener(new AlbumSelectorController$1(this));
            // initialized is already true at this point, so the guard inside registerSubscriber
            // lets registration happen.
            registerSubscriber();
        }
    }

    public final void handleActivityResult(int resultCode, Intent intent) {
        initialize();
        // Any result other than RESULT_OK leaves the selection unchanged. On
        // success the extra must hold an album, or selectAlbum throws.
        if (resultCode == Activity.RESULT_OK) {
            GraphQLAlbum album = (GraphQLAlbum) intent.getParcelableExtra("extra_album");
            selectAlbum(album);
            // Reloads the list, and the refresh callback selects the album again once loading
            // finishes.
            startAlbumListRefresh(album);
        }
    }

    private void startAlbumListRefresh(GraphQLAlbum albumToSelect) {
        // The refresh callback hides the spinner again.
        this.progressSpinner.setVisibility(View.VISIBLE);
        // Each call replaces the previous list controller; selectAlbum and clearAlbumSelection use
        // whichever one is current.
        this.albumsListController = this.albumsListControllerFactory.get().createController(this.albumList, new AlbumSelectorController$2(this, albumToSelect));
    }

    @Override
    public final void hide() {
        // The cancel event is logged on every hide, including the hide that runs when an album is
        // chosen.
        this.analyticsLogger.logEvent(ComposerAnalyticsLogger$Events.COMPOSER_SELECT_ALBUM_CANCEL, this.compositionProvider.getComposition().getSessionId());
        dismiss();
    }

    public final void registerSubscriber() {
        if (this.initialized) {
            this.eventBus.register(this.albumSelectedSubscriber);
        }
    }

    /**
     * Also cancels every task in the tasks manager; before initialize it does nothing.
     */
    public final void unregisterSubscriber() {
        if (this.initialized) {
            this.eventBus.unregister(this.albumSelectedSubscriber);
            this.tasksManager.cancelAll();
        }
    }

    @Override
    public final void show() {
        initialize();
        Composition data = this.compositionProvider.getComposition();
        this.analyticsLogger.logEvent(ComposerAnalyticsLogger$Events.COMPOSER_SELECT_ALBUM_CLICK, data.getSessionId());
        // Reselects the composition's existing album so the list opens filtered to it.
        if (data.hasAlbum()) {
            selectAlbum(data.getAlbum());
        }
        // The overlay is raised above its siblings before it is made visible and animated in.
        getOverlayView().bringToFront();
        getOverlayView().setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this.fragment.getActivity(), R.anim.composer_overlay_in);
        getOverlayView().startAnimation(animation);
    }

    @Override
    public final ComposerTitleBar$State getTitleBarState() {
        return new ComposerTitleBar$StateBuilder().setTitle(this.fragment.getString(R.string.photos_album_select)).setIconType(HarrisonPlusIconType.getDefault()).build();
    }

    public final void selectAlbum(GraphQLAlbum album) {
        initialize();
        Composition data = this.compositionProvider.getComposition();
        // The null check runs after initialize and the composition read, so a null album throws
        // only after setup has happened.
        Preconditions.checkNotNull(album);
        this.analyticsLogger.logEvent(ComposerAnalyticsLogger$Events.COMPOSER_SELECT_ALBUM, data.getSessionId());
        // Depends on albumsListController, which initialize creates through startAlbumListRefresh.
        this.albumsListController.filterToAlbum(album);
        this.callback.onAlbumSelected(album);
    }

    public final void clearAlbumSelection() {
        initialize();
        this.albumsListController.clearFilter();
        // Passing null tells the callback that no album is selected now.
        this.callback.onAlbumSelected(null);
    }
}
