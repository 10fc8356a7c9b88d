/*
 * FbInjector.get looks this up on the application Context and throws if it is missing.
 */
package com.facebook.inject;

/**
 * Implemented by the Application: hands out the injector that it built at start, which
 * FbInjector.get(Context) finds through any Context of the app.
 */
public interface FbInjectorProvider
{
  FbInjector getFbInjector();
}
