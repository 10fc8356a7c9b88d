/*
 * Writes the connection model as {"nodes": ...}, the one key its deserializer maps, and registers
 * itself with FbSerializerProvider at class initialization.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionGraphQLModels_TimelinePageFirstSectionsConnectionFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelinePageFirstSectionsConnectionFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionGraphQLModels$TimelinePageFirstSectionsConnectionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null writes JSON null and returns before the provider is prepared or any braces are
        // written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // AutoGenJsonHelper.writeField, given the same provider, decides how the nodes list itself
        // is written.
        AutoGenJsonHelper.writeField(generator, provider, "nodes", model.nodes);
        // Closes the object opened above, and the two calls must stay paired.
        generator.writeEndObject();
    }
}
