/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package app.viewtree;

public interface BannerAdHolder {
}
