package com.facebook.common.util.injectable;

import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class deals with the actual TIFF data.
 */
@Singleton
public class TiffUtil {
	/**
     * Tag for log messages.
     */
    private static final Class<?> TAG = TiffUtil.class;

    private final StreamProcessor streamProcessor;

    @Inject
    public TiffUtil(StreamProcessor streamProcessor) {
        this.streamProcessor = streamProcessor;
    }

    /**
     * Maps orientation 1, 6, 3 and 8 to 0, 90, 180 and 270 degrees. Any other value, including the
     * 0 that getOrientation returns on failure, is logged and gives 0.
     */
    public static int getRotationDegrees(int orientation) {
        int rotationDegrees = 0;

        switch (orientation) {
            case 1:
                rotationDegrees = 0;
                break;
            case 6:
                rotationDegrees = 90;
                break;
            case 3:
                rotationDegrees = 180;
                break;
            case 8:
                rotationDegrees = 270;
                break;
            default:
                BLog.info(TAG, "Unsupported orientation");
        }
        return rotationDegrees;
    }

    /**
     * Reads the orientation value from TIFF data. Assumes that nothing has been read yet.
     * @param inputStream an open InputStream pointing at the beginning of the TIFF header
     * @param tiffDataLength size of the TIFF data, to guard against reading past the Exif data
     * @return the value of the orientation tag, or 0 if no such tag is found
     * @throws java.io.IOException
     */
    public final int getOrientation(InputStream inputStream, int tiffDataLength)
            throws IOException {
        int orientation = 0;
        TiffHeader tiffHeader = new TiffHeader();
        // parseHeader consumes 8 bytes and returns the remaining length, or 0 if it rejected the
        // header.
        tiffDataLength = parseHeader(inputStream, tiffDataLength, tiffHeader);
        // The IFD offset counts from the start of the 8-byte header.
        int bytesToSkip = tiffHeader.ifdOffset - 8;
        // The zero-length test must stay: after a rejected header, ifdOffset is not meaningful.
        // Example: an ifdOffset of 8 means the IFD starts right after the header, so nothing is
        // skipped.
        if (tiffDataLength == 0 || bytesToSkip > tiffDataLength) {
            return 0;
        }
        // Skipping might not skip all of it.
        inputStream.skip(bytesToSkip);
        tiffDataLength -= bytesToSkip;

        // Find the orientation tag.
        int entryOffset = findOrientationTag(inputStream, tiffDataLength, tiffHeader.isBigEndian);

        // Read the value of the orientation tag.
        orientation = readOrientationValue(inputStream, entryOffset, tiffHeader.isBigEndian);

        return orientation;
    }

    /**
     * Checks that the first three fields in the TIFF header are valid, and extracts the byte order
     * and the first offset.
     * @param inputStream an open InputStream positioned at the beginning of a TIFF header
     * @param tiffDataLength the length of the EXIF data, excluding any sort of headers or padding
     * @param tiffHeader a TiffHeader where extracted values will be written
     * @return the length of the TIFF data following the header, or 0 if the header is invalid
     * @throws java.io.IOException
     */
    private int parseHeader(InputStream inputStream, int tiffDataLength, TiffHeader tiffHeader)
            throws IOException {
        // At least a magic sequence (4 bytes) and an IFD offset (4 bytes).
        if (tiffDataLength <= 8) {
            // Exactly 8 bytes is also rejected, since nothing would be left for the IFD.
            return 0;
        }
        // Read the TIFF "magic" bytes. These tell us the byte order.
        tiffHeader.magic = streamProcessor.readUnsigned(inputStream, 4, false);
        tiffDataLength -= 4;

        if (tiffHeader.magic != 0x49492A00 &&
                tiffHeader.magic != 0x4D4D002A) {
            BLog.error(TAG, "Invalid TIFF header");
            return 0;
        }
        tiffHeader.isBigEndian = tiffHeader.magic == 0x49492A00;

        // Read the offset of the IFD (Image file directory). This is defined from the TIFF header, but
        // it's more convenient to use as a relative offset from the current location. The caller will
        // need to adjust by subtracting 8.
        tiffHeader.ifdOffset = streamProcessor.readUnsigned(
                inputStream, 4,tiffHeader.isBigEndian);
        tiffDataLength -= 4;
        // An offset below 8 would point back into the header. The upper bound keeps the skip in
        // getOrientation within the TIFF data.
        if (tiffHeader.ifdOffset < 8 || tiffHeader.ifdOffset -
                8 > tiffDataLength) {
            BLog.error(TAG, "Invalid offset");
            return 0;
        }
        return tiffDataLength;
    }

    /**
     * Attempts to locate the orientation tag.
     * @param inputStream an open InputStream, positioned just after the start of the first Image
     * Directory
     * @param tiffDataLength the length of the TIFF data, guard against reading past this
     * @param bigEndian the byte order of the input stream
     * @return the length of data left after the tag, or 0 if no such tag is found
     * @throws java.io.IOException
     */
    private int findOrientationTag(InputStream inputStream, int tiffDataLength, boolean bigEndian)
            throws IOException {
        // At least the entry count (2 bytes) and one entry (12 bytes).
        if (tiffDataLength < 14) {
            return 0;
        }
        
        int numberOfDirectoryEntries = streamProcessor.readUnsigned(inputStream, 2, bigEndian);
        tiffDataLength -= 2;

        // Each entry is 12 bytes: 2 for the tag read here and 10 skipped. Example: 40 bytes leave
        // 38 after the count, so at most 3 entries are examined (at 38, 26 and 14 bytes left)
        // before fewer than 12 remain.
        while (numberOfDirectoryEntries-- > 0 && tiffDataLength >= 12) {
            int tag = streamProcessor.readUnsigned(inputStream, 2, bigEndian);
            tiffDataLength -= 2;
            // On a match the stream sits at the entry's type field, and the returned length
            // becomes readOrientationValue's dataLeftToRead. Returning 0 instead makes that method
            // fail its length check and return 0.
            if (tag == 274) {
                return tiffDataLength;
            } else {
                // Skip the next 10 bytes of the entry.
                inputStream.skip(10);
                tiffDataLength -= 10;
            }
        }
        return 0;
    }

    /**
     * Reads the orientation value. Returns 0 if it cannot be read.
     * @param inputStream an open InputStream positioned at the beginning of the orientation value
     * @param dataLeftToRead number of bytes left to read before end of TIFF data, guards from reading
     * past EXIF data
     * @param bigEndian the byte order of the input stream
     * @return the value of the Orientation tag, or 0 if type or count mismatch
     * @throws java.io.IOException
     */
    private int readOrientationValue(InputStream inputStream, int dataLeftToRead, boolean bigEndian)
            throws IOException {
        // Type (2 bytes), count (4 bytes) and value (4 bytes).
        if (dataLeftToRead < 10) {
            return 0;
        }
        int tagType = streamProcessor.readUnsigned(inputStream, 2, bigEndian);

        if (tagType != 3) {
            // Not the type we wanted - so bail on this value.
            return 0;
        }

        // Next four bytes is the length of this particular tag (which could be an array).
        int numberOfValues = streamProcessor.readUnsigned(inputStream, 4, bigEndian);
        if (numberOfValues != 1) {
            return 0;
        }

        // The 2-byte value sits in the first half of the 4-byte value field.
        int orientation = streamProcessor.readUnsigned(inputStream, 2, bigEndian);

        // Skip the remaining two bytes of the value field.
        streamProcessor.readUnsigned(inputStream, 2, bigEndian);
        // By this point the whole 12-byte entry has been consumed.
        return orientation;
    }

    //region inject


    /** The static instance. */
    private static volatile TiffUtil instance;

    private static TiffUtil createInstance(InjectorLike injector) {
        return new TiffUtil(StreamProcessor.getInstance(injector));
    }


    /**
     * Same double-checked creation as the other getInstance methods. StreamProcessor.getInstance
     * supplies the dependency while the scope is entered.
     */
    public static TiffUtil getInstance(@Nullable InjectorLike injector) {

        if (instance == null) {
            synchronized (TiffUtil.class) {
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
