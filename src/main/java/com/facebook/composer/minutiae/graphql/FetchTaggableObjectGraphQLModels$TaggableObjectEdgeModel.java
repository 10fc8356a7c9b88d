/*
 * Models one taggable-object edge as an immutable object. It holds a cursor, a display name, a
 * preview flag, a list of custom icon models, a large icon image, the node and the subtext.
 * Instances come from a builder, from JSON through the annotated serializer pair, from an Android
 * Parcel, or from a GraphQLTaggableActivitySuggestionsEdge through a deprecated converter that
 * hands each child to its own model's converter. The parcel constructor and writeToParcel must
 * keep the same seven-field order. accept offers this edge to the visitor and, only when visit
 * returns true, visits the icon list, the image, the node and the subtext in that order.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLMinutiaeIcon;
import com.facebook.graphql.model.GraphQLTaggableActivitySuggestionsEdge;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleImageFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModelDeserializer.class)
@JsonSerialize(using = FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel implements FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge, Cloneable {
    /**
     * Android rebuilds an edge through the private Parcel constructor. newArray allocates a
     * null-filled array of the given size.
     */
    public static final Parcelable.Creator<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> CREATOR = new Parcelable.Creator<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel>() {
        @Override
        public FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel createFromParcel(Parcel source) {
            return new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel(source);
        }

        @Override
        public FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel[] newArray(int size) {
            return new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel[size];
        }
    };
    // Not read or written within this class.
    public int state = 0;
    /**
     * Within this class, cursor is only set and written to the Parcel, and no getter exposes it.
     */
    @JsonProperty("cursor")
    @Nullable
    final String cursor;
    /**
     * The builder path replaces null with an empty list. getCustomIconSuggestions and accept still
     * guard against null for instances built from a Parcel or from JSON.
     */
    @JsonProperty("custom_icon_suggestions")
    @Nullable
    final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> customIconSuggestions;
    @JsonProperty("display_name")
    @Nullable
    final String displayName;
    @JsonProperty("icon_image_large")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleImageFieldsModel iconImageLarge;
    @JsonProperty("node")
    @Nullable
    final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel node;
    /**
     * As a primitive it cannot be null. It is written to the Parcel as a single byte, 1 or 0.
     */
    @JsonProperty("show_attachment_preview")
    final boolean showAttachmentPreview;
    @JsonProperty("subtext")
    @Nullable
    final FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel subtext;

    /**
     * The byte parameter only separates this package-visible overload from the private Parcel
     * constructor.
     */
    FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    /**
     * Copies every builder field as is. customIconSuggestions is the only field defaulted, turning
     * null into an empty list.
     */
    private FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder builder) {
        this.cursor = builder.cursor;
        this.displayName = builder.displayName;
        this.showAttachmentPreview = builder.showAttachmentPreview;
        if (builder.customIconSuggestions == null) {
            this.customIconSuggestions = ImmutableList.of();
        } else {
            this.customIconSuggestions = builder.customIconSuggestions;
        }
        this.iconImageLarge = builder.iconImageLarge;
        this.node = builder.node;
        this.subtext = builder.subtext;
    }

    FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder builder, byte unused) {
        this(builder);
    }

    /**
     * Builds from a fresh builder. A null icon list there becomes empty through the check above.
     */
    private FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel() {
        this(new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder());
    }

    @Deprecated
    @Nullable
    public static FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel fromGraphQLTaggableActivitySuggestionsEdge(@Nullable GraphQLTaggableActivitySuggestionsEdge graphQLTaggableActivitySuggestionsEdge) {
        // A null source edge gives a null model.
        if (graphQLTaggableActivitySuggestionsEdge == null) {
            return null;
        }
        // Each child goes through its own model's converter. When the source icon list is null,
        // null is passed on and the builder constructor turns it into an empty list. Otherwise
        // Iterables.transform maps the elements lazily, and ImmutableList.copyOf materialises them
        // once. For example, a source with 3 icons yields a list of 3 converted icon models in the
        // same order.
        return new FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$Builder()
                .setCursor(graphQLTaggableActivitySuggestionsEdge.getCursor())
                .setDisplayName(graphQLTaggableActivitySuggestionsEdge.getDisplayName())
                .setShowAttachmentPreview(graphQLTaggableActivitySuggestionsEdge.getShowAttachmentPreview())
                .setCustomIconSuggestions(graphQLTaggableActivitySuggestionsEdge.getCustomIconSuggestions() != null
                        ? ImmutableList.copyOf((Iterable) Iterables.transform(graphQLTaggableActivitySuggestionsEdge.getCustomIconSuggestions(),
                        new Function<GraphQLMinutiaeIcon, MinutiaeDefaultsGraphQLModels$MinutiaeIconModel>() {
                            // Called once per source icon while copyOf iterates the transformed
                            // view.
                            @Override
                            @Nullable
                            public MinutiaeDefaultsGraphQLModels$MinutiaeIconModel apply(@Nullable GraphQLMinutiaeIcon icon) {
                                return MinutiaeDefaultsGraphQLModels$MinutiaeIconModel.fromGraphQLMinutiaeIcon(icon);
                            }
                        })) : null)
                .setIconImageLarge(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.fromGraphQLImage(graphQLTaggableActivitySuggestionsEdge.getIconImageLarge()))
                .setNode(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.fromGraphQLProfile(graphQLTaggableActivitySuggestionsEdge.getNode()))
                .setSubtext(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel.fromGraphQLTextWithEntities(graphQLTaggableActivitySuggestionsEdge.getSubtext()))
                .build();
    }

    @Override
    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * This getter and the two below widen the stored model to its interface type. They return the
     * same object as the matching model getter.
     */
    @Override
    public final ConvertibleGraphQLInterfaces$ConvertibleImageFields getIconImageLarge() {
        return getIconImageLargeModel();
    }

    @Override
    public final MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableObjectFields getNode() {
        return getNodeModel();
    }

    @Override
    public final FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge$Subtext getSubtext() {
        return getSubtextModel();
    }

    public final boolean getShowAttachmentPreview() {
        return this.showAttachmentPreview;
    }

    @Override
    @Nonnull
    public final ImmutableList<MinutiaeDefaultsGraphQLModels$MinutiaeIconModel> getCustomIconSuggestions() {
        // Never returns null. An instance whose field is null yields an empty list.
        return this.customIconSuggestions == null ? ImmutableList.of() : this.customIconSuggestions;
    }

    /**
     * Callers that need the concrete image model, rather than the interface that getIconImageLarge
     * returns, use this public accessor.
     */
    @Nullable
    public final ConvertibleGraphQLModels$ConvertibleImageFieldsModel getIconImageLargeModel() {
        return this.iconImageLarge;
    }

    @Nullable
    public final MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel getNodeModel() {
        return this.node;
    }

    @Nullable
    private FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel getSubtextModel() {
        return this.subtext;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the deserializer's single static map.
        return FetchTaggableObjectGraphQLModels_TaggableObjectEdgeModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is fixed regardless of the field values.
        return GraphQLObjectType$ObjectType.TaggableActivitySuggestionsEdge;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The reads follow writeToParcel's order exactly: two strings, one byte, a list and then three
     * Parcelables. Reordering either side would shift every later field.
     */
    private FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel(Parcel parcel) {
        this.cursor = parcel.readString();
        this.displayName = parcel.readString();
        // Only a stored byte of 1 gives true, and any other value reads as false.
        this.showAttachmentPreview = parcel.readByte() == (byte) 1;
        this.customIconSuggestions = ImmutableListHelper.toImmutableList(parcel.readArrayList(MinutiaeDefaultsGraphQLModels$MinutiaeIconModel.class.getClassLoader()));
        this.iconImageLarge = (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleImageFieldsModel.class.getClassLoader());
        this.node = (MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel) parcel.readParcelable(MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel.class.getClassLoader());
        this.subtext = (FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel) parcel.readParcelable(FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.cursor);
        parcel.writeString(this.displayName);
        // The boolean is stored as one byte because the Parcel is given no boolean type here.
        parcel.writeByte((byte) (this.showAttachmentPreview ? 1 : 0));
        parcel.writeList(this.customIconSuggestions);
        parcel.writeParcelable(this.iconImageLarge, i);
        parcel.writeParcelable(this.node, i);
        parcel.writeParcelable(this.subtext, i);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone shares the icon list, image, node and subtext
            // objects with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Only model-valued fields are visited. The cursor, the display name and the flag are
        // never offered to the visitor.
        if (graphQLModelVisitor.visit(this)) {
            if (this.customIconSuggestions != null) {
                Iterator it = this.customIconSuggestions.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.iconImageLarge != null) {
                this.iconImageLarge.accept(graphQLModelVisitor);
            }
            if (this.node != null) {
                this.node.accept(graphQLModelVisitor);
            }
            if (this.subtext != null) {
                this.subtext.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged and undeclared. The return
        // type lets callers put throw in front of the call.
        throw (T) thrown;
    }
}
