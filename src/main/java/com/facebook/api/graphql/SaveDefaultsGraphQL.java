/*
 * Supplies the GraphQL text of four named fragments, each wrapped with its name in a new
 * GraphQlFragmentString on every call. The fragments build on one another by @-reference: both
 * DefaultSavable fragments pull in a collection fragment, and the extra-fields collection fragment
 * pulls in the base one.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The saved-collection fragments of the feed queries, as SaveDefaultsGraphQLModels reads them.
 */
public final class SaveDefaultsGraphQL {
  /**
   * Private, so the class cannot be instantiated and serves only as a holder of static methods.
   */
  private SaveDefaultsGraphQL() {
  }

  /** The fields of SaveDefaultsGraphQLModels$SavableTimelineAppCollectionModel (fragment SavableTimelineAppCollection). */
  public static final GraphQlFragmentString savableTimelineAppCollectionFields() {
    // The first argument repeats the name after QueryFragment, so renaming a fragment means
    // changing both.
    return new GraphQlFragmentString("SavableTimelineAppCollection", "QueryFragment SavableTimelineAppCollection : TimelineAppCollection {id,name,new_item_default_privacy{type,legacy_graph_api_privacy_json}}");
  }

  /** The fields of SaveDefaultsGraphQLModels$SavableTimelineAppCollectionExtraFieldsModel. */
  public static final GraphQlFragmentString savableTimelineAppCollectionExtraFields() {
    return new GraphQlFragmentString("SavableTimelineAppCollectionExtraFields", "QueryFragment SavableTimelineAppCollectionExtraFields : TimelineAppCollection {@SavableTimelineAppCollection,url,curation_nux_message,view_collection_prompt,add_item_action_info{name,tip{@DefaultTextWithEntitiesShortFields}},added_item_state_info{name,tip{@DefaultTextWithEntitiesShortFields}},remove_item_action_info{tip{@DefaultTextWithEntitiesShortFields}},saved_dashboard_section{section_type}}");
  }

  /**
   * The save state of an object a story lets the viewer save (DefaultSavableObjectFields, the
   * fields of SaveDefaultsGraphQLModels$DefaultSavableObjectFieldsModel), as the story save info
   * items read it.
   */
  public static final GraphQlFragmentString defaultSaveInfoFields() {
    // Its fields __type__, id, has_viewer_saved, viewer_saved_state and saved_collection are among
    // the keys that the place serializers write.
    return new GraphQlFragmentString("DefaultSavableObjectFields", "QueryFragment DefaultSavableObjectFields : Node {__type__{name},id,has_viewer_saved,viewer_saved_state,saved_collection{@SavableTimelineAppCollection}}");
  }

  /**
   * The save state of the item of a save action link, with its collection's extra fields
   * (DefaultSavableObjectExtraFields, the fields of
   * SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel).
   */
  public static final GraphQlFragmentString defaultSavedItemFields() {
    // Differs from the fragment above only in its collection,
    // @SavableTimelineAppCollectionExtraFields, which adds url, prompts and action info on top of
    // SavableTimelineAppCollection.
    return new GraphQlFragmentString("DefaultSavableObjectExtraFields", "QueryFragment DefaultSavableObjectExtraFields : Node {__type__{name},id,has_viewer_saved,viewer_saved_state,saved_collection{@SavableTimelineAppCollectionExtraFields}}");
  }
}
