/*
 * A one-method untyped callback that maps any object to another object.
 */
package functions;

public interface ValueFunction {
    Object apply(Object value);
}
