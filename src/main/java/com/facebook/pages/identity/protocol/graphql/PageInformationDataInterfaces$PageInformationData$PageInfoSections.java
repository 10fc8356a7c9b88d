package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel implements.
 */
public interface PageInformationDataInterfaces$PageInformationData$PageInfoSections extends Parcelable, GraphQLVisitableModel {

}
