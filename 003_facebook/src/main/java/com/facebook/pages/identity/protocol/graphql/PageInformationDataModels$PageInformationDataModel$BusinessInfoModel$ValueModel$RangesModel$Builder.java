package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel is made from.
 */
public class PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel$Builder {
    public int length;
    public int offset;
}
