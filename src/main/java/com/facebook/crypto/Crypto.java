/*
 * Wraps streams so that data written through getCipherOutputStream can be read back through
 * getCipherInputStream with the same key. The synchronized getKey creates the key lazily on first
 * use. All streams of this instance share it, and any later instance reloads it from preferences.
 * The written format is the 16-byte IV followed by the CBC ciphertext, so a reader must get the
 * stream from its first byte.
 */
package com.facebook.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts data that the app keeps where other apps could read it, with AES under a key made on
 * first use and kept in the app's private preferences. Each stream starts with its own random IV.
 */
public class Crypto {
  private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
  /**
   * AES works in 16-byte blocks, and CBC needs an IV of exactly one block.
   */
  private static final int IV_LENGTH = 16;

  private final SharedPreferences keyStore;
  private SecretKeySpec key;

  public Crypto(Context context) {
    this.keyStore = context.getSharedPreferences("crypto", Context.MODE_PRIVATE);
  }

  private synchronized SecretKeySpec getKey() throws GeneralSecurityException {
    if (key == null) {
      String stored = keyStore.getString("cipher_key", null);
      byte[] raw;
      if (stored == null) {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        raw = generator.generateKey().getEncoded();
        // commit writes synchronously, so the key is on disk before any data is encrypted with it;
        // Base64 without wrapping keeps the stored string on one line.
        keyStore.edit().putString("cipher_key", Base64.encodeToString(raw, Base64.NO_WRAP)).commit();
      } else {
        raw = Base64.decode(stored, Base64.NO_WRAP);
      }
      key = new SecretKeySpec(raw, "AES");
    }
    return key;
  }

  public final OutputStream getCipherOutputStream(OutputStream out) throws IOException {
    try {
      byte[] iv = new byte[IV_LENGTH];
      new SecureRandom().nextBytes(iv);
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
      // The IV goes out unencrypted ahead of the ciphertext. For example, 20 bytes of data pad to
      // 32, giving 48 bytes in all once the returned stream is closed, since closing writes the
      // final block.
      out.write(iv);
      return new CipherOutputStream(out, cipher);
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }

  public final InputStream getCipherInputStream(InputStream in) throws IOException {
    try {
      byte[] iv = new byte[IV_LENGTH];
      int read = 0;
      // read may return fewer bytes than asked for, so this loops until all 16 IV bytes are in.
      while (read < IV_LENGTH) {
        int count = in.read(iv, read, IV_LENGTH - read);
        if (count < 0) {
          throw new IOException("Encrypted stream ends before its IV");
        }
        read += count;
      }
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(iv));
      return new CipherInputStream(in, cipher);
    } catch (GeneralSecurityException e) {
      throw new IOException(e);
    }
  }
}
