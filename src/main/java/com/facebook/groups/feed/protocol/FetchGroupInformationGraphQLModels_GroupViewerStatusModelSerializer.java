/*
 * Writes a group's viewer-status model as a JSON object of four keys, the same ones its
 * deserializer reads. It registers itself with FbSerializerProvider when the class loads.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a FetchGroupInformationGraphQLModels$GroupViewerStatusModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class FetchGroupInformationGraphQLModels_GroupViewerStatusModelSerializer extends JsonSerializer<FetchGroupInformationGraphQLModels$GroupViewerStatusModel> {
    static {
        FbSerializerProvider.register(FetchGroupInformationGraphQLModels$GroupViewerStatusModel.class, new FetchGroupInformationGraphQLModels_GroupViewerStatusModelSerializer());
    }

    @Override
    public final void serialize(FetchGroupInformationGraphQLModels$GroupViewerStatusModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes JSON null and returns before the provider is prepared or any object
        // is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys go out in a fixed order, is_viewer_admin first and viewer_post_status last, each
        // taken from the field it binds to on reading.
        AutoGenJsonHelper.writeField(generator, provider, "is_viewer_admin", model.isViewerAdmin);
        AutoGenJsonHelper.writeField(generator, provider, "should_show_notif_settings_transition_nux", model.shouldShowNotifSettingsTransitionNux);
        AutoGenJsonHelper.writeField(generator, provider, "viewer_join_state", model.viewerJoinState);
        AutoGenJsonHelper.writeField(generator, provider, "viewer_post_status", model.viewerPostStatus);
        // Must follow the last field write, to close the object begun above.
        generator.writeEndObject();
    }
}
