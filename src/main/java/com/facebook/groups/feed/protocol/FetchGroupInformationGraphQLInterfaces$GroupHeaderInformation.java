package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupInformationGraphQLModels$FetchGroupInformationModel and FetchGroupInformationGraphQLModels$GroupHeaderInformationModel implements.
 */
public interface FetchGroupInformationGraphQLInterfaces$GroupHeaderInformation extends Parcelable, GraphQLVisitableModel {

}
