/*
 * Writes the requestable-fields list as a JSON object holding the key "nodes", which its
 * deserializer maps back, and registers itself with FbSerializerProvider on class load.
 */
package com.facebook.profile.inforequest.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModelSerializer extends JsonSerializer<ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel> {
    static {
        FbSerializerProvider.register(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel.class, new ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModelSerializer());
    }

    @Override
    public final void serialize(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Opened here and closed by writeEndObject after the one field.
        generator.writeStartObject();
        // Reads the field directly rather than through getNodes, so a null list reaches writeField
        // as null instead of as an empty list.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        generator.writeEndObject();
    }
}
