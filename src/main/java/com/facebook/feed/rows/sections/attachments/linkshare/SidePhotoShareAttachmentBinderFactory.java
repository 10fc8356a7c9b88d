/*
 * Makes a binder for each attachment, for views that can show a side image. Each binder picks the
 * picture once in attachContext, builds a controller for it from the builder provider, hands that
 * controller to the view in bind and takes it back in unbind. attachContext therefore has to run
 * before bind; otherwise bind passes the still-null controller and the side image is hidden.
 */
package com.facebook.feed.rows.sections.attachments.linkshare;

import android.view.View;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawablehierarchy.controller.DrawableHierarchyControllerBuilder;
import com.facebook.drawablehierarchy.interfaces.DrawableHierarchyController;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasSideImage;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.google.common.base.Function;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates binders that show a share attachment's picture as a square beside its text: the
 * smallest square version of the picture that is at least the given size.
 */
public class SidePhotoShareAttachmentBinderFactory<V extends View & AttachmentHasSideImage> {
  /**
   * One tag context shared by every binder this class makes, so all side photo loads carry the
   * same tag and caller.
   */
  static final AnalyticsTagContext analyticsTagContext = new AnalyticsTagContext(
      AnalyticsTag.NEWSFEED_ANGORA_ATTACHMENT_VIEW,
      new CallerContext(SidePhotoShareAttachmentBinderFactory.class, "side_photo"));

  private final Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider;

  @Inject
  public SidePhotoShareAttachmentBinderFactory(
      Provider<DrawableHierarchyControllerBuilder> controllerBuilderProvider) {
    this.controllerBuilderProvider = controllerBuilderProvider;
  }

  public static SidePhotoShareAttachmentBinderFactory getInstance(InjectorLike injector) {
    return new SidePhotoShareAttachmentBinderFactory(
        DrawableHierarchyControllerBuilder.getProvider(injector));
  }

  /** A function so a part can make a fresh binder for each attachment. */
  public final Function<GraphQLStoryAttachment, Binder<V>> createSquareBinderFunction(final int sizePx) {
    // sizePx is captured here, so every binder made through one function asks for the same minimum
    // size.
    return new Function<GraphQLStoryAttachment, Binder<V>>() {
      @Override
      public Binder<V> apply(GraphQLStoryAttachment attachment) {
        return createSquareBinder(attachment, sizePx);
      }
    };
  }

  private Binder<V> createSquareBinder(final GraphQLStoryAttachment attachment, final int sizePx) {
    return new BaseBinder<V>() {
      // Stays null when the attachment has no media or no square image of the size, and bind then
      // passes null, which hides the side image.
      @Nullable private DrawableHierarchyController controller;

      @Override
      public void attachContext(BinderContext binderContext) {
        // An attachment without media skips the lookup, and a lookup that finds nothing also
        // leaves the image null.
        GraphQLImage image = attachment.getMedia() == null
            ? null
            : FeedImageLoader.getSquareImageAtLeast(attachment.getMedia(), sizePx);
        controller = image == null
            ? null
            : controllerBuilderProvider.get()
                .setAnalyticsTagContext(analyticsTagContext)
                .setImageParams(FetchImageParams.fromUriString(image.getUriString()))
                .build();
      }

      @Override
      public void bind(V view) {
        view.setSideImageController(controller);
      }

      @Override
      public void unbind(V view) {
        // Passing null lets a recycled view drop this attachment's picture and, under the side
        // image contract, hide it.
        view.setSideImageController(null);
      }
    };
  }
}
