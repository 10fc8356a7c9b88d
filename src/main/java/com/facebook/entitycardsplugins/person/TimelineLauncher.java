/*
 * Opens a person's timeline from a loaded person card by sending a profile URI and a Bundle of
 * already known profile data to the URI intent handler. launch formats the URI from the card id
 * and records the type of the first timeline context item when it is set and recognized. It also
 * fills the Bundle with the id, profile picture URI, name, cover photo portrait URI and cover
 * focus point. The two private helpers read the cover photo and return null at any missing link,
 * and a single shared instance is built lazily through getInstance.
 */
package com.facebook.entitycardsplugins.person;

import android.content.Context;
import android.os.Bundle;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringUtil;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardContextItemModel;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.facebook.graphql.enums.GraphQLTimelineContextListItemType;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.timeline.intent.ModelBundle;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultVect2Fields;

/**
 * An instance that is responsible for launching the timeline from the person card.
 */
@Singleton
public class TimelineLauncher {
  private static volatile TimelineLauncher instance;
  private final FbUriIntentHandler uriIntentHandler;
  @Inject
  public TimelineLauncher(FbUriIntentHandler uriIntentHandler) {
    this.uriIntentHandler = uriIntentHandler;
  }

  public final void launch(Context context, PersonCardGraphQLModels$PersonCardModel personCard) {
    String userId = personCard.getId();
    String profileUri = StringUtil.format(FBLinks.profilePath, new Object[]{userId});
    Bundle extras = new Bundle();

    // Only the first context item is used; a null list or an empty node list leaves the key out of
    // the Bundle.
    if (personCard.getTimelineContextItems() != null && !personCard.getTimelineContextItems().getNodes().isEmpty()) {
      PersonCardGraphQLModels$PersonCardContextItemModel contextItemModel = personCard.getTimelineContextItems().getNodes().get(0);
      // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is skipped, so only a known type name is written to the
      // Bundle.
      if (contextItemModel != null
          && contextItemModel.getType() != null
          && contextItemModel.getType() != GraphQLTimelineContextListItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
        extras.putString("timeline_context_item_type", contextItemModel.getType().name());
      }
    }

    // Any of the optional values may be null here: a missing profile picture gives a null URI, and
    // the cover values come from the two helpers below.
    ModelBundle.populateBundle(extras,
        userId,
        (personCard.getProfilePicture() != null ? personCard.getProfilePicture().getUri() : null),
        personCard.getName(),
        getUserId(personCard),
        getCoordinates(personCard));

    uriIntentHandler.handleUri(context, profileUri, extras);
  }

  /**
   * Returns the URI of the cover photo's portrait image, or null when the card, cover photo, photo
   * or portrait image is missing.
   */
  private static String getUserId(PersonCardGraphQLModels$PersonCardModel card) {
    return (card != null && card.getCoverPhoto() != null
        && card.getCoverPhoto().getPhoto() != null && card.getCoverPhoto().getPhoto().getImagePortrait() != null)
        ? card.getCoverPhoto().getPhoto().getImagePortrait().getUri() : null;
  }

  /**
   * Returns the cover photo's focus only when a portrait URI exists, so a focus is passed to the
   * Bundle only together with a cover image URI.
   */
  private static CommonGraphQL2Interfaces$DefaultVect2Fields getCoordinates(PersonCardGraphQLModels$PersonCardModel card) {
    return (card != null && card.getCoverPhoto() != null && getUserId(card) != null)
        ? card.getCoverPhoto().getFocus() : null;
  }

  private static TimelineLauncher createFromInjector(InjectorLike injector) {
    return new TimelineLauncher(FbUriIntentHandler.getInstance(injector));
  }

  /**
   * Returns null while no instance exists and injector is null; otherwise it builds the instance
   * once under the lock, inside the singleton scope, and returns it on every later call.
   */
  public static TimelineLauncher getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TimelineLauncher.class) {
        if (instance == null && injector != null) {
          // Build inside the singleton scope and restore the caller's scope afterwards.
          final ScopeSet set = ScopeSet.get();
          final byte previousScope = set.saveScope();
          try {
            final InjectorThreadStack stack = injector
                .getInstance(SingletonScope.class).enterScope();
            try {
              instance = createFromInjector(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            set.restoreScope(previousScope);
          }
        }
      }
    }
    return instance;
  }
}
