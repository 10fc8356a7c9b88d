/*
 * Rendering takes three steps on one current GL context. First, surfaceCreated builds the shader
 * program and an external OES texture. The caller then makes a SurfaceTexture on getTextureId()
 * for frames to arrive in. Finally, drawFrame draws the latest frame over the whole viewport. The
 * constructor only fills a direct vertex buffer and needs no GL. drawFrame does not call
 * updateTexImage, so the caller latches each frame first. Before surfaceCreated, program and
 * textureId are still 0.
 */
package com.facebook.videocodec.render;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws the decoder's current frame, held in an external OES texture, onto the whole output
 * surface, applying the SurfaceTexture's transform. Needs a current GL context.
 */
@TargetApi(16)
public class TranscodeTextureRenderer {

  private static final int FLOAT_SIZE_BYTES = 4;
  /**
   * Each vertex is 5 floats times 4 bytes, that is 20 bytes, the stride of both attribute
   * pointers.
   */
  private static final int VERTICES_STRIDE_BYTES = 5 * FLOAT_SIZE_BYTES;

  // X, Y, Z, U, V for a full-screen triangle strip.
  private static final float[] VERTICES = {
      -1.0f, -1.0f, 0, 0.f, 0.f,
      1.0f, -1.0f, 0, 1.f, 0.f,
      -1.0f, 1.0f, 0, 0.f, 1.f,
      1.0f, 1.0f, 0, 1.f, 1.f,
  };

  /**
   * Passes positions through unchanged and multiplies each texture coordinate by the
   * SurfaceTexture matrix, so the frame's orientation and cropping are applied per vertex.
   */
  private static final String VERTEX_SHADER =
      "uniform mat4 uSTMatrix;\n" +
      "attribute vec4 aPosition;\n" +
      "attribute vec4 aTextureCoord;\n" +
      "varying vec2 vTextureCoord;\n" +
      "void main() {\n" +
      "  gl_Position = aPosition;\n" +
      "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
      "}\n";

  /**
   * An external texture can only be sampled through samplerExternalOES, which needs the extension
   * directive; a plain sampler2D cannot read it.
   */
  private static final String FRAGMENT_SHADER =
      "#extension GL_OES_EGL_image_external : require\n" +
      "precision mediump float;\n" +
      "varying vec2 vTextureCoord;\n" +
      "uniform samplerExternalOES sTexture;\n" +
      "void main() {\n" +
      "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n" +
      "}\n";

  private final FloatBuffer vertices;
  /**
   * Reused on every frame to hold the column-major 4x4 matrix that getTransformMatrix writes.
   */
  private final float[] stMatrix = new float[16];
  /**
   * These GL names and locations stay 0 until surfaceCreated sets them.
   */
  private int program;
  private int textureId;
  private int stMatrixHandle;
  private int positionHandle;
  private int textureCoordHandle;

  public TranscodeTextureRenderer() {
    // A direct buffer in native byte order, because GL reads client-side vertex arrays from native
    // memory; a heap buffer or the wrong byte order cannot be used.
    vertices = ByteBuffer.allocateDirect(VERTICES.length * FLOAT_SIZE_BYTES)
        .order(ByteOrder.nativeOrder())
        .asFloatBuffer();
    // put moves the position to the end (20), so rewinding to 0 is needed or later reads would
    // start past the data.
    vertices.put(VERTICES).position(0);
  }

  /**
   * Builds the program and the external texture that the decoder's SurfaceTexture is made on.
   */
  public final void surfaceCreated() {
    int vertexShader = TranscodeGLHelpers.loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
    int fragmentShader = TranscodeGLHelpers.loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
    program = GLES20.glCreateProgram();
    GLES20.glAttachShader(program, vertexShader);
    GLES20.glAttachShader(program, fragmentShader);
    GLES20.glLinkProgram(program);
    int[] linked = new int[1];
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
    if (linked[0] != GLES20.GL_TRUE) {
      String log = GLES20.glGetProgramInfoLog(program);
      GLES20.glDeleteProgram(program);
      throw new RuntimeException("Could not link program: " + log);
    }
    // Locations are looked up by the exact names in the shader strings; a name missing from the
    // linked program yields -1.
    positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
    textureCoordHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
    stMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");

    int[] textures = new int[1];
    GLES20.glGenTextures(1, textures, 0);
    textureId = textures[0];
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
    // External textures have no mipmaps, so the minifying filter must be a non-mipmap one, and
    // their wrap modes must be CLAMP_TO_EDGE.
    GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
    GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
    GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    TranscodeGLHelpers.checkGlError("surfaceCreated");
  }

  public final int getTextureId() {
    return textureId;
  }

  public final void drawFrame(SurfaceTexture surfaceTexture) {
    // Checking before any work here blames errors that earlier GL calls left behind on those
    // calls, not on the draw.
    TranscodeGLHelpers.checkGlError("onDrawFrame start");
    surfaceTexture.getTransformMatrix(stMatrix);

    GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    GLES20.glUseProgram(program);
    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

    // Both attributes share the interleaved buffer. Position 0 starts at XYZ, and position 3
    // starts at UV. With a 20-byte stride, vertex 1's UV is read from floats 8 and 9, giving (1,
    // 0).
    vertices.position(0);
    GLES20.glVertexAttribPointer(positionHandle, 3, GLES20.GL_FLOAT, false, VERTICES_STRIDE_BYTES, vertices);
    GLES20.glEnableVertexAttribArray(positionHandle);
    vertices.position(3);
    GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, VERTICES_STRIDE_BYTES, vertices);
    GLES20.glEnableVertexAttribArray(textureCoordHandle);

    // transpose is false because the matrix is already column-major, as GL expects.
    GLES20.glUniformMatrix4fv(stMatrixHandle, 1, false, stMatrix, 0);
    // Four strip vertices form two triangles that cover clip space from -1 to 1, which is the
    // whole viewport.
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    TranscodeGLHelpers.checkGlError("glDrawArrays");
    // Blocks until the GPU has finished, so the frame is fully drawn when drawFrame returns.
    GLES20.glFinish();
  }
}
