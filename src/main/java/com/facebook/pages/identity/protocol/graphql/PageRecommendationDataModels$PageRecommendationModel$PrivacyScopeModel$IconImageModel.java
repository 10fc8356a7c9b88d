/*
 * Holds only a name string for the icon of a privacy scope and reports itself as Image. The name
 * reaches the model from JSON through the annotated serializer pair, from a Builder, or from a
 * Parcel that contains that one string. accept calls the visitor on this node alone, as there are
 * no nested models.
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

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_IconImageModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_IconImageModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel implements PageRecommendationDataInterfaces$PageRecommendation$PrivacyScope$IconImage, Cloneable {
    /**
     * createFromParcel rebuilds the icon from one string; newArray gives a typed array with null
     * entries.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel[i];
        }
    };
    /**
     * Set to 0 by each real constructor; clone copies it with the name.
     */
    public int cacheFlags;
    @JsonProperty("name")
    @Nullable
    final String name;

    /**
     * Lets the nested CREATOR reach the private parcel constructor; the byte value is never read.
     */
    PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel() {
        // Builds from a new Builder, so name is the Builder's starting value.
        this(new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Returns a new instance holding the same name reference and cacheFlags value; any
            // throwable caught is rethrown unwrapped.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel$Builder builder) {
        this.cacheFlags = 0;
        // Takes the name reference from the builder as is, null included.
        this.name = builder.name;
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$IconImageModel(Parcel parcel) {
        this.cacheFlags = 0;
        // readString returns null when a null name was written, so a missing name survives the
        // round trip.
        this.name = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static field map, shared across all icon instances.
        return PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_IconImageModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type for every icon instance.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The whole parcel layout is this single string, matching the one read in the parcel
        // constructor.
        parcel.writeString(this.name);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // No children, so the visitor's return value has nothing to gate and is ignored.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast leaves the throwable unchanged, letting a checked exception pass
        // through code that does not declare it.
        throw (T) thrown;
    }
}
