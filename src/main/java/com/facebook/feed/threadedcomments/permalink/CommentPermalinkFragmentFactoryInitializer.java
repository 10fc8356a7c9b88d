/*
 * Registers a fragment factory that turns an intent carrying "comment_id" and "feedback_id" extras
 * into a comment permalink fragment. getFragmentFactories returns a one-element list holding a
 * fresh factory each time. The factory reports commentPermalinkFragmentType, the same type that
 * CommentUriIntentBuilder maps its comment link to. A single initializer is kept in a volatile
 * static field and created lazily under the class lock.
 */
package com.facebook.feed.threadedcomments.permalink;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.api.ufiservices.FetchSingleCommentParams;
import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.feed.ui.permalink.CommentPermalinkFragment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommentPermalinkFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  @Inject
  public CommentPermalinkFragmentFactoryInitializer() {}

  @Override
  public final ImmutableCollection<? extends IFragmentFactory> getFragmentFactories() {
    return ImmutableList.of(new CommentPermalinkFragmentFactory());
  }

  //
  // FragmentFactory implementations
  //

  private static class CommentPermalinkFragmentFactory implements IFragmentFactory {

    @Override
    public final Fragment createFragment(Intent intent) {
      // getStringExtra gives null for an absent extra, so either ID can reach
      // FetchSingleCommentParams as null; nothing here checks them.
      String commentId = intent.getStringExtra("comment_id");
      String feedbackId = intent.getStringExtra("feedback_id");
      FetchSingleCommentParams params = new FetchSingleCommentParams(commentId, feedbackId, (byte) 0);
      return CommentPermalinkFragment.newInstance(params);
    }

    @Override
    public final int getFragmentType() {
      return FragmentConstants.commentPermalinkFragmentType;
    }
  }

  //
  // Static methods, injection
  //

  private static volatile CommentPermalinkFragmentFactoryInitializer instance;
  private static CommentPermalinkFragmentFactoryInitializer create() {
    return new CommentPermalinkFragmentFactoryInitializer();

  }

  /**
   * Returns null while no instance exists and the injector is null. Otherwise the first caller
   * creates the instance inside the singleton scope. The finally blocks exit the scope and then
   * restore the saved ScopeSet state, reversing the order of entry, so an exception in create
   * still leaves the scope state as it was.
   */
  public static CommentPermalinkFragmentFactoryInitializer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CommentPermalinkFragmentFactoryInitializer.class) {
        // Double-checked locking; the outer check runs without the lock
        if (instance == null  && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte scopeState = scopeSet.saveState();
          try {
            InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopedInjector();
              instance = create();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }

}
