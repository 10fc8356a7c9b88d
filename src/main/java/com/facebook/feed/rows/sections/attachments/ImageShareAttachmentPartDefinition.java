/*
 * Builds one angora row for an attachment whose media image has a known size. attachContext builds
 * a controller for the image's URI once per binder. bind clears the view, sets that controller as
 * the large image with the image's aspect ratio, and sets the title; unbind removes the
 * controller. The link binder and a background binder keyed to the attachment's parent story are
 * combined with it.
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
import com.facebook.feed.rows.links.AttachmentLinkBinderFactory;
import com.facebook.feed.rows.sections.attachments.ui.AngoraAttachmentView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A link shared as a picture: the picture at full width in its own proportions, with the
 * attachment's title under it; a tap opens the link.
 */
public class ImageShareAttachmentPartDefinition implements SinglePartDefinition<GraphQLStoryAttachment, AngoraAttachmentView> {
  /**
   * A row type separate from AngoraAttachmentView.rowType, although both create an
   * AngoraAttachmentView.
   */
  public static final FeedRowType rowType = new FeedRowType() {
    @Override
    public final View createView(ViewGroup parent) {
      return new AngoraAttachmentView(parent.getContext());
    }
  };

  private static final AnalyticsTagContext analyticsTagContext = new AnalyticsTagContext(
      AnalyticsTag.NEWSFEED_ANGORA_ATTACHMENT_VIEW,
      new CallerContext(ImageShareAttachmentPartDefinition.class, "image_share"));

  private final Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider;
  private final AttachmentLinkBinderFactory linkBinderFactory;
  private final BackgroundStyler backgroundStyler;

  @Inject
  public ImageShareAttachmentPartDefinition(
      Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider,
      AttachmentLinkBinderFactory linkBinderFactory, BackgroundStyler backgroundStyler) {
    this.controllerBuilderProvider = controllerBuilderProvider;
    this.linkBinderFactory = linkBinderFactory;
    this.backgroundStyler = backgroundStyler;
  }

  public static ImageShareAttachmentPartDefinition getInstance(InjectorLike injector) {
    return new ImageShareAttachmentPartDefinition(
        DrawableHierarchyControllerBuilder.getProvider(injector),
        AttachmentLinkBinderFactory.getInstance(injector),
        (BackgroundStyler) TreehouseRowsBackgroundStyler.getInstance(injector));
  }

  /** Only an attachment whose media has a picture of known size can be shown. */
  @Override
  public final boolean matches(GraphQLStoryAttachment attachment) {
    GraphQLImage image = attachment.getMedia() == null ? null : attachment.getMedia().getImage();
    // Both sides must be positive because bind divides width by height; a zero height would give
    // an infinite or NaN ratio.
    return image != null && image.getWidth() > 0 && image.getHeight() > 0;
  }

  @Override
  public final Binder<AngoraAttachmentView> getBinder(final GraphQLStoryAttachment attachment) {
    // Relies on matches having passed, so the media and its image are non-null here.
    final GraphQLImage image = attachment.getMedia().getImage();
    Binder<AngoraAttachmentView> imageBinder = new BaseBinder<AngoraAttachmentView>() {
      private DrawableHierarchyController controller;

      @Override
      public void attachContext(BinderContext binderContext) {
        // Uses FetchImageParams.forUri, where the avatar parts use fromUriString.
        controller = controllerBuilderProvider.get()
            .setAnalyticsTagContext(analyticsTagContext)
            .setImageParams(FetchImageParams.forUri(image.getUriString()))
            .build();
      }

      @Override
      public void bind(AngoraAttachmentView view) {
        view.clear();
        view.setLargeImageController(controller);
        // Width is cast to float first so the division is not integer division: a 1200 by 800
        // image gives 1.5, not 1.
        view.setLargeImageAspectRatio((float) image.getWidth() / image.getHeight());
        view.setTitle(attachment.getTitle());
      }

      @Override
      public void unbind(AngoraAttachmentView view) {
        // Only the image controller is taken back; the title stays until the next bind clears the
        // view.
        view.setLargeImageController(null);
      }
    };
    // The background uses the attachment's parent story, since this binder is given only the
    // attachment.
    return Binders.combine(imageBinder, linkBinderFactory.<AngoraAttachmentView>buildBinder(attachment),
        backgroundStyler.getStoryBinder(attachment.getParentStory(), BackgroundStyler$Position.MIDDLE,
            PaddingStyle.ATTACHMENT));
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }
}
