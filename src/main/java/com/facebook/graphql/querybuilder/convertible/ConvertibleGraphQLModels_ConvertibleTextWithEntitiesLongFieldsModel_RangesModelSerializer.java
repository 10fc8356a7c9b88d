/*
 * Serializes a RangesModel to JSON. Loading the class registers one shared instance with
 * FbSerializerProvider, and serialize() writes null for a null model or an object with "entity",
 * "length" and "offset" in that order.
 */
package com.facebook.graphql.querybuilder.convertible;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModel_RangesModelSerializer extends JsonSerializer<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel> {
    static {
        FbSerializerProvider.register(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel.class, new ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModel_RangesModelSerializer());
    }

    @Override
    public final void serialize(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as JSON null with no provider setup.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Done only after the null check, once per object, before any key is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The output has the shape {"entity": ..., "length": ..., "offset": ...}, and each value
        // goes through AutoGenJsonHelper with the same provider.
        AutoGenJsonHelper.writeField(generator, provider, "entity", model.entity);
        AutoGenJsonHelper.writeField(generator, provider, "length", model.length);
        AutoGenJsonHelper.writeField(generator, provider, "offset", model.offset);
        generator.writeEndObject();
    }
}
