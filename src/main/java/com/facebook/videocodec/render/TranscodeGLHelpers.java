/*
 * Turns GL failures on the transcode render path into RuntimeExceptions, so a failed GL step stops
 * the work at once.
 */
package com.facebook.videocodec.render;

import android.annotation.TargetApi;
import android.opengl.GLES20;

/**
 * Small GL checks for the transcode render path.
 */
@TargetApi(16)
public final class TranscodeGLHelpers {

  private TranscodeGLHelpers() {
  }

  /**
   * Throws when the last GL call left an error, naming the operation that preceded the check.
   */
  public static void checkGlError(String op) {
    int error = GLES20.glGetError();
    if (error != GLES20.GL_NO_ERROR) {
      throw new RuntimeException(op + ": glError " + error);
    }
  }

  /* package */ static int loadShader(int shaderType, String source) {
    // Creates, compiles and returns the shader's GL name for the caller to attach to a program; a
    // failed compile puts the compiler log into the exception message.
    int shader = GLES20.glCreateShader(shaderType);
    checkGlError("glCreateShader type=" + shaderType);
    GLES20.glShaderSource(shader, source);
    GLES20.glCompileShader(shader);
    int[] compiled = new int[1];
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
    if (compiled[0] == 0) {
      String log = GLES20.glGetShaderInfoLog(shader);
      // Deletes the failed shader before throwing, so no orphan shader object is left in the
      // context.
      GLES20.glDeleteShader(shader);
      throw new RuntimeException("Could not compile shader " + shaderType + ": " + log);
    }
    return shader;
  }
}
