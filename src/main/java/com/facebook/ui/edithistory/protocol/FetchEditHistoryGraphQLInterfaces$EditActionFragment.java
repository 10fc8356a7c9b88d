package com.facebook.ui.edithistory.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchEditHistoryGraphQLModels$EditActionFragmentModel implements.
 */
public interface FetchEditHistoryGraphQLInterfaces$EditActionFragment extends Parcelable, GraphQLVisitableModel {

}
