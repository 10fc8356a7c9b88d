/*
 * Supplies the complete set of URI intent builders for injection: each get() call runs createSet,
 * which fills a fresh MultiBinderSet with sixteen builders taken from the injector. The provider
 * keeps the injector that create obtains through the given injector's context, not the given
 * injector itself, and DefaultUriIntentMapper consumes the set. Most entries come from each
 * builder's getInstance, so repeated get() calls yield new sets over the same shared builders
 * wherever those getInstance methods cache. Two entries come from createInstance instead.
 */
package com.facebook.common.uri;

import com.facebook.common.shortcuts.CreateShortcutUriIntentBuilder;
import com.facebook.crowdsourcing.suggestedits.intent.SuggestEditsUriIntentBuilder;
import com.facebook.feed.NewsFeedIntentUriBuilder;
import com.facebook.feed.threadedcomments.uri.CommentUriIntentBuilder;
import com.facebook.groups.treehouse.TreehouseIntentUriBuilder;
import com.facebook.groups.treehouse.faceweb.GroupsFacewebUriIntentBuilder;
import com.facebook.groups.treehouse.photos.GroupsPhotoUriIntentBuilder;
import com.facebook.hashtag.uri.HashtagUriIntentBuilder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;
import com.facebook.photos.consumptiongallery.intent.ConsumptionPhotoUriIntentBuilder;
import com.facebook.photos.mediagallery.launcher.MediaGalleryUriIntentBuilder;
import com.facebook.places.create.NewPlaceCreationUriIntentBuilder;
import com.facebook.places.create.PlaceCreationUriIntentBuilder;
import com.facebook.places.suggestions.PlaceSuggestionsUriIntentBuilder;
import com.facebook.reviews.intent.ReviewsUriIntentBuilder;
import com.facebook.webview.event.FacewebEventUriIntentBuilder;
import com.facebook.zero.upsell.activity.ZeroUpsellUriIntentBuilder;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$UriIntentBuilder implements Provider<Set<UriIntentBuilder>> {

  private final com.facebook.inject.InjectorLike injector;

  /**
   * Builds a new set on every call rather than caching one, so a caller that holds a returned set
   * keeps that snapshot.
   */
  @Override public final Set<UriIntentBuilder> get() {
    return provideSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$UriIntentBuilder(com.facebook.inject.InjectorLike injector)
   {
    this.injector = injector;
  }

  private java.util.Set<com.facebook.common.uri.UriIntentBuilder> provideSet(
      ) {
    return com.facebook.common.uri.STATICDI_MULTIBIND_PROVIDER$UriIntentBuilder.createSet(injector);
  }

  /**
   * Creation is cheap: no builder is fetched until get() is called.
   */
  public static Provider<Set<UriIntentBuilder>> create(InjectorLike injector) {
    return new com.facebook.common.uri.STATICDI_MULTIBIND_PROVIDER$UriIntentBuilder(injector.getInjectorContext().getInjector());
  }

  private static java.util.Set<com.facebook.common.uri.UriIntentBuilder> createSet(
      com.facebook.inject.InjectorLike injector) {
    // The capacity of 16 matches the sixteen add calls below.
    Set<UriIntentBuilder> myself = new MultiBinderSet<UriIntentBuilder>(16);
    myself.add(ZeroUpsellUriIntentBuilder.getInstance(injector));
    myself.add(PlaceCreationUriIntentBuilder.getInstance(injector));
    myself.add(NewPlaceCreationUriIntentBuilder.getInstance(injector));
    myself.add(SuggestEditsUriIntentBuilder.getInstance(injector));
    myself.add(PlaceSuggestionsUriIntentBuilder.getInstance(injector));
    myself.add(HashtagUriIntentBuilder.getInstance(injector));
    myself.add(MediaGalleryUriIntentBuilder.getInstance(injector));
    myself.add(ConsumptionPhotoUriIntentBuilder.getInstance(injector));
    myself.add(ReviewsUriIntentBuilder.getInstance(injector));
    myself.add(NewsFeedIntentUriBuilder.getInstance(injector));
    myself.add(CommentUriIntentBuilder.getInstance(injector));
    myself.add(FacewebEventUriIntentBuilder.getInstance(injector));
    // Taken from createInstance instead of getInstance, and no injector is passed, unlike the
    // entries around it.
    myself.add(GroupsFacewebUriIntentBuilder.createInstance());
    myself.add(CreateShortcutUriIntentBuilder.getInstance(injector));
    myself.add(TreehouseIntentUriBuilder.getInstance(injector));
    myself.add(GroupsPhotoUriIntentBuilder.createInstance());
    return myself;
  }

}
