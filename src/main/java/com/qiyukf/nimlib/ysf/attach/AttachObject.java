package com.qiyukf.nimlib.ysf.attach;

/**
 * Marks a bean whose annotated fields are read from and written to attachment JSON.
 */
public interface AttachObject {
}
