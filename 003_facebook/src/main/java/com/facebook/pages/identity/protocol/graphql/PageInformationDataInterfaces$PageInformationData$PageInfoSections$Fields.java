package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageInfoFieldStyle;
import com.facebook.graphql.enums.GraphQLPageInfoFieldType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Map;

/**
 * The GraphQL fragment that PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel implements.
 */
public interface PageInformationDataInterfaces$PageInformationData$PageInfoSections$Fields extends Parcelable, GraphQLVisitableModel {

}
