/*
 * Holds a page's name and verified flag in final fields, and converts them between JSON, Android
 * parcels and the older GraphQLPage type. Instances come from a builder, from a parcel through
 * CREATOR, or from converters. The converters either reuse an existing model or copy both fields
 * from any object that implements the page interface. Writing and reading a parcel must keep one
 * field order: the name string first, then one byte for the flag.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPage$Builder;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_PageModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_PageModelSerializer.class)
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel implements Cloneable, MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields$Page {
    /**
     * Rebuilds models from parcels made by writeToParcel; the byte 0 only selects the
     * package-visible constructor, which forwards to the private parcel reader.
     */
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel> CREATOR = new Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel>() {
        @Override
        public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel createFromParcel(Parcel parcel) {
            return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel(parcel, (byte) 0);
        }

        @Override
        public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel[] newArray(int size) {
            return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel[size];
        }
    };
    /**
     * Unlike the data fields it is not final; both constructors leave it at 0, the parcel one
     * through the int default, and the parcel code never writes it.
     */
    public int modelFlags;
    @JsonProperty("is_verified")
    final boolean isVerified;
    @JsonProperty("name")
    @Nullable
    final String name;

    // Package-visible entry points for the parcel creator and the builder.
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder builder,
            byte marker) {
        this(builder);
    }

    /**
     * Copies its fields from a freshly made builder, so the model holds whatever that builder
     * starts with.
     */
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel() {
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder());
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder builder) {
        this.modelFlags = 0;
        this.name = builder.name;
        this.isVerified = builder.isVerified;
    }

    /**
     * Reads in the order writeToParcel wrote. The flag is true only for a byte equal to 1: a byte
     * of 1 gives true, and 0 or any other value gives false.
     */
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel(Parcel parcel) {
        this.name = parcel.readString();
        this.isVerified = parcel.readByte() == 1;
    }

    @Override
    @Nullable
    public String getName() {
        return this.name;
    }

    @Override
    public boolean getIsVerified() {
        return this.isVerified;
    }

    @Deprecated
    public GraphQLPage toGraphQLPage() {
        // Copies both fields into a new GraphQLPage; a null name is handed to the builder
        // unchanged.
        GraphQLPage$Builder builder = new GraphQLPage$Builder();
        builder.setName(this.name);
        builder.setIsVerified(this.isVerified);
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel fromGraphQLPage(@Nullable GraphQLPage graphQLPage) {
        // A null page gives null rather than a model with empty fields.
        if (graphQLPage == null) {
            return null;
        }
        return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder()
                .setName(graphQLPage.getName()).setIsVerified(graphQLPage.getIsVerified()).build();
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the copy shares the same name string; any
            // throwable is passed on unchanged through rethrow instead of being wrapped.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance hands back the same map
        // object.
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableObjectFieldsModel_PageModelDeserializer.fieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // The visitor's result is ignored here because a page holds no child models to descend
        // into.
        visitor.visit(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order must match the parcel constructor. For example, a verified page named "A" is
        // written as the string "A" followed by the byte 1.
        parcel.writeString(this.name);
        parcel.writeByte((byte) (this.isVerified ? 1 : 0));
    }

    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel fromPageFields(MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields$Page pageFields) {
        if (pageFields == null) {
            return null;
        }
        // An existing model is returned as the same instance and is not copied; any other
        // implementation has its two fields copied into a new builder.
        if (pageFields instanceof MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel) {
            return (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel) pageFields;
        }
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$PageModel$Builder();
        builder.name = pageFields.getName();
        builder.isVerified = pageFields.getIsVerified();
        return builder.build();
    }

    // Throws any throwable as if it were unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
