/*
 * Empty marker interface that declares no methods to implement.
 */
package app.net.model;

public interface ResponseMarker {
}
