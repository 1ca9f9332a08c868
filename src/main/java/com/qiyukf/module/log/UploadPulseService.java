package com.qiyukf.module.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The log-upload service; logger is the logger the upload results are written to.
 */
public class UploadPulseService {
    public final Logger logger = LoggerFactory.getLogger("UploadPulseService");
}
