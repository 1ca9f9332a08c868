/*
 * Marker type for the object that owns a pipeline and its futures; it declares no methods.
 */
package app.net.socket.pipeline;

public interface ChannelOwner {}
