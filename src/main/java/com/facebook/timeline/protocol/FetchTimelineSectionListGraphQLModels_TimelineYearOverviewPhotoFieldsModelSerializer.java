/*
 * Turns the year overview photo model into a JSON object with the same twelve keys the
 * deserializer above maps, so a model can be written and read back. A shared instance registers
 * itself with FbSerializerProvider when this class loads. serialize prepares the provider, writes
 * null for a null model, and otherwise wraps serializeFields in object start and end tokens. The
 * keys are written in the same order as the deserializer's map entries.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotoFieldsModelSerializer extends JsonSerializer<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel> {

    static {
        // Registration happens once, when the class is initialized, and uses a single shared
        // instance.
        FbSerializerProvider.registerSerializer(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel.class, new FetchTimelineSectionListGraphQLModels_TimelineYearOverviewPhotoFieldsModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel timelineYearOverviewPhotoFieldsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The provider is prepared before the null check, so this also runs when the output is
        // only null.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        // A null model produces the JSON literal null rather than an empty object, and no field is
        // read.
        if (timelineYearOverviewPhotoFieldsModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        // serializeFields writes bare key/value pairs, so it must run between these start and end
        // tokens.
        jsonGenerator.writeStartObject();
        serializeFields(timelineYearOverviewPhotoFieldsModel, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewPhotoFieldsModel timelineYearOverviewPhotoFieldsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Each key written here must match a key in the deserializer's FIELDS map, or that value
        // is not mapped back to a model field on reading. The first key, "__type__", carries
        // graphqlObjectType.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", timelineYearOverviewPhotoFieldsModel.graphqlObjectType);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image", timelineYearOverviewPhotoFieldsModel.image);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_tiny", timelineYearOverviewPhotoFieldsModel.imageTiny);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_low", timelineYearOverviewPhotoFieldsModel.imageLow);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_medium", timelineYearOverviewPhotoFieldsModel.imageMedium);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_high", timelineYearOverviewPhotoFieldsModel.imageHigh);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "focus", timelineYearOverviewPhotoFieldsModel.focus);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_yolo_low", timelineYearOverviewPhotoFieldsModel.imageYoloLow);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_yolo_medium", timelineYearOverviewPhotoFieldsModel.imageYoloMedium);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_yolo_hight", timelineYearOverviewPhotoFieldsModel.imageYoloHight);
        // feedback is the last value written with writeField, which receives the provider along
        // with the key and value.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "feedback", timelineYearOverviewPhotoFieldsModel.feedback);
        // id is written with writeSimpleField and without the provider, unlike the other fields.
        AutoGenJsonHelper.writeSimpleField(jsonGenerator, "id", timelineYearOverviewPhotoFieldsModel.id);
    }
}
