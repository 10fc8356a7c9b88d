/*
 * Wraps a single nullable text string as a model of type TextWithEntities. The instance can come
 * from a builder, from a GraphQLTextWithEntities through the deprecated converter, from JSON
 * through the annotated serializer pair, or from a Parcel. The Parcel round trip consists of that
 * one string, read and written the same way. accept only offers this model to the visitor, because
 * it has no child models to descend into.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModel_SubtextModelDeserializer.class)
@JsonSerialize(using = FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModel_SubtextModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel implements FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge$Subtext, Cloneable {
    /**
     * Android rebuilds instances through the private Parcel constructor. newArray returns an array
     * of nulls of the requested size.
     */
    public static final Parcelable.Creator<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel> CREATOR = new Parcelable.Creator<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel>() {
        @Override
        public FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel createFromParcel(Parcel source) {
            return new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel(source);
        }

        @Override
        public FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel[] newArray(int size) {
            return new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel[size];
        }
    };
    // Not read or written within this class.
    public int state = 0;
    /**
     * Nothing in this class supplies a default, so text may be null whichever way the instance was
     * built.
     */
    @JsonProperty("text")
    @Nullable
    final String text;

    /**
     * The byte parameter only separates this package-visible overload from the private Parcel
     * constructor.
     */
    FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    private FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel$Builder builder) {
        this.text = builder.text;
    }

    FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel$Builder builder, byte unused) {
        this(builder);
    }

    /**
     * The instance takes the text that a fresh builder holds.
     */
    private FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel() {
        this(new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel$Builder());
    }

    @Deprecated
    @Nullable
    public static FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel fromGraphQLTextWithEntities(@Nullable GraphQLTextWithEntities graphQLTextWithEntities) {
        // A null source gives a null model, not an empty one. Only getText is carried over, and
        // nothing else is read from the source object.
        if (graphQLTextWithEntities == null) {
            return null;
        }
        return new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel$Builder()
                .setText(graphQLTextWithEntities.getText()).build();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModel_SubtextModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is constant whatever the text contains.
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    @Nullable
    public final String getText() {
        return this.text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    private FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel(Parcel parcel) {
        // Parcel.readString returns null when writeString was given null, so a null text survives
        // the round trip.
        this.text = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.text);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, but the only field is an immutable String, so sharing it has no
            // effect.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visit result is ignored because there are no child models to visit.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable without declaring it. The return type
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
