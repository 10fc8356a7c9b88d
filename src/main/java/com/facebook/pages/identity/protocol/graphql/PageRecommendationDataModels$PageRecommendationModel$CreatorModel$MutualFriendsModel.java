/*
 * Carries a single int count for a connection reported as MutualFriendsConnection, in the same
 * three forms as its sibling count model: JSON through the annotated serializer pair, Android
 * Parcel through CREATOR and writeToParcel, and visitor traversal through accept. Both real
 * constructors start cacheFlags at 0 and then set count, one from a Builder and one from a Parcel.
 * The parcel holds nothing but that int, so the writer and the reader must stay matched.
 */
package com.facebook.pages.identity.protocol.graphql;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModel_CreatorModel_MutualFriendsModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModel_CreatorModel_MutualFriendsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel implements PageRecommendationDataInterfaces$PageRecommendation$Creator$MutualFriends, Cloneable {
    /**
     * Parcel factory used by Android; createFromParcel routes through the byte-tagged constructor,
     * and newArray only allocates an empty typed array of the requested length.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel[i];
        }
    };
    public int cacheFlags;
    @JsonProperty("count")
    final int count;

    /**
     * Exists only so code outside the class body, here the nested CREATOR, can reach the private
     * parcel constructor; the byte value plays no part.
     */
    PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Delegates to the builder constructor with a new Builder, so the resulting count is the
     * Builder's initial value.
     */
    private PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel() {
        this(new PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies count and cacheFlags into a new instance; any throwable caught
            // is rethrown unchanged through sneakyThrow.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel(PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel$Builder builder) {
        this.cacheFlags = 0;
        this.count = builder.count;
    }

    private PageRecommendationDataModels$PageRecommendationModel$CreatorModel$MutualFriendsModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Must read exactly what writeToParcel wrote, one int; adding a field means adding a
        // matching read here in the same position.
        this.count = parcel.readInt();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the shared static map from the deserializer, not a per-instance copy.
        return PageRecommendationDataModels_PageRecommendationModel_CreatorModel_MutualFriendsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type for every instance; nothing in the fields changes it.
        return GraphQLObjectType$ObjectType.MutualFriendsConnection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.count);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf model: visit is called once on this instance and its return value is not used
        // because there are no children to descend into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
