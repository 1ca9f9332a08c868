/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package support.chat;

public interface QiyuSession {

}
