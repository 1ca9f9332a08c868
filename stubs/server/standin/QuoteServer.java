// Stand-in for the broker's live quote stream (wbsx/WBSClient; the real one can't be had): a
// WebSocket server on loopback speaking WBSClient's binary framing, one opcode byte + a protobuf
// payload. Takes LoginInfo (9, checked against the backend's accounts), LoginDeviceInfo (14) and PBSubscribe (10); answers the control
// frame 12; pushes quotes (1..8) for the subscribed codes from the seed's prices, against yesterday's
// close (the seed's optional.preClose, as every list has it), moving a little on each push while the market trades
// (StockDetailRoutes' clock); outside its hours they stand still. HK real-time quotes are a paid subscription: the flags not_ch / not_real_time come
// from the seed ("quote"), set so that nobody is subscribed.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.xn.WestBullStock.protobuf.WebSocketProto;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class QuoteServer {
    public static final int DEFAULT_PORT = 18081;

    private static Impl instance;

    private QuoteServer() {
    }

    /** The port of the setting the app reads (System property "wbs.ws.url"). */
    public static int configuredPort() {
        return URI.create(System.getProperty("wbs.ws.url", "ws://127.0.0.1:" + DEFAULT_PORT + "/")).getPort();
    }

    public static synchronized void start(int port) throws InterruptedException {
        if (instance != null) return;
        instance = new Impl(port);
        instance.start();
        instance.started.await(10, TimeUnit.SECONDS);
    }

    public static synchronized void stop() throws InterruptedException {
        if (instance == null) return;
        instance.pusher.shutdownNow();
        instance.stop(1000);
        instance = null;
    }

    /** Drops every connection, as a server restart would (the app reconnects). */
    public static void dropAll() {
        if (instance == null) return;
        for (WebSocket c : instance.getConnections()) c.closeConnection(1001, "stand-in dropped the link");
    }

    /** The stand-in's last price of a stock (bare code, e.g. "00700"); the seed's price while not running. */
    public static float last(String code) {
        Impl q = instance;
        if (q != null && q.quotes.containsKey(code)) return q.quotes.get(code).last;
        for (JsonElement e : BackendServer.data().getAsJsonArray("stocks")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("code").getAsString().replace(".hk", "").equals(code)) return s.get("price").getAsFloat();
        }
        return 10 + Math.abs(code.hashCode() % 9000) / 100f;
    }

    /** Yesterday's close of a stock (bare code): the seed's optional.preClose, which every list uses; of an index, the market's; else its last price. */
    public static float preClose(String code) {
        JsonElement close = BackendServer.data().getAsJsonObject("optional").getAsJsonObject("preClose").get(code + ".hk");
        for (JsonElement e : MarketRoutes.market().getAsJsonArray("indices")) {
            if (close == null && e.getAsJsonObject().get("code").getAsString().equals(code)) close = e.getAsJsonObject().get("preClose");
        }
        return close == null ? last(code) : close.getAsFloat();
    }

    /** The codes some connection is subscribed to. */
    public static Set<String> subscribed() {
        Set<String> all = ConcurrentHashMap.newKeySet();
        if (instance != null) instance.subscriptions.values().forEach(all::addAll);
        return all;
    }

    private static final class Impl extends WebSocketServer {
        private final Map<WebSocket, Set<String>> subscriptions = new ConcurrentHashMap<>();
        private final Map<String, Quote> quotes = new ConcurrentHashMap<>();
        private final Set<String> indexCodes = ConcurrentHashMap.newKeySet();
        private final Random random = new Random(7);
        private final CountDownLatch started = new CountDownLatch(1);
        private ScheduledExecutorService pusher;
        private int tick;

        Impl(int port) {
            super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            setReuseAddr(true);
            JsonObject data = BackendServer.data();
            for (JsonElement e : data.getAsJsonArray("stocks")) {
                JsonObject s = e.getAsJsonObject();
                String code = s.get("code").getAsString().replace(".hk", "");
                quotes.put(code, new Quote(preClose(code), s.get("price").getAsFloat()));
            }
            for (JsonElement e : data.getAsJsonArray("indices")) {
                JsonObject s = e.getAsJsonObject();
                indexCodes.add(s.get("code").getAsString());
                quotes.put(s.get("code").getAsString(), new Quote(preClose(s.get("code").getAsString()), s.get("price").getAsFloat()));
            }
        }

        @Override
        public void onStart() {
            int millis = BackendServer.data().getAsJsonObject("quote").get("pushMillis").getAsInt();
            pusher = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "standin-quotes");
                t.setDaemon(true);
                return t;
            });
            pusher.scheduleAtFixedRate(this::pushAll, millis, millis, TimeUnit.MILLISECONDS);
            BackendServer.log("quotes listening on 127.0.0.1:" + getPort());
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            subscriptions.put(conn, ConcurrentHashMap.newKeySet());
            BackendServer.log("WS open " + conn.getRemoteSocketAddress());
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            subscriptions.remove(conn);
            BackendServer.log("WS close " + code + " " + reason);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer frame) {
            try {
                byte op = frame.get();
                switch (op) {
                    case 14: {
                        WebSocketProto.LoginDeviceInfo info = WebSocketProto.LoginDeviceInfo.parseFrom(frame);
                        BackendServer.log("WS 14 LoginDeviceInfo " + info.getUniqueId());
                        conn.send(connected());
                        send(conn, 8, StockDetailRoutes.tradeStatus().toByteArray()); // the market's state, on connect too
                        // asks the app to log in with its user token too (WBSUtils.tokenLogin)
                        conn.send(new byte[]{12, 2});
                        break;
                    }
                    case 9: {
                        WebSocketProto.LoginInfo info = WebSocketProto.LoginInfo.parseFrom(frame);
                        // the user's access token (without "Bearer ") and MD5(userId:accessToken), as the HTTP side checks
                        JsonObject a = BackendServer.accountBy("accessToken", "Bearer " + info.getAccessToken());
                        boolean ok = a != null && a.get("accessExpiresAt").getAsLong() >= System.currentTimeMillis()
                                && info.getToken().equals(Crypto.md5(a.get("userId").getAsString() + ":" + a.get("accessToken").getAsString()).toUpperCase());
                        BackendServer.log("WS 9 LoginInfo " + info.getLoginType() + (ok ? " user " + a.get("userId").getAsString() : " refused"));
                        if (ok) conn.send(connected());
                        break;
                    }
                    case 10: {
                        WebSocketProto.PBSubscribe sub = WebSocketProto.PBSubscribe.parseFrom(frame);
                        Set<String> codes = subscriptions.get(conn);
                        if (codes == null) break;
                        BackendServer.log("WS 10 " + sub.getStatus() + " " + sub.getListList());
                        if (sub.getStatus() == WebSocketProto.SubscribeStatus.UN_SUB) {
                            codes.removeAll(sub.getListList());
                        } else {
                            codes.addAll(sub.getListList());
                            for (String code : sub.getListList()) push(conn, code, true);
                        }
                        break;
                    }
                    default:
                        BackendServer.log("WS unknown opcode " + op);
                }
            } catch (Exception e) {
                BackendServer.log("WS bad frame " + e);
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            BackendServer.log("WS error " + ex);
        }

        /** Control frame 12, code 0: connected, then the flags not_ch and not_real_time. */
        private static byte[] connected() {
            JsonObject q = BackendServer.data().getAsJsonObject("quote");
            return new byte[]{12, 0, (byte) (q.get("notCh").getAsBoolean() ? 1 : 0), (byte) (q.get("notRealTime").getAsBoolean() ? 1 : 0)};
        }

        private synchronized void pushAll() {
            tick++;
            if (StockDetailRoutes.tradeStatus().getTradeStatus() == WebSocketProto.TradeStatus.TRADING) for (Quote q : quotes.values()) q.move(random);
            for (Map.Entry<WebSocket, Set<String>> e : subscriptions.entrySet()) {
                if (!e.getKey().isOpen() || e.getValue().isEmpty()) continue;
                for (String code : e.getValue()) {
                    // "CODE:list" (list screens) gets the snapshot only, unless CODE itself is subscribed
                    if (!code.endsWith(":list") || !e.getValue().contains(code.substring(0, code.length() - 5))) push(e.getKey(), code, false);
                }
                if (tick % 5 == 0) {
                    WebSocketProto.PBMarketChange.Builder m = WebSocketProto.PBMarketChange.newBuilder().setTime(System.currentTimeMillis());
                    m.setV1(random.nextInt(300)).setV2(random.nextInt(300)).setV3(random.nextInt(300)).setV4(random.nextInt(300))
                            .setV5(random.nextInt(300)).setV6(random.nextInt(300)).setV7(random.nextInt(300)).setV8(random.nextInt(300))
                            .setV9(random.nextInt(300));
                    send(e.getKey(), 6, m.build().toByteArray());
                }
            }
        }

        private void push(WebSocket conn, String sub, boolean first) {
            boolean listOnly = sub.endsWith(":list");
            String code = listOnly ? sub.substring(0, sub.length() - 5) : sub;
            Quote q = quotes.computeIfAbsent(code.replace(".hk", ""), c -> new Quote(last(c), last(c)));
            long now = System.currentTimeMillis();
            if (indexCodes.contains(code)) {
                send(conn, 4, WebSocketProto.PBIndex.newBuilder().setCode(code).setOpen(q.open).setHigh(q.high).setLow(q.low)
                        .setClose(q.last).setLast(q.last).setPreclose(q.preclose).setPriceChange(q.last - q.preclose)
                        .setPriceChangeRate((q.last - q.preclose) * 100 / q.preclose).setVolume(q.volume).setTurnover(q.turnover)
                        .setTime(now).build().toByteArray());
                return;
            }
            send(conn, 1, WebSocketProto.PBSnapshot.newBuilder().setCode(code).setOpen(q.open).setHigh(q.high).setLow(q.low)
                    .setClose(q.last).setPreclose(q.preclose).setLast(q.last).setVolume(q.volume).setTurnover(q.turnover)
                    .setTime(now).setQuantityRelativeRatio(1.05f).build().toByteArray());
            if (listOnly) return;
            WebSocketProto.PBPlate.Builder plate = WebSocketProto.PBPlate.newBuilder().setCode(code).setTime(now).setCommissionRatio(12.5f);
            float step = q.last >= 100 ? 0.2f : q.last >= 10 ? 0.02f : 0.001f;
            for (int i = 1; i <= 10; i++) {
                plate.addBuyList(WebSocketProto.PBPlateItem.newBuilder().setPrice(q.last - step * i).setQty(1000L * (11 - i)).setNum(i));
                plate.addSellList(WebSocketProto.PBPlateItem.newBuilder().setPrice(q.last + step * i).setQty(800L * (11 - i)).setNum(i));
            }
            send(conn, 2, plate.build().toByteArray());
            send(conn, 5, WebSocketProto.PBKLine.newBuilder().setCode(code).setType(WebSocketProto.LineType.ONE_MINUTE)
                    .setOpen(q.minuteOpen).setHigh(q.minuteHigh).setLow(q.minuteLow).setClose(q.last).setVolume(q.minuteVolume)
                    .setTurnover(q.minuteTurnover).setTime(q.minute * 60000).build().toByteArray());
            if (first) {
                for (WebSocketProto.BrokerType type : new WebSocketProto.BrokerType[]{WebSocketProto.BrokerType.BUY, WebSocketProto.BrokerType.SELL}) {
                    WebSocketProto.PBBroker.Builder b = WebSocketProto.PBBroker.newBuilder().setCode(code).setType(type);
                    int seat = 0;
                    for (JsonElement e : BackendServer.data().getAsJsonArray("brokers")) {
                        String no = e.getAsJsonObject().get("brokerNo").getAsString().split(",")[0].trim();
                        b.putBrokerSeat(String.valueOf(seat++), WebSocketProto.list.newBuilder().addBrokerCodes(no).build());
                    }
                    send(conn, 3, b.build().toByteArray());
                }
                send(conn, 7, WebSocketProto.PBSecurityStatus.newBuilder().setCode(code)
                        .setStatus(WebSocketProto.Status.RESUMPTION_TRADING).build().toByteArray());
                send(conn, 8, StockDetailRoutes.tradeStatus().toByteArray());
            }
        }

        private static void send(WebSocket conn, int op, byte[] payload) {
            if (!conn.isOpen()) return;
            byte[] frame = new byte[payload.length + 1];
            frame[0] = (byte) op;
            System.arraycopy(payload, 0, frame, 1, payload.length);
            conn.send(frame);
        }
    }

    private static final class Quote {
        final float preclose;
        float open, high, low, last;
        long volume = 1_000_000;
        float turnover;
        // the current minute's bar (its volume in hundreds of shares, as the minute bars before it)
        long minute, minuteVolume;
        float minuteOpen, minuteHigh, minuteLow, minuteTurnover;

        Quote(float preclose, float last) {
            this.preclose = preclose;
            this.last = last;
            open = preclose;
            high = Math.max(preclose, last);
            low = Math.min(preclose, last);
            turnover = volume * last;
            newMinute();
        }

        private void newMinute() {
            minute = System.currentTimeMillis() / 60000;
            minuteOpen = minuteHigh = minuteLow = last;
            minuteVolume = 0;
            minuteTurnover = 0;
        }

        void move(Random r) {
            if (System.currentTimeMillis() / 60000 != minute) newMinute();
            float p = last * (1 + (r.nextFloat() - 0.5f) * 0.004f);
            last = Math.round(p * 1000) / 1000f;
            high = Math.max(high, last);
            low = Math.min(low, last);
            long v = 1000 + r.nextInt(20000);
            volume += v;
            turnover += v * last;
            minuteHigh = Math.max(minuteHigh, last);
            minuteLow = Math.min(minuteLow, last);
            minuteVolume += v / 100;
            minuteTurnover += v / 100 * last;
        }
    }
}
