/*
 * Builds the generic attachment body for event attachments as an application-wide singleton. The
 * event cover photo is the primary image when it is usable, and there is no secondary image. The
 * title and context text come from the shared attachment util. Title and default text are limited
 * to two lines, and the body always uses full width and the default height, whether highlighted or
 * not.
 */
package com.facebook.feed.ui.attachments.angora.controllers;

import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView$AngoraAttachmentBodyContainer;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.text.TreehouseCustomFontUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.text.CustomFontUtil;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AngoraEventAttachmentController extends BaseAngoraAttachmentController {
  /**
   * Volatile so the double-checked initialisation in getInstance publishes a fully built
   * controller.
   */
  private static volatile AngoraEventAttachmentController instance;

  private static AngoraEventAttachmentController createInstance(InjectorLike injector) {
    return new AngoraEventAttachmentController(
        ResourcesMethodAutoProvider.getResources(injector),
        LegacyAngoraAttachmentUtil.getInstance(injector),
        TreehouseCustomFontUtil.getInstance(injector));
  }

  /**
   * With a null injector and no existing instance this returns null. Otherwise it creates the
   * controller at most once, in the singleton scope and from the application injector.
   */
  public static AngoraEventAttachmentController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AngoraEventAttachmentController.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enterDefault();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }

    return instance;
  }

  @Inject
  public AngoraEventAttachmentController(
      Resources resources,
      LegacyAngoraAttachmentUtil angoraAttachmentUtil,
      CustomFontUtil treehouseCustomFontUtil) {
    super(resources, angoraAttachmentUtil, treehouseCustomFontUtil);
  }

  @Override
  protected final Uri getPrimaryUri(GraphQLStoryAttachment attachment) {
    // Requires a target with an event cover image that the image util accepts at this controller's
    // aspect ratio; otherwise returns null.
    return attachment.hasTarget() && attachment.getTarget().hasEventCoverPhotoImage() &&
        this.mAttachmentUtil.isImageUsable(attachment.getTarget().getEventCoverPhotoImage(),
            getAspectRatio()) ?
            attachment.getTarget().getEventCoverPhotoImage().getUri() : null;
  }

  @Override
  protected final Uri getSecondaryUri(GraphQLStoryAttachment attachment) {
    // Events show no secondary image.
    return null;
  }

  @Override
  protected final Spannable getTitleText(GraphQLStoryAttachment attachment) {
    return this.mAttachmentUtil.getTitle(attachment);
  }

  @Override
  protected final Spannable getContextText(GraphQLStoryAttachment attachment) {
    return LegacyAngoraAttachmentUtil.getDescription(attachment);
  }

  @Override
  protected final int getDefaultMaxLines() {
    // Two lines regardless of content.
    return 2;
  }

  @Override
  protected final int getTitleMaxLines(boolean isHighlighted) {
    // Two lines whether or not the attachment is highlighted.
    return 2;
  }

  @Override
  protected final ViewGroup.LayoutParams getLayoutParams(boolean isHighlighted) {
    // Full width and a fixed default height, so highlighting does not change the size.
    return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        mAttachmentUtil.getDefaultHeight());
  }

  @Override
  protected final void bindActionButton(
      final AngoraGenericAttachmentView$AngoraAttachmentBodyContainer bodyContainer,
      final GraphQLStoryAttachment attachment,
      final IFeedUnitRenderer feedUnitRenderer) {
    // When the container cannot handle the attachment, its save NUX and click listener are
    // cleared, so a recycled container keeps no handlers from a previous attachment.
    super.bindActionButton(bodyContainer, attachment, feedUnitRenderer);

    if (bodyContainer.bodyView.getActionButtonContainer().canHandleAttachment(attachment)) {
      bodyContainer.bodyView.getActionButtonContainer().setAttachment(attachment);
    } else {
      bodyContainer.bodyView.getActionButtonContainer().unbindSaveNux();
      bodyContainer.bodyView.getActionButtonContainer().clearClickListener();
    }
  }
}
