/*
 * Carries a single nullable image URI as an immutable value. It can be read and written as JSON
 * through the generated Jackson classes in its annotations and flattened into an Android Parcel.
 * It can also be handed to a GraphQL visitor. The Parcel form is just the uri string, written by
 * writeToParcel and read back by the parcel constructor in the same position. Builder-based
 * construction copies the Builder's uri as is.
 */
package com.facebook.identitygrowth.protocol;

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

@JsonDeserialize(using = ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModel_ProfilePicture74ModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModel_ProfilePicture74ModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model implements ProfileQuestionGraphQLInterfaces$InferenceWithExplanationFragment$Page$ProfilePicture74, Cloneable {
    /**
     * createFromParcel rebuilds an instance from bytes made by writeToParcel. newArray returns an
     * empty typed array; for example, size 2 gives two null entries.
     */
    public static final Parcelable.Creator<ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model> CREATOR = new Parcelable.Creator<ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model>() {
        @Override
        public final ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model createFromParcel(Parcel parcel) {
            return new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model(parcel);
        }

        @Override
        public final ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model[] newArray(int size) {
            return new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model[size];
        }
    };
    public int cachedHash;
    @JsonProperty("uri")
    @Nullable
    final String uri;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the contents flags are zero.
        return 0;
    }

    /**
     * Package-visible path into the private parcel constructor; the byte parameter plays no part
     * beyond choosing this overload.
     */
    ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so both objects share one uri reference; Cloneable allows
            // Object.clone to run.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model() {
        // Builds from a new Builder with nothing set, so the result's uri is that Builder's
        // starting value.
        this(new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model$Builder());
    }

    private ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model(Parcel parcel) {
        this.cachedHash = 0;
        // Must read exactly what writeToParcel wrote, in the same position; a null written there
        // reads back as null.
        this.uri = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri);
    }

    private ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model$Builder builder) {
        this.cachedHash = 0;
        this.uri = builder.uri;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static field of the deserializer, shared by every instance rather than
        // built per object.
        return ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModel_ProfilePicture74ModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports the same constant type, whatever the uri holds.
        return GraphQLObjectType$ObjectType.Image;
    }

    /**
     * No child models exist, so the visitor is called once on this node and its result is ignored.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
