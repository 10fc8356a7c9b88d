/*
 * Read side of the GroupPrivacy fragment, whose only getter returns the privacy scope of posts
 * made in the group.
 */
package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupGraphQLModels$GroupDetailsQueryModel and FetchGroupGraphQLModels$GroupPrivacyModel implements.
 */
public interface FetchGroupGraphQLInterfaces$GroupPrivacy extends Parcelable, GraphQLVisitableModel {
    FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope getPostedItemPrivacyScope();
}
