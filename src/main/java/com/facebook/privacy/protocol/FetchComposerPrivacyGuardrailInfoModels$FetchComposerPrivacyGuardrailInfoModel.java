/*
 * Top level of the fetched privacy guardrail result: it holds an optional audience info model,
 * which holds the guardrail fields in turn. It is built from a builder, a Parcel, or JSON through
 * the annotated serializer and deserializer, and it reports the Viewer GraphQL type. writeToParcel
 * and accept each hand off to the nested audience model, which carries the same work one level
 * further down.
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

@JsonDeserialize(using = FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModelDeserializer.class)
@JsonSerialize(using = FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel implements FetchComposerPrivacyGuardrailInfoInterfaces$FetchComposerPrivacyGuardrailInfo, Cloneable {
    /**
     * CREATOR forwards the Parcel to the package-private two-argument constructor, since the
     * Parcel constructor is private.
     */
    public static final Parcelable.Creator<FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel> CREATOR = new Parcelable.Creator<FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel>() {
        public final FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel createFromParcel(Parcel parcel) {
            return new FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel(parcel, (byte) 0);
        }

        public final FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel[] newArray(int i) {
            return new FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel[i];
        }
    };
    public int flags = 0;
    /**
     * May be null, and both parceling and accept handle that case.
     */
    @JsonProperty("audience_info")
    @Nullable
    final FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel audienceInfo;

    // Used by CREATOR.
    FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel(Parcel parcel, byte b) {
        // The byte only distinguishes this signature from the private Parcel constructor.
        this(parcel);
    }

    private FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel() {
        // Every value comes from a fresh builder's starting state.
        this(new FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$Builder());
    }

    @Nullable
    public final FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel getAudienceInfo() {
        return this.audienceInfo;
    }

    private FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel(Parcel parcel) {
        // The audience model's class loader lets readParcelable resolve that class, and that model
        // then reads its own nested fields. A written null reads back as null.
        this.audienceInfo = (FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel) parcel.readParcelable(FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$AudienceInfoModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes the whole nested chain: audience info, then the guardrail fields inside it, all
        // with the same flags i.
        parcel.writeParcelable(this.audienceInfo, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies shallowly, so the clone shares the audience model.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Whatever super.clone throws leaves unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel(FetchComposerPrivacyGuardrailInfoModels$FetchComposerPrivacyGuardrailInfoModel$Builder builder) {
        // The audience model is shared with the builder, not copied.
        this.audienceInfo = builder.audienceInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's one static map for every instance.
        return FetchComposerPrivacyGuardrailInfoModels_FetchComposerPrivacyGuardrailInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.audienceInfo != null) {
            // Descends only when visit returns true and audienceInfo is non-null, so a visitor can
            // stop the walk at this level.
            this.audienceInfo.accept(graphQLModelVisitor);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass undeclared, and the method never
        // returns.
        throw (T) thrown;
    }
}
