/*
 * Holds one lazily made instance. Each call to getFragmentFactories returns a list with a single
 * factory, which builds a ReviewsListFragment from an intent's page id extra and reports
 * FragmentConstants.reviewsFragmentType as its type.
 */
package com.facebook.reviews.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Supplies the factory of the reviews list, the fragment ReviewsUriIntentBuilder's links open.
 */
@Singleton
public class ReviewsFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  /**
   * Volatile so that the unlocked first check in getInstance sees either null or a fully built
   * object.
   */
  private static volatile ReviewsFragmentFactoryInitializer instance;

  @Inject
  public ReviewsFragmentFactoryInitializer() {
  }

  /**
   * The injector is never used here, so even a null injector gets the instance.
   */
  public static ReviewsFragmentFactoryInitializer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ReviewsFragmentFactoryInitializer.class) {
        if (instance == null) {
          instance = new ReviewsFragmentFactoryInitializer();
        }
      }
    }
    return instance;
  }

  @Override
  public final ImmutableCollection<? extends IFragmentFactory> getFragmentFactories() {
    // A new list and a new factory are made on every call; the factory holds no state.
    return ImmutableList.of(new IFragmentFactory() {
      @Override
      public Fragment createFragment(Intent intent) {
        // If the intent has no page id extra, getStringExtra gives null, and that null is passed
        // to newInstance unchanged.
        return ReviewsListFragment.newInstance(intent.getStringExtra(ReviewsListFragment.ARG_PAGE_ID));
      }

      @Override
      public int getFragmentType() {
        return FragmentConstants.reviewsFragmentType;
      }
    });
  }
}
