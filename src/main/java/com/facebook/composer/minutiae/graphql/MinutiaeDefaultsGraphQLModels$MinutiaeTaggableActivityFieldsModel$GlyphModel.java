/*
 * Immutable model wrapping a single nullable URI string, which reports its GraphQL type as Image.
 * Instances come from a Builder, from a Parcel, from JSON through the annotated Jackson classes,
 * or from the static converters. fromGraphQLImage copies the URI out of a GraphQLImage, fromGlyph
 * adapts any implementation of the Glyph interface, and toGraphQLImage goes the other way. Only
 * the URI is carried in each direction, so other image data is dropped on conversion. The Parcel
 * form is one string, written by writeToParcel and read back by the Parcel constructor.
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

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_GlyphModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_GlyphModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$Glyph, Cloneable {
    public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel> CREATOR;
    public int modelIndex;

    /**
     * The only payload field, mapped from the JSON key uri and possibly null.
     */
    @JsonProperty("uri") @Nullable final String uri;

    static {
        CREATOR = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$1();
    }

    /**
     * Forwards to the private Parcel constructor; the byte only makes the signature distinct.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Lets package code that holds a Builder construct the model, because the one-argument Builder
     * constructor is private; the byte is ignored.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$Builder builder, byte b) {
        this(builder);
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel() {
        // With an untouched Builder, uri takes the Builder's initial value.
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$Builder());
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel(Parcel source) {
        this.modelIndex = 0;
        // The whole parcel payload is one string, and a null uri written with writeString reads
        // back as null.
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
            // Shallow copy through Object.clone; because of Cloneable no
            // CloneNotSupportedException is expected, and any throwable is rethrown as is.
            return super.clone();
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$Builder builder) {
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
        // Builds a new GraphQLImage on each call with only the URI set; a null uri is passed
        // straight to setUri.
        GraphQLImage$Builder imageBuilder = new GraphQLImage$Builder();
        imageBuilder.setUri(getUri());
        return imageBuilder.build();
    }

    @Deprecated
    @Nullable
    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel fromGraphQLImage(@Nullable GraphQLImage image) {
        // Null input gives null; otherwise the result is a new model whose uri is the image's
        // getUriString value.
        if (image == null) {
            return null;
        }
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$Builder glyphBuilder = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$Builder();
        glyphBuilder.setUri(image.getUriString());
        return glyphBuilder.build();
    }

    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Points at the deserializer's static map, so all instances share one map.
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityFieldsModel_GlyphModelDeserializer.fieldNameToJsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public void accept(GraphQLModelVisitor visitor) {
        // No nested models exist, so only this object is visited and the visit result is not used.
        visitor.visit(this);
    }

    public static MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel fromGlyph(MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityFields$Glyph __glyph) {
        MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel glyphModel;
        // Three cases: null gives null, an existing GlyphModel is returned as the same instance
        // without copying, and any other Glyph implementation is copied into a new model through a
        // Builder.
        if (__glyph == null) {
            glyphModel = null;
        } else if (__glyph instanceof MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel) {
            glyphModel = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel) __glyph;
        } else {
            MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$Builder builder = new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityFieldsModel$GlyphModel$Builder();
            // Sets the Builder's uri field directly instead of calling setUri.
            builder.uri = __glyph.getUri();
            glyphModel = builder.build();
        }
        return glyphModel;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
