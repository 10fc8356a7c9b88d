/*
 * Holds current weather fields that arrive from JSON, from a parcel or from a flat buffer.
 * initFromBuffer stores only a buffer and table offset, and each getter decodes its own slot (0 to
 * 5) on first use and caches any non-null result. pack, writeToParcel, accept and the serializer
 * all read through those getters, so a buffer-backed instance is decoded before it is copied or
 * visited. The parcel constructor fills the fields directly and leaves the buffer null. getUrl
 * turns the url string into a Uri on demand.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Weather model readable either from its own fields or lazily from a flat buffer; fields are
 * filled from the buffer the first time their getter is called.
 */
@JsonDeserialize(using = GraphQLCurrentWeatherDeserializer.class)
@JsonSerialize(using = GraphQLCurrentWeatherSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLCurrentWeather implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {

    /**
     * Null unless initFromBuffer has run; while it is set, any null field is treated as not yet
     * decoded.
     */
    private ByteBuffer buffer;
    /**
     * Derived from urlString by getUrl; nothing here clears it, so it keeps the first parsed
     * value.
     */
    @Nullable
    private Uri cachedUrl;
    @JsonProperty("description")
    @Nullable
    private String description;
    @JsonProperty("high_today")
    @Nullable
    private GraphQLQuantity highToday;
    @JsonProperty("icon")
    @Nullable
    private GraphQLImage icon;
    @JsonProperty("low_today")
    @Nullable
    private GraphQLQuantity lowToday;
    /**
     * Table position inside buffer; it has no meaning while buffer is null.
     */
    private int offset;
    @JsonProperty("temperature_quantity")
    @Nullable
    private GraphQLQuantity temperatureQuantity;
    /**
     * Public and mutable; both constructors shown set it to 0, and neither pack nor writeToParcel
     * stores it.
     */
    public int trackingId;
    @JsonProperty("url")
    @Nullable
    private String urlString;

    /**
     * Android finds this static field by name to rebuild instances; it hands the parcel to the
     * private constructor, which reads the fields in write order.
     */
    public static final Parcelable.Creator<GraphQLCurrentWeather> CREATOR = new Parcelable.Creator<GraphQLCurrentWeather>() {
        public GraphQLCurrentWeather createFromParcel(Parcel parcel) {
            return new GraphQLCurrentWeather(parcel);
        }

        public GraphQLCurrentWeather[] newArray(int size) {
            return new GraphQLCurrentWeather[size];
        }
    };

    @Nullable
    public final Uri getUrl() {
        Uri url;
        // The parsed Uri is cached, but a null URL string is not, so it is looked up again on each
        // call.
        if (this.cachedUrl != null) {
            url = this.cachedUrl;
        } else {
            String urlString = getUrlString();
            if (urlString == null) {
                url = null;
            } else {
                url = Uri.parse(urlString);
                this.cachedUrl = url;
            }
        }
        return url;
    }

    @Nullable
    @JsonGetter("description")
    public final String getDescription() {
        // A null field is fetched from the buffer each time it is asked for, so a value that is
        // truly absent is never cached.
        if (this.buffer != null && this.description == null) {
            this.description = FlatBuffer.getString(this.buffer, this.offset, 0);
        }
        return this.description;
    }

    @Nullable
    @JsonGetter("high_today")
    public final GraphQLQuantity getHighToday() {
        if (this.buffer != null && this.highToday == null) {
            // Slot 1 matches the reference index written by pack; a missing child reads back as
            // null and is looked up again next time.
            this.highToday = FlatBuffer.getObject(this.buffer, this.offset, 1, GraphQLQuantity.class);
        }
        return this.highToday;
    }

    @Nullable
    @JsonGetter("icon")
    public final GraphQLImage getIcon() {
        if (this.buffer != null && this.icon == null) {
            this.icon = FlatBuffer.getObject(this.buffer, this.offset, 2, GraphQLImage.class);
        }
        return this.icon;
    }

    @Nullable
    @JsonGetter("low_today")
    public final GraphQLQuantity getLowToday() {
        if (this.buffer != null && this.lowToday == null) {
            this.lowToday = FlatBuffer.getObject(this.buffer, this.offset, 3, GraphQLQuantity.class);
        }
        return this.lowToday;
    }

    @Nullable
    @JsonGetter("temperature_quantity")
    public final GraphQLQuantity getTemperatureQuantity() {
        if (this.buffer != null && this.temperatureQuantity == null) {
            this.temperatureQuantity = FlatBuffer.getObject(this.buffer, this.offset, 4, GraphQLQuantity.class);
        }
        return this.temperatureQuantity;
    }

    @Nullable
    @JsonGetter("url")
    public final String getUrlString() {
        // Slot 5 holds the raw string that getUrl parses, so a buffer-backed instance gets its Uri
        // only after this decodes the string.
        if (this.buffer != null && this.urlString == null) {
            this.urlString = FlatBuffer.getString(this.buffer, this.offset, 5);
        }
        return this.urlString;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static constant on the deserializer, so every instance shares it.
        return GraphQLCurrentWeatherDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CurrentWeather;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when the visitor accepts this node.
        if (visitor.visit(this)) {
            if (getHighToday() != null) {
                getHighToday().accept(visitor);
            }
            if (getIcon() != null) {
                getIcon().accept(visitor);
            }
            if (getLowToday() != null) {
                getLowToday().accept(visitor);
            }
            if (getTemperatureQuantity() != null) {
                getTemperatureQuantity().accept(visitor);
            }
        }
    }

    public GraphQLCurrentWeather() {
        this.trackingId = 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the buffer, cached Uri and
            // nested models with the original; Cloneable keeps it from throwing
            // CloneNotSupportedException.
            return super.clone();
        } catch (Throwable thrown) {
            // Lets clone() pass any throwable through unchanged without declaring checked
            // exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Only remembers the buffer and table offset; no field is decoded until its getter runs.
     */
    public final void initFromBuffer(ByteBuffer buffer, int offset) {
        this.buffer = buffer;
        this.offset = offset;
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Child objects must be created before startObject, because flat buffer tables cannot be
        // nested while one is open.
        int highTodayOffset = flatBufferBuilder.createFlattenable(getHighToday());
        int iconOffset = flatBufferBuilder.createFlattenable(getIcon());
        int lowTodayOffset = flatBufferBuilder.createFlattenable(getLowToday());
        int temperatureQuantityOffset = flatBufferBuilder.createFlattenable(getTemperatureQuantity());
        // Six slots; indices 0 to 5 must match the slot numbers the getters read.
        flatBufferBuilder.startObject(6);
        // The strings are read through their getters so that a buffer-backed instance copies its
        // decoded values into the new table instead of nulls.
        flatBufferBuilder.addString(0, getDescription());
        flatBufferBuilder.addReference(1, highTodayOffset);
        flatBufferBuilder.addReference(2, iconOffset);
        flatBufferBuilder.addReference(3, lowTodayOffset);
        flatBufferBuilder.addReference(4, temperatureQuantityOffset);
        flatBufferBuilder.addString(5, getUrlString());
        return flatBufferBuilder.endObject();
    }

    /**
     * Read order must mirror writeToParcel: description, high, icon, low, temperature, url.
     */
    private GraphQLCurrentWeather(Parcel parcel) {
        this.trackingId = 0;
        this.description = parcel.readString();
        // Each child is read with its own type's class loader; a null written by writeParcelable
        // comes back as null.
        this.highToday = (GraphQLQuantity) parcel.readParcelable(GraphQLQuantity.class.getClassLoader());
        this.icon = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
        this.lowToday = (GraphQLQuantity) parcel.readParcelable(GraphQLQuantity.class.getClassLoader());
        this.temperatureQuantity = (GraphQLQuantity) parcel.readParcelable(GraphQLQuantity.class.getClassLoader());
        this.urlString = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only decoded values are written, never the buffer or offset, so an instance rebuilt from
        // the parcel holds plain fields and no buffer.
        parcel.writeString(getDescription());
        parcel.writeParcelable(getHighToday(), flags);
        parcel.writeParcelable(getIcon(), flags);
        parcel.writeParcelable(getLowToday(), flags);
        parcel.writeParcelable(getTemperatureQuantity(), flags);
        parcel.writeString(getUrlString());
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public final int getTrackingId() {
        return this.trackingId;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the same throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
