/*
 * Options passed to DataEncoder.encodeToFile; this type defines no settings itself.
 */
package encoding;

public class EncodeOptions {
}
