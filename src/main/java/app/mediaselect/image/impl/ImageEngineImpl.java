package app.mediaselect.image.impl;

import app.mediaselect.image.ImageEngine;

import k.f.b_2;
import k.f.c_2;

/**
 * Holds only the logger that the load listeners write their failures to.
 */
public class ImageEngineImpl implements ImageEngine {
    public final b_2 logger = c_2.d(ImageEngineImpl.class);

}
