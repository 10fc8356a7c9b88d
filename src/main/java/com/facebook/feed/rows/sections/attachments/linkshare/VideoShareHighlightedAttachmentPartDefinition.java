/*
 * Describes how a playable-video link share is drawn in the highlighted cover-photo layout. It
 * applies the cover-photo binder function from CoverPhotoShareAttachmentBinderFactory, then shows
 * the cover photo's play icon, with the base share definition as default. The constructor
 * registers the default, both binders and a predicate accepting only attachments with playable
 * media. getInstance caches the instance per context property bag, or in a shared field when there
 * is none.
 */
package com.facebook.feed.rows.sections.attachments.linkshare;

import android.content.Context;
import android.view.View;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.parts.CompoundSinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasLargeImage;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasPlayIcon;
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
public class VideoShareHighlightedAttachmentPartDefinition
  <V extends View & AttachmentHasLargeImage & AttachmentHasPlayIcon>
    extends CompoundSinglePartDefinition<GraphQLStoryAttachment, V> {
  /**
   * Fallback instance for contexts with no property bag; guarded by scopeKey's lock.
   */
  private static VideoShareHighlightedAttachmentPartDefinition instance;
  /**
   * Both the lock and the property-bag key; volatile so its one-time lazy creation is visible
   * across threads.
   */
  private static volatile Object scopeKey;

  @Inject
  public VideoShareHighlightedAttachmentPartDefinition(
      BaseShareAttachmentPartDefinition baseShareAttachmentPartDefinition,
      CoverPhotoShareAttachmentBinderFactory binderFactory) {
    setDefaultDefinition(baseShareAttachmentPartDefinition);
    // The cover-photo binder is registered before the play icon binder.
    addBinderFunction(binderFactory.getBinderFunction());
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
          // Short-circuit order keeps getMedia from being called when the attachment has no media.
          return attachment.hasMedia() && attachment.getMedia().getIsPlayable();
        }
      });
  }

  public static VideoShareHighlightedAttachmentPartDefinition getInstance(InjectorLike injector) {
    if (scopeKey == null) {
      synchronized (VideoShareHighlightedAttachmentPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The scope is entered before the context lookup and restored in finally on every path.
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    VideoShareHighlightedAttachmentPartDefinition localInstance;
    try {
      Context context = injector.getInjector().getContextStack().getContext();
      // Without a context there is no property bag to scope the instance to, so provisioning stops
      // here.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      // One instance per context when the context has a property bag, otherwise a shared one.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          localInstance =
              (VideoShareHighlightedAttachmentPartDefinition) propertyBag.getProperty(scopeKey);
        } else {
          localInstance = instance;
        }
        // Only the first caller for a given bag, or for the shared field, constructs an instance.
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
   * Unlike the side-image variant, this needs no Resources, because image sizing comes from the
   * cover-photo binder factory.
   */
  private static VideoShareHighlightedAttachmentPartDefinition createInstance(InjectorLike injector) {
    return new VideoShareHighlightedAttachmentPartDefinition(
        BaseShareAttachmentPartDefinition.getInstance(injector),
        CoverPhotoShareAttachmentBinderFactory.getInstance(injector));
  }

  /**
   * Sets the cover photo's play icon to VISIBLE regardless of the attachment.
   */
  final Binder<V> createPlayIconBinder() {
    return new BaseBinder<V>() {
      @Override
      public final void bind(V view) {
        view.setCoverPhotoPlayIconVisibility(View.VISIBLE);
      }
    };
  }
}
