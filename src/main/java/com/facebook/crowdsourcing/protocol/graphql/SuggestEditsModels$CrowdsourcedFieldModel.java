/*
 * Describes a crowdsourced field: a boolean flag (the is_crowdsourceable JSON field, exposed
 * through isRequired) and an optional user-values connection. The model moves through JSON,
 * Android Parcels and a GraphQL visitor walk. Its Parcel form is one byte for the flag followed by
 * the nested parcelable, and the reading constructor must consume them in that order. `from`
 * adapts any implementation of the interface: it returns an existing instance unchanged, and
 * otherwise copies the flag and converts the user values through UserValuesModel.from, which in
 * turn converts each edge.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_CrowdsourcedFieldModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_CrowdsourcedFieldModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$CrowdsourcedFieldModel implements SuggestEditsInterfaces$CrowdsourcedField, Cloneable {
    public static final Parcelable.Creator<SuggestEditsModels$CrowdsourcedFieldModel> CREATOR = new Parcelable.Creator<SuggestEditsModels$CrowdsourcedFieldModel>() {
        public SuggestEditsModels$CrowdsourcedFieldModel createFromParcel(Parcel parcel) {
            return new SuggestEditsModels$CrowdsourcedFieldModel(parcel, (byte) 0);
        }

        public SuggestEditsModels$CrowdsourcedFieldModel[] newArray(int size) {
            return new SuggestEditsModels$CrowdsourcedFieldModel[size];
        }
    };
    public int cachedHashCode;
    /**
     * Read by isRequired; false when built from an empty Builder.
     */
    @JsonProperty("is_crowdsourceable")
    final boolean isCrowdsourceable;
    @JsonProperty("user_values")
    @Nullable
    final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel userValues;

    /**
     * Returns the same object as getUserValuesModel, typed as the interface; null when no user
     * values were set.
     */
    @Override
    public final SuggestEditsInterfaces$CrowdsourcedField$UserValues getUserValues() {
        return getUserValuesModel();
    }

    SuggestEditsModels$CrowdsourcedFieldModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    SuggestEditsModels$CrowdsourcedFieldModel(SuggestEditsModels$CrowdsourcedFieldModel$Builder builder, byte unused) {
        this(builder);
    }

    private SuggestEditsModels$CrowdsourcedFieldModel() {
        this(new SuggestEditsModels$CrowdsourcedFieldModel$Builder());
    }

    @Override
    public final boolean isRequired() {
        return this.isCrowdsourceable;
    }

    @Nullable
    public final SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel getUserValuesModel() {
        return this.userValues;
    }

    /**
     * Reads the flag first and the user values second, mirroring writeToParcel. Only a byte of
     * exactly 1 means true, so 0 or any other value, such as 2, gives false.
     */
    private SuggestEditsModels$CrowdsourcedFieldModel(Parcel in) {
        boolean isCrowdsourceable;
        if (in.readByte() == (byte) 1) {
            isCrowdsourceable = true;
        } else {
            isCrowdsourceable = false;
        }
        this.isCrowdsourceable = isCrowdsourceable;
        // The user-values class's loader lets the framework rebuild the nested model; a null
        // written out comes back as null.
        this.userValues = (SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel) in.readParcelable(SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Encodes the flag as byte 1 for true and 0 for false, the values the reading constructor
     * checks for.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        byte b;
        if (this.isCrowdsourceable) {
            b = (byte) 1;
        } else {
            b = (byte) 0;
        }
        out.writeByte(b);
        // Written after the flag byte; changing this order without changing the reading
        // constructor would misread every parcel.
        out.writeParcelable(this.userValues, flags);
    }

    /**
     * Null gives null, and an existing instance is returned without a copy. For another
     * implementation whose isRequired is true, the Builder gets true for isCrowdsourceable plus
     * the converted user values, which stay null when the source has none.
     */
    public static SuggestEditsModels$CrowdsourcedFieldModel from(SuggestEditsInterfaces$CrowdsourcedField sourcedFieldModel) {
        if (sourcedFieldModel == null) {
            return null;
        }
        if (sourcedFieldModel instanceof SuggestEditsModels$CrowdsourcedFieldModel) {
            return (SuggestEditsModels$CrowdsourcedFieldModel) sourcedFieldModel;
        }
        SuggestEditsModels$CrowdsourcedFieldModel$Builder builder = new SuggestEditsModels$CrowdsourcedFieldModel$Builder();
        builder.isCrowdsourceable = sourcedFieldModel.isRequired();
        builder.userValues = SuggestEditsModels$CrowdsourcedFieldModel$UserValuesModel.from(sourcedFieldModel.getUserValues());
        return builder.build();
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies both builder fields as they are; unlike the connection model, a null userValues stays
     * null here.
     */
    private SuggestEditsModels$CrowdsourcedFieldModel(SuggestEditsModels$CrowdsourcedFieldModel$Builder builder) {
        this.isCrowdsourceable = builder.isCrowdsourceable;
        this.userValues = builder.userValues;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_CrowdsourcedFieldModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CrowdsourcedField;
    }

    /**
     * Visits this field and, when visit returns true, hands the visitor on to the user values if
     * there are any.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            if (this.userValues != null) {
                this.userValues.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
