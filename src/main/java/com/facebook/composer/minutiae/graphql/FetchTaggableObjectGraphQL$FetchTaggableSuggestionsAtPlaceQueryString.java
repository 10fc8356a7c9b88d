/*
 * Builds the taggable suggestions at place query. The constructor fixes its name, text and allowed
 * parameter names, the chained setters fill each parameter as a string, and getFragments adds the
 * fragment definitions the text relies on. Callers get one from
 * FetchTaggableObjectGraphQL.createFetchTaggableSuggestionsAtPlaceQuery and read the answer into
 * FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel, whose
 * taggable_objects field matches the alias in the text.
 */
package com.facebook.composer.minutiae.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQL;
import com.google.common.collect.ImmutableSet;

/**
 * The objects that can be tagged with an activity at a place (near the given coordinates, within
 * the radius), narrowed by the typed text. The query has no stored hash or persisted id, so it is
 * sent by its name and text.
 */
public class FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString extends TypedGraphQlQueryString<FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel> {
  public FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString() {
    // The first eight parameter names are placeholders in this text. icon_scale and image_scale
    // are not, so they work only through the fragments, where TaggableObjectEdge uses
    // <icon_scale>. The text takes no after-cursor, so it always asks for the first <fetch_count>
    // objects.
    super(FetchTaggableObjectGraphQLModels$FetchTaggableSuggestionsAtPlaceQueryModel.class, false, "FetchTaggableSuggestionsAtPlaceQuery", "Query FetchTaggableSuggestionsAtPlaceQuery {node(<activity_id>){taggable_objects:taggable_suggestions_at_place.place(<place_id>).latitude(<latitude>).longitude(<longitude>).radius(<radius>).query(<query_text>).query_version(<query_version>).first(<fetch_count>){@MinutiaeTaggableObjects}}}", null, null, ImmutableSet.<String>of(), new String[]{"activity_id", "place_id", "latitude", "longitude", "radius", "query_text", "query_version", "fetch_count", "icon_scale", "image_scale"});
  }

  /**
   * Fills node(<activity_id>), the node whose taggable_suggestions_at_place are read.
   */
  public final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString setActivityId(String value) {
    this.params.set("activity_id", value);
    return this;
  }

  /**
   * Fills .place(<place_id>), which is sent together with the coordinates and radius in the same
   * field call.
   */
  public final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString setPlaceId(String value) {
    this.params.set("place_id", value);
    return this;
  }

  /**
   * Coordinates are passed as text, so callers format them, for example
   * setLatitude("37.48").setLongitude("-122.15").
   */
  public final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString setLatitude(String value) {
    this.params.set("latitude", value);
    return this;
  }

  public final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString setLongitude(String value) {
    this.params.set("longitude", value);
    return this;
  }

  public final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString setRadius(String value) {
    this.params.set("radius", value);
    return this;
  }

  /**
   * Fills .query(<query_text>), the text the suggestions are narrowed by.
   */
  public final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString setQueryText(String value) {
    this.params.set("query_text", value);
    return this;
  }

  public final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString setQueryVersion(String value) {
    this.params.set("query_version", value);
    return this;
  }

  /**
   * Fills .first(<fetch_count>). For example, "10" caps the reply at ten edges.
   */
  public final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString setFetchCount(String value) {
    this.params.set("fetch_count", value);
    return this;
  }

  /** Scale of the activity icons offered for each object. */
  public final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString setIconScale(String value) {
    this.params.set("icon_scale", value);
    return this;
  }

  /** Scale of each object's profile picture. */
  public final FetchTaggableObjectGraphQL$FetchTaggableSuggestionsAtPlaceQueryString setImageScale(String value) {
    this.params.set("image_scale", value);
    return this;
  }

  @Override
  protected final GraphQlFragmentString[] getFragments() {
    // Covers @MinutiaeTaggableObjects and every fragment it references.
    return new GraphQlFragmentString[]{FetchTaggableObjectGraphQL.taggableObjectsFragment(), FetchTaggableObjectGraphQL.taggableObjectEdgeFragment(), FetchTaggableObjectGraphQL.pageInfoFragment(), MinutiaeDefaultsGraphQL.taggableObjectFieldsFragment(), MinutiaeDefaultsGraphQL.iconTermsFragment(), ConvertibleGraphQL.convertibleFragment()};
  }
}
