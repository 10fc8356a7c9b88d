package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLVect2;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * The GraphQL fragment that ConvertibleGraphQLModels$ConvertibleVect2FieldsModel implements.
 */
public interface ConvertibleGraphQLInterfaces$ConvertibleVect2Fields extends Parcelable, GraphQLVisitableModel {

}
