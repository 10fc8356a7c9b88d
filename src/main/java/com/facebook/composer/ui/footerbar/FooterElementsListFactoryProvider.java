/*
 * Builds a FooterElementsListFactory from twenty-one call-site arguments plus ten controller
 * providers, one per footer button type, and the window manager, resources and product taken from
 * the injector. Each createFactory call returns a new factory whose cached footer list starts out
 * null, so the footer stub is inflated on that factory's first getFooterElements call. Two
 * factories made for the same parent view would each try to inflate the same stub, so callers
 * should keep and reuse one factory per footer. The injector-supplied values are fetched here at
 * creation time, not when the buttons are built.
 */
package com.facebook.composer.ui.footerbar;

import android.view.ViewGroup;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.android.WindowManagerMethodAutoProvider;
import com.facebook.composer.ui.dialog.TipManager;
import com.facebook.config.application.ProductMethodAutoProvider;
import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nonnull;

/**
 * Assisted factory for FooterElementsListFactory. The listeners, parent view and data providers
 * come from the caller; the controller factories, window manager, resources and product come from
 * the injector.
 */
public class FooterElementsListFactoryProvider extends AbstractAssistedProvider<FooterElementsListFactory> {

    /**
     * The caller's TipManager goes to the tag-people and check-in controllers, and the photo data
     * provider goes to both the photo and the check-in controllers, so those pairs share that
     * state. Implicit location takes a data provider but no listener, since its controller gets no
     * listener. The quick-cam listener and data provider sit apart from their neighbours in this
     * list, so they are easy to swap by mistake.
     */
    public final FooterElementsListFactory createFactory(@Nonnull TipManager tipManager, @Nonnull ComposerPhotoFooterBarController$Listener photoListener, @Nonnull ComposerAlbumFooterBarController$Listener albumListener, @Nonnull ComposerTagPeopleFooterBarController$Listener tagPeopleListener, @Nonnull ComposerMinutiaeFooterBarController$Listener minutiaeListener, @Nonnull ComposerCheckInFooterBarController$Listener checkInListener, @Nonnull ComposerScheduleFooterBarController$Listener scheduleListener, @Nonnull ComposerBoostFooterBarController$Listener boostListener, @Nonnull ComposerPublishModeFooterBarController$Listener publishModeListener, @Nonnull ComposerQuickCamFooterBarController$Listener quickCamListener, @Nonnull ViewGroup parentView, @Nonnull ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider minutiaeDataProvider, @Nonnull ComposerCheckInFooterBarController$CheckInFooterDataProvider checkInDataProvider, @Nonnull ComposerPhotoFooterBarController$PhotoFooterDataProvider photoDataProvider, @Nonnull ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider tagPeopleDataProvider, @Nonnull ComposerAlbumFooterBarController$AlbumFooterBarDataProvider albumDataProvider, @Nonnull ComposerPublishModeFooterBarController$PublishModeFooterDataProvider publishModeDataProvider, @Nonnull ComposerBoostFooterBarController$BoostFooterDataProvider boostDataProvider, @Nonnull ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider implicitLocationDataProvider, @Nonnull ComposerScheduleFooterBarController$ScheduleFooterDataProvider scheduleDataProvider, @Nonnull ComposerQuickCamFooterBarController$DataProvider quickCamDataProvider) {
        // The arguments are positional and several share neighbouring interface types, so
        // reordering the constructor parameters has to be mirrored here exactly.
        return new FooterElementsListFactory(tipManager, photoListener, albumListener, tagPeopleListener, minutiaeListener, checkInListener, scheduleListener, boostListener, publishModeListener, quickCamListener, parentView, minutiaeDataProvider, checkInDataProvider, photoDataProvider, tagPeopleDataProvider, albumDataProvider, publishModeDataProvider, boostDataProvider, implicitLocationDataProvider, scheduleDataProvider, quickCamDataProvider, getInstance(ComposerPhotoFooterBarControllerProvider.class), getInstance(ComposerAlbumFooterBarControllerProvider.class), getInstance(ComposerTagPeopleFooterBarControllerProvider.class), getInstance(ComposerMinutiaeFooterBarControllerProvider.class), getInstance(ComposerCheckInFooterBarControllerProvider.class), getInstance(ComposerScheduleFooterBarControllerProvider.class), getInstance(ComposerImplicitLocationFooterBarControllerProvider.class), getInstance(ComposerBoostFooterBarControllerProvider.class), getInstance(ComposerPublishModeFooterBarControllerProvider.class), getInstance(ComposerQuickCamFooterBarControllerProvider.class), WindowManagerMethodAutoProvider.getWindowManager(this), ResourcesMethodAutoProvider.getResources(this), ProductMethodAutoProvider.getInstance(this));
    }
}
