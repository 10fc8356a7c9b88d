/*
 * Holds the optional pinned-stories child of a group and moves it between JSON, a Builder and an
 * Android Parcel. Instances come from the Builder constructor, from the Parcel constructor through
 * CREATOR, or from the Jackson deserializer named in the annotations. writeToParcel and the Parcel
 * constructor must stay in step. accept passes the visitor on to the child only when the visitor
 * accepts this node.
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

@JsonDeserialize(using = FetchGroupInformationGraphQLModels_GroupPinnedPostModelDeserializer.class)
@JsonSerialize(using = FetchGroupInformationGraphQLModels_GroupPinnedPostModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupInformationGraphQLModels$GroupPinnedPostModel implements FetchGroupInformationGraphQLInterfaces$GroupPinnedPost, Cloneable {
    /**
     * Parcel uses this to rebuild the model by calling the private Parcel constructor; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPinnedPostModel> CREATOR = new Parcelable.Creator<FetchGroupInformationGraphQLModels$GroupPinnedPostModel>() {
        public final FetchGroupInformationGraphQLModels$GroupPinnedPostModel createFromParcel(Parcel parcel) {
            return new FetchGroupInformationGraphQLModels$GroupPinnedPostModel(parcel);
        }

        public final FetchGroupInformationGraphQLModels$GroupPinnedPostModel[] newArray(int size) {
            return new FetchGroupInformationGraphQLModels$GroupPinnedPostModel[size];
        }
    };
    /**
     * Starts at 0 and nothing in this class ever sets it; it is public, so other code can store a
     * hash value here.
     */
    public int cachedHash = 0;
    @JsonProperty("group_pinned_stories")
    @Nullable
    final FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel groupPinnedStories;

    /**
     * The byte argument is ignored; it only gives this package-visible overload a signature
     * distinct from the private Parcel constructor, which does the work.
     */
    FetchGroupInformationGraphQLModels$GroupPinnedPostModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so the field takes whatever value that Builder holds before any
     * setter is called.
     */
    private FetchGroupInformationGraphQLModels$GroupPinnedPostModel() {
        this(new FetchGroupInformationGraphQLModels$GroupPinnedPostModel$Builder());
    }

    /**
     * Reads exactly one Parcelable, the single value writeToParcel writes. The nested model's
     * class loader is passed so Android can find that class when it recreates the child.
     */
    private FetchGroupInformationGraphQLModels$GroupPinnedPostModel(Parcel parcel) {
        this.groupPinnedStories = (FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel) parcel.readParcelable(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.groupPinnedStories, flags);
    }

    @Override
    public final Object clone() {
        // Object.clone makes a shallow copy, so the clone shares the same child model object;
        // implementing Cloneable is what lets this call succeed.
        try {
            return super.clone();
        } catch (Throwable e) {
            // Any exception is rethrown unchecked. The throw keyword is there only so the compiler
            // sees that the method ends here.
            throw sneakyThrow(e);
        }
    }

    private FetchGroupInformationGraphQLModels$GroupPinnedPostModel(FetchGroupInformationGraphQLModels$GroupPinnedPostModel$Builder builder) {
        this.groupPinnedStories = builder.groupPinnedStories;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupInformationGraphQLModels_GroupPinnedPostModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false result from visit stops the descent, and a null child is skipped.
        if (graphQLModelVisitor.visit(this) && this.groupPinnedStories != null) {
            this.groupPinnedStories.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
