package com.facebook.ui.edithistory.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchEditHistoryGraphQLModels$FetchEditHistoryQueryModel implements.
 */
public interface FetchEditHistoryGraphQLInterfaces$FetchEditHistoryQuery extends Parcelable, GraphQLVisitableModel {

}
