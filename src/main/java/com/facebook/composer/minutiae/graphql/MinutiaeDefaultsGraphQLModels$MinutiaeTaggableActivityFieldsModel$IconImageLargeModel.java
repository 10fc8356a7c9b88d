/*
 * Immutable model for a large icon image that holds one nullable URI string and reports its
 * GraphQL type as Image. It can be built from a Builder, from a Parcel, or from JSON through the
 * annotated Jackson classes. It can also be converted from a GraphQLImage or from any
 * implementation of the IconImageLarge interface, and back into a GraphQLImage. Each conversion
 * copies only the URI, so a round trip through GraphQLImage keeps the URI and nothing else. The
 * parcel layout is a single string, shared by writeToParcel and the Parcel constructor.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLImage$Builder;

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_IconImageLargeModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_IconImageLargeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$IconImageLarge, Cloneable {
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel> CREATOR;
    public int modelIndex;

    /**
     * Sole data field, read from the JSON key uri; null when the key is absent or null.
     */
    @JsonProperty("uri") @Nullable final String uri;

    static {
        CREATOR = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$1();
    }

    /**
     * Package-visible forwarder to the private Parcel constructor; the byte value plays no part.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Gives package code holding a Builder a way past the private one-argument Builder
     * constructor; the byte is unused.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$Builder builder, byte b) {
        this(builder);
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel() {
        // Fields take the initial values of a newly created Builder.
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$Builder());
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel(Parcel source) {
        this.modelIndex = 0;
        // One readString matches the single writeString in writeToParcel; a null uri survives the
        // round trip as null.
        this.uri = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.uri);
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies the one field shallowly; Cloneable is implemented, so the catch
            // only passes an unexpected throwable on unchanged.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$Builder builder) {
        this.modelIndex = 0;
        this.uri = builder.uri;
    }

    @Override
    @Nullable
    public String getUri() {
        return this.uri;
    }

    @Deprecated
    public GraphQLImage toGraphQLImage() {
        // Each call creates a separate GraphQLImage carrying only this model's uri, null included.
        GraphQLImage$Builder imageBuilder = new GraphQLImage$Builder();
        imageBuilder.setUri(getUri());
        return imageBuilder.build();
    }

    @Deprecated
    @Nullable
    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel fromGraphQLImage(@Nullable GraphQLImage image) {
        // A null image yields null instead of an empty model; otherwise the URI comes from
        // getUriString.
        if (image == null) {
            return null;
        }
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$Builder iconImageLargeBuilder = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$Builder();
        iconImageLargeBuilder.setUri(image.getUriString());
        return iconImageLargeBuilder.build();
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // All instances return the same static map owned by the deserializer.
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_IconImageLargeModelDeserializer.fieldNameToJsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // The visit result is not used because this model has no children to traverse.
        visitor.visit(this);
    }

    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel fromIconImageLarge(MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$IconImageLarge __iconImageLarge) {
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel iconImageLargeModel;
        // Null stays null, an IconImageLargeModel is returned as is rather than copied, and any
        // other implementation has its getUri value copied into a newly built model.
        if (__iconImageLarge == null) {
            iconImageLargeModel = null;
        } else if (__iconImageLarge instanceof MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel) {
            iconImageLargeModel = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel) __iconImageLarge;
        } else {
            MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$IconImageLargeModel$Builder();
            // Assigns the Builder's uri field directly, bypassing setUri.
            builder.uri = __iconImageLarge.getUri();
            iconImageLargeModel = builder.build();
        }
        return iconImageLargeModel;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
