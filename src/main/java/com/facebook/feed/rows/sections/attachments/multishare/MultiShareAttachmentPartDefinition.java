/*
 * Turns a multi share attachment into a horizontally paging row. getBinder combines a pager
 * binder, fed by a delegate built for each attachment, with a middle-position background binder.
 * The delegate asks getItemViewModels for one view model per subattachment plus an optional end
 * item, each tagged with the index from getNextPageIndex. Two experiment flags, read at
 * construction, decide whether the end item exists and whether page items get the grid layout
 * flag. getInstance caches one instance per Android context.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import android.content.Context;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.rows.abtest.MultiShareAttachmentEndCardExperiment;
import com.facebook.feed.rows.abtest.MultiShareAttachmentSeeMoreExperiment;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.pager.PageStyleFactory;
import com.facebook.feed.rows.sections.pager.PagerBinder;
import com.facebook.feed.rows.sections.pager.PagerBinder$Delegate;
import com.facebook.feed.rows.sections.pager.PagerBinderAdapterProvider;
import com.facebook.feed.rows.sections.pager.PagerRowType;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.MultiShareAttachmentItemViewModel;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.facebook.widget.ListViewFriendlyViewPager;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;
import com.facebook.feed.rows.abtest.MultiShareAttachmentEndCardExperiment$Config;
import com.facebook.feed.rows.abtest.MultiShareAttachmentSeeMoreExperiment$Config;

/**
 * Renders a multi share attachment as a horizontally scrolling pager. It includes a page for each
 * subattachment and, when enabled, an extra "end" page.
 */
@ContextScoped
public class MultiShareAttachmentPartDefinition
    implements SinglePartDefinition<GraphQLStoryAttachment, ListViewFriendlyViewPager> {

  private final PageStyleFactory pageStyleFactory;
  private final BackgroundStyler backgroundStyler;
  final NewsFeedAnalyticsEventBuilder analyticsEventBuilder;
  /**
   * Read directly by the pager delegate to log swipe events.
   */
  final AnalyticsLogger analyticsLogger;
  /**
   * Passed to each page item, where it only switches the end item between the grid view and the
   * single-image view.
   */
  final boolean gridLayoutEnabled;
  final MultiShareItemBinderFactory itemBinderFactory;
  private final PagerBinderAdapterProvider pagerBinderAdapterProvider;
  /**
   * When true, getItemViewModels appends one extra page after the subattachments.
   */
  private final boolean endCardEnabled;

  /**
   * A new delegate is created on every call, so its cached item list belongs to this one binding
   * of the given attachment.
   */
  @Override
  public final Binder<ListViewFriendlyViewPager> getBinder(GraphQLStoryAttachment model) {
    return Binders.combine(PagerBinder.builder()
        .setDelegate(createDelegate(model))
        .setPageStyle(pageStyleFactory.createPageStyle(PaddingStyle.DEFAULT))
        .setAdapterProvider(pagerBinderAdapterProvider)
        .build(),
        backgroundStyler.getPositionBinder(BackgroundStyler$Position.MIDDLE, PaddingStyle.DEFAULT));
  }

  private PagerBinder$Delegate createDelegate(GraphQLStoryAttachment model) {
    return new MultiShareAttachmentPartDefinition$1(this, model);
  }

  /**
   * Builds pages in subattachment order, each tagged with the index of the page after it. With
   * three subattachments and the end card on, the next indices are 1, 2 and 3, followed by the end
   * item, which is built from the attachment itself with 0. With no subattachments and the end
   * card on, the list holds only the end item, with 0.
   */
  final ImmutableList<MultiShareAttachmentItemViewModel> getItemViewModels(GraphQLStoryAttachment model) {
    ImmutableList.Builder<MultiShareAttachmentItemViewModel> builder = ImmutableList.builder();
    int positionIndex = 0;
    for (GraphQLStoryAttachment item : model.getSubattachments()) {
      int nextPageIndex = getNextPageIndex(model, positionIndex);
      builder.add(new MultiShareAttachmentItemViewModel(item, nextPageIndex, false));
      positionIndex++;
    }

    if (endCardEnabled) {
      builder.add(new MultiShareAttachmentItemViewModel(model, getNextPageIndex(model, positionIndex),
          true));
    }

    return builder.build();
  }

  public static int getNextPageIndex(GraphQLStoryAttachment model, int currentIndex) {
    // Valid indices run from 0 to the subattachment count inclusive; the upper bound is the end
    // card slot. Any other index throws IllegalArgumentException.
    Preconditions.checkArgument(currentIndex >= 0 &&
        currentIndex <= model.getSubattachments().size());

    // For the end card page, the next page is always the start of the pager.
    return currentIndex != model.getSubattachments().size() ? currentIndex + 1 : 0;
  }

  @Override
  public final FeedRowType getRowType() {
    return PagerRowType.ROW_TYPE;
  }

  @Override
  public final boolean matches(GraphQLStoryAttachment input) {
    // Accepts every attachment, so any narrower selection has to be done by the caller.
    return true;
  }

  private static MultiShareAttachmentPartDefinition instance;
  private static volatile Object lock;

  /**
   * The volatile lock is created once, the context scope is entered for the lookup and always
   * exited, and the instance is kept in the context's property bag under the lock, or in the
   * static field when no bag exists. Throws ProvisioningException when the injector has no current
   * context.
   */
  public static MultiShareAttachmentPartDefinition getInstance(InjectorLike injector) {
    if (lock == null) {
      synchronized (MultiShareAttachmentPartDefinition.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();

    byte scopeId = scopeSet.enterScope(ScopeSet.CONTEXT);

    try {

      Context c = injector.getInjector().getContextHolder().getContext();
      if (c == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);

      PropertyBag contextScope = ContextScope.getPropertyBag(c);
      synchronized(lock) {
        MultiShareAttachmentPartDefinition instance;
        if (contextScope!= null) {
          instance = (MultiShareAttachmentPartDefinition) contextScope.getProperty(lock);
        } else {
          instance = MultiShareAttachmentPartDefinition.instance;
        }
        if (instance == null) {
          instance = createInstance(injector);
          if (contextScope!= null) {
            contextScope.setProperty(lock, instance);
          } else {
            MultiShareAttachmentPartDefinition.instance = instance;
          }
        }
        return instance;
      }
    } finally {
      scopeSet.exitScope(scopeId);
    }
  }

  @Inject
  public MultiShareAttachmentPartDefinition(
      BackgroundStyler backgroundStyler,
      PageStyleFactory pageStyleFactory,
      NewsFeedAnalyticsEventBuilder analyticsEventBuilder,
      AnalyticsLogger analyticsLogger,
      MultiShareItemBinderFactory itemBinderFactory,
      PagerBinderAdapterProvider pagerBinderAdapterProvider,
      QuickExperimentController quickExperimentController,
      MultiShareAttachmentSeeMoreExperiment seeMoreExperiment,
      MultiShareAttachmentEndCardExperiment endCardExperiment) {

    this.backgroundStyler = backgroundStyler;
    this.pageStyleFactory = pageStyleFactory;
    this.analyticsEventBuilder = analyticsEventBuilder;
    this.analyticsLogger = analyticsLogger;
    this.itemBinderFactory = itemBinderFactory;
    this.pagerBinderAdapterProvider = pagerBinderAdapterProvider;
    // Both flags are read once here, so an instance keeps the experiment values it saw at creation
    // for as long as it stays cached.
    this.endCardEnabled =
        quickExperimentController.getConfig(seeMoreExperiment).shouldShowEndCard();
    this.gridLayoutEnabled =
        quickExperimentController.getConfig(endCardExperiment).shouldUseGridLayout();
    // Exposure for both experiments is logged at construction, so logging follows instance
    // creation rather than each rendered attachment.
    quickExperimentController.logExposure(seeMoreExperiment);
    quickExperimentController.logExposure(endCardExperiment);
  }

  /**
   * Resolves each dependency through its own getInstance or through the injector; the background
   * styler used is TreehouseRowsBackgroundStyler.
   */
  private static MultiShareAttachmentPartDefinition createInstance(InjectorLike injector) {
    return new MultiShareAttachmentPartDefinition(
        TreehouseRowsBackgroundStyler.getInstance(injector),
        PageStyleFactory.getInstance(injector),
        NewsFeedAnalyticsEventBuilder.getInstance(injector),
        DefaultAnalyticsLogger.getInstance(injector),
        MultiShareItemBinderFactory.getInstance(injector),
        injector.getInstance(PagerBinderAdapterProvider.class),
        QuickExperimentControllerImpl.getInstance(injector),
        MultiShareAttachmentSeeMoreExperiment.getInstance(),
        MultiShareAttachmentEndCardExperiment.getInstance());
  }
}
