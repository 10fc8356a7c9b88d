package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel implements.
 */
public interface PageInformationDataInterfaces$PageInformationData$BusinessInfo$Value$Ranges extends Parcelable, GraphQLVisitableModel {

}
