/*
 * Read-only view of one typeahead result page: its id, name, category names, and nested picture
 * and address views.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that ProfileInfoTypeaheadSearchGraphQLModels$TypeaheadResultPageModel implements.
 */
public interface ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage extends Parcelable, GraphQLVisitableModel {
    /**
     * Returns the nested interface type, while the model's own field holds the concrete
     * ProfilePictureModel.
     */
    ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage$ProfilePicture getProfilePicture();
    ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage$Address getAddress();
    String getId();
    String getName();
    /**
     * The list is immutable, so callers cannot add categories through it.
     */
    ImmutableList<String> getCategoryNames();
}
