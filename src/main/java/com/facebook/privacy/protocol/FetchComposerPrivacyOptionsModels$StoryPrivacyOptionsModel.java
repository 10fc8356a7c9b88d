/*
 * The root of a story's privacy data, tagged as the Story type, holding only its privacy scope
 * from the JSON field privacy_scope. Below it the chain runs scope, options connection, edges, and
 * privacy option nodes. accept starts a visitor walk at this root, and the visitor's answer at
 * each level decides whether the walk goes deeper. Parceling nests each level's own parcel form in
 * the same order.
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

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModelDeserializer.class)
@JsonSerialize(using = FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModelSerializer.class)
public final class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel implements FetchComposerPrivacyOptionsInterfaces$StoryPrivacyOptions, Cloneable {
    public static final Parcelable.Creator<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel> CREATOR = new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$1();
    public int cachedHash = 0;
    @JsonProperty("privacy_scope")
    @Nullable
    final FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel privacyScope;

    // Lets the CREATOR reach the private parcel constructor.
    FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel() {
        // Passes a fresh builder, so privacyScope takes that builder's starting value, which may
        // be null.
        this(new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Returns 0: no special contents flags are reported.
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone shares the same scope object.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static field map.
        return FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type tag is a constant, the same for every instance whatever the field values.
        return GraphQLObjectType$ObjectType.Story;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If the visitor returns false at the story, or the scope is null, nothing below is
        // visited.
        if (visitor.visit(this) && this.privacyScope != null) {
            this.privacyScope.accept(visitor);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the scope through its own parcel form. The constructor below must read it back as
        // a single Parcelable.
        parcel.writeParcelable(this.privacyScope, flags);
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel(Parcel p) {
        this.privacyScope = (FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel) p.readParcelable(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel.class.getClassLoader());
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$Builder builder) {
        // The builder's scope is copied as it is, and null is allowed.
        this.privacyScope = builder.privacyScope;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows whatever clone caught without declaring it.
        throw (T) thrown;
    }
}
