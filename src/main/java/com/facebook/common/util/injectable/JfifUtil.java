package com.facebook.common.util.injectable;

import android.graphics.Rect;

import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Utility functions relating to JFIF images.
 */
@Singleton
public class JfifUtil {
	 /**
     * Tag for log messages.
     */
    private static final Class<?> TAG = JfifUtil.class;

    private StreamProcessor streamProcessor;
    private TiffUtil tiffUtil;

    @Inject
    public JfifUtil(StreamProcessor streamProcessor, TiffUtil tiffUtil) {
        this.streamProcessor = streamProcessor;
        this.tiffUtil = tiffUtil;
    }

    /**
     * Returns the number of degrees of clockwise rotation for the given orientation value.
     * @param orientation the TIFF orientation value
     * @return rotation angle, 0, 90, 180, or 270
     */
    public final int getOrientationDegrees(int orientation) {
        return TiffUtil.getRotationDegrees(orientation);
    }

    /**
     * Gets the orientation from the EXIF segment.
     * @param inputStream an open InputStream of JFIF data
     * @return the TIFF orientation value, or 0 if none could be read
     */
    public final int getOrientation(InputStream inputStream) {
        // The stream must be at the start of the JFIF data. Once getExifDataLength succeeds, the
        // stream sits at the TIFF header, which is where tiffUtil starts reading. Any IOException
        // gives 0 and leaves the stream position undefined.
        try {
            int exifDataLength = getExifDataLength(inputStream);
            return (exifDataLength != 0) ? tiffUtil.getOrientation(inputStream, exifDataLength) : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Retrieves the dimensions of this JFIF image from the header, without creating a Bitmap.
     * @param inputStream an open InputStream
     * @return a Rect with the dimensions (top, left, right, bottom at (0, 0, width, height)), null if
     * decoding fails
     */
    public final Rect getDimensions(InputStream inputStream) {
        // Passing 0xC0 matches any SOF marker, not only SOF0.
        try {
            if (!findMarker(inputStream, 0xC0)) {
                return null;
            }

            // We won't bother looking at any of the fields before the dimensions.
            int fieldLength = streamProcessor.readUnsigned(inputStream, 2, false);
            // fieldLength counts its own two bytes, so at least 7 bytes must follow it: 1
            // precision byte, 2 for height, 2 for width and more. For example, a length of 17
            // leaves 15.
            if (fieldLength - 2 <= 6) {
                return null;
            }

            // skip the precision byte
            streamProcessor.readUnsigned(inputStream, 1, false);

            // image (height, width)
            int height = streamProcessor.readUnsigned(inputStream, 2, false);
            int width = streamProcessor.readUnsigned(inputStream, 2, false);

            // Height is read before width. Rect takes left, top, right, bottom, so width goes to
            // right and height to bottom.
            return new Rect(0, 0, width, height);
        } catch (IOException e) {
            BLog.warn(TAG, e, "%x: getDimensions", inputStream.hashCode());
            return null;
        }
    }

	/**
     * Finds the specified marker by reading from the current position. If the marker is not found
     * (i.e. returning false), the position of the stream is indeterminate.
     * @param markerId identifier of the marker to search for, use 192 (SOF0) to find any SOF marker
     * @return true if the marker was found, false if it was not found before a SOS or EOI marker
     * @throws java.io.IOException
     */
    private boolean findMarker(InputStream inputStream, int markerId) throws IOException {
        Preconditions.checkNotNull(inputStream);
        // Every segment must begin with 0xFF. Any other byte ends the search with false.
        while (streamProcessor.readUnsigned(inputStream, 1, false) == 0xFF) {
            int marker;
            while ((marker = streamProcessor.readUnsigned(inputStream, 1, false)) == 0xFF) {
                // Skip extra consecutive 0xFF's before the actual marker.
            }
            // A marker id of 192 indicates that we want any SOF header, rather than a specific one.
            if ((markerId == 0xC0 && isSofMarker(marker)) || marker == markerId) {
                return true;
            }
            // SOI and TEM markers have no length field.
            if (marker == 0xD8 || marker == 0x01) {
                continue;
            }
            // Stop searching since we encountered an SOS or EOI, indicating that no more segments/markers
            // preceding the entropy-coded segments.
            if (marker == 0xD9 || marker == 0xDA) {
                return false;
            }
            // skip field length bytes and length
            int markerLength = streamProcessor.readUnsigned(inputStream, 2, false) - 2;
            // skip markerLength bytes
            inputStream.skip(markerLength);
        }
        // No marker where one was expected.
        return false;
    }

    /**
     * 0xC4, 0xC8 and 0xCC are left out, so they never match as SOF markers.
     */
    private static boolean isSofMarker(int marker) {
        switch (marker) {
            case 0xC0:
            case 0xC1:
            case 0xC2:
            case 0xC3:
            case 0xC5:
            case 0xC6:
            case 0xC7:
            case 0xC9:
            case 0xCA:
            case 0xCB:
            case 0xCD:
            case 0xCE:
            case 0xCF:
                return true;
            default:
                return false;
        }
    }


    /**
     * Returns the length of the EXIF data, not including any headers or padding.
     * @param inputStream an open InputStream of JFIF data
     */
    private int getExifDataLength(InputStream inputStream) throws IOException {
        // On success the stream sits just past the 0xE1 marker byte, at its length field.
        if (!findMarker(inputStream, 0xE1)) {
            return 0;
        }

        // Example: a stored length of 256 leaves 254 here. After the 4-byte identifier and the 2
        // padding bytes, 248 remain, and that is the TIFF length returned.
        int fieldLength = streamProcessor.readUnsigned(inputStream, 2, false) - 2;
        // This guarantees room for the identifier and padding read below.
        if (fieldLength <= 6) {
            return 0;
        }

        // Check that the field has the Exif identifier, and that it's followed by two 0x00 bytes.
        // The caller has the responsibility of reading the Exif data from the TIFF header.
        int exifIdentifier = streamProcessor.readUnsigned(inputStream, 4, false);
        fieldLength -= 4;

        // Both fields are read before the check, so on success the stream is at the TIFF header.
        int padding = streamProcessor.readUnsigned(inputStream, 2, false);
        fieldLength -= 2;

        // 0x45786966 is "Exif"
        if (exifIdentifier != 0x45786966 || padding != 0) {
            return 0;
        }

        return fieldLength;
    }


    // region inject


    /** The static instance. */
    private static volatile JfifUtil instance;

    private static JfifUtil createInstance(InjectorLike injector) {
        return new JfifUtil(StreamProcessor.getInstance(injector), TiffUtil.getInstance(injector));
    }


    /**
     * Same double-checked creation as DisplayUtil. createInstance gets StreamProcessor and
     * TiffUtil from their own getInstance while the scope is entered.
     */
    public static JfifUtil getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (JfifUtil.class) {
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte scopeId = scopeSet.saveState();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(
                                SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injector.getInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restoreState(scopeId);
                    }
                }
            }
        }
        return instance;
    }
    // endregion
}
