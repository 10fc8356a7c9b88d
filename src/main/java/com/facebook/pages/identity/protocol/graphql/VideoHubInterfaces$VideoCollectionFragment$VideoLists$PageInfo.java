package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that VideoHubModels$VideoCollectionFragmentModel$VideoListsModel$PageInfoModel implements.
 */
public interface VideoHubInterfaces$VideoCollectionFragment$VideoLists$PageInfo extends Parcelable, GraphQLVisitableModel {

}
