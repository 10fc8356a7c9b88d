/*
 * RecyclableViewPoolManager.getInstance calls registerViews once on each new manager it builds.
 */
package com.facebook.ui.recyclableviewpool;

/**
 * A set of view classes, with their pool sizes and factories, registered with the pool manager
 * when it is built.
 */
public interface RecyclableViewsDeclaration {
  void registerViews(RecyclableViewPoolManager manager);
}
