/*
 * Builds the binder for an attachment that has a target. attachContext works out the title, the
 * context line and the avatar controller once, and bind applies them to the view. These are
 * combined with the shared angora binders for tagging, the link tap and the background. The row
 * uses the shared angora attachment view type.
 */
package com.facebook.feed.rows.sections.attachments;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.ui.AngoraAttachmentView;
import com.facebook.feed.ui.attachments.angora.LegacyAngoraAttachmentUtil;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * An attachment about a person or page: its profile picture beside its name and context line;
 * a tap opens it.
 */
public class AvatarAttachmentPartDefinition implements SinglePartDefinition<GraphQLStoryAttachment, AngoraAttachmentView> {
  /**
   * Tags image loads from this part; the caller context label "avatar" tells them apart from loads
   * by other angora parts.
   */
  private static final AnalyticsTagContext analyticsTagContext = new AnalyticsTagContext(
      AnalyticsTag.NEWSFEED_ANGORA_ATTACHMENT_VIEW,
      new CallerContext(AvatarAttachmentPartDefinition.class, "avatar"));

  private final LegacyAngoraAttachmentUtil legacyAttachmentUtil;
  private final AngoraAttachmentUtil attachmentUtil;
  private final Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider;

  @Inject
  public AvatarAttachmentPartDefinition(LegacyAngoraAttachmentUtil legacyAttachmentUtil,
      AngoraAttachmentUtil attachmentUtil,
      Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider) {
    this.legacyAttachmentUtil = legacyAttachmentUtil;
    this.attachmentUtil = attachmentUtil;
    this.controllerBuilderProvider = controllerBuilderProvider;
  }

  public static AvatarAttachmentPartDefinition getInstance(InjectorLike injector) {
    return new AvatarAttachmentPartDefinition(LegacyAngoraAttachmentUtil.getInstance(injector),
        AngoraAttachmentUtil.getInstance(injector),
        DrawableHierarchyControllerBuilder.getProvider(injector));
  }

  @Override
  public final boolean matches(GraphQLStoryAttachment attachment) {
    // Any attachment with a target matches; the target does not need a profile picture.
    return attachment.getTarget() != null;
  }

  @Override
  public final Binder<AngoraAttachmentView> getBinder(final GraphQLStoryAttachment attachment) {
    return Binders.combine(
        new BaseBinder<AngoraAttachmentView>() {
          private CharSequence title;
          private CharSequence contextText;
          private DrawableHierarchyController avatarController;

          @Override
          public void attachContext(BinderContext binderContext) {
            title = legacyAttachmentUtil.getTitle(attachment);
            contextText = LegacyAngoraAttachmentUtil.getContextText(attachment);
            // Relies on matches having already checked that the target is non-null.
            GraphQLImage avatar = attachment.getTarget().getProfilePicture();
            // With no picture or no URI the controller is null, and bind hands the view that null.
            avatarController = avatar == null || avatar.getUriString() == null
                ? null
                : controllerBuilderProvider.get()
                    .setAnalyticsTagContext(analyticsTagContext)
                    .setImageParams(FetchImageParams.fromUriString(avatar.getUriString()))
                    .build();
          }

          @Override
          public void bind(AngoraAttachmentView view) {
            // Clearing first removes what a recycled view showed for its previous row before the
            // new values go in.
            view.clear();
            view.setTitle(title);
            view.setContextText(contextText);
            view.setSideImageController(avatarController);
          }
        },
        attachmentUtil.<AngoraAttachmentView>createAttachmentBinder(attachment),
        attachmentUtil.<AngoraAttachmentView>createActionBinder(attachment),
        attachmentUtil.createDefaultBinder());
  }

  @Override
  public final FeedRowType getRowType() {
    return AngoraAttachmentView.rowType;
  }
}
