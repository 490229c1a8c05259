/*
 * Having one abstract method, it can be implemented as a lambda mapping one Object to another.
 */
package encoding;

/**
 * Turns an event payload into the form that is sent.
 */
public interface PayloadTransformer {
    Object apply(Object value);
}
