// Stand-in for WCDB's Cursor (com.tencent.wcdb; the served AAR is native-only).
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}
