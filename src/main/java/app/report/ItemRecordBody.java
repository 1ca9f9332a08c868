package app.report;

import app.report.AttrInfo;
import app.report.ItemListParserB.MapBody;

/**
 * Value 2 uses the parsing from MapBody without changes.
 */
@AttrInfo(type = 8, values = { "2" })
public class ItemRecordBody extends MapBody {
}
