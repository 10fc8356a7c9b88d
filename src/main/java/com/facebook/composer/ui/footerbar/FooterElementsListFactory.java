/*
 * Turns the composer's footer stub into a list of button controllers. The first getFooterElements
 * call picks a footer layout by product and inflates it. buildFooterElements then looks for each
 * known button stub in the result and wraps every stub it finds in a LazyFooterView with one
 * shared minimum width. That view goes to the button's assisted provider along with the
 * caller-supplied listener and data provider. The resulting immutable list is cached and returned
 * on later calls, and the width comes from comparing the screen width with five buttons plus the
 * implicit location's minimum width.
 */
package com.facebook.composer.ui.footerbar;

import com.facebook.R;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageButton;
import com.facebook.resources.ui.FbTextView;

import com.facebook.common.util.FindViewUtil;
import com.facebook.composer.ui.ComposerEventHandler;
import com.facebook.composer.ui.dialog.TipManager;
import com.facebook.config.application.Product;
import com.facebook.fbui.glyph.GlyphButton;
import com.facebook.inject.Assisted;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Inflates the composer footer bar and creates a controller for every button
 * that the inflated layout contains.
 */
public class FooterElementsListFactory {

  /**
   * Shared by the tag-people and check-in controllers, the only two builders here that take it.
   */
  private final TipManager tipManager;
  private final ComposerPhotoFooterBarController$Listener photoListener;
  private final ComposerAlbumFooterBarController$Listener albumListener;
  private final ComposerTagPeopleFooterBarController$Listener tagPeopleListener;
  private final ComposerMinutiaeFooterBarController$Listener minutiaeListener;
  private final ComposerCheckInFooterBarController$Listener checkInListener;
  private final ComposerScheduleFooterBarController$Listener scheduleListener;
  private final ComposerBoostFooterBarController$Listener boostListener;
  private final ComposerPublishModeFooterBarController$Listener publishModeListener;
  private ComposerQuickCamFooterBarController$Listener quickCamListener;
  private final ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider
      minutiaeDataProvider;
  private final ComposerCheckInFooterBarController$CheckInFooterDataProvider checkInDataProvider;
  private final ComposerQuickCamFooterBarController$DataProvider quickCamDataProvider;
  /**
   * Used by the photo controller and also passed to the check-in controller alongside that
   * controller's own data provider.
   */
  private final ComposerPhotoFooterBarController$PhotoFooterDataProvider photoDataProvider;
  private final ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider tagPeopleDataProvider;
  private final ComposerAlbumFooterBarController$AlbumFooterBarDataProvider albumDataProvider;
  private final ComposerPublishModeFooterBarController$PublishModeFooterDataProvider publishModeDataProvider;
  private final ComposerBoostFooterBarController$BoostFooterDataProvider boostDataProvider;
  private final ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider
    implicitLocationDataProvider;
  private final ComposerScheduleFooterBarController$ScheduleFooterDataProvider scheduleDataProvider;
  /**
   * Root searched for the footer stub; it must hold a ViewStub with id composer_footer_stub before
   * the first getFooterElements call.
   */
  private final ViewGroup parentView;

  private final ComposerPhotoFooterBarControllerProvider photoProvider;
  private final ComposerAlbumFooterBarControllerProvider albumProvider;
  private final ComposerTagPeopleFooterBarControllerProvider tagPeopleProvider;
  private final ComposerMinutiaeFooterBarControllerProvider minutiaeProvider;
  private final ComposerCheckInFooterBarControllerProvider checkInProvider;
  private final ComposerScheduleFooterBarControllerProvider scheduleProvider;
  private final ComposerImplicitLocationFooterBarControllerProvider implicitLocationProvider;
  private final ComposerBoostFooterBarControllerProvider boostProvider;
  private final ComposerPublishModeFooterBarControllerProvider publishModeProvider;
  private final ComposerQuickCamFooterBarControllerProvider quickCamProvider;

  private final WindowManager windowManager;
  private final Resources resources;

  private final Product product;

  /**
   * Null until the first getFooterElements call builds it; after that it is never replaced, so the
   * footer is inflated at most once per factory.
   */
  private ImmutableList<ComposerEventHandler> footerElements;

  /**
   * Assisted arguments are the per-composer tip manager, listeners, parent view and data
   * providers; the controller providers, window manager, resources and product come from
   * injection. The constructor only stores them, and no view is touched until getFooterElements.
   */
  @Inject
  public FooterElementsListFactory(
      @Assisted @Nonnull TipManager tipManager,
      @Assisted @Nonnull ComposerPhotoFooterBarController$Listener photoListener,
      @Assisted @Nonnull ComposerAlbumFooterBarController$Listener albumListener,
      @Assisted @Nonnull ComposerTagPeopleFooterBarController$Listener tagPeopleListener,
      @Assisted @Nonnull ComposerMinutiaeFooterBarController$Listener minutiaeListener,
      @Assisted @Nonnull ComposerCheckInFooterBarController$Listener checkInListener,
      @Assisted @Nonnull ComposerScheduleFooterBarController$Listener scheduleListener,
      @Assisted @Nonnull ComposerBoostFooterBarController$Listener boostListener,
      @Assisted @Nonnull ComposerPublishModeFooterBarController$Listener publishModeListener,
      @Assisted @Nonnull ComposerQuickCamFooterBarController$Listener quickCamListener,
      @Assisted @Nonnull ViewGroup parentView,
      @Assisted @Nonnull
        ComposerMinutiaeFooterBarController$MinutiaeFooterBarDataProvider minutiaeDataProvider,
      @Assisted @Nonnull
        ComposerCheckInFooterBarController$CheckInFooterDataProvider checkInDataProvider,
      @Assisted @Nonnull
        ComposerPhotoFooterBarController$PhotoFooterDataProvider photoDataProvider,
      @Assisted @Nonnull
        ComposerTagPeopleFooterBarController$TagPeopleFooterDataProvider tagPeopleDataProvider,
      @Assisted @Nonnull
        ComposerAlbumFooterBarController$AlbumFooterBarDataProvider albumDataProvider,
      @Assisted @Nonnull
        ComposerPublishModeFooterBarController$PublishModeFooterDataProvider publishModeDataProvider,
      @Assisted @Nonnull
        ComposerBoostFooterBarController$BoostFooterDataProvider boostDataProvider,
      @Assisted @Nonnull
        ComposerImplicitLocationFooterBarController$ImplicitLocationFooterDataProvider
        implicitLocationDataProvider,
      @Assisted @Nonnull
        ComposerScheduleFooterBarController$ScheduleFooterDataProvider scheduleDataProvider,
      @Assisted @Nonnull
        ComposerQuickCamFooterBarController$DataProvider quickCamDataProvider,
      ComposerPhotoFooterBarControllerProvider photoProvider,
      ComposerAlbumFooterBarControllerProvider albumProvider,
      ComposerTagPeopleFooterBarControllerProvider tagPeopleProvider,
      ComposerMinutiaeFooterBarControllerProvider minutiaeProvider,
      ComposerCheckInFooterBarControllerProvider checkInProvider,
      ComposerScheduleFooterBarControllerProvider scheduleProvider,
      ComposerImplicitLocationFooterBarControllerProvider implicitLocationProvider,
      ComposerBoostFooterBarControllerProvider boostProvider,
      ComposerPublishModeFooterBarControllerProvider publishModeProvider,
      ComposerQuickCamFooterBarControllerProvider quickCamProvider,
      WindowManager windowManager,
      Resources resources,
      Product product) {

    this.tipManager = tipManager;

    this.photoListener = photoListener;
    this.albumListener = albumListener;
    this.tagPeopleListener = tagPeopleListener;
    this.minutiaeListener = minutiaeListener;
    this.checkInListener = checkInListener;
    this.scheduleListener = scheduleListener;
    this.boostListener = boostListener;
    this.publishModeListener = publishModeListener;
    this.quickCamListener = quickCamListener;

    this.minutiaeDataProvider = minutiaeDataProvider;
    this.checkInDataProvider = checkInDataProvider;
    this.quickCamDataProvider = quickCamDataProvider;
    this.photoDataProvider = photoDataProvider;
    this.tagPeopleDataProvider = tagPeopleDataProvider;
    this.albumDataProvider = albumDataProvider;
    this.publishModeDataProvider = publishModeDataProvider;
    this.boostDataProvider = boostDataProvider;
    this.implicitLocationDataProvider = implicitLocationDataProvider;
    this.scheduleDataProvider = scheduleDataProvider;

    this.parentView = parentView;

    this.photoProvider = photoProvider;
    this.albumProvider = albumProvider;
    this.tagPeopleProvider = tagPeopleProvider;
    this.minutiaeProvider = minutiaeProvider;
    this.checkInProvider = checkInProvider;
    this.scheduleProvider = scheduleProvider;
    this.implicitLocationProvider = implicitLocationProvider;
    this.boostProvider = boostProvider;
    this.publishModeProvider = publishModeProvider;
    this.quickCamProvider = quickCamProvider;
    this.windowManager = windowManager;
    this.resources = resources;

    this.product = product;
  }

  /**
   * Inflates the footer and builds its controllers on first use, then returns the same list on
   * later calls. An inflated ViewStub is removed from its parent, so a second findViewById for it
   * would return null; the null check keeps this to one inflation.
   */
  public final ImmutableList<ComposerEventHandler> getFooterElements() {
    if (null == footerElements) {
      ViewStub stub = (ViewStub) parentView.findViewById(R.id.composer_footer_stub);
      // Product PAA gets the pma layout and every other product gets the fb4a layout; which
      // buttons end up in the list depends only on which stubs that layout holds.
      if (product == Product.PAA) {
        stub.setLayoutResource(R.layout.composer_footer_layout_for_pma);
      } else {
        stub.setLayoutResource(R.layout.composer_footer_layout_for_fb4a);
      }
      View layoutView = stub.inflate();
      // buildFooterElements assigns footerElements itself, and the return below relies on that
      // side effect.
      buildFooterElements(layoutView);
    }
    return footerElements;
  }

  /**
   * Checks the inflated layout for ten button stubs in a fixed order: quick cam, photo, album, tag
   * people, minutiae, check-in, schedule, implicit location, boost, publish mode. It appends one
   * controller per stub found, so list order follows that sequence. A layout with none of them
   * yields an empty list, which is still cached.
   */
  private void buildFooterElements(View inflatedContainerView) {
    ImmutableList.Builder<ComposerEventHandler> builder = ImmutableList.builder();
    // Computed once and shared by every button, so all footer buttons get the same minimum width.
    final int buttonWidth = computeButtonWidth(windowManager, resources);

    // For every button type, if the button doesn't exist, don't do anything,
    // if it does exist, wrap it in a LazyFooterView and pass that to the controllers.
    // Quick-Cam button.
    Optional<ViewStub> quickCamViewStub =
        FindViewUtil.getOptionalView(inflatedContainerView, R.id.add_quick_cam);
    if (quickCamViewStub.isPresent()) {
      // The wrapper leaves the stub uninflated here; its inflate callback applies the width when
      // the view is created.
      LazyFooterView<GlyphButton> footerView = new LazyFooterView<GlyphButton>(
          quickCamViewStub.get(),
          buttonWidth);
      // Argument order differs between providers: the listener comes before the data provider
      // here, while photo takes the data provider first. Each call has to match its own provider's
      // signature.
      builder.add(
          quickCamProvider.create(footerView, quickCamListener, quickCamDataProvider));
    }

    // Photo-Camera button.
    Optional<ViewStub> photoViewStub = FindViewUtil.getOptionalView(inflatedContainerView, R.id.add_photo);
    if (photoViewStub.isPresent()) {
      LazyFooterView<GlyphButton> footerView = new LazyFooterView<GlyphButton>(
          photoViewStub.get(),
          buttonWidth);
      builder.add(
          photoProvider.create(footerView, photoDataProvider, photoListener));
    }

    // Add to album button.
    Optional<ViewStub> albumViewStub = FindViewUtil.getOptionalView(inflatedContainerView, R.id.add_to_album);
    if (albumViewStub.isPresent()) {
      LazyFooterView<GlyphButton> footerView = new LazyFooterView<GlyphButton>(
          albumViewStub.get(),
          buttonWidth);
      builder.add(
          albumProvider.createController(footerView, albumDataProvider, albumListener));
    }

    // Tag people button.
    Optional<ViewStub> tagPeopleViewStub =
        FindViewUtil.getOptionalView(inflatedContainerView, R.id.tag_people);
    if (tagPeopleViewStub.isPresent()) {
      // Tag people, minutiae and check-in use BadgeableFooterButton, while the buttons above use
      // GlyphButton; the type parameter has to match the view the layout inflates from that stub.
      LazyFooterView<BadgeableFooterButton> footerView = new LazyFooterView<BadgeableFooterButton>(
          tagPeopleViewStub.get(),
          buttonWidth);
      builder.add(
          tagPeopleProvider.createController(
              tipManager, footerView, tagPeopleDataProvider, tagPeopleListener));
    }

    // Minutiae button
    Optional<ViewStub> minutiaeViewStub =
        FindViewUtil.getOptionalView(inflatedContainerView, R.id.minutiae_button);
    if (minutiaeViewStub.isPresent()) {
      LazyFooterView<BadgeableFooterButton> footerView = new LazyFooterView<BadgeableFooterButton>(
          minutiaeViewStub.get(),
          buttonWidth);
      builder.add(
          minutiaeProvider.create(footerView, minutiaeDataProvider, minutiaeListener));
    }

    // Check-In button
    Optional<ViewStub> checkInViewStub =
        FindViewUtil.getOptionalView(inflatedContainerView, R.id.tag_place);
    if (checkInViewStub.isPresent()) {
      LazyFooterView<BadgeableFooterButton> footerView = new LazyFooterView<BadgeableFooterButton>(
          checkInViewStub.get(),
          buttonWidth);
      // Check-in is built with the photo data provider as well as its own, plus the shared tip
      // manager.
      builder.add(
          checkInProvider.createController(
              tipManager,
              footerView,
              photoDataProvider,
              checkInListener,
              checkInDataProvider));
    }

    // Schedule button
    Optional<ViewStub> scheduleViewStub = FindViewUtil.getOptionalView(inflatedContainerView, R.id.schedule_button);
    if (scheduleViewStub.isPresent()) {
      // The schedule controller decides its own visibility on dataset and first-draw events, so
      // adding it here does not mean the button will show.
      LazyFooterView<GlyphButton> footerView = new LazyFooterView<GlyphButton>(scheduleViewStub.get(), buttonWidth);
      builder.add(scheduleProvider.createController(footerView, scheduleDataProvider, scheduleListener));
    }

    // Implicit Location Button
    Optional<ViewStub> implicitLocationViewStub =
        FindViewUtil.getOptionalView(inflatedContainerView, R.id.implicit_location);
    if (implicitLocationViewStub.isPresent()) {
      // Implicit location and boost wrap FbTextView and publish mode wraps an ImageButton, yet
      // they still get the common button width as their minimum.
      LazyFooterView<FbTextView> footerView = new LazyFooterView<FbTextView>(
          implicitLocationViewStub.get(),
          buttonWidth);
      // The only button built without a listener; its controller receives just the view and its
      // data provider.
      builder.add(
          implicitLocationProvider.create(footerView, implicitLocationDataProvider));
    }

    // Boost Button
    Optional<ViewStub> boostViewStub = FindViewUtil.getOptionalView(inflatedContainerView, R.id.boost_button);
    if (boostViewStub.isPresent()) {
      LazyFooterView<FbTextView> footerView = new LazyFooterView<FbTextView>(
          boostViewStub.get(),
          buttonWidth);
      builder.add(
          boostProvider.createController(footerView, boostDataProvider, boostListener));
    }

    // Publish Mode Button
    Optional<ViewStub> publishModeViewStub =
        FindViewUtil.getOptionalView(inflatedContainerView, R.id.publish_mode_selector);
    if (publishModeViewStub.isPresent()) {
      LazyFooterView<ImageButton> footerView = new LazyFooterView<ImageButton>(
          publishModeViewStub.get(),
          buttonWidth);
      builder.add(
          publishModeProvider.create(footerView, publishModeDataProvider, publishModeListener));
    }

    // Built once into an immutable list, so callers cannot add or remove controllers afterwards.
    footerElements = builder.build();
  }

  /**
   * Compute the minimum width to be used for footer bar buttons.
   */
  private static int computeButtonWidth(WindowManager windowManager, Resources resources) {
    // Reads the default display's width in pixels, then returns the regular button width if the
    // screen leaves room for it and the smaller minimum-width dimension if not.
    final Display display = windowManager.getDefaultDisplay();
    final int deviceWidthPixels;
    // Display.getSize was added in API level 13 (HONEYCOMB_MR2); older devices fall back to the
    // deprecated getWidth, which gives the same pixel width.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
      deviceWidthPixels = display.getWidth();
    } else {
      Point dimensions = new Point();
      display.getSize(dimensions);
      deviceWidthPixels = dimensions.x;
    }
    final int buttonWidthPixels = resources.getDimensionPixelSize(
        R.dimen.composer_footer_bar_button_width);
    // Use the regular width only if five buttons plus the implicit location fit on the screen.
    final int guaranteeScroll = resources.getDimensionPixelSize(R.dimen.composer_impl_loc_min_width);
    // Example: with a 64px button width and a 100px implicit-location minimum, the threshold is 5
    // * 64 + 100 = 420px. A 480px-wide screen gets 64px buttons, while a 400px one gets the
    // min-width dimension instead.
    if (deviceWidthPixels >= buttonWidthPixels * 5 + guaranteeScroll) {
      return buttonWidthPixels;
    } else {
      // Chosen only when the screen is narrower than the threshold, even by one pixel; a width
      // exactly equal to the threshold still gets the regular width.
      return resources.getDimensionPixelSize(R.dimen.composer_footer_bar_button_min_width);
    }
  }

}
