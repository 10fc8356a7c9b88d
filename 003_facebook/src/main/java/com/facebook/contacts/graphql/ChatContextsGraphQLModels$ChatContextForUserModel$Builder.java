package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new ChatContextsGraphQLModels$ChatContextForUserModel is made from.
 */
public class ChatContextsGraphQLModels$ChatContextForUserModel$Builder {
    public ChatContextsGraphQLModels$ChatContextModel chatContext;
    public String id;
}
