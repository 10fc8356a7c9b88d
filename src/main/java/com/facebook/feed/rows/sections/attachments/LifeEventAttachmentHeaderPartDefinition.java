/*
 * Supplies the header row for life event attachments. It matches every attachment, uses a row type
 * that creates LifeEventHeaderView, and builds a binder that combines LifeEventHeaderBinder with a
 * background styling binder. The spannables provider and error reporter are package-visible
 * because the binder reads them through its reference to this object. getInstance caches one
 * instance per context in the context's property bag.
 */
package com.facebook.feed.rows.sections.attachments;

import android.content.Context;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.Binders;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.sections.attachments.ui.LifeEventHeaderView;
import com.facebook.feed.rows.styling.BackgroundStyler;
import com.facebook.feed.rows.styling.BackgroundStyler$Position;
import com.facebook.feed.rows.styling.PaddingStyle;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.lifeevent.LifeEventAttachmentSpannablesProvider;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsBackgroundStyler;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;

import javax.inject.Inject;

/**
 * {@link com.facebook.feed.rows.core.parts.SinglePartDefinition} that renders
 * life event header as a title and a meta data block.
 */
@ContextScoped
public class LifeEventAttachmentHeaderPartDefinition
    implements SinglePartDefinition<GraphQLStoryAttachment, LifeEventHeaderView> {
  /**
   * Shared fallback instance for contexts with no property bag.
   */
  private static LifeEventAttachmentHeaderPartDefinition instance;
  /**
   * Property bag key and lock for instance lookup, created lazily by getInstance.
   */
  private static volatile Object scopeKey;

  /**
   * One row type shared by every instance of this definition.
   */
  public static final FeedRowType rowType = new LifeEventAttachmentHeaderPartDefinition$1();

  /**
   * Read by LifeEventHeaderBinder to build spannables when the attachment has none cached.
   */
  final LifeEventAttachmentSpannablesProvider spannablesProvider;
  /**
   * Read by LifeEventHeaderBinder to report attachments that lack a target image.
   */
  final FbErrorReporter errorReporter;

  private final BackgroundStyler backgroundStyler;

  @Inject
  public LifeEventAttachmentHeaderPartDefinition(
      BackgroundStyler backgroundStyler,
      LifeEventAttachmentSpannablesProvider spannablesProvider,
      FbErrorReporter errorReporter) {
    this.backgroundStyler = backgroundStyler;
    this.spannablesProvider = spannablesProvider;
    this.errorReporter = errorReporter;
  }

  @Override
  public final FeedRowType getRowType() {
    return rowType;
  }

  @Override
  public final boolean matches(GraphQLStoryAttachment attachment) {
    // Accepts every attachment; the filtering shown for life events sits in
    // LifeEventAttachmentGroupPartDefinition.matches.
    return true;
  }

  @Override
  public final Binder<LifeEventHeaderView> getBinder(GraphQLStoryAttachment attachment) {
    // Each call builds fresh binders, so state computed in attachContext belongs to this
    // attachment alone.
    return createBinder(attachment);
  }

  private Binder<LifeEventHeaderView> createBinder(GraphQLStoryAttachment attachment) {
    // The background binder styles the row from the attachment's parent story as a middle row with
    // attachment padding.
    return Binders.compose(
        new LifeEventAttachmentHeaderPartDefinition$LifeEventHeaderBinder(this, attachment),
        backgroundStyler.getStoryBinder(
            attachment.getParentStory(), BackgroundStyler$Position.MIDDLE,
            PaddingStyle.ATTACHMENT));
  }

  private static LifeEventAttachmentHeaderPartDefinition createInstance(InjectorLike injector) {
    // The background styler passed in here is the Treehouse rows styler.
    return new LifeEventAttachmentHeaderPartDefinition(
        TreehouseRowsBackgroundStyler.getInstance(injector),
        injector.getInstance(LifeEventAttachmentSpannablesProvider.class),
        FbErrorReporterImpl.getInstance(injector));
  }

  // One instance per context, kept in the context's property bag; falls back to a
  // single shared instance when the context has no property bag.
  public static LifeEventAttachmentHeaderPartDefinition getInstance(InjectorLike injector) {
    // The key is created once under the class lock before any context lookup.
    if (scopeKey == null) {
      synchronized (LifeEventAttachmentHeaderPartDefinition.class) {
        if (scopeKey == null) {
          scopeKey = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();
    byte previousScope = scopeSet.enterScope(ScopeSet.CONTEXT);
    LifeEventAttachmentHeaderPartDefinition definition;
    try {
      Context context = injector.getScopeAwareInjector().getInjectorThreadStack().getContext();
      if (context == null) {
        // A context must be on the injector's thread stack; without one no per-context instance
        // can be kept.
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = ContextScope.getPropertyBag(context);
      // Holding the key's lock across lookup and creation keeps one instance per property bag.
      synchronized (scopeKey) {
        if (propertyBag != null) {
          definition = (LifeEventAttachmentHeaderPartDefinition) propertyBag.getProperty(scopeKey);
        } else {
          definition = instance;
        }
        if (definition == null) {
          definition = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(scopeKey, definition);
          } else {
            instance = definition;
          }
        }
      }
    } finally {
      // Runs on both success and failure, so the caller's scope is always put back.
      scopeSet.restoreScope(previousScope);
    }
    return definition;
  }
}
