/*
 * Turns a story's online part definitions into offline counterparts, keeping one instance per
 * context. collectParts walks group definitions recursively, rebuilds mapped definitions around
 * offline delegates, and replaces single definitions with an offline definition cached per online
 * row type. The offline row type is looked up in OfflineRowTypeMap, so the online row type must
 * already be registered there through OfflinePartRowTypeFactory.mapRowType. Footer and bling bar
 * row types resolve to the shared footer and bling bar definitions. The cache persists across
 * calls, so later stories reuse definitions created for earlier ones.
 */
package com.facebook.feed.rows.sections.offline;

import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.MappedSinglePartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinitions;
import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScope;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.inject.Inject;

/**
 * Creates a map of offline sections for online sections
 */
@ContextScoped
public class OfflinePartsMap {
  /**
   * Key for storing the instance in each context's property bag; it is created once and also
   * serves as the lock around lookup and creation.
   */
  private static volatile Object contextKey;
  /**
   * Used instead of the property bag when a context has none, so all such contexts share this one
   * instance.
   */
  private static OfflinePartsMap fallbackInstance;

  /**
   * Offline definitions keyed by the online row type; a plain HashMap that is filled on demand by
   * createOfflineDefinition.
   */
  private final Map<FeedRowType, SinglePartDefinition> definitionsByRowType;
  private final OfflineRowTypeMap rowTypeMap;
  private final OfflinePartAnimationBinderFactory animationBinderFactory;
  private final OfflineFooterPartDefinition footerDefinition;
  private final OfflineBlingBarPartDefinition blingBarDefinition;

  @Inject
  public OfflinePartsMap(
      OfflineBlingBarPartDefinition blingBarDefinition,
      OfflineFooterPartDefinition footerDefinition,
      OfflinePartAnimationBinderFactory animationBinderFactory,
      OfflineRowTypeMap rowTypeMap) {
    this.blingBarDefinition = blingBarDefinition;
    this.footerDefinition = footerDefinition;
    this.animationBinderFactory = animationBinderFactory;
    this.rowTypeMap = rowTypeMap;
    definitionsByRowType = Maps.newHashMap();
  }

  /**
   * Context-scoped lookup: throws ProvisioningException when the injector's top frame has no
   * context, and otherwise returns the instance stored for that context, creating it on first use.
   */
  public static OfflinePartsMap getInstance(final InjectorLike injector) {
    if (contextKey == null) {
      synchronized (OfflinePartsMap.class) {
        if (contextKey == null) {
          contextKey = new Object();
        }
      }
    }

    ScopeSet scopeSet = ScopeSet.getInstance();
    // The previous scope is restored in the finally block, so it comes back even when provisioning
    // throws.
    final byte state = scopeSet.enterScope(ScopeSet.CONTEXT);

    try {
      Context context = injector.getInjectorThreadStack().getTopFrame().getContext();
      if (context == null) {
        throw new ProvisioningException("Called context scoped provider outside of context scope");
      }

      ContextScope contextScope = injector.getInstance(ContextScope.class);
      PropertyBag propertyBag = contextScope.getPropertyBag(context);

      OfflinePartsMap instance;
      // Doing the read and the create under one lock keeps two threads from building separate
      // instances for the same context.
      synchronized (contextKey) {
        if (propertyBag != null) {
          instance = (OfflinePartsMap) propertyBag.getProperty(contextKey);
        } else {
          instance = fallbackInstance;
        }

        if (instance == null) {
          instance = createInstance(injector);
          if (propertyBag != null) {
            propertyBag.setProperty(contextKey, instance);
          } else {
            fallbackInstance = instance;
          }
        }
      }

      return instance;
    } finally {
      scopeSet.restoreScope(state);
    }
  }

  private static OfflinePartsMap createInstance(InjectorLike injector) {
    return new OfflinePartsMap(
        OfflineBlingBarPartDefinition.getInstance(injector),
        OfflineFooterPartDefinition.getInstance(injector),
        OfflinePartAnimationBinderFactory.getInstance(injector),
        OfflineRowTypeMap.getInstance(injector));
  }

  /**
   * Collects all the parts that would match this original part
   * If the original is a mapped part this will traverse the
   * underlying part (and other mapped parts etc) to find all the
   * potentially valid children that wrap their original counter
   * parts
   */
  public void collectParts(
      PartDefinition<GraphQLStory> originalDefinition,
      GraphQLStory story,
      ImmutableList.Builder<PartDefinition<GraphQLStory>> parts) {
    // A definition that does not match the story adds nothing, and the children of a group that
    // does not match are never visited.
    if (originalDefinition.matches(story)) {
      // The mapped case is tested before the plain single case so a mapped definition keeps its
      // mapping functions around the offline delegate. A definition of none of the three kinds is
      // skipped.
      if (originalDefinition instanceof MappedSinglePartDefinition) {
        MappedSinglePartDefinition mappedDefinition =
            (MappedSinglePartDefinition) originalDefinition;
        parts.add(wrapMappedDefinition(mappedDefinition));
      } else if (originalDefinition instanceof SinglePartDefinition) {
        parts.add(getOfflineDefinition((SinglePartDefinition) originalDefinition));
      } else if (originalDefinition instanceof GroupPartDefinition) {
        GroupPartDefinition groupDefinition = (GroupPartDefinition) originalDefinition;
        // Children are visited in the group's order against the same story, so the offline parts
        // keep the online order.
        for (Object childDefinition : groupDefinition.getParts(story)) {
          collectParts((PartDefinition) childDefinition, story, parts);
        }
      }
    }
  }

  /**
   * Wraps mapped parts with additional mapped parts delegating to the wrapped
   * offline parts
   */
  private SinglePartDefinition wrapMappedDefinition(MappedSinglePartDefinition definition) {
    // Rebuilds the chain from the inside out. For example, a mapping over a mapping over a footer
    // part becomes the footer's offline definition, wrapped first by the inner function and then
    // by the outer one, giving the same shape as the original chain.
    SinglePartDefinition delegate = definition.getDefinition();
    if (delegate instanceof MappedSinglePartDefinition) {
      return SinglePartDefinitions.map(
          wrapMappedDefinition((MappedSinglePartDefinition) delegate),
          definition.getFunction());
    } else {
      return SinglePartDefinitions.map(getOfflineDefinition(delegate), definition.getFunction());
    }
  }

  /**
   * Gets the representative offline definition for the given SinglePartDefinition
   * Multiple parts with the same row type will be mapped to the same offline definition
   */
  private SinglePartDefinition getOfflineDefinition(SinglePartDefinition definition) {
    // The cache key is the online row type. A second, different definition with the same row type
    // therefore gets the offline definition built around the first one, and that first
    // definition's matching and binder are what get used.
    SinglePartDefinition existingOfflineDefinition =
        definitionsByRowType.get(definition.getRowType());
    if (existingOfflineDefinition == null) {
      return createOfflineDefinition(definition);
    } else {
      return existingOfflineDefinition;
    }
  }

  /**
   * Creates the offline definition for a single part definition and
   * registers it under the part's row type.
   */
  private SinglePartDefinition createOfflineDefinition(SinglePartDefinition definition) {
    SinglePartDefinition offlineDefinition;
    // This relies on mapRowType having already registered the row type. If it has not, the lookup
    // yields null, which skips the footer and bling bar branches and becomes the wrapper's row
    // type.
    FeedRowType mappedRowType = rowTypeMap.getMappedRowType(definition.getRowType());
    // The comparison is by reference against the fixed offline row types that
    // OfflinePartRowTypeFactory hands out for the footer and the bling bar.
    if (mappedRowType == OfflineFooterPartDefinition.rowType) {
      definitionsByRowType.put(definition.getRowType(), footerDefinition);
      offlineDefinition = footerDefinition;
    } else if (mappedRowType == OfflineBlingBarPartDefinition.rowType) {
      definitionsByRowType.put(definition.getRowType(), blingBarDefinition);
      offlineDefinition = blingBarDefinition;
    } else {
      OfflinePartDefinition wrappedSection = new OfflinePartDefinition(definition,
          mappedRowType,
          animationBinderFactory);
      offlineDefinition = wrappedSection;
      definitionsByRowType.put(definition.getRowType(), wrappedSection);
    }
    return offlineDefinition;
  }

}
