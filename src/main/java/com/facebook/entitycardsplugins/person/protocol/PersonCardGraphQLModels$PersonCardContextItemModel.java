/*
 * Models one item of a person card's context list, a GraphQL TimelineContextListItem, as four
 * scalar fields plus six optional nested models (icon, image, application, badge count, node,
 * title). The class moves this data between JSON via the annotated generated classes, an Android
 * Parcel, a FlatBuffer table and a Builder. Each route lists the fields in a fixed order that its
 * reader must repeat exactly: ten Parcel entries, and ten FlatBuffer slots numbered 0 to 9. The
 * accept method walks a visitor through the item and then through each non-null nested model.
 */
package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLTimelineContextListItemType;
import com.facebook.graphql.enums.GraphQLTimelineContextListTargetType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardContextItemModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardContextItemModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardContextItemModel implements PersonCardGraphQLInterfaces$PersonCardContextItem, Cloneable, Flattenable {
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextItemModel> CREATOR = new PersonCardGraphQLModels$PersonCardContextItemModel$ParcelableCreator();
    @JsonProperty("application")
    @Nullable
    PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel application;
    @JsonProperty("badge_count")
    @Nullable
    PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel badgeCount;
    public int cachedOffset;
    @JsonProperty("icon")
    @Nullable
    CommonGraphQLModels$DefaultImageFieldsModel icon;
    @JsonProperty("image")
    @Nullable
    CommonGraphQLModels$DefaultImageFieldsModel image;
    @JsonProperty("node")
    @Nullable
    PersonCardGraphQLModels$PersonCardContextItemNodeModel node;
    @JsonProperty("target_type")
    @Nullable
    GraphQLTimelineContextListTargetType targetType;
    /**
     * A primitive long, so an absent time cannot be told apart from its default value. In
     * FlatBuffer form both are read back as 0L.
     */
    @JsonProperty("time")
    long time;
    @JsonProperty("title")
    @Nullable
    CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel title;
    @JsonProperty("type")
    @Nullable
    GraphQLTimelineContextListItemType type;
    @JsonProperty("url")
    @Nullable
    String url;

    /**
     * The byte argument is ignored and only separates this package-visible constructor from the
     * private Parcel constructor it delegates to.
     */
    PersonCardGraphQLModels$PersonCardContextItemModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Fields take whatever values a freshly created Builder holds.
     */
    public PersonCardGraphQLModels$PersonCardContextItemModel() {
        this(new PersonCardGraphQLModels$PersonCardContextItemModel$Builder());
    }

    @Nullable
    public final GraphQLTimelineContextListTargetType getTargetType() {
        return this.targetType;
    }

    public final long getTime() {
        return this.time;
    }

    @Nullable
    public final GraphQLTimelineContextListItemType getType() {
        return this.type;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final CommonGraphQLModels$DefaultImageFieldsModel getIcon() {
        return this.icon;
    }

    @Nullable
    public final CommonGraphQLModels$DefaultImageFieldsModel getImage() {
        return this.image;
    }

    @Nullable
    public final PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel getApplication() {
        return this.application;
    }

    @Nullable
    public final PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel getBadgeCount() {
        return this.badgeCount;
    }

    @Nullable
    public final PersonCardGraphQLModels$PersonCardContextItemNodeModel getNode() {
        return this.node;
    }

    @Nullable
    public final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel getTitle() {
        return this.title;
    }

    /**
     * Must read in exactly the order writeToParcel writes. If icon and image were swapped on only
     * one side, no error would occur, because both have the same type, and the two images would
     * silently trade places.
     */
    private PersonCardGraphQLModels$PersonCardContextItemModel(Parcel parcel) {
        this.cachedOffset = 0;
        // Enums travel as Serializable, so the cast restores the declared enum type. A null
        // written by writeSerializable reads back as null.
        this.targetType = (GraphQLTimelineContextListTargetType) parcel.readSerializable();
        this.time = parcel.readLong();
        this.type = (GraphQLTimelineContextListItemType) parcel.readSerializable();
        this.url = parcel.readString();
        // Each nested model is read with its own class's loader so the Parcel can find that
        // model's CREATOR. A null written by writeParcelable comes back as null.
        this.icon = (CommonGraphQLModels$DefaultImageFieldsModel) parcel.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
        this.image = (CommonGraphQLModels$DefaultImageFieldsModel) parcel.readParcelable(CommonGraphQLModels$DefaultImageFieldsModel.class.getClassLoader());
        this.application = (PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel) parcel.readParcelable(PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel.class.getClassLoader());
        this.badgeCount = (PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel) parcel.readParcelable(PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel.class.getClassLoader());
        this.node = (PersonCardGraphQLModels$PersonCardContextItemNodeModel) parcel.readParcelable(PersonCardGraphQLModels$PersonCardContextItemNodeModel.class.getClassLoader());
        this.title = (CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the scalars first (target type, time, type, url), then the six nested models in the
     * same order the Parcel constructor reads them. The flags value i is passed unchanged to each
     * nested model.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.targetType);
        parcel.writeLong(this.time);
        parcel.writeSerializable(this.type);
        parcel.writeString(this.url);
        parcel.writeParcelable(this.icon, i);
        parcel.writeParcelable(this.image, i);
        parcel.writeParcelable(this.application, i);
        parcel.writeParcelable(this.badgeCount, i);
        parcel.writeParcelable(this.node, i);
        parcel.writeParcelable(this.title, i);
    }

    /**
     * Object.clone copies fields one by one, so the clone shares the same nested model instances
     * with the original rather than receiving copies.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private PersonCardGraphQLModels$PersonCardContextItemModel(PersonCardGraphQLModels$PersonCardContextItemModel$Builder personCardGraphQLModels$PersonCardContextItemModel$Builder) {
        this.cachedOffset = 0;
        this.targetType = personCardGraphQLModels$PersonCardContextItemModel$Builder.targetType;
        this.time = personCardGraphQLModels$PersonCardContextItemModel$Builder.time;
        this.type = personCardGraphQLModels$PersonCardContextItemModel$Builder.type;
        this.url = personCardGraphQLModels$PersonCardContextItemModel$Builder.url;
        this.icon = personCardGraphQLModels$PersonCardContextItemModel$Builder.icon;
        this.image = personCardGraphQLModels$PersonCardContextItemModel$Builder.image;
        this.application = personCardGraphQLModels$PersonCardContextItemModel$Builder.application;
        this.badgeCount = personCardGraphQLModels$PersonCardContextItemModel$Builder.badgeCount;
        this.node = personCardGraphQLModels$PersonCardContextItemModel$Builder.node;
        this.title = personCardGraphQLModels$PersonCardContextItemModel$Builder.title;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PersonCardGraphQLModels_PersonCardContextItemModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TimelineContextListItem;
    }

    /**
     * Nested models are visited only when visit(this) returns true, so a visitor can skip an
     * item's children by returning false. Null children are skipped. The order is icon, image,
     * application, badge count, node, title.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.icon != null) {
                this.icon.accept(graphQLModelVisitor);
            }
            if (this.image != null) {
                this.image.accept(graphQLModelVisitor);
            }
            if (this.application != null) {
                this.application.accept(graphQLModelVisitor);
            }
            if (this.badgeCount != null) {
                this.badgeCount.accept(graphQLModelVisitor);
            }
            if (this.node != null) {
                this.node.accept(graphQLModelVisitor);
            }
            if (this.title != null) {
                this.title.accept(graphQLModelVisitor);
            }
        }
    }

    /**
     * Nested models are written to the builder before startTable, because FlatBuffers does not
     * allow another object to be built while a table is open. The offsets a through a6 are kept
     * and attached to slots 4 to 9 once the table is open.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        int a = flatBufferBuilder.writeModel(this.icon);
        int a2 = flatBufferBuilder.writeModel(this.image);
        int a3 = flatBufferBuilder.writeModel(this.application);
        int a4 = flatBufferBuilder.writeModel(this.badgeCount);
        int a5 = flatBufferBuilder.writeModel(this.node);
        int a6 = flatBufferBuilder.writeModel(this.title);
        // Ten slots: 0 target type, 1 time, 2 type, 3 url, and 4 to 9 for the nested models in the
        // order they were written above. initFromBuffer reads each value from the same slot
        // number.
        flatBufferBuilder.startTable(10);
        flatBufferBuilder.addEnum(0, this.targetType);
        // Passes 0L as the default, and initFromBuffer reads slot 1 with the same 0L. A time of 0
        // and a missing time therefore yield the same value.
        flatBufferBuilder.addLong(1, this.time, 0L);
        flatBufferBuilder.addEnum(2, this.type);
        flatBufferBuilder.addString(3, this.url);
        flatBufferBuilder.addOffset(4, a);
        flatBufferBuilder.addOffset(5, a2);
        flatBufferBuilder.addOffset(6, a3);
        flatBufferBuilder.addOffset(7, a4);
        flatBufferBuilder.addOffset(8, a5);
        flatBufferBuilder.addOffset(9, a6);
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Slots 0 and 2 are read back with getString and converted through each enum's fromString,
        // so the enum values pack stores there must be readable as strings.
        this.targetType = GraphQLTimelineContextListTargetType.fromString(FlatBuffer.getString(byteBuffer, i, 0));
        this.time = FlatBuffer.getLong(byteBuffer, i, 1, 0L);
        this.type = GraphQLTimelineContextListItemType.fromString(FlatBuffer.getString(byteBuffer, i, 2));
        this.url = FlatBuffer.getString(byteBuffer, i, 3);
        // Each getModel call builds a nested model of the given class from its slot. Slot 4 and
        // slot 5 both use the image model class, so only the slot number tells icon from image.
        this.icon = FlatBuffer.getModel(byteBuffer, i, 4, CommonGraphQLModels$DefaultImageFieldsModel.class);
        this.image = FlatBuffer.getModel(byteBuffer, i, 5, CommonGraphQLModels$DefaultImageFieldsModel.class);
        this.application = FlatBuffer.getModel(byteBuffer, i, 6, PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel.class);
        this.badgeCount = FlatBuffer.getModel(byteBuffer, i, 7, PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel.class);
        this.node = FlatBuffer.getModel(byteBuffer, i, 8, PersonCardGraphQLModels$PersonCardContextItemNodeModel.class);
        this.title = FlatBuffer.getModel(byteBuffer, i, 9, CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel.class);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
