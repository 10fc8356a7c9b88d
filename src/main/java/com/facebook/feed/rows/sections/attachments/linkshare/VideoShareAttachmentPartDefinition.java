/*
 * Describes how a link share whose media is a playable video is drawn. On top of the base share
 * definition, it binds a square side image and makes the side photo's play icon visible. The
 * constructor sets the base definition as default, registers the two binder functions in order,
 * and adds a predicate accepting only attachments with playable media. getInstance keeps one
 * instance per context property bag, or a shared one when the context has none.
 */
package com.facebook.feed.rows.sections.attachments.linkshare;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.R;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.CompoundSinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasPlayIcon;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasSideImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Function;
import com.google.common.base.Predicate;

import javax.annotation.Nonnull;
import javax.inject.Inject;

@ContextScoped
public class VideoShareAttachmentPartDefinition<V extends View & AttachmentHasSideImage & AttachmentHasPlayIcon>
    extends CompoundSinglePartDefinition<GraphQLStoryAttachment, V> {
  /**
   * Shared fallback for contexts without a property bag; accessed only under scopeKey's lock.
   */
  private static VideoShareAttachmentPartDefinition instance;
  /**
   * Lock and property-bag key, created on the first getInstance call; volatile for the
   * double-checked creation.
   */
  private static volatile Object scopeKey;
  
  @Inject
  public VideoShareAttachmentPartDefinition(
      Resources resources,
      SidePhotoShareAttachmentBinderFactory binderFactory,
      BaseShareAttachmentPartDefinition baseShareAttachmentPartDefinition) {
    setDefaultDefinition(baseShareAttachmentPartDefinition);

    // Read once from the feed_attachment_image_size_angora dimension, so the size is fixed for
    // each instance.
    final int squareImageSize =
        resources.getDimensionPixelSize(R.dimen.feed_attachment_image_size_angora);
        addBinderFunction(binderFactory.createSquareBinderFunction(squareImageSize));
    // The play icon binder does not depend on the attachment; each call returns a new binder.
    addBinderFunction(
      new Function<GraphQLStoryAttachment, Binder<V>>() {
        @Override
        public Binder<V> apply(GraphQLStoryAttachment attachment) {
          return createPlayIconBinder();
        }
      });

    addPredicate(
      new Predicate<GraphQLStoryAttachment>() { 
        @Override
        public boolean apply(@Nonnull GraphQLStoryAttachment attachment) {
          return isPlayableVideo(attachment);
        }
        
        private boolean isPlayableVideo(@Nonnull GraphQLStoryAttachment attachment) {
          // hasMedia is tested first, so getMedia is never dereferenced for attachments without
          // media.
          return attachment.hasMedia() && attachment.getMedia().getIsPlayable();
        }
      });
  }

  public static VideoShareAttachmentPartDefinition getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (VideoShareAttachmentPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // Enter the context scope for this lookup; the previous scope is always restored in finally.
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    VideoShareAttachmentPartDefinition localInstance;
    try {
      Context context = injector.getInjector().getContextStack().getContext();
      // Fails outright instead of handing out an instance that is not tied to any context.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      // One instance per context when the context has a property bag, otherwise a shared one.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          localInstance = (VideoShareAttachmentPartDefinition) propertyBag.getProperty(scopeKey);
        } else {
          localInstance = instance;
        }
        // Creation happens inside the lock, so concurrent callers for one bag share a single
        // instance.
        if (localInstance == null) {
          localInstance = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(scopeKey, localInstance);
          } else {
            instance = localInstance;
          }
        }
      }
    } finally {
      scopeSet.exitScope(previousScope);
    }

    return localInstance;
  }

  /**
   * Dependencies are resolved through their own getInstance methods with the caller's injector.
   */
  private static VideoShareAttachmentPartDefinition createInstance(InjectorLike injector) {
    return new VideoShareAttachmentPartDefinition(
        ResourcesMethodAutoProvider.getResources(injector),
        SidePhotoShareAttachmentBinderFactory.getInstance(injector),
        BaseShareAttachmentPartDefinition.getInstance(injector));
  }

  /**
   * The binder only ever sets the icon to VISIBLE; it reads nothing from the attachment.
   */
  final Binder<V> createPlayIconBinder() {
    return new BaseBinder<V>() {
      @Override
      public final void bind(V view) {
        view.setSidePhotoPlayIconVisibility(View.VISIBLE);
      }
    };
  }
}
