/*
 * Holds one immutable guardrail record: an eligibility flag, a suggestion timestamp, and the
 * current and suggested privacy options. A model is built from a builder, from a Parcel, or from
 * JSON through the serializer and deserializer named in the annotations, and its JSON field map is
 * exposed for GraphQL lookups. writeToParcel and the Parcel constructor must keep one field order.
 * accept lets a GraphQL visitor walk into both privacy options.
 */
package com.facebook.privacy.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * All four data fields are final and set once by one of the two private constructors, so clone
 * shares the nested option objects rather than copying them.
 */
@JsonDeserialize(using = FetchComposerPrivacyGuardrailInfoModels_ComposerPrivacyGuardrailFieldsModelDeserializer.class)
@JsonSerialize(using = FetchComposerPrivacyGuardrailInfoModels_ComposerPrivacyGuardrailFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel implements FetchComposerPrivacyGuardrailInfoInterfaces$ComposerPrivacyGuardrailFields, Cloneable {
    /**
     * Android rebuilds the model from a Parcel through CREATOR, which goes through the
     * package-private two-argument constructor because the Parcel constructor itself is private.
     */
    public static final Parcelable.Creator<FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel> CREATOR = new Parcelable.Creator<FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel>() {
        public final FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel createFromParcel(Parcel parcel) {
            return new FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel(parcel, (byte) 0);
        }

        // Returns an array of length i holding only nulls, as Parcelable.Creator requires.
        public final FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel[] newArray(int i) {
            return new FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel[i];
        }
    };
    public int flags = 0;
    /**
     * Either option may be null when absent; accept skips a null option, and writeParcelable
     * writes null so that it reads back as null.
     */
    @JsonProperty("current_privacy_option")
    @Nullable
    final GraphQLPrivacyOption currentPrivacyOption;
    @JsonProperty("eligible_for_guardrail")
    final boolean eligibleForGuardrail;
    /**
     * The raw long passes unchanged through the builder and the Parcel; no unit or range is
     * checked here.
     */
    @JsonProperty("suggested_option_timestamp")
    final long suggestedOptionTimestamp;
    @JsonProperty("suggested_privacy_option")
    @Nullable
    final GraphQLPrivacyOption suggestedPrivacyOption;

    // Used by CREATOR.
    FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel(Parcel parcel, byte b) {
        // The byte argument only gives this constructor a signature distinct from the private
        // Parcel constructor it forwards to.
        this(parcel);
    }

    private FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel() {
        // Builds from a fresh builder, so every field takes whatever value that builder starts
        // with.
        this(new FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel$Builder());
    }

    public final boolean getEligibleForGuardrail() {
        return this.eligibleForGuardrail;
    }

    public final long getSuggestedOptionTimestamp() {
        return this.suggestedOptionTimestamp;
    }

    @Nullable
    public final GraphQLPrivacyOption getCurrentPrivacyOption() {
        return this.currentPrivacyOption;
    }

    @Nullable
    public final GraphQLPrivacyOption getSuggestedPrivacyOption() {
        return this.suggestedPrivacyOption;
    }

    private FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel(Parcel parcel) {
        // Reads must follow writeToParcel's order exactly: byte, long, then the two options. Only
        // byte 1 gives true, so 0 or any other value reads as false.
        this.eligibleForGuardrail = parcel.readByte() == (byte) 1;
        this.suggestedOptionTimestamp = parcel.readLong();
        // Passing GraphQLPrivacyOption's class loader lets the Parcel resolve that class when it
        // rebuilds the nested option.
        this.currentPrivacyOption = (GraphQLPrivacyOption) parcel.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
        this.suggestedPrivacyOption = (GraphQLPrivacyOption) parcel.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // true is written as byte 1 and false as 0, matching the == 1 test in the Parcel
        // constructor.
        parcel.writeByte((byte) (this.eligibleForGuardrail ? 1 : 0));
        parcel.writeLong(this.suggestedOptionTimestamp);
        // The flags argument i is handed to each nested option unchanged.
        parcel.writeParcelable(this.currentPrivacyOption, i);
        parcel.writeParcelable(this.suggestedPrivacyOption, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the copy and this model share both privacy
            // option objects.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Any Throwable from super.clone is thrown again as is through rethrow$, without
            // wrapping and without a throws clause on clone.
            throw rethrow$(undeclared$);
        }
    }

    private FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel(FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel$Builder builder) {
        // The four builder values are assigned by reference, so the option objects are shared with
        // the builder rather than copied.
        this.eligibleForGuardrail = builder.eligibleForGuardrail;
        this.suggestedOptionTimestamp = builder.suggestedOptionTimestamp;
        this.currentPrivacyOption = builder.currentPrivacyOption;
        this.suggestedPrivacyOption = builder.suggestedPrivacyOption;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out that one map.
        return FetchComposerPrivacyGuardrailInfoModels_ComposerPrivacyGuardrailFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ComposerPrivacyGuardrailInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only when visit returns true, the current option before the
        // suggested one, and a null option is skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.currentPrivacyOption != null) {
                this.currentPrivacyOption.accept(graphQLModelVisitor);
            }
            if (this.suggestedPrivacyOption != null) {
                this.suggestedPrivacyOption.accept(graphQLModelVisitor);
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave as if unchecked. The method never
        // returns normally, and its RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
