package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that ContactGraphQLModels$FetchContactByProfileIdQueryModel implements.
 */
public interface ContactGraphQLInterfaces$FetchContactByProfileIdQuery extends Parcelable, GraphQLVisitableModel {
    ContactGraphQLInterfaces$Contact getMessengerContact();
}
