/*
 * Wraps the optional owner-authored stories connection of a group, reporting its GraphQL type as
 * Group. Its one field travels through JSON with the named serializer and deserializer, and
 * through an Android Parcel as a nested Parcelable. accept passes a visitor on to that connection
 * when it exists and the visitor asks to go deeper.
 */
package com.facebook.groups.feed.protocol;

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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupOwnerAuthoredPostModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupOwnerAuthoredPostModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel implements FetchGroupInformationGraphQLInterfaces$GroupOwnerAuthoredPost, Cloneable {
    /**
     * Rebuilds a model from a Parcel through the package-private constructor; newArray returns an
     * array of the given size with every element null.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel>() {
        public final FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel createFromParcel(Parcel source) {
            return new FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel(source, (byte) 0);
        }

        public final FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel[size];
        }
    };
    /**
     * Reset to 0 by both constructors and not written to the Parcel, so it does not survive a
     * round trip through a Parcel.
     */
    public int state;
    /**
     * May be null; accept and writeToParcel both allow for that.
     */
    @Nullable
    @JsonProperty("group_owner_authored_stories")
    final FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel groupOwnerAuthoredStories;

    // Lets CREATOR reach the private parcel constructor.
    FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel(Parcel source, byte ignored) {
        this(source);
    }

    @Override
    public final int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    private FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel() {
        this(new FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$Builder());
    }

    private FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel(Parcel source) {
        this.state = 0;
        // The nested model's class loader lets readParcelable locate its CREATOR; a null written
        // by writeParcelable comes back as null.
        this.groupOwnerAuthoredStories = (FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel) source.readParcelable(FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This is the only entry in the Parcel layout, and it must stay in step with the Parcel
        // constructor.
        parcel.writeParcelable(this.groupOwnerAuthoredStories, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the nested stories model with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel(FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$Builder builder) {
        this.state = 0;
        // The builder's value is stored as it is, so a null stays null.
        this.groupOwnerAuthoredStories = builder.groupOwnerAuthoredStories;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupInformationGraphQLModels_GroupOwnerAuthoredPostModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Group, the same type the header model uses, because this object is the group and
        // only a slice of its fields is held here.
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The check short-circuits: the child is reached only when visit returns true and the
        // child is present.
        if (visitor.visit(this) && this.groupOwnerAuthoredStories != null) {
            this.groupOwnerAuthoredStories.accept(visitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the caught throwable unchanged, without declaring it as a checked exception.
        throw (T) thrown;
    }
}
