/*
 * Builds the GraphQL fragment texts for a review, each as a name plus a query string. Fragments
 * nest by name: ReviewWithFeedback includes ReviewWithCreationFields, which includes
 * ReviewBasicFields and ReviewCreationFields. ReviewBasicFields in turn pulls in
 * SelectedPrivacyOptionFields for its privacy scope. Several accessors are aliases that return
 * another accessor's fragment, so callers using different names get the same text. Each call makes
 * a new GraphQlFragmentString.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragments of a single review; their fields are the JSON names that ReviewFragmentsModels read.
 */
public final class ReviewFragments {
  /**
   * The constructor is private, so the class serves only through its static methods.
   */
  private ReviewFragments() {
  }

  /** A review's id, rating, text and privacy (ReviewBasicFieldsModel). */
  public static final GraphQlFragmentString reviewBasicFieldsFragment() {
    // The first argument repeats the name declared after QueryFragment, which other fragments cite
    // as @ReviewBasicFields.
    return new GraphQlFragmentString("ReviewBasicFields", "QueryFragment ReviewBasicFields : ContactRecommendationField {id,page_rating,value{text},privacy_scope{@SelectedPrivacyOptionFields}}");
  }

  /** The queries that list the basic fields under their value's name. */
  public static final GraphQlFragmentString reviewValueFragment() {
    return reviewBasicFieldsFragment();
  }

  public static final GraphQlFragmentString reviewFragment() {
    // Also an alias, giving the same name and text as reviewBasicFieldsFragment in a new object on
    // each call.
    return reviewBasicFieldsFragment();
  }

  /** Who wrote the review and when, and the story that posted it (ReviewCreationFieldsModel). */
  public static final GraphQlFragmentString reviewCreatorFragment() {
    // The profile picture size is left in the text as the token <profile_picture_size> rather than
    // as a number.
    return new GraphQlFragmentString("ReviewCreationFields", "QueryFragment ReviewCreationFields : ContactRecommendationField {creation_time,creator{__type__{name},id,name,friendship_status,profile_picture.size(<profile_picture_size>){@ConvertibleImageFields},mutual_friends{count},friends{count}},story{id}}");
  }

  /** The basic and creation fields together (ReviewWithCreationFieldsModel). */
  public static final GraphQlFragmentString reviewFieldsFragment() {
    return new GraphQlFragmentString("ReviewWithCreationFields", "QueryFragment ReviewWithCreationFields : ContactRecommendationField {@ReviewBasicFields,@ReviewCreationFields}");
  }

  public static final GraphQlFragmentString reviewFeedbackFragment() {
    // Returns the combined creation fields, not a feedback fragment; the feedback fields appear
    // only in reviewWithFeedbackFragment.
    return reviewFieldsFragment();
  }

  /** A review with its creation fields and feedback (ReviewWithFeedbackModel). */
  public static final GraphQlFragmentString reviewWithFeedbackFragment() {
    return new GraphQlFragmentString("ReviewWithFeedback", "QueryFragment ReviewWithFeedback : ContactRecommendationField {@ReviewWithCreationFields,feedback{@ConvertibleFeedbackFields}}");
  }

  /** A review's privacy scope with the option in force among those offered (SelectedPrivacyOptionFieldsModel). */
  public static final GraphQlFragmentString reviewPrivacyFragment() {
    // Typed on PrivacyScope rather than ContactRecommendationField, so it fits the privacy_scope
    // object inside ReviewBasicFields.
    return new GraphQlFragmentString("SelectedPrivacyOptionFields", "QueryFragment SelectedPrivacyOptionFields : PrivacyScope {icon_image{name},privacy_options{edges{is_currently_selected,node{@PrivacyOptionFields}}}}");
  }
}
