/*
 * Handles acknowledgement responses of types 1, 2 and 3. For a valid packet it hands the packet to
 * the shared event dispatcher, and for types 2 and 3 it also updates friend state. In those three
 * cases the request is then finished with the packet's code. Any other type falls through the
 * switch without dispatching or finishing.
 */
package app.report;

import app.friend.FriendUpdater;
import app.report.Request2;
import app.report.AckTypeOne;
import app.report.AckTypeThree;
import app.report.AckTypeTwo;
import app.report.AckPacket;
import app.report.EventDispatcher;

import java.util.Objects;

public final class AckResponseHandler extends BaseHandler {
    @Override
    public final void handle(Request2 request) {
        switch(request.getType()) {
            case 1: {
                AckPacket ackPacket = (AckPacket) request;
                if (ackPacket.isValid()) {
                    // The cast and requireNonNull only check the dispatcher's result. A null
                    // result throws NullPointerException, which skips the finish call below.
                    Objects.requireNonNull((AckTypeOne) EventDispatcher.instance.dispatch(ackPacket));
                }
                // Runs for invalid packets too, so the caller still receives the code.
                finish(ackPacket, null, ackPacket.getCode());
                return;
            }
            case 2: {
                AckPacket ackPacket = (AckPacket) request;
                if(ackPacket.isValid()) {
                    Objects.requireNonNull((AckTypeTwo) EventDispatcher.instance.dispatch(ackPacket));
                    FriendUpdater.resetFriendFlags(null, false);
                }

                finish(ackPacket,null,ackPacket.getCode());
                return;
            }
            case 3: {
                AckPacket ackPacket = (AckPacket) request;
                if(ackPacket.isValid()) {
                    Objects.requireNonNull((AckTypeThree) EventDispatcher.instance.dispatch(ackPacket));
                    FriendUpdater.applyFriendUpdate(null);
                }
                finish(ackPacket,null,ackPacket.getCode());
                return;
            }
        }
    }
}
