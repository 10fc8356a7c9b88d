package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$Owner extends Parcelable {
    GraphQLActor toGraphQLActor();
    String getId();
    String getName();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
