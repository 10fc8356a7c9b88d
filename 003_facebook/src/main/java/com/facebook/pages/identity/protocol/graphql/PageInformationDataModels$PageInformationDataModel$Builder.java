package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPagePaymentOption;
import com.facebook.graphql.enums.GraphQLPermanentlyClosedStatus;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$Builder {
    public ImmutableList<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel> businessInfo;
    public ImmutableList<String> emailAddresses;
    public boolean expressedAsPlace;
    public ImmutableList<PageInformationDataModels$PageInformationDataModel$HoursModel> hours;
    public boolean isAlwaysOpen;
    public boolean isPermanentlyClosed;
    public PageInformationDataModels$PageInformationDataModel$LocationModel location;
    public String name;
    public ImmutableList<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel> pageInfoSections;
    public ImmutableList<GraphQLPagePaymentOption> pagePaymentOptions;
    public GraphQLPermanentlyClosedStatus permanentlyClosedStatus;
    public GraphQLPlaceType placeType;
    public ImmutableList<String> websites;
}
