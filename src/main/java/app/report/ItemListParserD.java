/*
 * Registers attribute value 3 under type 7 with the inherited single-map read.
 */
package app.report;

import app.report.AttrInfo;

@AttrInfo(type = 7, value = "3")
public class ItemListParserD extends ItemListParserA {}
