/*
 * Acts as the interstitial controller with id privacy_education_permalink, fired by the
 * PERMALINK_STORY_OPEN trigger. createEducationView turns a story into a padded TextView through
 * getEducationContent, which walks from the story to its privacy scope to the education info.
 * Reshare education wins over tag expansion when both qualify. A null at any step yields no view.
 */
package com.facebook.feed.nux;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.feed.ui.permalink.PermalinkAdapterUtil;
import com.facebook.graphql.model.GraphQLPrivacyEducationInfo;
import com.facebook.graphql.model.GraphQLReshareEducationInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTagExpansionEducationInfo;
import com.facebook.inject.InjectorLike;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.manager.InterstitialTrigger$Action;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Tells the viewer, above a story opened in its permalink, who else may see it: the education the
 * story's privacy carries about reshares, or about the friends of the people tagged in it (tag
 * expansion), when the server asks for it to be shown.
 */
public class PrivacyEducationInterstitialController implements InterstitialController {
  /**
   * Package-private and also returned by getInterstitialId, so this one string is the id the
   * controller answers to.
   */
  static final String INTERSTITIAL_ID = "privacy_education_permalink";

  @Inject
  public PrivacyEducationInterstitialController() {
  }

  /**
   * Ignores the injector and returns a new controller on each call. The class holds no fields, so
   * any two instances behave the same.
   */
  public static PrivacyEducationInterstitialController getInstance(InjectorLike injector) {
    return new PrivacyEducationInterstitialController();
  }

  @Override
  public final String getInterstitialId() {
    return INTERSTITIAL_ID;
  }

  /**
   * Builds a new list and a new trigger object on every call.
   */
  @Override
  public final ImmutableList<InterstitialTrigger> getTriggers() {
    return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger$Action.PERMALINK_STORY_OPEN));
  }

  /**
   * The education shown above the story (reusing the header given when it is one of these), or
   * null when the story's privacy asks for none.
   */
  @Nullable
  public final View createEducationView(Context context, @Nullable GraphQLStory story, @Nullable View header) {
    // A null story, missing education, or education that does not qualify all come back as null
    // here, and then the header passed in is left untouched.
    String content = getEducationContent(story);
    if (content == null) {
      return null;
    }
    // A header that is a TextView is reused and its text replaced. Any other view, or null, is
    // ignored and a fresh TextView is built from the context.
    TextView view = header instanceof TextView ? (TextView) header : new TextView(context);
    view.setText(content);
    PermalinkAdapterUtil.applyPadding(view);
    return view;
  }

  @Nullable
  private static String getEducationContent(@Nullable GraphQLStory story) {
    // getPrivacyScope is read twice, and the null test on the first read is what guards the
    // second.
    GraphQLPrivacyEducationInfo info = story == null || story.getPrivacyScope() == null
        ? null
        : story.getPrivacyScope().getEducationInfo();
    if (info == null) {
      return null;
    }
    GraphQLReshareEducationInfo reshare = info.getReshareEducationInfo();
    // All conditions must hold: eligible, active, and non-null content. For example, eligible true
    // but active false skips reshare and falls through to tag expansion.
    if (reshare != null && reshare.getEligibleForEducation() && reshare.getShowActiveEducation()
        && reshare.getEducationContent() != null) {
      return reshare.getEducationContent();
    }
    GraphQLTagExpansionEducationInfo tagExpansion = info.getTagExpansionEducation();
    // Same test as for reshares; this is reached only when the reshare education did not qualify.
    if (tagExpansion != null && tagExpansion.getEligibleForEducation() && tagExpansion.getShowActiveEducation()
        && tagExpansion.getEducationContent() != null) {
      return tagExpansion.getEducationContent();
    }
    // Also reached when the info exists but neither kind qualifies, for example when both are
    // eligible but neither is active.
    return null;
  }
}
