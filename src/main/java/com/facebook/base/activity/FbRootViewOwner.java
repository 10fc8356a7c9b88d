/*
 * Implemented by a context that supplies its own overlay parent to FbRootViewUtil; a null falls
 * back to the content view.
 */
package com.facebook.base.activity;

import android.view.View;

import javax.annotation.Nullable;

/**
 * An activity (or its delegate) that names the view its popovers and overlays go into.
 */
public interface FbRootViewOwner {
  @Nullable
  View getRootView();
}
