/*
 * Read side of the group icon fragment, which exposes only the dark icon, from which the uri is
 * read.
 */
package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupGraphQLModels$GroupBasicModel$GroupIconModel implements.
 */
public interface FetchGroupGraphQLInterfaces$GroupBasic$GroupIcon extends Parcelable, GraphQLVisitableModel {
    FetchGroupGraphQLInterfaces$GroupBasic$GroupIcon$DarkIcon getDarkIcon();
}
