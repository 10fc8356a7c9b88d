package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that VideoHubModels$PageVideoListModel implements.
 */
public interface VideoHubInterfaces$PageVideoList extends Parcelable, GraphQLVisitableModel {

}
