/*
 * AttachmentStyleUtil's constructor calls declareSupportedStyles with itself, so implementers can
 * register their styles there.
 */
package com.facebook.attachments;

/**
 * A part of the app that can render some attachment styles, and says which.
 */
public interface AttachmentStyleSupportDeclaration {
  void declareSupportedStyles(AttachmentStyleUtil attachmentStyleUtil);
}
