/*
 * Hands out an object on demand through its one method, get.
 */
package inject;

public interface InstanceProvider {
    Object get();
}
