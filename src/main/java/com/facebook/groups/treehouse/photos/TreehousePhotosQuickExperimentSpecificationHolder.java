/*
 * Supplies, as a singleton, the two quick experiments for Treehouse photos, each pairing a name
 * with an experiment class. getInstance builds the one instance lazily through createInstance
 * inside the singleton scope, and getSpecifications hands the set to whatever reads a
 * QuickExperimentSpecificationHolder.
 */
package com.facebook.groups.treehouse.photos;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TreehousePhotosQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  /**
   * Volatile, so the unlocked first check in getInstance sees either null or a fully built
   * instance.
   */
  private static volatile TreehousePhotosQuickExperimentSpecificationHolder instance;

  @Inject
  public TreehousePhotosQuickExperimentSpecificationHolder() {
  }

  /**
   * Lazy double-checked singleton; returns null when no instance exists yet and the injector is
   * null.
   */
  public static TreehousePhotosQuickExperimentSpecificationHolder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehousePhotosQuickExperimentSpecificationHolder.class) {
        // Checked again under the lock so two threads that both saw null on the first check do not
        // build two instances.
        if (instance == null) {
          if (injector != null) {
            // Create the singleton inside the singleton scope, using the application injector.
            ScopeSet scopeSet = ScopeSet.getInstance();
            // previousScopes holds the scope state to restore; the finally blocks exit the
            // singleton scope first and then this one, even if construction throws.
            byte previousScopes = scopeSet.enterScope();
            try {
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                instance = TreehousePhotosQuickExperimentSpecificationHolder.createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.exitScope(previousScopes);
            }
          }
        }
      }
    }
    return instance;
  }

  /**
   * The injector is never read, because the holder has no dependencies.
   */
  private static TreehousePhotosQuickExperimentSpecificationHolder createInstance(InjectorLike injector) {
    return new TreehousePhotosQuickExperimentSpecificationHolder();
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    // A new immutable set is built on each call. The experiment names act as keys and must stay
    // unique.
    return ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("multi_row_photo_attachment_1204").setExperimentClass(TreehouseMultiRowPhotoAttachmentExperiment.class).build(),
        QuickExperimentSpecification.newBuilder().setName("fb4a_multi_row_collage_attachment_1204").setExperimentClass(TreehouseMultiRowCollageExperiment.class).build());
  }
}
