/*
 * Wraps a byte array in an object and reports the class of that data.
 */
package app.prefs;

public interface ByteConverter {
    Object createByteStream(byte[] bytes);

    Class getDataClass();
}
