/*
 * Writes a user model as one JSON object with id, name, first_name, friendship_status and
 * profile_picture, in that order. These keys match what
 * TimelinePivotToastUserFieldsModelDeserializer maps back to id, name, firstName, friendshipStatus
 * and profilePicture. One instance is registered with FbSerializerProvider on class load.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModelSerializer extends JsonSerializer<TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel> {
    static {
        FbSerializerProvider.register(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel.class, new TimelinePivotToastGraphQLModels_TimelinePivotToastUserFieldsModelSerializer());
    }

    @Override
    public final void serialize(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null user becomes JSON null; no object is started.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The keys must stay identical to the deserializer's table, or the field is skipped when
        // read back.
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "first_name", model.firstName);
        AutoGenJsonHelper.writeField(generator, provider, "friendship_status", model.friendshipStatus);
        // profilePicture is passed to writeField like the other fields.
        AutoGenJsonHelper.writeField(generator, provider, "profile_picture", model.profilePicture);
        generator.writeEndObject();
    }
}
