/*
 * Binds value 23 of type 8 to the parsing inherited from MessageListParser.
 */
package app.report;

import app.report.MessageListParser;
import app.report.AttrInfo;

@AttrInfo(type = 8, values = { "23" })
public class MessageListBody extends MessageListParser {
}
