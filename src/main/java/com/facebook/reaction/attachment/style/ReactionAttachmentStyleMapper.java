/*
 * Builds a lookup from each GraphQL attachment style to the ReactionAttachmentStyle that reports
 * it, plus the list of those style names. The lookup is built once, from an injected set. Callers
 * then ask getHandler for the handler of a style, or getStyleNames for the names. getInstance
 * lazily creates one shared instance inside the singleton scope.
 */
package com.facebook.reaction.attachment.style;

import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.reaction.attachment.handler.ReactionAttachmentHandler;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Mapper that maps Reaction story GraphQL attachment styles to their handlers. It will trigger an
 * exception at construction if two attachment styles are defined for the same GraphQL style.
 */
@Singleton
public class ReactionAttachmentStyleMapper {
  private final Map<GraphQLReactionStoryAttachmentsStyle, ReactionAttachmentStyle> styleMap;
  /**
   * Names follow the iteration order of the injected set and are frozen at construction.
   */
  private final ImmutableList<String> styleNames;

  @Inject
  public ReactionAttachmentStyleMapper(Set<ReactionAttachmentStyle> styles) {
    List<String> names = Lists.newLinkedList();
    styleMap = Maps.newHashMap();
    for (ReactionAttachmentStyle style : styles) {
      names.add(style.getStyle().toString());
      // put returns the earlier entry for the same key, so a second style reporting an
      // already-seen enum value aborts construction.
      if (styleMap.put(style.getStyle(), style) != null) {
        throw new ReactionAttachmentStyleMapper$DuplicateStyleDefinitionException(this, (byte) 0);
      }
    }
    styleNames = ImmutableList.copyOf(names);
  }

  public final ImmutableList<String> getStyleNames() {
    return styleNames;
  }

  public final ReactionAttachmentHandler getHandler(GraphQLReactionStoryAttachmentsStyle style) {
    ReactionAttachmentStyle attachmentStyle = styleMap.get(style);
    // An unmapped or null style yields a null handler rather than an exception.
    return attachmentStyle == null ? null : attachmentStyle.getHandler();
  }

  private static volatile ReactionAttachmentStyleMapper instance = null;

  public static ReactionAttachmentStyleMapper getInstance(@Nullable InjectorLike injector) {
    // Lock-free fast path; the volatile field guarantees a reader sees a fully built instance.
    if (instance == null) {
      synchronized (ReactionAttachmentStyleMapper.class) {
        // Rechecked under the lock so only one thread builds; with a null injector and no instance
        // yet, null is returned.
        if (instance == null && injector != null) {
          // Build the instance inside the singleton scope, then restore the previous scope.
          ScopeSet scopeSet = ScopeSet.get();
          // The thread's scope state is saved first and restored in the outer finally, even if
          // creation throws.
          final byte savedScope = scopeSet.save();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createFromInjector(injector.getInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restore(savedScope);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Gathers the multibound set of styles from the injector and hands it to the constructor, where
   * duplicates are rejected.
   */
  private static ReactionAttachmentStyleMapper createFromInjector(InjectorLike injector) {
    return new ReactionAttachmentStyleMapper(
        STATICDI_MULTIBIND_PROVIDER$ReactionAttachmentStyle.getSet(injector));
  }
}
