/*
 * Walks a tree of part definitions for one input, depth first, and reports each node to a
 * callbacks object. Groups are wrapped in onGroupStart and onGroupEnd calls around their children.
 * A definition that does not match the input is reported through onPart and not descended into. A
 * matching single part goes to onSinglePart, and a matching group is expanded recursively with the
 * same input. The walker keeps no state of its own, so one shared instance can serve every walk.
 */
package com.facebook.feed.rows.core.traversal;

import com.facebook.feed.rows.core.parts.GroupPartDefinition;
import com.facebook.feed.rows.core.parts.PartDefinition;
import com.facebook.feed.rows.core.parts.SinglePartDefinition;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PartDefinitionsTreeWalker<T> {
  /**
   * Volatile so a thread that skips the lock in getInstance still sees a fully built instance.
   */
  private static volatile PartDefinitionsTreeWalker _INSTANCE;

  private static PartDefinitionsTreeWalker createInstance() {
    return new PartDefinitionsTreeWalker<>();
  }

  @Inject
  public PartDefinitionsTreeWalker() {
  }

  /**
   * Lazily builds the shared instance with double-checked locking; with a null injector and no
   * instance built yet it returns null.
   */
  public static PartDefinitionsTreeWalker getInstance(@Nullable InjectorLike injector) {
    if (_INSTANCE == null) {
      synchronized (PartDefinitionsTreeWalker.class) {
        if (_INSTANCE == null && injector != null) {
          // The instance is built inside the singleton scope; the scope state is restored afterwards.
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte previousState = scopeSet.getState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopedInjector();
              _INSTANCE = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(previousState);
          }
        }
      }
    }
    return _INSTANCE;
  }

  public final void walk(
      GroupPartDefinition<T> rootDefinition,
      T input,
      PartDefinitionsTreeWalkerCallbacks<T> callbacks) {
    ImmutableList<PartDefinition<T>> definitions = rootDefinition.getParts(input);
    // With a null input or a null child list for the root, the walk ends before any callback
    // fires, so callbacks see no events at all.
    if (input == null || definitions == null) {
      return;
    }

    callbacks.onGroupStart(rootDefinition);
    for (PartDefinition definition : definitions) {
      walkDefinition(definition, input, callbacks);
    }
    callbacks.onGroupEnd();
  }

  private void walkDefinition(
      PartDefinition<T> definition, T input, PartDefinitionsTreeWalkerCallbacks<T> callbacks) {
    // The walk stops at a non-matching definition: onPart fires and none of its children are
    // visited.
    if (!definition.matches(input)) {
      callbacks.onPart(definition);
      return;
    }

    // Both checks run independently, so a definition that is both a single part and a group fires
    // onSinglePart first and is then expanded as a group.
    if (definition instanceof SinglePartDefinition) {
      callbacks.onSinglePart(input, (SinglePartDefinition) definition);
    }

    if (definition instanceof GroupPartDefinition) {
      GroupPartDefinition<T> groupPartDefinition = (GroupPartDefinition<T>) definition;
      callbacks.onGroupStart(groupPartDefinition);
      // Children get the same input as the parent, so each level of the tree is matched against
      // one object.
      for (PartDefinition<T> subPartDefinition : groupPartDefinition.getParts(input)) {
        walkDefinition(subPartDefinition, input, callbacks);
      }
      callbacks.onGroupEnd();
    }
  }
}
