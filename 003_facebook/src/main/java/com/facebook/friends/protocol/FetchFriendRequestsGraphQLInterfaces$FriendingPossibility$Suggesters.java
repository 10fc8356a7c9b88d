package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel implements.
 */
public interface FetchFriendRequestsGraphQLInterfaces$FriendingPossibility$Suggesters extends Parcelable, GraphQLVisitableModel {

}
