/*
 * Tags kind 7, code 24 and reuses the inherited parse, which reads one long timestamp.
 */
package app.report;

import app.report.AttrInfo;

@AttrInfo(kind = 7, codes = {"24"})
public class ItemHeaderParser extends ItemTimestampParser {
}
