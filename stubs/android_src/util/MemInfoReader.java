// Stand-in for android_src.util.MemInfoReader, an outside copy of the Android platform's memory
// info reader that no registry serves. The project only creates it (DeviceModule); no member of it
// is called, so it holds none.
package android_src.util;

public class MemInfoReader {
}
