/*
 * Holds the text body of a recommendation as a single nullable string and reports itself as
 * TextWithEntities. The text reaches the model from JSON through the annotated serializer pair,
 * from a Builder, or from a Parcel holding only that string. accept visits just this node.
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModel_ValueModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModel_ValueModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel$ValueModel implements PageRecommendationDataInterfaces$PageRecommendation$Value, Cloneable {
    /**
     * Parcel factory for text values; newArray returns a typed array with every entry null.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$ValueModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$ValueModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$ValueModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel$ValueModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$ValueModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel$ValueModel[i];
        }
    };
    /**
     * Starts at 0 in each real constructor and is copied by clone.
     */
    public int cacheFlags;
    @JsonProperty("text")
    @Nullable
    final String text;

    /**
     * Lets CREATOR call the private parcel constructor; the byte is unused.
     */
    PageRecommendationDataModels$PageRecommendationModel$ValueModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationModel$ValueModel() {
        // Uses a fresh Builder, so text takes the Builder's starting value.
        this(new PageRecommendationDataModels$PageRecommendationModel$ValueModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The clone shares the same text string with the original; any throwable caught is
            // rethrown unwrapped.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationModel$ValueModel(PageRecommendationDataModels$PageRecommendationModel$ValueModel$Builder builder) {
        this.cacheFlags = 0;
        // Copies the text reference from the builder, null included.
        this.text = builder.text;
    }

    private PageRecommendationDataModels$PageRecommendationModel$ValueModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Reads the one string written by writeToParcel; null text stays null.
        this.text = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map for every instance.
        return PageRecommendationDataModels_PageRecommendationModel_ValueModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // One string is the whole parcel layout, matching the parcel constructor.
        parcel.writeString(this.text);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // No children, so the boolean from visit is dropped.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Passes the throwable on through an unchecked cast without wrapping it.
        throw (T) thrown;
    }
}
