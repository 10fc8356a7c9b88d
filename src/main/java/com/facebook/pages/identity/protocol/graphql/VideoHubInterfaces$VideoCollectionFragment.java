package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that VideoHubModels$VideoCollectionFragmentModel implements.
 */
public interface VideoHubInterfaces$VideoCollectionFragment extends Parcelable, GraphQLVisitableModel {

}
