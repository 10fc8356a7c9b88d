/*
 * Writes a TimelineHeaderActionFieldsModel as one JSON object holding all nine of its fields. It
 * uses the same keys, including __type__ for graphqlObjectType, that the matching deserializer
 * maps back to model fields. An instance is registered with FbSerializerProvider under the model
 * class when this class is initialized.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchTimelineHeaderGraphQLModels_TimelineHeaderActionFieldsModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderActionFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model is written as a bare JSON null and returns before prepareProvider runs or
        // any object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called once per object, before any writeField call uses the provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in this fixed order; a field added to the model is not written unless a
        // line is added here with the same key the deserializer uses.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_block", model.canViewerBlock);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_message", model.canViewerMessage);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_poke", model.canViewerPoke);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_post", model.canViewerPost);
        AutoGenJsonHelper.writeField(generator, provider, "can_viewer_report", model.canViewerReport);
        AutoGenJsonHelper.writeField(generator, provider, "friendship_status", model.friendshipStatus);
        AutoGenJsonHelper.writeField(generator, provider, "posted_item_privacy_scope", model.postedItemPrivacyScope);
        AutoGenJsonHelper.writeField(generator, provider, "subscribe_status", model.subscribeStatus);
        generator.writeEndObject();
    }
}
