/*
 * Wraps one integer count read from the "count" JSON field. It can be written to and read back
 * from an Android Parcel, copied with clone, and passed to a GraphQL model visitor. Instances come
 * from the annotated Jackson deserializer, from CREATOR when a Parcel is unmarshalled, or from a
 * Builder through the private constructor. In every case count is final and set exactly once, so a
 * built instance stays fixed. Its getGraphQLType reports GroupsConnection.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_GroupsModelDeserializer.class)
@JsonSerialize(using = GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_GroupsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel implements GroupSettingsHeaderDataInterfaces$GroupSettingsHeaderData$Groups, Cloneable {
    /**
     * Android looks up this static factory by its name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel> CREATOR;
    public int cachedFlags;
    @JsonProperty("count")
    final int count;

    static {
        CREATOR = new Parcelable.Creator<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel>() {

            @Override
            public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel createFromParcel(Parcel parcel) {
                return new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel(parcel, (byte) 0);
            }

            @Override
            public GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel[] newArray(int size) {
                // The new array holds only nulls and the caller fills it.
                GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel[] array = new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel[size];
                return array;
            }
        };
    }

    /**
     * The CREATOR uses this entry point. The byte argument is unused and only tells this signature
     * apart from the private one-argument Parcel constructor.
     */
    GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel() {
        // A Builder that has just been created supplies count, so the result holds that Builder's
        // starting value.
        this(new GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel$Builder());
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel(Parcel parcel) {
        super();
        this.cachedFlags = 0;
        // One readInt mirrors the one writeInt in writeToParcel. The reads and writes must stay
        // paired in the same order, or later fields would be read from the wrong bytes.
        this.count = parcel.readInt();
        return;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android that no file descriptors are packed into the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        return;
    }

    @Override
    public final Object clone() {
        try {
            // Because the class implements Cloneable, Object.clone returns a field-by-field copy
            // and does not throw CloneNotSupportedException. Any other throwable is passed through
            // rethrow without being wrapped.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel$Builder builder) {
        super();
        this.cachedFlags = 0;
        this.count = builder.count;
        return;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static member of the deserializer class, so all instances share one map.
        return GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_GroupsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This is a constant and does not depend on the parsed data.
        return GraphQLObjectType$ObjectType.GroupsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor's return value is not needed, because this model has no child models to walk
        // into.
        visitor.visit(this);
        return;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the same throwable is thrown while javac
        // requires no throws clause for checked types. Returning RuntimeException lets call sites
        // use a throw statement.
        throw (T) thrown;
    }
}
