/*
 * Read side of the dark icon fragment, which exposes only its uri as a string.
 */
package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel$DarkIconModel implements.
 */
public interface FetchGroupGraphQLInterfaces$GroupBasic$GroupIcon$DarkIcon extends Parcelable, GraphQLVisitableModel {
    String getUri();
}
