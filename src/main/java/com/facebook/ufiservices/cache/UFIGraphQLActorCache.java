/*
 * Supplies the logged-in user as a GraphQLActor and keeps one actor, rebuilding it only when the
 * user's id changes. One instance lives per process and is made lazily by getInstance from an
 * injector; getProvider puts off that lookup until the provider is asked.
 */
package com.facebook.ufiservices.cache;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.module.User_LoggedInUserMethodAutoProvider;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLActor$Builder;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphql.model.GraphQLImage$Builder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.user.model.User;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The logged-in user as a GraphQL actor, built once per user and kept until another user logs in.
 */
@Singleton
public class UFIGraphQLActorCache implements GraphQLActorCache {
  private static volatile UFIGraphQLActorCache sInstance;

  private final Provider<User> loggedInUserProvider;
  /**
   * Guarded by the instance lock of getViewerAsActor; it stays null until the first call made
   * while a user is logged in.
   */
  @Nullable private GraphQLActor viewerActor;

  @Inject
  public UFIGraphQLActorCache(@LoggedInUser Provider<User> loggedInUserProvider) {
    this.loggedInUserProvider = loggedInUserProvider;
  }

  public static UFIGraphQLActorCache getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking. The volatile field makes a finished instance visible to threads that
    // skip the lock, and the second check inside the lock stops two threads from each building
    // one. With no instance yet and a null injector, null is returned.
    if (sInstance == null) {
      synchronized (UFIGraphQLActorCache.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // The finally blocks restore the thread's earlier scope state even if construction
          // throws; the user provider is taken from the application injector while the singleton
          // scope is entered.
          byte previousState = scopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = new UFIGraphQLActorCache(
                  User_LoggedInUserMethodAutoProvider.getProvider(injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restoreState(previousState);
          }
        }
      }
    }
    return sInstance;
  }

  public static Provider<GraphQLActorCache> getProvider(final InjectorLike injector) {
    return new Provider<GraphQLActorCache>() {
      @Override
      public GraphQLActorCache get() {
        return getInstance(injector);
      }
    };
  }

  /** The viewer as an actor, or null when no user is logged in. */
  @Override
  @Nullable
  public final synchronized GraphQLActor getViewerAsActor() {
    User user = loggedInUserProvider.get();
    if (user == null) {
      return null;
    }
    // For example, an actor cached for id "1" is reused while user "1" stays logged in and rebuilt
    // once user "2" is returned. A missing name leaves the actor's name null, and a missing
    // picture URL leaves it without a profile picture.
    if (viewerActor == null || !user.getId().equals(viewerActor.getId())) {
      GraphQLActor$Builder builder = new GraphQLActor$Builder();
      builder.id = user.getId();
      builder.name = user.getName() != null ? user.getName().getDisplayName() : null;
      builder.objectType = new GraphQLObjectType(GraphQLObjectType$ObjectType.User);
      if (user.getProfilePicUrl() != null) {
        builder.profilePicture = new GraphQLImage$Builder().setUri(user.getProfilePicUrl()).build();
      }
      viewerActor = builder.build();
    }
    return viewerActor;
  }
}
