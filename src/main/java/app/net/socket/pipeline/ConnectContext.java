/*
 * Marker type for the connect callback; it declares no methods, and configureSocket casts it to a
 * concrete session type.
 */
package app.net.socket.pipeline;

public interface ConnectContext {}
