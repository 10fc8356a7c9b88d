package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageInfoFieldStyle;
import com.facebook.graphql.enums.GraphQLPageInfoFieldType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.google.common.collect.ImmutableList;
import java.util.Map;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$Builder {
    public GraphQLPageInfoFieldType infoType;
    public String label;
    public ImmutableList<GraphQLPageInfoFieldStyle> styleList;
    public PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel value;
}
