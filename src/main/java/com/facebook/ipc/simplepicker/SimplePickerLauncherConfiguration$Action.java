/*
 * NONE is the builder's default; LAUNCH_PROFILE_PIC_CROPPER asks for the cropper after picking.
 */
package com.facebook.ipc.simplepicker;

/**
 * What the picker does with the picked media before it returns.
 */
public enum SimplePickerLauncherConfiguration$Action {
  NONE,
  LAUNCH_PROFILE_PIC_CROPPER
}
