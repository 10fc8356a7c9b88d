package com.facebook.inject;

/**
 * An injector that keeps no Context of its own: Context-scoped lookups through it use the Context
 * on top of the thread's InjectorThreadStack.
 */
public interface ScopeUnawareInjector extends InjectorLike
{
}
