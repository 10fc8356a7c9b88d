/*
 * Static helpers for getting a cover photo: they create a capture file under the public Pictures
 * directory, start the camera or gallery activities with fixed request codes, check free external
 * storage, and test whether a chosen image is wide enough.
 */
package com.facebook.groups.treehouse.create.coverphoto;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.facebook.common.file.StatFsHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.debug.log.BLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public final class GroupCoverPhotoHelper {
    private static final Class<?> tag = GroupCoverPhotoHelper.class;

    public static Uri createCaptureUri() {
        return Uri.fromFile(createImageFile());
    }

    private static File createImageFile() {
        File file;
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Groups");
        if (directory.exists() || directory.mkdirs()) {
            // Names the file from the current time in milliseconds, e.g. IMG_1234.jpg for time
            // 1234.
            file = new File(directory.getPath() + File.separator + "IMG_" + Long.toString(new Date().getTime()) + ".jpg");
        } else {
            // Without the directory no file is created and null is returned.
            BLog.debug(tag, "failed to create directory");
            file = null;
        }
        return file;
    }

    public static void launchCamera(Activity activity, Uri uri, SecureContextHelper secureContextHelper) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", uri);
        // The request code is what the result handler receives in onActivityResult for this camera
        // launch.
        secureContextHelper.startActivityForResult(intent, 1010, activity);
    }

    public static void launchGalleryPicker(Activity activity, SecureContextHelper secureContextHelper) {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        secureContextHelper.startActivityForResult(intent, 1011, activity);
    }

    public static boolean isStorageLow(StatFsHelper statFsHelper) {
        // Returns true only when external storage is mounted and not below 4194304 bytes (4 MiB)
        // free.
        return Environment.getExternalStorageState().equals("mounted") && !statFsHelper.isLowOnSpace(StatFsHelper.StorageType.EXTERNAL, 4194304L);
    }

    public static boolean isImageWideEnough(Uri uri, ContentResolver contentResolver) {
        boolean wideEnough = true;
        if (uri != null) {
            try {
                InputStream openInputStream = contentResolver.openInputStream(uri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With bounds-only decoding, only the image size is read and no full bitmap is
                // loaded into memory.
                options.inJustDecodeBounds = true;
                Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream, null, options);
                if (decodeStream != null) {
                    decodeStream.recycle();
                }
                openInputStream.close();
                // Width must be strictly above 500 pixels: 500 gives false, 501 gives true.
                if (options.outWidth <= 500) {
                    wideEnough = false;
                }
                return wideEnough;
            } catch (FileNotFoundException e) {
                BLog.error(tag, "Couldn't find selected image", e);
            } catch (IOException e) {
                BLog.error(tag, "Couldn't load selected image", e);
            } catch (NullPointerException e) {
                BLog.error(tag, "Image Uri unspecified", e);
            }
        }
        // A null Uri or any caught error counts as not wide enough.
        return false;
    }
}
