/*
 * Holds only the text the mutation selects under visibility_sentence, and text_ starts null.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel$Builder {
  @Nullable public String text_;
}
