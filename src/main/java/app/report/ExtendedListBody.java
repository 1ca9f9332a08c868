/*
 * Binds value 4 of type 8 to the inherited sorted-record-list parsing.
 */
package app.report;

import app.report.AttrInfo;
import app.report.SortedRecordListParser;

@AttrInfo(type = 8, values = { "4" })
public class ExtendedListBody extends SortedRecordListParser {
}
