/*
 * Declares an injector bound to one Context whose scope can be entered around a lookup.
 * Implementers supply enterScope, enterScopeToken, releaseScope and the thread stack. exitScope
 * defaults to releaseScope, and every other enter/exit pair below forwards to enterScope and
 * exitScope, so they all need the same pairing: the token from one enter call goes back to one
 * exit call.
 */
package com.facebook.inject;

import android.content.Context;

/**
 * An injector tied to one Context. enterScope() makes that Context the current one on this
 * thread until exitScope(token) is called with what enterScope returned.
 */
public interface ScopeAwareInjector extends InjectorLike
{
  Context getContext();

  Object enterScope();

  Object enterScopeToken();

  void releaseScope(Object token);

  @Override
  InjectorThreadStack getInjectorThreadStack();

  ScopeUnawareInjector getScopeUnawareInjector();

  /**
   * Overriding exitScope changes every exit alias below, since each one goes through it, but a
   * direct call to releaseScope bypasses it.
   */
  default void exitScope(Object token)
  {
    releaseScope(token);
  }

  /**
   * Three more names for getInjectorThreadStack, each returning the same stack.
   */
  default InjectorThreadStack getContextStack() { return getInjectorThreadStack(); }
  default InjectorThreadStack getContextHolder() { return getInjectorThreadStack(); }
  default InjectorThreadStack getContextScope() { return getInjectorThreadStack(); }

  // Other names that the generated code uses for enterScope / exitScope.

  default Object enter() { return enterScope(); }
  default void exit(Object token) { exitScope(token); }
  default Object enterContext() { return enterScope(); }
  default void exitContext(Object token) { exitScope(token); }
  default Object beginInjection() { return enterScope(); }
  default void endInjection(Object token) { exitScope(token); }
  default Object enterUnscoped() { return enterScope(); }
  default void exitUnscoped(Object token) { exitScope(token); }
  default Object enterInjectorScope() { return enterScope(); }
  default void exitInjectorScope(Object token) { exitScope(token); }
  default Object beginScope() { return enterScope(); }
  default void endScope(Object token) { exitScope(token); }
  default Object saveScope() { return enterScope(); }
  default void restoreScope(Object token) { exitScope(token); }
  default Object saveContext() { return enterScope(); }
  default void restoreContext(Object token) { exitScope(token); }
}
