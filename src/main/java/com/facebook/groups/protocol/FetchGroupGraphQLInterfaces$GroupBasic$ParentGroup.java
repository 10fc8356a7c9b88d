/*
 * Read side of the parent group fragment: the parent's id and its name.
 */
package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupGraphQLModels$GroupBasicModel$ParentGroupModel implements.
 */
public interface FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup extends Parcelable, GraphQLVisitableModel {
    String getId();
    String getName();
}
