/*
 * Mutable holder for an image width and height.
 */
package ui.image.decode;

public final class ImageSize {
	public int width = 0;
	public int height = 0;

	public ImageSize(int w, int h) {
		this.width = w;
		this.height = h;
	}
}
