package com.facebook.groups.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupGraphQLModels$GroupPrivacyModel$PostedItemPrivacyScopeModel implements.
 */
public interface FetchGroupGraphQLInterfaces$GroupPrivacy$PostedItemPrivacyScope extends Parcelable, GraphQLVisitableModel {

}
