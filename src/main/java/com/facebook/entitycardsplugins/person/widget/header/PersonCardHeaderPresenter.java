/*
 * Drives the person card header: it binds the model's name, cover photo, profile picture and
 * height onto a PersonCardHeaderView, logs download spans, and opens the timeline when the header
 * is tapped. Construction registers a model-changed subscriber on the datasource event bus.
 * Attaching a view adds a user-interaction listener and calls refresh, which repopulates the view
 * only while one is bound. Unbinding removes that listener, resets the view if it is still the
 * bound one, forgets the last cover URL, then drops the view. The cached cover URL lets repeated
 * refreshes skip reloading an unchanged cover photo.
 */
package com.facebook.entitycardsplugins.person.widget.header;

import android.graphics.PointF;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.common.userinteraction.UserInteractionListener;
import com.facebook.content.event.FbEventSubscriber;
import com.facebook.drawablehierarchy.controller.ControllerListener;
import com.facebook.entitycards.analytics.EntityCardRenderLogger;
import com.facebook.entitycards.analytics.EntityCardsAnalyticsLogger;
import com.facebook.entitycards.model.event.EntityCardsDatasourceEventBus;
import com.facebook.entitycards.model.event.EntityModelChangedEventSubscriber;
import com.facebook.entitycardsplugins.person.TimelineLauncher;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.facebook.entitycardsplugins.person.view.PersonCardViewHelper;
import com.facebook.inject.Assisted;
import com.facebook.presenter.ViewPresenter;
import com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel;
import com.facebook.ui.images.abtest.drawablehierarchy.IsDrawableHierarchyEnabled;
import com.facebook.widget.images.UrlImage;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultVect2FieldsModel;
import com.facebook.entitycards.analytics.EntityCardsAnalytics$Events;
import com.facebook.entitycards.analytics.EntityCardsAnalytics$TapSurfaces;
import com.facebook.entitycards.analytics.EntityCardsSequenceLogger$Span;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;
import com.facebook.widget.images.UrlImage$OnImageDownloadListener;

public class PersonCardHeaderPresenter extends ViewPresenter<PersonCardHeaderView> {
  /**
   * Package-visible so the cover photo listener can mark COVER_PHOTO_DOWNLOAD spans on it.
   */
  final EntityCardRenderLogger renderLogger;
  private final EntityCardsAnalyticsLogger analyticsLogger;
  private final UrlImage$OnImageDownloadListener profilePhotoListener =
      new PersonCardHeaderPresenter$1(this);
  private final ControllerListener coverPhotoListener = new PersonCardHeaderPresenter$2(this);
  private final EntityModelChangedEventSubscriber modelChangedSubscriber =
      new PersonCardHeaderPresenter$3(this);
  @IsDrawableHierarchyEnabled
  private final Provider<Boolean> isDrawableHierarchyEnabled;
  private final PersonCardViewHelper viewHelper;
  private final TimelineLauncher timelineLauncher;
  private final UserInteractionListener userInteractionListener =
      new PersonCardHeaderPresenter$4(this);
  /**
   * Replaced by the model-changed subscriber on each relevant update; every bind reads it afresh.
   */
  PersonCardGraphQLModels$PersonCardModel model;
  /**
   * Also read by the model-changed subscriber, which holds back refresh while the user is
   * interacting.
   */
  final UserInteractionController userInteractionController;
  @Nullable
  private String coverPhotoUrl;

  /**
   * Sent through unbind, so dropping a view also detaches the interaction listener and resets the
   * view before the base class drops it.
   */
  @Override
  public final void dropView(Object view) {
    unbind((PersonCardHeaderView) view);
  }

  @Inject
  public PersonCardHeaderPresenter(
      @Assisted final PersonCardGraphQLModels$PersonCardModel model,
      @Assisted EntityCardsDatasourceEventBus eventBus,
      @Assisted EntityCardRenderLogger renderLogger,
      @Assisted final EntityCardsAnalyticsLogger analyticsLogger,
      @IsDrawableHierarchyEnabled Provider<Boolean> isDrawableHierarchyEnabled,
      PersonCardViewHelper viewHelper,
      TimelineLauncher timelineLauncher,
      UserInteractionController userInteractionController) {
    this.model = model;
    this.renderLogger = renderLogger;
    this.analyticsLogger = analyticsLogger;
    this.isDrawableHierarchyEnabled = isDrawableHierarchyEnabled;
    this.viewHelper = viewHelper;
    this.timelineLauncher = timelineLauncher;
    this.userInteractionController = userInteractionController;

    subscribeToEvents(eventBus);
  }

  @Override
  protected final void onViewAttached() {
    userInteractionController.addListener(userInteractionListener);
    refresh();
  }

  /**
   * Does nothing when no view is bound, so the subscriber may call it whether or not a view is
   * attached.
   */
  final void refresh() {
    Optional<PersonCardHeaderView> view = getView();
    if (view.isPresent()) {
      populateView(view.get());
    }
  }

  private void populateView(PersonCardHeaderView view) {
    view.setPresenter(this);
    view.setContentDescription(model.getName());

    // Existing layout params keep their width and only take the cover height; when none are set
    // yet, new match-parent params of that height are created.
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams != null) {
      layoutParams.height = viewHelper.getCoverPhotoHeight();
    } else {
      layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          viewHelper.getCoverPhotoHeight());
    }
    view.setLayoutParams(layoutParams);

    bindCoverPhoto(view);
    bindProfilePicture(view);
    bindName(view);
  }

  private void bindCoverPhoto(PersonCardHeaderView view) {
    int width = viewHelper.getCoverPhotoWidth();
    int height = viewHelper.getCoverPhotoHeight();
    CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel coverPhoto = model.getCoverPhoto();
    // Each of cover, photo and portrait image must be non-null to load a cover; a gap at any of
    // them shows the placeholder instead.
    if (coverPhoto != null && coverPhoto.getPhoto() != null
        && coverPhoto.getPhoto().getImagePortrait() != null) {
      CommonGraphQLModels$DefaultImageFieldsModel coverImageUri = coverPhoto.getPhoto().getImagePortrait();
      // A refresh after, for example, a name change with the same portrait URI leaves the current
      // cover controller in place; on the first bind the cached URL is null, so any non-null URI
      // loads.
      if (!Objects.equal(coverPhotoUrl, coverImageUri.getUri())) {
        Uri image = Uri.parse(coverImageUri.getUri());
        PointF imageFocus = null;
        CommonGraphQL2Models$DefaultVect2FieldsModel focusPoint = coverPhoto.getFocus();
        if (focusPoint != null) {
          imageFocus = new PointF((float) focusPoint.getX(), (float) focusPoint.getY());
        }
        view.setCoverPhoto(width, height, image, model.getName(), coverPhotoListener);
        coverPhotoUrl = coverImageUri.getUri();
      }
    } else {
      view.setCoverPlaceholder(model.getName(), height);
    }
  }

  private void bindProfilePicture(PersonCardHeaderView view) {
    // EntityCardsSequenceLogger$Span logging here only applies to the UrlImage path; with drawable hierarchy enabled the
    // span is neither started nor cancelled here.
    boolean isHierarchyEnabled = isDrawableHierarchyEnabled.get();
    // A PROFILE_PICTURE_DOWNLOAD span is cancelled at once when neither picture is present, and
    // started otherwise.
    if (!isHierarchyEnabled) {
      if (model.getPreliminaryProfilePicture() == null && model.getProfilePicture() == null) {
        renderLogger.markSpanCancel(EntityCardsSequenceLogger$Span.PROFILE_PICTURE_DOWNLOAD);
      } else {
        renderLogger.markSpanStart(EntityCardsSequenceLogger$Span.PROFILE_PICTURE_DOWNLOAD);
      }
    }
    // The flag is read once per bind, so the span decision above and the rendering path the view
    // picks always agree.
    view.setProfilePhoto(model.getPreliminaryProfilePicture(), model.getProfilePicture(),
        profilePhotoListener, isHierarchyEnabled);
  }

  private void bindName(PersonCardHeaderView view) {
    view.setName(
        model.getName(), model.getAlternateName(), model.isVerified(), model.isWorkUser());
  }

  public final void openProfile(PersonCardHeaderView view) {
    // Same guard and logging order as the footer, but the tap is attributed to the HEADER surface.
    if (isCurrentView(view)) {
      analyticsLogger.logTap(
          model.getId(),
          EntityCardsAnalytics$TapSurfaces.HEADER,
          Optional.absent(),
          Optional.absent());
      analyticsLogger.logEvent(
          EntityCardsAnalytics$Events.ENTITY_CARDS_NAVIGATED_TO_ENTITY,
          Optional.of(model.getId()));
      timelineLauncher.launch(view.getContext(), model);
    }
  }

  /**
   * clearView runs before super.dropView, while this view is still reported as bound; clearView
   * resets only a view that getView returns.
   */
  public final void unbind(PersonCardHeaderView view) {
    userInteractionController.removeListener(userInteractionListener);
    clearView(view);
    // Forgetting the URL makes the next bind of any view reload the cover photo, even if the URI
    // is unchanged.
    coverPhotoUrl = null;

    super.dropView(view);
  }

  private void clearView(PersonCardHeaderView view) {
    Optional<PersonCardHeaderView> bound = getView();
    // A view that is not the bound one is left untouched, so unbinding it resets nothing.
    if (bound.isPresent() && bound.get() == view) {
      view.setContentDescription(null);
      view.reset();
    }
  }

  private void subscribeToEvents(EntityCardsDatasourceEventBus eventBus) {
    eventBus.register((FbEventSubscriber) modelChangedSubscriber);
  }
}
