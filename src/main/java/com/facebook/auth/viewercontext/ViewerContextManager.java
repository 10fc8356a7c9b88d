/*
 * One getter through which callers read the current ViewerContext without knowing where it is
 * kept.
 */
package com.facebook.auth.viewercontext;

import javax.annotation.Nullable;

/**
 * Tells whom requests are currently made as; null while no one is logged in.
 */
public interface ViewerContextManager {
  @Nullable
  ViewerContext getViewerContext();
}
