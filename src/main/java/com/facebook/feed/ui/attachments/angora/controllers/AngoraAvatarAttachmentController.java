/*
 * Builds the generic attachment body for avatar-style attachments as an application-wide
 * singleton. The title is the attachment title in the custom font, followed by either the page's
 * first category, for page-like stories, or the target's main byline. The primary image is the
 * target's cover photo if usable, and the secondary image is its profile picture. The context line
 * is the first of these that applies: a liker count, a "request sent" label, or the description.
 * The action button container either takes the attachment or is cleared.
 */
package com.facebook.feed.ui.attachments.angora.controllers;

import android.content.res.Resources;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.feed.renderer.IFeedUnitRenderer;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView$AngoraAttachmentBodyContainer;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.text.TreehouseCustomFontUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.resources.ResourceUtils;
import com.facebook.text.CustomFontUtil;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.graphql.model.GraphQLStory$PageStoryType;

@Singleton
public class AngoraAvatarAttachmentController extends BaseAngoraAttachmentController {
  /**
   * Volatile so the double-checked initialisation in getInstance publishes a fully built
   * controller.
   */
  private static volatile AngoraAvatarAttachmentController instance;
  /**
   * Built once from resources in the constructor; the same Spannable is returned for every
   * attachment with a pending request.
   */
  private final Spannable requestSentText;

  private static AngoraAvatarAttachmentController createInstance(InjectorLike injector) {
    return new AngoraAvatarAttachmentController(
        ResourcesMethodAutoProvider.getResources(injector),
        LegacyAngoraAttachmentUtil.getInstance(injector),
        TreehouseCustomFontUtil.getInstance(injector));
  }

  /**
   * With a null injector and no existing instance this returns null instead of creating one;
   * otherwise it creates the controller at most once.
   */
  public static AngoraAvatarAttachmentController getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AngoraAvatarAttachmentController.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Creation runs in the default scope and inside the singleton scope, with dependencies
          // taken from the application injector rather than the caller's injector.
          byte previousScope = scopeSet.enterDefault();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              // The singleton scope is exited before the outer scope is restored, undoing the two
              // entries in reverse order even when creation throws.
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
  public AngoraAvatarAttachmentController(
      Resources resources,
      LegacyAngoraAttachmentUtil angoraAttachmentUtil,
      CustomFontUtil treehouseCustomFontUtil) {
    super(resources, angoraAttachmentUtil, treehouseCustomFontUtil);
    requestSentText = SpannableStringBuilder.valueOf(resources.getString(R.string.request_sent));
  }

  @Override
  protected final Spannable getTitleText(GraphQLStoryAttachment attachment) {
    // The font span covers only the original title, from 0 to its length. Because the span is
    // INCLUSIVE_EXCLUSIVE, the separator and suffix appended at its end stay outside it. An empty
    // or null title gets no span.
    SpannableStringBuilder title = SpannableStringBuilder.valueOf(attachment.getTitle());
    if (!Strings.isNullOrEmpty(attachment.getTitle())) {
      title.setSpan(
          this.mFontUtil.createFontSpan(), 0, attachment.getTitle().length(),
          Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
    GraphQLStory parentStory = attachment.getParentStory();
    // At most one suffix is added, and a page-like story whose page has category names takes
    // precedence over the target's main byline.
    if (isPageLikeStory(parentStory) && parentStory.getPrimaryActionLink().getPage() != null &&
        parentStory.getPrimaryActionLink().getPage().hasCategoryNames()) {
      appendSeparator(title);
      title.append(parentStory.getPrimaryActionLink().getPage().getFirstCategory());
    } else if (attachment.hasTarget() && attachment.getTarget().hasMainByLine()) {
      appendSeparator(title);
      title.append(attachment.getTarget().getMainByLine().getText());
    }
    return title;
  }

  @Override
  protected final Uri getPrimaryUri(GraphQLStoryAttachment attachment) {
    // Returns the cover photo only when the target exists, has one, and the image util judges it
    // usable at this controller's aspect ratio; otherwise returns null.
    return attachment.hasTarget() && attachment.getTarget().hasTimelineCoverPhoto() &&
        this.mAttachmentUtil.isImageUsable(attachment.getTarget().getTimelineCoverPhoto(),
            getAspectRatio()) ?
        attachment.getTarget().getTimelineCoverPhoto().getUri() : null;
  }

  @Override
  protected final Uri getSecondaryUri(GraphQLStoryAttachment attachment) {
    // Returns null when there is no target or no profile picture.
    return attachment.hasTarget() && attachment.getTarget().hasProfilePicture() ?
        Uri.parse(attachment.getTarget().getProfilePicture().getUriString()) : null;
  }

  @Override
  protected final Spannable getContextText(GraphQLStoryAttachment attachment) {
    Spannable spannable;
    GraphQLStory parentStory = attachment.getParentStory();
    // The checks run in a fixed order. A page-like story whose page has at least one liker shows a
    // count built from the one- and many-liker strings; a likers count of 0 falls through to the
    // pending-request check, then to the description, then to null.
    if (isPageLikeStory(parentStory) && parentStory.getPrimaryActionLink().getPage() != null &&
        parentStory.getPrimaryActionLink().getPage().getPageLikersCount() > 0) {
      int pageLikersCount = parentStory.getPrimaryActionLink().getPage().getPageLikersCount();
      spannable = SpannableStringBuilder.valueOf(
              ResourceUtils.getQuantityString(
              this.resources,
              R.string.feed_feedback_likes_one,
              R.string.feed_feedback_likes_many,
              pageLikersCount));
    } else if (attachment.hasPendingRequest()) {
      spannable = this.requestSentText;
    } else if (attachment.getDescription() != null) {
      spannable = SpannableStringBuilder.valueOf(
          attachment.getDescription().getText());
    } else {
      spannable = null;
    }
    return spannable;
  }

  private static boolean isPageLikeStory(@Nullable GraphQLStory story) {
    // A null story counts as not page-like, which keeps the getPrimaryActionLink calls in the
    // callers from running on null.
    return story != null &&
        story.getPageStoryType() == GraphQLStory$PageStoryType.PAGE_LIKE;
  }

  @Override
  protected final void bindActionButton(
      final AngoraGenericAttachmentView$AngoraAttachmentBodyContainer bodyContainer,
      final GraphQLStoryAttachment attachment,
      final IFeedUnitRenderer feedUnitRenderer) {
    // After the base binding, the container either takes the attachment or has its save NUX and
    // click listener cleared, so a recycled container does not keep handlers from an earlier
    // attachment.
    super.bindActionButton(bodyContainer, attachment, feedUnitRenderer);

    if (bodyContainer.bodyView.getActionButtonContainer().canHandleAttachment(attachment)) {
      bodyContainer.bodyView.getActionButtonContainer().setAttachment(attachment);
    } else {
      bodyContainer.bodyView.getActionButtonContainer().unbindSaveNux();
      bodyContainer.bodyView.getActionButtonContainer().clearClickListener();
    }
  }
}
