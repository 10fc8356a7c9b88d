package com.facebook.friends.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$ProfilePictureModel implements.
 */
public interface FetchPeopleYouMayKnowGraphQLInterfaces$PersonYouMayKnowFields$ProfilePicture extends Parcelable, GraphQLVisitableModel {

}
