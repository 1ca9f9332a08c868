package app.report;

import app.report.AttrInfo;

/**
 * Values 3 and 102 share the parsing inherited from ItemListParserA.
 */
@AttrInfo(type = 8, values = { "3", "102" })
public class ItemBody extends ItemListParserA {
}
