/*
 * Builds AlbumSelectorController instances by combining per-call arguments (the callback, the
 * composition and target providers, the host fragment and the view stub) with collaborators
 * resolved from this provider acting as the injector.
 */
package com.facebook.composer.activity;

import android.support.v4.app.Fragment;
import android.view.ViewStub;

import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.ipc.composer.intent.DefaultComposerIntentBuilder;
import com.facebook.photos.albums.events.AlbumsEventBus;
import com.facebook.ui.futures.TasksManager;
import com.facebook.composer.ComposerDataProviders$CompositionProvider;
import com.facebook.composer.ComposerDataProviders$TargetDataProvider;

/**
 *  Assisted provider for {@link AlbumSelectorController}.
 */
public class AlbumSelectorControllerProvider extends AbstractAssistedProvider<AlbumSelectorController>
{
  /**
   * Each call returns a new controller. The album list controller factory is passed lazily, so it
   * is resolved only when the selector asks for it, while the other collaborators are obtained
   * right here.
   */
  public final AlbumSelectorController createController(
      AlbumSelectorController$AlbumSelectorCallback callback,
      ComposerDataProviders$CompositionProvider compositionProvider,
      ComposerDataProviders$TargetDataProvider targetDataProvider,
      Fragment fragment,
      ViewStub vs) {
    return new AlbumSelectorController(
        callback,
        compositionProvider,
        targetDataProvider,
        fragment,
        vs,
        AlbumsEventBus.getInstance(this),
        ComposerAnalyticsLogger.getInstance(this),
        DefaultComposerIntentBuilder.getInstance(this),
        DefaultSecureContextHelper.getInstance(this),
        TasksManager.getInstance(this),
        AlbumsListControllerFactory.getLazy(this));
  }
}
