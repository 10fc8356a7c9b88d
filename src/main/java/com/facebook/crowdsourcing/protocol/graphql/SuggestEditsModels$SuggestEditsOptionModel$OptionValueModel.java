/*
 * Holds one optional user-values connection for a suggest-edits option and carries it between
 * JSON, Parcel and interface forms. Jackson fills userValues from the "user_values" key through
 * the generated deserializer, whose field map this class exposes. fromInterface converts foreign
 * implementations by delegating to UserValuesModel.fromInterface. The Parcel path writes and reads
 * just that one nested parcelable, and visitors descend from here into the user-values model and
 * on to its edges.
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

/**
 * Immutable model for a field's option value; it wraps an optional user-values connection.
 */
@JsonDeserialize(using = SuggestEditsModels_SuggestEditsOptionModel_OptionValueModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsOptionModel_OptionValueModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel implements SuggestEditsInterfaces$SuggestEditsOption$OptionValue, Cloneable {
    /**
     * Android uses this creator to rebuild instances from a Parcel; the package-visible
     * constructor taking a Parcel and a byte is the entry point it can reach.
     */
    public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel> CREATOR = new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$1();
    @JsonProperty("user_values")
    @Nullable
    final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel userValues;
    /**
     * Set to 0 by both private constructors; nothing here reads it, and clone copies its current
     * value.
     */
    public int cachedHashCode;

    @Override
    public final SuggestEditsInterfaces$SuggestEditsOption$OptionValue$UserValues getUserValues() {
        // Returns the stored model typed as the interface, so it can return null.
        return getUserValuesModel();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return SuggestEditsModels_SuggestEditsOptionModel_OptionValueModelDeserializer.fieldMap;
    }

    /**
     * Builds from an empty Builder, so userValues takes that Builder's default.
     */
    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel() {
        this(new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$Builder());
    }

    /**
     * The unused byte parameter only separates this package-visible constructor from the private
     * Parcel one it forwards to.
     */
    SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * As with the Parcel variant, the byte parameter only exposes the private Builder constructor
     * to the package.
     */
    SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * Null in gives null out, and an existing model is returned without copying. Other
     * implementations are rebuilt by converting getUserValues, which may itself give null.
     */
    public static SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel fromInterface(SuggestEditsInterfaces$SuggestEditsOption$OptionValue optionValue) {
        if (optionValue == null) {
            return null;
        }
        if (optionValue instanceof SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel) {
            return (SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel) optionValue;
        }
        SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$Builder builder = new SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$Builder();
        // If getUserValues gives null, UserValuesModel.fromInterface returns null, so the built
        // model holds no connection rather than an empty one.
        builder.userValues = SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel.fromInterface(optionValue.getUserValues());
        return builder.build();
    }

    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$Builder builder) {
        this.cachedHashCode = 0;
        // May be null: unlike the edges list one level down, no empty default is substituted here.
        this.userValues = builder.userValues;
    }

    @Nullable
    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel getUserValuesModel() {
        return this.userValues;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The tag is fixed, so every instance reports CrowdsourcedField whatever its content.
        return GraphQLObjectType$ObjectType.CrowdsourcedField;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The single value written must match the single readParcelable in the Parcel constructor.
        parcel.writeParcelable(this.userValues, i);
    }

    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The UserValuesModel class loader lets the nested class resolve; a null written by
        // writeToParcel is read back as null.
        this.userValues = (SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel) parcel.readParcelable(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel$UserValuesModel.class.getClassLoader());
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same userValues instance with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends into user values only when visit returns true and the value is present.
        if (graphQLModelVisitor.visit(this) && this.userValues != null) {
            this.userValues.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
