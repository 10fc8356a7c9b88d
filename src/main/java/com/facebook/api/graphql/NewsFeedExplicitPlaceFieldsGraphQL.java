/*
 * Supplies the GraphQL fragment text for place fields in stories; a private constructor leaves
 * only the two static factories.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The place fields of stories (implicit and explicit places), as
 * NewsFeedExplicitPlaceFieldsGraphQLModels reads them.
 */
public final class NewsFeedExplicitPlaceFieldsGraphQL {
  private NewsFeedExplicitPlaceFieldsGraphQL() {
  }

  /** The fields of NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel. */
  public static final GraphQlFragmentString newsFeedDefaultsPlaceFields() {
    // Each call builds a new fragment. The profile_picture size call passes the
    // <profile_image_size> variable as both arguments, and the @ names pull in other fragments by
    // name.
    return new GraphQlFragmentString("NewsFeedDefaultsPlaceFields", "QueryFragment NewsFeedDefaultsPlaceFields : Place {id,name,url,is_owned,has_viewer_saved,viewer_saved_state,should_show_reviews_on_profile,super_category_type,location{@DefaultLocationFields},profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields},profile_picture_is_silhouette,overall_star_rating{value,scale},page_visits{count},viewer_visits{count},saved_collection{@SavableTimelineAppCollectionExtraFields}}");
  }

  /** The fields of NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedExplicitPlaceFieldsModel: the default place fields and the category names. */
  public static final GraphQlFragmentString newsFeedExplicitPlaceFields() {
    // Includes the default place fragment through the @NewsFeedDefaultsPlaceFields reference, so
    // edits there also change this fragment; only category_names is added.
    return new GraphQlFragmentString("NewsFeedExplicitPlaceFields", "QueryFragment NewsFeedExplicitPlaceFields : Place {@NewsFeedDefaultsPlaceFields,category_names}");
  }
}
