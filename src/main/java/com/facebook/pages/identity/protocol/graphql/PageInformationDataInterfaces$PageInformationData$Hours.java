package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageInformationDataModels$PageInformationDataModel$HoursModel implements.
 */
public interface PageInformationDataInterfaces$PageInformationData$Hours extends Parcelable, GraphQLVisitableModel {

}
