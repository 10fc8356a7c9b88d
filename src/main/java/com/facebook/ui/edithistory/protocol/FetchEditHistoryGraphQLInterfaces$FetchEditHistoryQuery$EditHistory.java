package com.facebook.ui.edithistory.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel$EditHistoryModel implements.
 */
public interface FetchEditHistoryGraphQLInterfaces$FetchEditHistoryQuery$EditHistory extends Parcelable, GraphQLVisitableModel {

}
