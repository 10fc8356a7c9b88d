/*
 * Holds one page of icon results, a count plus a list of icon models, and moves it between JSON,
 * Android parcels and visitor walks. Jackson builds it through the generated deserializer named in
 * the annotations. A Parcel builds it through CREATOR, and the no-argument path goes through an
 * empty Builder. Parcel reading and writing must stay in step: the count as an int first, then the
 * node list. accept hands the visitor this model and then, if the visitor agrees, each icon in
 * list order.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModel_AllIconsModelDeserializer.class)
@JsonSerialize(using = MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModel_AllIconsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel
        implements MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivityIcons$AllIcons, Cloneable {
   /**
    * Android rebuilds instances through this creator, and createFromParcel defers to the private
    * Parcel constructor, so the read order there must match writeToParcel.
    */
   public static final Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel> CREATOR = new Parcelable.Creator<MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel>() {
        @Override
        public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel createFromParcel(Parcel source) {
            return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel(source);
        }
        @Override
        public MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel[] newArray(int size) {
            return new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel[size];
        }
    };
    public int flags = 0;
    @JsonProperty("count")
    final int count;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> nodes;

    /**
     * The byte argument is not used; all reading is done by the private Parcel constructor.
     */
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh Builder, so count takes the Builder's default and a null Builder node
     * list becomes an empty list.
     */
    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel() {
        this(new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel$Builder());
    }

    @Nonnull
    public final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> getNodes() {
        // A null field reads as an empty immutable list, so callers can iterate without a null
        // check.
        return nodes == null ? ImmutableList.<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel>of() : nodes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The count-only AllIcons model returns this same tag, so the tag alone does not tell the
        // two models apart.
        return GraphQLObjectType$ObjectType.TaggableActivityAllIconsConnection;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance hands out the same map
        // object.
        return MinutiaeDefaultsGraphQLModels_MinutiaeTaggableActivityIconsModel_AllIconsModelDeserializer.fieldNameToJsonFieldMap;
    }

    private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel(Parcel source) {
        this.count = source.readInt();
        // The icon model's class loader lets Parcel find the element classes when it unparcels the
        // list.
        this.nodes = ImmutableListHelper.copyOf(source.readArrayList(MinutiaeDefaultsGraphQLModels$MinutiaeIconModel.class.getClassLoader()));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The count goes first because the Parcel constructor reads it before the list.
        parcel.writeInt(this.count);
        parcel.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same node list.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

   private MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityIconsModel$AllIconsModel$Builder builder) {
       this.count = builder.count;
       // The count is copied as is, while a null node list is replaced by an empty one.
       this.nodes = builder.nodes == null ? ImmutableList.<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel>of() : builder.nodes;
   }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false result from visit stops the walk at this model, and a null list is skipped.
        if (visitor.visit(this) && nodes != null) {
            for (Iterator iterator = nodes.iterator(); iterator.hasNext();) {
                // Each icon must implement GraphQLVisitableModel, or this cast throws
                // ClassCastException.
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                model.accept(visitor);
            }
        }
    }

    // Lets a checked exception escape without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
