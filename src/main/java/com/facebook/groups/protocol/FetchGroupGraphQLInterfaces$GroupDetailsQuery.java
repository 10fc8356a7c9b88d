/*
 * Read side of the group details query: the parent group, icon and visibility from GroupBasic,
 * plus the posted item privacy scope from GroupPrivacy, each typed by those fragments' interfaces.
 */
package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupGraphQLModels$GroupDetailsQueryModel implements.
 */
public interface FetchGroupGraphQLInterfaces$GroupDetailsQuery extends Parcelable, GraphQLVisitableModel {
    FetchGroupGraphQLInterfaces$GroupBasic$ParentGroup getParentGroup();
    FetchGroupGraphQLInterfaces$GroupBasic$GroupIcon getGroupIcon();
    FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope getPostedItemPrivacyScope();
    GraphQLGroupVisibility getVisibility();
}
