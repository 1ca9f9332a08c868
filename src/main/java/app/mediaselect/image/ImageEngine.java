/*
 * Declares no methods, so implementing it requires no behavior.
 */
package app.mediaselect.image;

public interface ImageEngine {

}
