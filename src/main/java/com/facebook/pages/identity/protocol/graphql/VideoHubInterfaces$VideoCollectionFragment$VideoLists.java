package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that VideoHubModels$VideoCollectionFragmentModel$VideoListsModel implements.
 */
public interface VideoHubInterfaces$VideoCollectionFragment$VideoLists extends Parcelable, GraphQLVisitableModel {

}
