package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel is made from.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel$Builder {
    public String name;
}
