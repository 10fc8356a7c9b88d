/*
 * Wraps one guardrail fields model, which may be null, as the audience info level of the fetched
 * result. It can be built from a builder, from a Parcel, or from JSON through the annotated
 * serializer and deserializer, and it reports the AudienceInfo GraphQL type. Parceling writes only
 * the nested model with writeParcelable, which in turn writes that model's own four fields. accept
 * passes a visitor down into the nested model.
 */
package com.facebook.privacy.protocol;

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

@JsonDeserialize(using = FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModel_AudienceInfoModelDeserializer.class)
@JsonSerialize(using = FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModel_AudienceInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel implements FetchComposerPrivacyGuardrailInfoInterfaces$FetchComposerPrivacyGuardrailInfo$AudienceInfo, Cloneable {
    /**
     * CREATOR rebuilds the model by forwarding the Parcel to the package-private two-argument
     * constructor.
     */
    public static final Parcelable.Creator<FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel> CREATOR = new Parcelable.Creator<FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel>() {
        public final FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel createFromParcel(Parcel parcel) {
            return new FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel(parcel, (byte) 0);
        }

        public final FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel[] newArray(int i) {
            return new FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel[i];
        }
    };
    public int flags = 0;
    /**
     * A null value survives both the Parcel round trip and accept, since neither path dereferences
     * it without a check.
     */
    @JsonProperty("composer_privacy_guardrail_info")
    @Nullable
    final FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel composerPrivacyGuardrailInfo;

    // Used by CREATOR.
    FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel(Parcel parcel, byte b) {
        // The byte argument only separates this signature from the private Parcel constructor it
        // forwards to.
        this(parcel);
    }

    private FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel() {
        // Takes every value from a fresh builder, so the nested model is whatever that builder
        // starts with.
        this(new FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel$Builder());
    }

    @Nullable
    public final FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel getComposerPrivacyGuardrailInfo() {
        return this.composerPrivacyGuardrailInfo;
    }

    private FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel(Parcel parcel) {
        // Using the nested model's class loader lets readParcelable find that class. The nested
        // model then reads its own fields through its CREATOR, and a null that was written comes
        // back as null.
        this.composerPrivacyGuardrailInfo = (FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel) parcel.readParcelable(FetchComposerPrivacyGuardrailInfoModels$ComposerPrivacyGuardrailFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The nested model writes its own fields with the same flags i, so the order inside it
        // must match its own Parcel constructor.
        parcel.writeParcelable(this.composerPrivacyGuardrailInfo, i);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy from Object.clone shares the nested fields model with this
            // instance.
            return super.clone();
        } catch (Throwable undeclared$) {
            // A Throwable from super.clone is rethrown unchanged through rethrow$, not wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel(FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel$Builder builder) {
        // Stores the builder's nested model by reference; no copy is made.
        this.composerPrivacyGuardrailInfo = builder.composerPrivacyGuardrailInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map held by the deserializer.
        return FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModel_AudienceInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.AudienceInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Short-circuit evaluation means the nested model is visited only when visit returns true
        // and the field is non-null.
        if (graphQLModelVisitor.visit(this) && this.composerPrivacyGuardrailInfo != null) {
            this.composerPrivacyGuardrailInfo.accept(graphQLModelVisitor);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable passes through undeclared, and nothing is
        // ever returned.
        throw (T) thrown;
    }
}
