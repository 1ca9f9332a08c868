/*
 * Abstract base type that TcpPingProbe extends; it declares no members.
 */
package app.ping.base;

public abstract class PingProbe {

}
