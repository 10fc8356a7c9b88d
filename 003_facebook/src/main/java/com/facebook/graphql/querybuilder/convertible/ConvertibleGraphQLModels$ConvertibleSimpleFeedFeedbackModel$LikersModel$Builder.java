package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel$Builder {
    public int count;
}
