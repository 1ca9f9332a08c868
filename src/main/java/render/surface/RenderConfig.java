/*
 * Empty interface with no methods, usable only as a type marker.
 */
package render.surface;

public interface RenderConfig {
}
