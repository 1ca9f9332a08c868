/*
 * Declares no methods; the resolver casts listeners to a concrete collector.
 */
package app.net.listener;

public interface ResultListener {

}
