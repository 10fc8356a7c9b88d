/*
 * Writes the model as a one-key JSON object, {"actor": ...}, after the provider is prepared. The
 * static block registers the writer with FbSerializerProvider when the class is initialized.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null gives a bare JSON null with no braces, so readers see null rather than {}.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called on every non-null write, before any output.
        AutoGenJsonHelper.prepareProvider(provider);
        // Start and end calls must pair, or the generator is left inside an open object.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "actor", model.actor);
        generator.writeEndObject();
    }
}
