/*
 * Builds TaggingUIHelper objects by combining four caller-supplied views and listeners with
 * collaborators looked up through the injector this provider extends; the helper's constructor
 * then wires them together and sets up its views.
 */
package com.facebook.composer.ui.underwood;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.composer.abtest.UnderwoodQuickExperimentManager;
import com.facebook.composer.ui.tagging.ComposerAttachmentsAutoTaggingController;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.photos.base.analytics.PreFilledTagLogger;
import com.facebook.photos.tagging.AutoTaggingHelper;
import com.facebook.photos.tagging.local.RemovedPrefilledTagsDataStore;
import com.facebook.photos.tagging.local.TagStore;
import com.facebook.photos.tagging.shared.FaceBoxesView;
import com.facebook.photos.tagging.shared.layout.TagsViewLayoutHelperProvider;
import com.facebook.photos.tagging.ui.FaceBoxConverter;

/**
 * The provider itself is passed as the InjectorLike to the static getInstance lookups, while
 * FaceBoxConverter is fetched without an injector.
 */
public class TaggingUIHelperProvider extends AbstractAssistedProvider<TaggingUIHelper> {
  /**
   * The four assisted arguments come from the caller. The rest are resolved from this provider's
   * injector on each call, so every call builds a new helper.
   */
  public final TaggingUIHelper create(
      FrameLayout container,
      FaceBoxesView faceBoxesView,
      TaggingUIHelper$TaggingEventListener eventListener,
      UnderwoodLogger logger) {

    // The container must already hold the tag toggle and tag count views, because the constructor
    // looks them up and attaches the toggle's click listener at once.
    return new TaggingUIHelper(container,
        faceBoxesView,
        eventListener,
        logger,
        UnderwoodQuickExperimentManager.getInstance(this),
        getInstance(Context.class),
        FaceBoxConverter.getInstance(),
        ComposerAttachmentsAutoTaggingController.getInstance(this),
        PreFilledTagLogger.getInstance(this),
        TagStore.getInstance(this),
        RemovedPrefilledTagsDataStore.getInstance(this),
        AutoTaggingHelper.getInstance(this),
        getInstance(TagsViewLayoutHelperProvider.class));
  }
}
