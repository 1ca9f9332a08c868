/*
 * Empty type with no fields or methods, carrying no state.
 */
package app.message;

public final class UploadPlaceholder {
}
