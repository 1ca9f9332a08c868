/*
 * Holds the logger that the image load listeners use to report failed loads.
 */
package app.mediaselect.image.impl;

import app.mediaselect.image.ImageEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageEngineImpl implements ImageEngine {
    public final Logger logger = LoggerFactory.getLogger(ImageEngineImpl.class);

}
