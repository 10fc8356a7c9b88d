package com.facebook.groups.widget.header.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Registers itself with FbSerializerProvider when the class is first loaded, so the model type has
 * a serializer only after this class is initialized.
 */
public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseMembersModelSerializer extends JsonSerializer<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel> {

  static {
    FbSerializerProvider.registerSerializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseMembersModelSerializer());
  }

  public final void serialize(
      Object value, JsonGenerator jg, SerializerProvider serializerProvider) {
    serializeModel((TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel) value, jg, serializerProvider);
  }

  private static void serializeModel(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel model, JsonGenerator jg, SerializerProvider serializerProvider) {
    // Readies the provider before anything is written.
    AutoGenJsonHelper.prepareProvider(serializerProvider);
  /* Null check */
    if (model == null) {
      // On a null model this writes via jg.i() but does not return, so the steps below still run
      // and writeFields reads model.count.
      jg.i();
    }

    // jg.g() and jg.h() bracket the fields, so writeFields must stay between them.
    jg.g();
    writeFields(model, jg);

    jg.h();
  }

  private static void writeFields(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel model, JsonGenerator jg) {
    // count is boxed with Integer.valueOf before being handed to writeField.
    AutoGenJsonHelper.writeField(jg, "count", Integer.valueOf(model.count));

  }
}
