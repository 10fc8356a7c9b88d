/*
 * Renders a story's attachments as a vertical stack of recycled child views. The public bind
 * methods reduce their input to a list of attachments and call bindAttachments. That method first
 * returns every current child to the RecyclableViewPoolManager. Then, for each attachment, it
 * picks a ready FeedAttachmentController by falling back through styles, creates that controller's
 * view from the pool, adjusts margins or shadow, binds the view and attaches it. bindStory also
 * marks each attachment it takes as rendered on the story, so the story object carries state
 * between binds. injectMembers fills in the dependencies from the constructors before any bind
 * runs.
 */
package com.facebook.feed.ui.attachments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.feed.annotations.ForNewsfeed;
import com.facebook.feed.module.AttachmentStyleUtil_ForNewsfeedMethodAutoProvider;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.DepthAwareView;
import com.facebook.feed.util.FeedRenderUtils;
import com.facebook.feed.util.FeedStoryUtil;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.FeedAttachable;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.FbInjector;
import com.facebook.ufiservices.ui.CommentAttachmentView;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.zero.ZeroFeatureVisibilityHelper;
import com.facebook.zero.common.constants.ZeroFeatureKey;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This view houses the rendering of story attachments.
 */
@Deprecated
public class StoryAttachmentsSection extends CustomLinearLayout implements CommentAttachmentView {
    // This entire class is deprecated, don't add any more code to it.

  private RecyclableViewPoolManager recyclableViewPoolManager;
  protected FeedRenderUtils feedRenderUtils;
  private FeedStoryUtil feedStoryUtil;
  private AttachmentStyleUtil attachmentStyleUtil;
  private FeedAttachmentControllersManager controllersManager;
  private ZeroFeatureVisibilityHelper zeroFeatureVisibilityHelper;
  private FbErrorReporter errorReporter;

  public StoryAttachmentsSection(Context context) {
    super(context);
    initialize();
  }

  public StoryAttachmentsSection(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  /**
   * Both constructors run this, so the injected fields are set before any bind method uses them.
   */
  private void initialize() {
    injectView(this);
  }

  @Inject
  private void setDependencies(
      RecyclableViewPoolManager recyclableViewPoolManager,
      FeedRenderUtils feedRenderUtils,
      FeedStoryUtil feedStoryUtil,
      @ForNewsfeed AttachmentStyleUtil attachmentStyleUtil,
      FeedAttachmentControllersManager controllersManager,
      ZeroFeatureVisibilityHelper zeroFeatureVisibilityHelper,
      FbErrorReporter errorReporter) {

    this.recyclableViewPoolManager = recyclableViewPoolManager;
    this.feedRenderUtils = feedRenderUtils;
    this.feedStoryUtil = feedStoryUtil;
    this.attachmentStyleUtil = attachmentStyleUtil;
    this.controllersManager = controllersManager;
    this.zeroFeatureVisibilityHelper = zeroFeatureVisibilityHelper;
    this.errorReporter = errorReporter;
  }

  /**
   * We need to take into consideration that View Types may be deferred which may make a particular
   * FeedAttachmentController not ready to bind.  This function determines whether or not a
   * particular FeedAttachmentController is valid to bind to or if we should skip over it.
   */
  private static boolean isControllerReady(Optional<FeedAttachmentController> controller) {
    if (!controller.isPresent()) {
      return false;
    }

    return !(controller.get() instanceof DeferrableStyle)
        || ((DeferrableStyle) controller.get()).isReady();
  }

  private Optional<FeedAttachmentController> findController(GraphQLStoryAttachment attachment) {
    // Starts from the attachment's primary style and walks fallback styles from getNextStyle. The
    // loop ends only when a ready controller turns up or the style becomes
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE. The controller for the last style is returned as is, so it
    // may be absent or not ready; a first style of UNSET skips the readiness check entirely.
    GraphQLStoryAttachmentStyle style = attachmentStyleUtil.getStyle(attachment);
    Optional<FeedAttachmentController> controller = controllersManager.getController(style);
    while (style != GraphQLStoryAttachmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
      if (isControllerReady(controller)) {
        break;
      }
      style = attachmentStyleUtil.getNextStyle(attachment);
      controller = controllersManager.getController(style);
    }

    return controller;
  }

  private void bindAttachments(
      List<GraphQLStoryAttachment> attachments,
      int nestingLevel,
      StoryRenderContext storyRenderContext) {
    // Children are cleared even when the new list is empty, so a rebind never leaves stale
    // attachment views behind.
    removeAttachmentViews();

    if (attachments == null || attachments.isEmpty()) {
      setVisibility(View.GONE);
      return;
    } else {
      setVisibility(View.VISIBLE);
    }

    for (int i = 0; i < attachments.size(); i++) {
      GraphQLStoryAttachment attachment = attachments.get(i);
      Optional<FeedAttachmentController> controllerOptional = findController(attachment);
      if (!controllerOptional.isPresent()) {
        // An attachment with no controller is soft-reported and skipped, and the rest of the list
        // still renders.
        reportMissingController(attachment.getStyleList());
        continue;
      }

      FeedAttachmentController controller = controllerOptional.get();
      StoryAttachmentView view = controller.getAttachmentViewType(attachment)
          .createView(getContext(), recyclableViewPoolManager);
      if (view == null) {
        continue;
      }

      // Attachments with a parent story set get their margins cleared and no shadow; otherwise
      // only a view that is a DepthAwareView receives a shadow for the nesting level.
      if (feedStoryUtil.attachmentHasParentStorySet(attachment)) {
        feedRenderUtils.clearMargins(view);
      } else if (view instanceof DepthAwareView) {
        view.applyShadowSize(nestingLevel);
      }

      view.bindAttachment(attachment, storyRenderContext);
      attachRecyclableViewToParent(view, i, view.getLayoutParams());
    }
  }

  private void reportMissingController(ImmutableList<GraphQLStoryAttachmentStyle> styleList) {
    // For styles A and B the message reads: No legacy controller bound to styleList: [A, B].
    String message = "No legacy controller bound to styleList: [" +
      Joiner.on(", ").join(styleList) + "]";
    errorReporter.softReport(
      "StoryAttachmentsSection", message, new IllegalStateException(message));
  }

  public final void bindStory(GraphQLStory story, StoryRenderContext storyRenderContext) {
    // If we are rendering a Map Attachment and need to check feed maps enablement
    boolean isPlaceStory = feedStoryUtil.isPlaceStory(story) ||
      (story.getParent() != null && feedStoryUtil.isPlaceStory(story.getParent()));
    boolean feedMapsEnabled = zeroFeatureVisibilityHelper.isFeatureEnabled(ZeroFeatureKey.FEED_MAPS);

    if (isPlaceStory && !feedMapsEnabled) {
      setVisibility(View.GONE);
      return;
    } else {
      setVisibility(View.VISIBLE);
    }

    // Collect the attachments of the story that have not been rendered yet.
    List<GraphQLStoryAttachment> momentSubstoryAttachments = new ArrayList<GraphQLStoryAttachment>();
    if (story.hasAttachments()) {
      ImmutableList<GraphQLStoryAttachment> storyAttachments = story.getAttachments();
      for (GraphQLStoryAttachment storyAttachment : storyAttachments) {
        boolean isFirstAttachment = storyAttachment.isRenderedSeparately() &&
            story.getFirstAttachment() == storyAttachment;
        // An attachment that is rendered separately and is also the story's first attachment is
        // left out and not marked. Each attachment taken is marked rendered on the story, so
        // binding the same story object again yields an empty list and hides the section.
        if (!story.isAttachmentRendered(storyAttachment) && !isFirstAttachment) {
          story.markAttachmentRendered(storyAttachment);
          momentSubstoryAttachments.add(storyAttachment);
        }
      }
    }

    int nestingLevel = feedStoryUtil.getNestingLevel(story);
    // A story for which isParentOrSelfFlaggedCompat is true keeps its nesting level; any other
    // story goes one level deeper (level 1 becomes 2), and this value feeds the shadow size.
    nestingLevel = (feedStoryUtil.isParentOrSelfFlaggedCompat(story)) ? nestingLevel : (nestingLevel + 1);
    bindAttachments(momentSubstoryAttachments, nestingLevel, storyRenderContext);
  }

  public final void bindAttachable(FeedAttachable model, StoryRenderContext storyRenderContext) {
    List<GraphQLStoryAttachment> attachments = model.getNotNullAttachments();
    // Attachables bind at nesting level 0 and skip the rendered-attachment bookkeeping that
    // bindStory does.
    bindAttachments(attachments, 0, storyRenderContext);
  }

  public final void bindAttachment(GraphQLStoryAttachment attachment) {
    List<GraphQLStoryAttachment> attachments = ImmutableList.of(attachment);
    // A single attachment always binds at level 0 with the PERMALINK render context.
    bindAttachments(attachments, 0, StoryRenderContext.PERMALINK);
  }

  private void removeAttachmentViews() {
    int i;
    // Each pass re-reads the child count and takes the last child, so progress depends on
    // recycleView removing that child from this layout. Every child must be a StoryAttachmentView
    // for the cast to hold.
    while ((i = getChildCount()) > 0) {
      i--;
      StoryAttachmentView attachmentView = (StoryAttachmentView) getChildAt(i);
      if (attachmentView instanceof StoryAttachmentViewList) {
        ((StoryAttachmentViewList) attachmentView).clearSubattachments();
      }
      recyclableViewPoolManager.recycleView(attachmentView.getClass(), attachmentView, this);
    }
  }

  private static <T extends View> void injectView(T instance) {
    Context context = instance.getContext();
    injectMembers(instance, context);
  }

  private static void injectMembers(Object serviceTarget, Context context) {
    // Dependencies come from the injector tied to the view's context and are passed to
    // setDependencies in one call.
    FbInjector injector = FbInjector.get(context);

    ((StoryAttachmentsSection) serviceTarget).setDependencies(
        RecyclableViewPoolManager.getInstance(injector),
        FeedRenderUtils.getInstance(injector),
        FeedStoryUtil.getInstance(injector),
        AttachmentStyleUtil_ForNewsfeedMethodAutoProvider.getInstance(injector),
        FeedAttachmentControllersManager.getInstance(injector),
        ZeroFeatureVisibilityHelper.getInstance(injector),
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector));
  }
}
