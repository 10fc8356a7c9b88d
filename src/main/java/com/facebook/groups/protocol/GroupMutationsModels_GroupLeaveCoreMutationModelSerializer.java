/*
 * Turns a leave-group mutation model into JSON. Loading the class registers the serializer through
 * its static block. serialize then writes JSON null for a null model, or else an object that holds
 * only the "group" field, which AutoGenJsonHelper writes.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a GroupMutationsModels$GroupLeaveCoreMutationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class GroupMutationsModels_GroupLeaveCoreMutationModelSerializer extends JsonSerializer<GroupMutationsModels$GroupLeaveCoreMutationModel> {
    static {
        // The registration runs only when this class is first loaded.
        FbSerializerProvider.register(GroupMutationsModels$GroupLeaveCoreMutationModel.class, new GroupMutationsModels_GroupLeaveCoreMutationModelSerializer());
    }

    @Override
    public final void serialize(GroupMutationsModels$GroupLeaveCoreMutationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, not an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // The provider is prepared before the object or any field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "group", model.group);
        generator.writeEndObject();
    }
}
