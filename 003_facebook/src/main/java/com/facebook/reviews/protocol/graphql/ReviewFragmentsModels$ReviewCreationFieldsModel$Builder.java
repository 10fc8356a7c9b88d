package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new ReviewFragmentsModels$ReviewCreationFieldsModel is made from.
 */
public class ReviewFragmentsModels$ReviewCreationFieldsModel$Builder {
    public long creationTime;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel creator;
    public ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel story;
}
