/*
 * Read side of the GroupBasic fragment: visibility, parent group and icon, with the nested values
 * typed by the fragment interfaces rather than by the concrete models.
 */
package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupGraphQLModels$GroupBasicModel and FetchGroupGraphQLModels$GroupDetailsQueryModel implements.
 */
public interface FetchGroupGraphQLInterfaces$GroupBasic extends Parcelable, GraphQLVisitableModel {
    GraphQLGroupVisibility getVisibility();
    FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup getParentGroup();
    FetchGroupGraphQLInterfaces$GroupBasic$GroupIcon getGroupIcon();
}
