/*
 * Multibinding provider that gathers six IFragmentFactoryInitializer implementations into one set.
 * getLazySet wraps this provider in a Lazy, bound to the application injector. get() itself makes
 * a new set and calls each initializer's getInstance every time it runs.
 */
package com.facebook.common.fragmentfactory;

import com.facebook.feed.threadedcomments.permalink.CommentPermalinkFragmentFactoryInitializer;
import com.facebook.feed.ui.permalink.StoryPermalinkFragmentFactoryInitializer;
import com.facebook.groups.treehouse.TreehouseFragmentFactoryInitializer;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;
import com.facebook.notifications.widget.NotificationFragmentFactoryInitializer;
import com.facebook.reaction.ReactionFragmentFactoryInitializer;
import com.facebook.reviews.fragment.ReviewsFragmentFactoryInitializer;

import java.util.Set;

import javax.inject.Provider;

/**
 * The bound fragment factory initializers, built when first asked for.
 */
public class STATICDI_MULTIBIND_PROVIDER$IFragmentFactoryInitializer
    implements Provider<Set<IFragmentFactoryInitializer>> {
  /**
   * Always the application injector, because getLazySet passes that one; every initializer is
   * resolved from it.
   */
  private final InjectorLike injector;

  private STATICDI_MULTIBIND_PROVIDER$IFragmentFactoryInitializer(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<IFragmentFactoryInitializer> get() {
    // The 6 matches the number of add calls below; adding or removing an initializer means
    // changing both.
    Set<IFragmentFactoryInitializer> set = new MultiBinderSet<IFragmentFactoryInitializer>(6);
    set.add(TreehouseFragmentFactoryInitializer.getInstance(injector));
    set.add(NotificationFragmentFactoryInitializer.getInstance(injector));
    set.add(CommentPermalinkFragmentFactoryInitializer.getInstance(injector));
    set.add(StoryPermalinkFragmentFactoryInitializer.getInstance(injector));
    set.add(ReactionFragmentFactoryInitializer.getInstance());
    set.add(ReviewsFragmentFactoryInitializer.getInstance(injector));
    return set;
  }

  /**
   * The only way this provider gets built, since its constructor is private. The scope-aware
   * injector supplies both the application injector and the thread stack that ProviderLazy is
   * created with.
   */
  public static Lazy<Set<IFragmentFactoryInitializer>> getLazySet(InjectorLike injector) {
    return ProviderLazy.create(
        new STATICDI_MULTIBIND_PROVIDER$IFragmentFactoryInitializer(
            injector.getScopeAwareInjector().getApplicationInjector()),
        injector.getScopeAwareInjector().getInjectorThreadStack());
  }
}
