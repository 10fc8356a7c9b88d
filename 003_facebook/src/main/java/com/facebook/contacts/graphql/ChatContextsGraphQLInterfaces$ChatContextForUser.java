package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that ChatContextsGraphQLModels$ChatContextForUserModel implements.
 */
public interface ChatContextsGraphQLInterfaces$ChatContextForUser extends Parcelable {
    ChatContextsGraphQLInterfaces$ChatContext getChatContext();
    String getId();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
