package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that VideoHubModels$PageVideoHubQueryModel implements.
 */
public interface VideoHubInterfaces$PageVideoHubQuery extends Parcelable, GraphQLVisitableModel {

}
