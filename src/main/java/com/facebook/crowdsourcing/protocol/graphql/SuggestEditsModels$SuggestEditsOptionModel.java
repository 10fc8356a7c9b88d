/*
 * Models one suggest-edits field option: field text, option text, an option type enum and a nested
 * option value, all fixed once constructed. Instances come from a Builder, from Jackson via the
 * annotated serializer and deserializer, from a Parcel, or from fromInterface. fromInterface
 * copies any non-model implementation and converts its value with OptionValueModel.fromInterface.
 * writeToParcel and the Parcel constructor share a fixed field order that both must keep. A
 * GraphQL visitor sees the option and then descends into the option value, its only child model.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSuggestEditsFieldOptionType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = SuggestEditsModels_SuggestEditsOptionModelDeserializer.class)
@JsonSerialize(using = SuggestEditsModels_SuggestEditsOptionModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class SuggestEditsModels$SuggestEditsOptionModel implements SuggestEditsInterfaces$SuggestEditsOption, Cloneable {
    /**
     * Android finds this public static field when a parent calls readParcelable. It rebuilds
     * instances from the four values that writeToParcel wrote.
     */
    public static final Parcelable.Creator<SuggestEditsModels$SuggestEditsOptionModel> CREATOR = new SuggestEditsModels$SuggestEditsOptionModel$1();
    @JsonProperty("field_text")
    @Nullable
    final String fieldText;
    @JsonProperty("option_text")
    @Nullable
    final String optionText;
    @JsonProperty("option_type")
    @Nullable
    final GraphQLSuggestEditsFieldOptionType optionType;
    @JsonProperty("option_value")
    @Nullable
    final SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel optionValue;
    public int cachedHashCode;

    @Override
    @Nullable
    public final GraphQLSuggestEditsFieldOptionType getOptionType() {
        return this.optionType;
    }

    @Override
    @Nullable
    public final String getOptionText() {
        return this.optionText;
    }

    @Override
    @Nullable
    public final String getFieldText() {
        return this.fieldText;
    }

    @Override
    public final SuggestEditsInterfaces$SuggestEditsOption$OptionValue getOptionValue() {
        // Returns the stored value model typed as the interface; the result may be null.
        return getOptionValueModel();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which is shared by every instance.
        return SuggestEditsModels_SuggestEditsOptionModelDeserializer.fieldMap;
    }

    /**
     * Delegates to the Builder constructor with a fresh Builder, so every field takes that
     * Builder's starting values.
     */
    private SuggestEditsModels$SuggestEditsOptionModel() {
        this(new SuggestEditsModels$SuggestEditsOptionModel$Builder());
    }

    SuggestEditsModels$SuggestEditsOptionModel(Parcel parcel, byte b) {
        this(parcel);
    }

    SuggestEditsModels$SuggestEditsOptionModel(SuggestEditsModels$SuggestEditsOptionModel$Builder builder, byte b) {
        this(builder);
    }

    public static SuggestEditsModels$SuggestEditsOptionModel fromInterface(SuggestEditsInterfaces$SuggestEditsOption option) {
        if (option == null) {
            return null;
        }
        // An existing model is returned as is rather than copied.
        if (option instanceof SuggestEditsModels$SuggestEditsOptionModel) {
            return (SuggestEditsModels$SuggestEditsOptionModel) option;
        }
        SuggestEditsModels$SuggestEditsOptionModel$Builder builder = new SuggestEditsModels$SuggestEditsOptionModel$Builder();
        // The Builder's fields have other names than the model's. type holds the option type, name
        // the option text, label the field text and value the option value. The constructor below
        // maps them back, so the two places must change together.
        builder.type = option.getOptionType();
        builder.name = option.getOptionText();
        builder.label = option.getFieldText();
        // The nested value is converted as well, so the copy holds an OptionValueModel rather than
        // an arbitrary implementation.
        builder.value = SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel.fromInterface(option.getOptionValue());
        return builder.build();
    }

    private SuggestEditsModels$SuggestEditsOptionModel(SuggestEditsModels$SuggestEditsOptionModel$Builder builder) {
        this.cachedHashCode = 0;
        // Values are taken as they are, with no null replaced, unlike the user-values list; any of
        // the four fields may be null.
        this.optionType = builder.type;
        this.optionText = builder.name;
        this.fieldText = builder.label;
        this.optionValue = builder.value;
    }

    @Nullable
    private SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel getOptionValueModel() {
        return this.optionValue;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestEditsFieldOption;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order is type, option text, field text, value, and the Parcel constructor reads in
        // this same order. Swapping the two writeString calls would silently exchange option text
        // and field text, because both are plain strings.
        parcel.writeSerializable(this.optionType);
        parcel.writeString(this.optionText);
        parcel.writeString(this.fieldText);
        parcel.writeParcelable(this.optionValue, i);
    }

    private SuggestEditsModels$SuggestEditsOptionModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Each read mirrors one write in writeToParcel; the enum comes back through
        // readSerializable and a cast.
        this.optionType = (GraphQLSuggestEditsFieldOptionType) parcel.readSerializable();
        this.optionText = parcel.readString();
        this.fieldText = parcel.readString();
        // The OptionValueModel class loader lets the framework resolve the nested class and its
        // CREATOR.
        this.optionValue = (SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel) parcel.readParcelable(SuggestEditsModels$SuggestEditsOptionModel$OptionValueModel.class.getClassLoader());
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same strings, enum and
            // option value.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The option value is visited only when visit(this) returns true and the value is
        // non-null.
        if (graphQLModelVisitor.visit(this) && this.optionValue != null) {
            this.optionValue.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
