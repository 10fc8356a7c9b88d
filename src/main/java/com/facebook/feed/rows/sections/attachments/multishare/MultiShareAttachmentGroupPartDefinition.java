/*
 * Supplies the multi share attachment row group. It holds two child part definitions, the pager
 * part first and the see-more button part second, and hands out that same fixed list for every
 * attachment, because matching accepts all input. One instance is cached per Android context
 * through getInstance, which builds it with createInstance from each child's own getInstance
 * lookup.
 */
package com.facebook.feed.rows.sections.attachments.multishare;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Combines MultiShareAttachmentPartDefinition with the MultiShareSeeMore part so the
 * "See More" button is shown below the pager.
 */
@ContextScoped
public class MultiShareAttachmentGroupPartDefinition
    implements GroupPartDefinition<GraphQLStoryAttachment> {

  /**
   * Built once in the constructor, and its order is the order in which the child parts are
   * returned: pager before button.
   */
  private final ImmutableList<PartDefinition<GraphQLStoryAttachment>> partDefinitions;

  @Inject
  public MultiShareAttachmentGroupPartDefinition(
      MultiShareAttachmentPartDefinition multiShareAttachmentPartDefinition,
      MultiShareSeeMoreButtonPartDefinition multiShareSeeMorePartDefinition) {

    this.partDefinitions = ImmutableList.<PartDefinition<GraphQLStoryAttachment>>of(
        multiShareAttachmentPartDefinition,
        multiShareSeeMorePartDefinition);
  }

  private ImmutableList<PartDefinition<GraphQLStoryAttachment>> getPartDefinitions() {
    return partDefinitions;
  }

  @Override
  public final boolean matches(GraphQLStoryAttachment input) {
    // Accepts every attachment, so choosing which attachments are multi share has to happen before
    // this group is consulted.
    return true;
  }

  @Override
  public final ImmutableList getParts(GraphQLStoryAttachment input) {
    // The input is ignored, and each call returns the same immutable list.
    return getPartDefinitions();
  }

  private static MultiShareAttachmentGroupPartDefinition instance;
  /**
   * Created once, then used both as the monitor for instance lookup and as the key under which the
   * instance is stored in a context's property bag.
   */
  private static volatile Object lock;

  public static MultiShareAttachmentGroupPartDefinition getInstance(InjectorLike injector) {
    // Double-checked creation under the class monitor; volatile makes the published lock visible
    // to threads that skip the synchronized block.
    if (lock == null) {
      synchronized (MultiShareAttachmentGroupPartDefinition.class) {
        if (lock == null) {
          lock = new Object();
        }
      }
    }
    ScopeSet scopeSet = ScopeSet.get();

    // The scope entered here is exited in the finally block on every path, including the exception
    // thrown for a missing context.
    byte scopeId = scopeSet.enterScope(ScopeSet.CONTEXT);

    try {

      Context c = injector.getInjector().getContextHolder().getContext();
      if (c == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }
      injector.getInstance(ContextScope.class);

      PropertyBag contextScope = ContextScope.getPropertyBag(c);
      synchronized(lock) {
        MultiShareAttachmentGroupPartDefinition instance;
        // With a property bag there is one instance per context, keyed by the lock; without one,
        // the static field serves as a single process-wide fallback.
        if (contextScope!= null) {
          instance = (MultiShareAttachmentGroupPartDefinition) contextScope.getProperty(lock);
        } else {
          instance = MultiShareAttachmentGroupPartDefinition.instance;
        }
        // Creation happens while the lock is held, so concurrent callers for the same context
        // share one instance.
        if (instance == null) {
          instance = createInstance(injector);
          if (contextScope!= null) {
            contextScope.setProperty(lock, instance);
          } else {
            MultiShareAttachmentGroupPartDefinition.instance = instance;
          }
        }
        return instance;
      }
    } finally {
      scopeSet.exitScope(scopeId);
    }
  }

  private static MultiShareAttachmentGroupPartDefinition createInstance(InjectorLike injector) {
    return new MultiShareAttachmentGroupPartDefinition(
        MultiShareAttachmentPartDefinition.getInstance(injector),
        MultiShareSeeMoreButtonPartDefinition.getInstance(injector));
  }


}
