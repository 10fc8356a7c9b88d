/*
 * Serializer for SuggestEditsModels$CrowdsourcedHoursModel, registered with FbSerializerProvider
 * on class load. It writes the eight fields under the JSON names its deserializer maps, with
 * hoursType written as hours_type.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedHoursModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedHoursModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedHoursModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedHoursModel.class, new SuggestEditsModels_CrowdsourcedHoursModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedHoursModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Setup comes before the null check. A null model becomes JSON null and no object is
        // started.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Keys are written in call order, which is alphabetical by JSON name: fri first and wed
        // last.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "fri", model.fri);
        // hoursType is the only field written under a name different from its Java name, and that
        // name must stay equal to the deserializer's key.
        AutoGenJsonHelper.writeField(generator, provider, "hours_type", model.hoursType);
        AutoGenJsonHelper.writeField(generator, provider, "mon", model.mon);
        AutoGenJsonHelper.writeField(generator, provider, "sat", model.sat);
        AutoGenJsonHelper.writeField(generator, provider, "sun", model.sun);
        AutoGenJsonHelper.writeField(generator, provider, "thu", model.thu);
        AutoGenJsonHelper.writeField(generator, provider, "tue", model.tue);
        AutoGenJsonHelper.writeField(generator, provider, "wed", model.wed);
        generator.writeEndObject();
    }
}
