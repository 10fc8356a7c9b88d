package com.facebook.contacts.graphql;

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
 * The GraphQL fragment that ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel implements.
 */
public interface ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts$Deltas extends Parcelable, GraphQLVisitableModel {
    ContactGraphQLInterfaces$ContactsPageInfo getPageInfo();
    ImmutableList<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel> getNodes();
}
