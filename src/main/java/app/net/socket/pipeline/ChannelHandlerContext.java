package app.net.socket.pipeline;

import app.net.socket.core.ChannelHandler;
import app.net.socket.core.InboundHandler;
import app.net.socket.core.OutboundHandler;

/**
 * One node in the doubly linked handler chain from head to tail. Inbound events walk next and
 * outbound ones walk prev, and one context may be both.
 */
public abstract class ChannelHandlerContext {

    public NioConnector pipeline;

    /**
     * Volatile so that links changed on one thread are seen by walks on another.
     */
    public volatile ChannelHandlerContext next;
    public volatile ChannelHandlerContext prev;

    public boolean inbound;
    public boolean outbound;

    public ChannelHandlerContext(NioConnector pipeline, boolean inbound, boolean outbound) {
        this.pipeline = pipeline;
        this.inbound = inbound;
        this.outbound = outbound;
    }

    // return the first inbound context after this one, walking toward the tail
    public final ChannelHandlerContext findNextInbound() {
        ChannelHandlerContext c = next;
        while (c != null) {
            if (c.inbound) {
                return c;
            }
            c = c.next;
        }
        return null;
    }

    // return handler of next inbound context
    public final InboundHandler findNextInboundHandler() {
        ChannelHandlerContext c = findNextInbound();
        if (c == null) {
            return null;
        }
        return (InboundHandler) c.handler();
    }

    // return the handler of the first outbound context before this one, walking toward the head
    public final OutboundHandler findPrevOutbound() {
        ChannelHandlerContext c = prev;
        while (c != null) {
            if (c.outbound) {
                break;
            }
            c = c.prev;
        }
        if (c == null) {
            return null;
        } else {
            return (OutboundHandler) c.handler();
        }
    }

    // return {@link InboundHandler} or {@link OutboundHandler}
    public abstract ChannelHandler handler();

}
