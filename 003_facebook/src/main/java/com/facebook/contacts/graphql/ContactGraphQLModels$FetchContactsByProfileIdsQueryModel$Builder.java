package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new ContactGraphQLModels$FetchContactsByProfileIdsQueryModel is made from.
 */
public class ContactGraphQLModels$FetchContactsByProfileIdsQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public ContactGraphQLModels$ContactModel messengerContact;
}
