package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupGraphQLModels$GroupsQueryModel$ActorModel implements.
 */
public interface FetchGroupGraphQLInterfaces$GroupsQuery$Actor extends Parcelable, GraphQLVisitableModel {

}
