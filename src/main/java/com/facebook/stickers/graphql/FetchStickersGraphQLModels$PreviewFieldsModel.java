/*
 * Wraps an optional preview image model in a model that reports the GraphQL type Sticker. JSON
 * maps the preview_image field onto previewImage, and a Builder or a Parcel can also supply it.
 * writeToParcel nests the child with writeParcelable and the Parcel constructor reads it back with
 * the child's class loader, so the child's own CREATOR and writeToParcel decide the inner layout.
 * accept visits this model first and descends into the image only when the visitor agrees.
 */
package com.facebook.stickers.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchStickersGraphQLModels_PreviewFieldsModelDeserializer.class)
@JsonSerialize(using = FetchStickersGraphQLModels_PreviewFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchStickersGraphQLModels$PreviewFieldsModel implements FetchStickersGraphQLInterfaces$PreviewFields, Cloneable, GraphQLVisitableModel {
    /**
     * Android uses this CREATOR to rebuild the model from a Parcel; its methods only delegate to a
     * constructor or allocate an array.
     */
    public static final Parcelable.Creator<FetchStickersGraphQLModels$PreviewFieldsModel> CREATOR = new Parcelable.Creator<FetchStickersGraphQLModels$PreviewFieldsModel>() {
        @Override
        public final FetchStickersGraphQLModels$PreviewFieldsModel createFromParcel(Parcel parcel) {
            return new FetchStickersGraphQLModels$PreviewFieldsModel(parcel, (byte) 0);
        }

        @Override
        public final FetchStickersGraphQLModels$PreviewFieldsModel[] newArray(int i) {
            return new FetchStickersGraphQLModels$PreviewFieldsModel[i];
        }
    };
    public int state = 0;
    @Nullable
    @JsonProperty("preview_image")
    final FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel previewImage;

    private FetchStickersGraphQLModels$PreviewFieldsModel(Parcel parcel) {
        // readParcelable needs the child's class loader to find its CREATOR; a null that
        // writeParcelable wrote comes back as null.
        this.previewImage = (FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel) parcel.readParcelable(FetchStickersGraphQLModels$PreviewFieldsModel$PreviewImageModel.class.getClassLoader());
    }

    /**
     * The byte argument is ignored and only separates this overload from the private one it calls.
     */
    FetchStickersGraphQLModels$PreviewFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchStickersGraphQLModels$PreviewFieldsModel() {
        // The model takes previewImage from a new Builder.
        this(new FetchStickersGraphQLModels$PreviewFieldsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        // Forwards the flags so the nested image writes itself under the same Parcel context.
        parcel.writeParcelable(this.previewImage, parcelFlags);
    }

    /**
     * The copy is shallow: the clone and the original share one previewImage instance.
     */
    @Override
    public final Object clone() {
        try {
            // Cloneable is implemented, so this call succeeds; the catch only satisfies the
            // checked-exception rule.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private FetchStickersGraphQLModels$PreviewFieldsModel(FetchStickersGraphQLModels$PreviewFieldsModel$Builder builder) {
        this.previewImage = builder.previewImage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchStickersGraphQLModels_PreviewFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Sticker, the same type the search NodesModel reports, not the Image type of its
        // child.
        return GraphQLObjectType$ObjectType.Sticker;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false result from visit stops the walk and a null previewImage is skipped, so a
        // visitor reaches the image only after accepting this node.
        if (visitor.visit(this) && this.previewImage != null) {
            this.previewImage.accept(visitor);
        }
    }

    // Rethrows the given throwable unchanged, even when it is checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
