/*
 * Turns the model into a JSON object holding actor and then friending_possibilities. The static
 * block hooks this writer into FbSerializerProvider when the class loads, and serialize does the
 * rest in one pass.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel> {
    static {
        // Runs once at class initialization, so FbSerializerProvider only holds this writer after
        // something has loaded the class.
        FbSerializerProvider.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, not an empty object, and nothing else is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys come out in call order, so actor always comes first.
        AutoGenJsonHelper.writeField(generator, provider, "actor", model.actor);
        AutoGenJsonHelper.writeField(generator, provider, "friending_possibilities", model.friendingPossibilities);
        generator.writeEndObject();
    }
}
