/*
 * Picks how a link-share attachment with a photo is drawn under the attachment design-update
 * experiment. The constructor reads the experiment flag once. It then registers two square-photo
 * definitions built on the base share definition, a general one and a sponsored one, each sized by
 * its own dimension resource, with the base definition as the default. matches ignores its input
 * and returns the stored flag, so it gives the same answer for every attachment for the life of an
 * instance. getInstance caches one instance per context property bag, or one shared instance, and
 * builds it through createInstance.
 */
package com.facebook.feed.rows.sections.attachments.linkshare;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.android.ResourcesMethodAutoProvider;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.util.SizeUtil;
import com.facebook.feed.rows.abtest.AttachmentDesignUpdateExperiment;
import com.facebook.feed.rows.core.parts.SelectorPartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinitions;
import com.facebook.feed.rows.sections.attachments.ui.AttachmentHasSideImage;
import com.facebook.feed.rows.sections.attachments.ui.LargeSquarePhotoShareAttachmentView;
import com.facebook.feed.ui.imageloader.FeedImageLoader;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.base.Predicate;

import javax.inject.Inject;
import com.facebook.feed.rows.abtest.AttachmentDesignUpdateExperiment$Config;

@ContextScoped
public class SquarePhotoShareAttachmentSponsoredSelector<V extends View & AttachmentHasSideImage>
    extends SelectorPartDefinition<GraphQLStoryAttachment> {
  /**
   * Shared instance used only when the current context has no property bag; read and written only
   * while holding scopeKey's lock.
   */
  private static SquarePhotoShareAttachmentSponsoredSelector instance;
  /**
   * Lazily created object that is both the lock in getInstance and the key under which each
   * property bag stores its instance; volatile so the double-checked creation publishes it to
   * other threads.
   */
  private static volatile Object scopeKey;
  private final SinglePartDefinition<GraphQLStoryAttachment, V> baseDefinition;
  private final Resources resources;
  private final SidePhotoShareAttachmentBinderFactory binderFactory;
  /**
   * Copied from the experiment config once in the constructor, so later config changes do not
   * reach an instance that already exists.
   */
  private final boolean designUpdateEnabled;
  /**
   * Read by the predicates from hasMinimumSize when they are evaluated, not when they are built.
   */
  final FeedImageLoader imageLoader;

  @Inject
  public SquarePhotoShareAttachmentSponsoredSelector(
      Resources resources,
      FeedImageLoader imageLoader,
      SidePhotoShareAttachmentBinderFactory binderFactory,
      QuickExperimentController quickExperimentController,
      AttachmentDesignUpdateExperiment attachmentDesignUpdateExperiment,
      BaseShareAttachmentPartDefinition baseDefinition) {
    this.baseDefinition = baseDefinition;
    this.resources = resources;
    this.binderFactory = binderFactory;
    this.imageLoader = imageLoader;
    // The fields above must be assigned before this point, because the builders called next read
    // resources, binderFactory and baseDefinition.
    AttachmentDesignUpdateExperiment$Config attachmentDesignConfig =
        quickExperimentController.getConfig(attachmentDesignUpdateExperiment);
    designUpdateEnabled = attachmentDesignConfig.isEnabled();

    // The general square definition is registered first, then the sponsored one, and
    // baseDefinition is set as the fallback.
    startWith(buildDefinition())
        .add(buildSponsoredDefinition())
        .setDefault(baseDefinition);
  }

  private boolean isEnabled() {
    return designUpdateEnabled;
  }

  @Override
  public final boolean matches(GraphQLStoryAttachment input) {
    return isEnabled();
  }

  /**
   * Square view for attachments whose media has a square image at least
   * experimental_feed_attachment_image_size pixels on each side. The same size goes to the binder,
   * so the check and the bound image use one value.
   */
  private SinglePartDefinition<GraphQLStoryAttachment, V> buildDefinition() {
    int squareImageSize =
        resources.getDimensionPixelSize(R.dimen.experimental_feed_attachment_image_size);

    return SinglePartDefinitions.builder(baseDefinition)
        .setViewType(LargeSquarePhotoShareAttachmentView.VIEW_TYPE)
        .addPredicate(hasMinimumSize(squareImageSize))
        .addBinderFunction(binderFactory.createSquareBinderFunction(squareImageSize))
        .build();
  }

  /**
   * Same shape as buildDefinition, but sized by the sponsored dimension and with an extra
   * predicate that tests whether the attachment's parent story is sponsored.
   */
  private SinglePartDefinition<GraphQLStoryAttachment, V> buildSponsoredDefinition() {
    int squareImageSize =
        resources.getDimensionPixelSize(
            R.dimen.experimental_feed_attachment_sponsored_image_size);

    return SinglePartDefinitions.builder(baseDefinition)
        .setViewType(LargeSquarePhotoShareAttachmentView.VIEW_TYPE)
        .addBinderFunction(binderFactory.createSquareBinderFunction(squareImageSize))
        .addPredicate(hasMinimumSize(squareImageSize))
        .addPredicate(
          new Predicate<GraphQLStoryAttachment>() {
            @Override
            public boolean apply(GraphQLStoryAttachment attachment) {
              return hasSponsoredStory(attachment);
            }

            private boolean hasSponsoredStory(GraphQLStoryAttachment attachment) {
              return attachment.getParentStory().isSponsored();
            }
          }
        ).build();
  }

  /**
   * Builds a predicate that is false when there is no media or the loader finds no square image,
   * and otherwise true only when both sides reach minSize. For example, with minSize 100 an image
   * of 120 by 90 is rejected because its height falls short.
   */
  private Predicate<GraphQLStoryAttachment> hasMinimumSize(final int minSize) {
    return new Predicate<GraphQLStoryAttachment>() {
      @Override
      public boolean apply(GraphQLStoryAttachment attachment) {
        return hasLargeEnoughImage(attachment);
      }

      private boolean hasLargeEnoughImage(GraphQLStoryAttachment attachment) {
        // Checked first so getSquareImageAtLeast is never handed null media.
        if (attachment.getMedia() == null) {
          return false;
        }

        GraphQLImage image =
            imageLoader.getSquareImageAtLeast(attachment.getMedia(), minSize);

        // The loader's result is measured again, so an image smaller than requested still fails
        // the check.
        return (image != null) && image.getWidth() >= minSize && image.getHeight() >= minSize;
      }
    };
  }

  public static SquarePhotoShareAttachmentSponsoredSelector getInstance(InjectorLike injector) {
    // Double-checked creation: the class lock keeps two threads from creating different keys.
    if (scopeKey == null) {
      synchronized (SquarePhotoShareAttachmentSponsoredSelector.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    // The previous scope is restored in finally, even when provisioning throws.
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    SquarePhotoShareAttachmentSponsoredSelector localInstance;
    try {
      Context context = injector.getInjector().getContextStack().getContext();
      // A context-scoped object can only be provided while a context is on the injector's context
      // stack.
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      // One instance per context when the context has a property bag, otherwise a shared one.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          localInstance =
              (SquarePhotoShareAttachmentSponsoredSelector) propertyBag.getProperty(scopeKey);
        } else {
          localInstance = instance;
        }
        // The check and the creation both happen under scopeKey's lock, so concurrent callers for
        // the same bag get one instance.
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
   * Resolves each constructor argument through its own provider with the same injector, while the
   * context scope entered by getInstance is still active.
   */
  private static SquarePhotoShareAttachmentSponsoredSelector createInstance(InjectorLike injector) {
    return new SquarePhotoShareAttachmentSponsoredSelector(
        ResourcesMethodAutoProvider.getResources(injector),
        FeedImageLoader.getInstance(injector),
        SidePhotoShareAttachmentBinderFactory.getInstance(injector),
        QuickExperimentControllerImpl.getInstance(injector),
        AttachmentDesignUpdateExperiment.getInstance(injector),
        BaseShareAttachmentPartDefinition.getInstance(injector));
  }
}
