/*
 * Top-level result holding one optional group-feed connection that is serialized to Parcels and
 * JSON and walked by visitors. It is the root of a three-level tree: this model, its
 * GroupFeedModel, and that model's list of NodesModel entries. The group feed is the only state,
 * so writing and reading a Parcel each handle a single parcelable.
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

@JsonDeserialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModelDeserializer.class)
@JsonSerialize(using = FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel implements FetchGroupsFeedIdsInterfaces$FetchGroupsFeedMallIds, Cloneable {
    public int state = 0;

    /**
     * Nullable: unlike the nodes list below it, no empty default is substituted here, so callers
     * of getGroupFeed must check for null.
     */
    @JsonProperty("group_feed")
    @Nullable
    final FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel groupFeed;

    /**
     * Package-visible route to the private Parcel constructor; the byte argument is ignored.
     */
    FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel() {
        this(new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$Builder());
    }

    @Nullable
    public final FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel getGroupFeed() {
        return this.groupFeed;
    }

    /**
     * Copies the builder's reference as is, null included.
     */
    private FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$Builder builder) {
        this.groupFeed = builder.groupFeed;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // writeParcelable records the class name and then the feed's own fields; a null feed is
        // written as a null marker that readParcelable turns back into null.
        out.writeParcelable(this.groupFeed, flags);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchGroupsFeedIdsModels_FetchGroupsFeedMallIdsModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Descends only when the visitor accepts this model and a feed is present; the feed then
        // applies the same rule to its nodes, so a false result at any level skips everything
        // below it.
        if (visitor.visit(this) && this.groupFeed != null) {
            this.groupFeed.accept(visitor);
        }
    }

    public static final Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel> CREATOR = new Parcelable.Creator<FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel>() {
        public FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel createFromParcel(Parcel parcel) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel(parcel);
        }

        public FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel[] newArray(int size) {
            return new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel[size];
        }
    };

    private FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel(Parcel in) {
        // The GroupFeedModel class loader lets readParcelable resolve the class name written by
        // writeParcelable and find its CREATOR.
        this.groupFeed = (FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel) in.readParcelable(FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel.class.getClassLoader());
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
