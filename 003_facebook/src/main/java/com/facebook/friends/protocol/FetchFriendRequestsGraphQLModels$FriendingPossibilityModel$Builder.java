package com.facebook.friends.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;

/**
 * The field values that a new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel is made from.
 */
public class FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$Builder {
    public boolean isSeen;
    public FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel node;
    public ImmutableList<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel> suggesters;
    public long time;
    public String tracking;
}
