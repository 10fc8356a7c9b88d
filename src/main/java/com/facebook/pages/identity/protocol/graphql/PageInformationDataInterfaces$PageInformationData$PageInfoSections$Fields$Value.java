package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel implements.
 */
public interface PageInformationDataInterfaces$PageInformationData$PageInfoSections$Fields$Value extends Parcelable, GraphQLVisitableModel {

}
