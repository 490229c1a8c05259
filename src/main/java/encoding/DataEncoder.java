/*
 * Contract for writing an object into a file under given options, returning a boolean result.
 */
package encoding;

import java.io.File;

public interface DataEncoder {
    boolean encodeToFile(Object data, File file, EncodeOptions options);
}
