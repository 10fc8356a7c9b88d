/*
 * Models a privacy scope that holds at most one privacy options connection, from the JSON field
 * privacy_options, and tags itself as the PrivacyScope type. It sits between the story model above
 * and the options connection below. accept passes the visitor down to the connection, and
 * writeToParcel nests the connection's own parcel form inside this one. The single field is final
 * and may be null, whether the object is built from a builder or read from a Parcel.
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
@JsonDeserialize(using = FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModelDeserializer.class)
@JsonSerialize(using = FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModelSerializer.class)
public final class FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel implements FetchComposerPrivacyOptionsInterfaces$StoryPrivacyOptions$PrivacyScope, Cloneable {
    public static final Parcelable.Creator<FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel> CREATOR = new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$1();
    public int cachedHash = 0;
    @JsonProperty("privacy_options")
    @Nullable
    final FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel privacyOptions;

    // Lets the CREATOR reach the private parcel constructor.
    FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel() {
        // Delegates to the builder constructor with a fresh builder, so the field takes whatever
        // privacyOptions that builder starts with.
        this(new FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Returns 0: no special contents flags are reported.
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone shares the same connection object.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every call returns the same static map owned by the deserializer.
        return FetchComposerPrivacyOptionsModels_StoryPrivacyOptionsModel_PrivacyScopeModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyScope;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor sees the scope first. Only when it returns true, and a connection exists,
        // does the walk go on into the connection and its edges.
        if (visitor.visit(this) && this.privacyOptions != null) {
            this.privacyOptions.accept(visitor);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The nested connection writes itself through its own writeToParcel. A null connection is
        // written as null and reads back as null.
        parcel.writeParcelable(this.privacyOptions, flags);
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel(Parcel p) {
        // This single read matches the single write above. The connection class's loader is needed
        // so the parcel can find and rebuild that class.
        this.privacyOptions = (FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel) p.readParcelable(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$PrivacyOptionsModel.class.getClassLoader());
    }

    private FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel(FetchComposerPrivacyOptionsModels$StoryPrivacyOptionsModel$PrivacyScopeModel$Builder builder) {
        // No default is applied here. A builder without options gives a null privacyOptions,
        // unlike the empty-list default the connection gives its edges.
        this.privacyOptions = builder.privacyOptions;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows whatever clone caught. The erased cast lets the original throwable pass as it
        // is.
        throw (T) thrown;
    }
}
