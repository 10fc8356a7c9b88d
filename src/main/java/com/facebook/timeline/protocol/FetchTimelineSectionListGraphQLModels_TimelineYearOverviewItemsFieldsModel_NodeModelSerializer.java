/*
 * Writes the node model for Jackson. A shared instance is registered with FbSerializerProvider
 * when the class initializes, and each call writes one object whose keys match the node
 * deserializer's map.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsFieldsModel_NodeModelSerializer extends JsonSerializer<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel> {
    static {
        FbSerializerProvider.register(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel.class, new FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsFieldsModel_NodeModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null yields a bare JSON null and an early return, so no start-object or end-object token
        // is written.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys come out in call order, "__type__" before "id". The graphqlObjectType field is
        // written under the JSON name "__type__", not under its Java name.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        generator.writeEndObject();
    }
}
