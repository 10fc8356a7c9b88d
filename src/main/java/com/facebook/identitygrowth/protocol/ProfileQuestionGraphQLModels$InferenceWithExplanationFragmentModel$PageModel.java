/*
 * Holds a page's id, name and two nested image models, each of which may be null. These can move
 * through Jackson, Android Parcels and GraphQL visitors. Parceling is positional: writeToParcel
 * writes id, name, the 50 picture, then the 74 picture, and the parcel constructor reads them back
 * in that same order. Adding or moving a field therefore means editing both places together. The
 * nested models are flattened by their own writeToParcel and rebuilt through their own CREATOR.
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

@JsonDeserialize(using = ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModelDeserializer.class)
@JsonSerialize(using = ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel implements ProfileQuestionGraphQLInterfaces$InferenceWithExplanationFragment$Page, Cloneable {
    /**
     * createFromParcel hands the parcel to the private constructor, which reads the four fields in
     * write order. newArray gives a typed array of null slots.
     */
    public static final Parcelable.Creator<ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel> CREATOR = new Parcelable.Creator<ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel>() {
        @Override
        public final ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel createFromParcel(Parcel parcel) {
            return new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel(parcel);
        }

        @Override
        public final ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel[] newArray(int size) {
            return new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel[size];
        }
    };
    public int cachedHash;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("name")
    @Nullable
    final String name;
    @JsonProperty("profilePicture50")
    @Nullable
    final ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture50Model profilePicture50;
    @JsonProperty("profilePicture74")
    @Nullable
    final ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model profilePicture74;

    @Override
    public final int describeContents() {
        // Zero because nothing written here, nested pictures included, contains file descriptors.
        return 0;
    }

    /**
     * Package-visible route to the private parcel constructor; the byte argument is unused and
     * only picks the overload.
     */
    ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone points at the same nested picture model objects, so those
            // are shared, not duplicated.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel() {
        // A new Builder with nothing set supplies every field, so all four take that Builder's
        // starting values.
        this(new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$Builder());
    }

    private ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel(Parcel parcel) {
        this.cachedHash = 0;
        this.id = parcel.readString();
        this.name = parcel.readString();
        // The nested class's loader lets Android resolve the class name that writeParcelable
        // stored. If a null was written, the field comes back as null.
        this.profilePicture50 = (ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture50Model) parcel.readParcelable(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture50Model.class.getClassLoader());
        this.profilePicture74 = (ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model) parcel.readParcelable(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // writeParcelable stores the class name ahead of the model's own data, or a null marker
        // when the field is null, so either state survives the trip.
        parcel.writeParcelable(this.profilePicture50, flags);
        parcel.writeParcelable(this.profilePicture74, flags);
    }

    private ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel(ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$Builder builder) {
        this.cachedHash = 0;
        this.id = builder.id;
        this.name = builder.name;
        this.profilePicture50 = builder.profilePicture50;
        this.profilePicture74 = builder.profilePicture74;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id doubles as the primary key and is null whenever the id was never set.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, one object shared by all instances.
        return ProfileQuestionGraphQLModels_InferenceWithExplanationFragmentModel_PageModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed constant, independent of which fields are filled.
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's result gates the walk: false skips both pictures, while true visits the 50
        // model before the 74 model and skips any null. For example, with profilePicture50 null
        // and profilePicture74 set, a true result leads to exactly one more visit, on the 74
        // model.
        if (graphQLModelVisitor.visit(this)) {
            if (this.profilePicture50 != null) {
                this.profilePicture50.accept(graphQLModelVisitor);
            }
            if (this.profilePicture74 != null) {
                this.profilePicture74.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
