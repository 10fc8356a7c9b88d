/*
 * Writes a PageVideoHubQueryModel to a Jackson JsonGenerator through an instance that loading the
 * class registers with FbSerializerProvider. serialize emits a null token for a null model, and
 * otherwise one object with three keys in a fixed order.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a VideoHubModels$PageVideoHubQueryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class VideoHubModels_PageVideoHubQueryModelSerializer extends JsonSerializer<VideoHubModels$PageVideoHubQueryModel> {
    static {
        FbSerializerProvider.register(VideoHubModels$PageVideoHubQueryModel.class, new VideoHubModels_PageVideoHubQueryModelSerializer());
    }

    @Override
    public final void serialize(VideoHubModels$PageVideoHubQueryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null, so no empty object is opened and no helper is called
        // for it.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Keys are written in call order, __type__ first, and each must match a key in the
        // deserializer's map to read back.
        AutoGenJsonHelper.writeField(generator, provider, "__type__", model.graphqlObjectType);
        AutoGenJsonHelper.writeField(generator, provider, "uploaded_videos", model.uploadedVideos);
        AutoGenJsonHelper.writeField(generator, provider, "video_collection", model.videoCollection);
        generator.writeEndObject();
    }
}
