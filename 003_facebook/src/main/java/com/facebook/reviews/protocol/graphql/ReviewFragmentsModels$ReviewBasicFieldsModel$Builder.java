package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new ReviewFragmentsModels$ReviewBasicFieldsModel is made from.
 */
public class ReviewFragmentsModels$ReviewBasicFieldsModel$Builder {
    public String id;
    public int pageRating;
    public ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel privacyScope;
    public ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel value;
}
