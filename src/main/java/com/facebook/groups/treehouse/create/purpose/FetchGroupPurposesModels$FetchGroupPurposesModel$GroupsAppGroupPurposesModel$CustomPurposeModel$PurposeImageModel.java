/*
 * Holds one nullable image URI and carries it between JSON, an Android Parcel, a Builder and a
 * GraphQLModelVisitor. Jackson reads and writes it through the generated serializer classes named
 * on the type, CREATOR rebuilds it from what writeToParcel wrote, and accept hands it to a visitor
 * as a leaf. The uri field is final and is set once by whichever constructor runs.
 */
package com.facebook.groups.treehouse.create.purpose;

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

@JsonDeserialize(using = FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModel_PurposeImageModelDeserializer.class)
@JsonSerialize(using = FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModel_PurposeImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel implements FetchGroupPurposesInterfaces$FetchGroupPurposes$GroupsAppGroupPurposes$CustomPurpose$PurposeImage, Cloneable {
    public static final Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel> CREATOR = new Parcelable.Creator<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel>() {
        public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel createFromParcel(Parcel parcel) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel(parcel, (byte) 0);
        }

        public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel[] newArray(int size) {
            return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel[size];
        }
    };
    public int cachedHashCode = 0;
    /**
     * Bound to the JSON key "uri"; a null uri survives a parcel round trip because
     * Parcel.readString returns null for a string that was written as null.
     */
    @JsonProperty("uri")
    @Nullable
    final String uri;

    /**
     * Entry point for CREATOR; the byte is ignored and only gives this constructor a signature
     * distinct from the private Parcel one.
     */
    FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Takes uri from a freshly made Builder, so the instance holds whatever the Builder starts
     * with.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel() {
        this(new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel$Builder());
    }

    @Nullable
    public final String getUri() {
        return this.uri;
    }

    /**
     * Must read exactly what writeToParcel writes, in the same order; a field added to one side
     * but not the other would shift every later read.
     */
    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel(Parcel parcel) {
        this.uri = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
    }

    /**
     * Object.clone gives a shallow copy; any throwable it raises is rethrown unchanged through
     * sneakyThrow rather than wrapped.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel$Builder builder) {
        this.uri = builder.uri;
    }

    /**
     * Returns the deserializer's static map, so every instance hands back the same map object.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModel_PurposeImageModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    /**
     * There are no child models, so the visitor's return value is not used.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
     * sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
