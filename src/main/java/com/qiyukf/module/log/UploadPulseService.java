package com.qiyukf.module.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The log-upload service; a_5 is the logger the upload results are written to.
 */
public class UploadPulseService {
    public final Logger a_5 = LoggerFactory.getLogger("UploadPulseService");
}
