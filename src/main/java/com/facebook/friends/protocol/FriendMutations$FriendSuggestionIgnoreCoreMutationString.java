/*
 * Builds the typed mutation query for ignoring a friend suggestion and pairs it with the fragment
 * strings that its query text refers to.
 */
package com.facebook.friends.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

public class FriendMutations$FriendSuggestionIgnoreCoreMutationString extends TypedGraphQLMutationString<FriendMutationsModels$FriendSuggestionIgnoreCoreMutationFieldsModel> {

  public FriendMutations$FriendSuggestionIgnoreCoreMutationString() {
    // The constructor passes the superclass the model factory, the operation name, the query text,
    // two fixed identifier strings, an empty set and null.
    super(FriendMutationsModels.friendSuggestionIgnoreCoreMutationModel(), "FriendSuggestionIgnoreCoreMutation", "Mutation FriendSuggestionIgnoreCoreMutation : FriendSuggestionIgnoreResponsePayload {friend_suggestion_ignore(<input>){@FriendSuggestionIgnoreCoreMutationFields}}", "e59c5a33895ce97ed76529737fd577b4", "10153155977581729", ImmutableSet.of(), null);
  }
  @Override
  protected final GraphQlFragmentString[] getFragments() {
    // A new array is built on every call; the query text refers to
    // @FriendSuggestionIgnoreCoreMutationFields by name and relies on these fragments to supply
    // it.
    return new GraphQlFragmentString[]{
        FriendMutations.ignoreCoreMutationFieldsFragment(),
        FriendMutations.ignoreCoreMutationNestedFragment()};
  }
}
