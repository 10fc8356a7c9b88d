/*
 * Holds one context item: three strings (fallback URL, logging parameter, title color), an
 * item-type enum, an icon model, a list of item-link models, a subtitle text model and a title
 * model. It is filled from a Builder, a Parcel or the Jackson serializers named on the class. The
 * Builder path replaces a null link list with an empty one, while the Parcel path passes whatever
 * readArrayList returns through ImmutableListHelper. writeToParcel and the Parcel constructor
 * share one fixed field order that differs from the declaration order. accept walks depth-first:
 * this node, then the icon, each link in list order, the subtitle and the title, each only when
 * present.
 */
package com.facebook.entitycards.contextitems.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLEntityCardContextItemType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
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

@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel implements ContextItemsQueryInterfaces$ContextItemsConnectionFragment$Edges$Node, Cloneable {
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel> CREATOR = new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$3();
    public int cachedHashCode = 0;
    @Nullable
    @JsonProperty("fallback_url")
    final String fallbackUrl;
    @Nullable
    @JsonProperty("icon")
    final ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel icon;
    /**
     * On the Builder path a null list becomes an empty ImmutableList; accept still checks this
     * field for null.
     */
    @Nullable
    @JsonProperty("item_links")
    final ImmutableList<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel> itemLinks;
    @Nullable
    @JsonProperty("item_type")
    final GraphQLEntityCardContextItemType itemType;
    @Nullable
    @JsonProperty("logging_param")
    final String loggingParam;
    @Nullable
    @JsonProperty("subtitle")
    final ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel subtitle;
    @Nullable
    @JsonProperty("title")
    final ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel title;
    @Nullable
    @JsonProperty("title_color")
    final String titleColor;

    /**
     * Throws the given Throwable unchecked via the cast to T. throw rethrow(e) lets the catch
     * block end in a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Package-private route to the private Parcel constructor; the byte is unused.
     */
    ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel(Parcel in) {
        // The order must match writeToParcel exactly. Strings and the enum are interleaved as
        // fallbackUrl, itemType, loggingParam, titleColor, so moving one string past the enum on
        // either side would make readSerializable consume string data.
        this.fallbackUrl = in.readString();
        this.itemType = (GraphQLEntityCardContextItemType) in.readSerializable();
        this.loggingParam = in.readString();
        this.titleColor = in.readString();
        this.icon = (ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel) in.readParcelable(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel.class.getClassLoader());
        // The link model's class loader is passed so the list's Parcelable elements can be
        // recreated. The resulting ArrayList is then handed to ImmutableListHelper.
        this.itemLinks = ImmutableListHelper.toImmutableList(in.readArrayList(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel.class.getClassLoader()));
        this.subtitle = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel) in.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel.class.getClassLoader());
        this.title = (ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel) in.readParcelable(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel.class.getClassLoader());
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel() {
        // A fresh Builder supplies the defaults; if it holds no link list, the Builder constructor
        // sets an empty one.
        this(new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.fallbackUrl);
        parcel.writeSerializable(this.itemType);
        parcel.writeString(this.loggingParam);
        parcel.writeString(this.titleColor);
        parcel.writeParcelable(this.icon, i);
        // writeList writes each element according to its runtime type, so every link must be a
        // value Parcel can write, such as a Parcelable, or this call throws.
        parcel.writeList(this.itemLinks);
        parcel.writeParcelable(this.subtitle, i);
        // The title is written last and read last; its nested content goes wherever TitleModel's
        // own writeToParcel puts it.
        parcel.writeParcelable(this.title, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same ImmutableList and nested models. The list
            // cannot be modified, but the models are the same objects.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$Builder builder) {
        this.fallbackUrl = builder.fallbackUrl;
        this.itemType = builder.itemType;
        this.loggingParam = builder.loggingParam;
        this.titleColor = builder.titleColor;
        this.icon = builder.icon;
        // Example: a Builder whose itemLinks is null yields itemLinks.size() == 0, so code built
        // from this path can iterate without a null check.
        if (builder.itemLinks == null) {
            this.itemLinks = ImmutableList.of();
        } else {
            this.itemLinks = builder.itemLinks;
        }
        this.subtitle = builder.subtitle;
        this.title = builder.title;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map owned by the deserializer and shared by every node.
        return ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.EntityCardContextItem;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // When visit returns false, none of the four children is visited.
        if (graphQLModelVisitor.visit(this)) {
            if (this.icon != null) {
                this.icon.accept(graphQLModelVisitor);
            }
            if (this.itemLinks != null) {
                // Each element is cast to GraphQLVisitableModel, so an element that is not one
                // throws ClassCastException and stops the walk midway. Links [a, b] are visited as
                // a, then b, before the subtitle.
                Iterator it = this.itemLinks.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.subtitle != null) {
                this.subtitle.accept(graphQLModelVisitor);
            }
            if (this.title != null) {
                this.title.accept(graphQLModelVisitor);
            }
        }
    }
}
