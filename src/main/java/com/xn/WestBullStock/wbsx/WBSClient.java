/*
 * Keeps one market-data WebSocket connection, turns each binary frame into a typed JSON string and
 * hands it to registered listeners on a background looper thread. onMessage(ByteBuffer) reads a
 * one-byte head and parses the rest with the matching protobuf type. It copies the fields into a
 * bean, serializes that with AppUtils.toJson and posts it to the handler with its MsgType in a
 * Bundle. The handler calls every live listener from a snapshot of the SparseArray, and close and
 * error events take the same route. Head 12 control frames instead drive connect notices and token
 * re-login directly on the thread that calls onMessage.
 */
package com.xn.WestBullStock.wbsx;

import app.storage.prefs.SpUtils;
import app.config.globals.AppState;
import app.stock.optional.AppUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.bean.SecurityStatusBean;
import com.xn.WestBullStock.bean.StatusCodeBean;
import com.xn.WestBullStock.eventbus.HKRealTimeMarketEvent;
import com.xn.WestBullStock.protobuf.WebSocketProto;
import com.xn.WestBullStock.wbsx.bean.MarketBean;
import com.xn.WestBullStock.wbsx.bean.MsgBaseBean;
import com.xn.WestBullStock.wbsx.bean.MsgType;
import com.xn.WestBullStock.wbsx.bean.PlateMsgBean;
import com.xn.WestBullStock.wbsx.bean.StockMsgBean;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 行情 WebSocket 客户端
 * 1.服务端发送 OnMessage(ByteBuffer buffer)
 * 需要判断类型回传解析方式，
 * 2.token 登陆 调用 {@link WBSUtils#tokenLogin()}
 */
public class WBSClient extends WebSocketClient {
    private static final String TAG = "com.example.WBSClient";
    private static volatile WBSClient client;

    public WBSClient(String url) {
        super(URI.create(url));
        // Each client starts its own looper thread, and all MESSAGE, CLOSE and ERROR callbacks run
        // on it in posting order, so listeners have to switch to the main thread before touching
        // views.
        handlerThread = new HandlerThread("WebSocketClientThread");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                // Dispatches on the what code set by the posting side; any other code, including
                // OPEN, matches no case and reaches no listener.
                int what = msg.what;
                MsgType msgType;
                String data;
                switch (what) {
                    case MESSAGE:
                        data = (String) msg.obj;
                        Bundle bundle = msg.getData();
                        // The MsgType travels in the Bundle under the key msgType because obj
                        // already holds the JSON string, so every sender must use this same key.
                        msgType = (MsgType) bundle.getSerializable("msgType");

                        // Iterates a copy taken under the lock, so a listener can add or remove
                        // registrations during its callback without disturbing this loop; entries
                        // whose referent was collected are skipped but stay in the array.
                        for (WeakReference<IWBSNotifyListener> ref : snapshotListeners()) {
                            IWBSNotifyListener listener = ref.get();
                            if (listener != null) {
                                listener.onWbsMessage(data, msgType);
                            }
                        }
                        break;
                    case CLOSE:
                        int code = msg.arg1;
                        data = (String) msg.obj;
                        // arg2 was packed by onClose as 1 for a remote close and 0 otherwise.
                        boolean remote = msg.arg2 == 1;
                        for (WeakReference<IWBSNotifyListener> ref : snapshotListeners()) {
                            IWBSNotifyListener listener = ref.get();
                            if (listener != null) {
                                listener.onWbsClose(code, data, remote);
                            }
                        }
                        break;
                    case ERROR:
                        Exception ex = (Exception) msg.obj;
                        for (WeakReference<IWBSNotifyListener> ref : snapshotListeners()) {
                            IWBSNotifyListener listener = ref.get();
                            if (listener != null) {
                                listener.onWbsError(ex);
                            }
                        }
                        break;
                }
            }
        };
    }

    /**
     * what codes for handler messages; as final fields with constant values they can serve as case
     * labels in the anonymous handler even though they are declared after the constructor.
     */
    private final int OPEN = 0x1;
    private final int MESSAGE = 0x2;
    private final int CLOSE = 0x3;
    private final int ERROR = 0x4;
    public HandlerThread handlerThread;
    public Handler handler;

    /**
     * Listeners keyed by a caller-chosen int, and putting an existing key replaces the earlier
     * listener. They are held weakly, so registration alone does not keep a listener alive. Every
     * access locks the array because dispatch runs on both the handler thread and the socket
     * thread.
     */
    private SparseArray<WeakReference<IWBSNotifyListener>> listeners = new SparseArray<>();

    public void addWBSCListener(int i, WeakReference<IWBSNotifyListener> listener) {
        synchronized (listeners) {
            listeners.put(i, listener);
        }
    }

    public void removeWBSListener(int i) {
        synchronized (listeners) {
            listeners.remove(i);
        }
    }

    /**
     * Drops every registration at once; later messages still go through the handler but reach no
     * listener.
     */
    public void clearListener() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    /**
     * Copies the values in index order, which for a SparseArray is ascending key order, so
     * listeners are called in order of their keys.
     */
    private List<WeakReference<IWBSNotifyListener>> snapshotListeners() {
        synchronized (listeners) {
            List<WeakReference<IWBSNotifyListener>> copy = new ArrayList<>(listeners.size());
            for (int i = 0; i < listeners.size(); i++) {
                copy.add(listeners.valueAt(i));
            }
            return copy;
        }
    }

    /**
     * Generates fake PLATE and KLINE_SNAPSHOT messages on a new thread and posts them through the
     * same handler path as real frames, so listeners see the same MsgType and JSON shape.
     */
    private void simulateMarketFeed() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each Random has a fixed seed, so the same sequence of values repeats on every
                // run.
                Random r = new Random(1000);
                Random rbuy_sell_price = new Random(20);
                Random rbuy_sell_price_no = new Random(10);
                Random rlastprice = new Random(354);
                Random rlastNo = new Random(300);
                Random rstockRandom = new Random(2);

                boolean flag = true;
                while (true) {
                    try {
                        if (flag) {
                            MsgType msgType = MsgType.PLATE;
                            PlateMsgBean.DataBean dataBean = new PlateMsgBean.DataBean();
                            dataBean.setCode("01810");
                            dataBean.setTime(1632383814000L);
                            dataBean.setCommissionRatio(19.2f);
                            ArrayList<PlateMsgBean.DataBean.BuySellBean> buyBeans = new ArrayList<>();
                            ArrayList<PlateMsgBean.DataBean.BuySellBean> sellBeans = new ArrayList<>();
                            // The same BuySellBean object is added to both lists, so each of the
                            // ten buy levels is identical to the matching sell level.
                            for (int j = 0; j < 10; j++) {
                                PlateMsgBean.DataBean.BuySellBean buySellBean = new PlateMsgBean.DataBean.BuySellBean();
                                buySellBean.setPrice(rbuy_sell_price_no.nextInt(50) + "");
                                buySellBean.setQty(r.nextInt(2731400));
                                buySellBean.setNum(rbuy_sell_price.nextInt(100));
                                buyBeans.add(buySellBean);
                                sellBeans.add(buySellBean);
                            }
                            dataBean.setBuyList(buyBeans);
                            dataBean.setSellList(sellBeans);
                            PlateMsgBean plateMsgBean = new PlateMsgBean();
                            plateMsgBean.setMsg(dataBean);
                            String msg = AppUtils.toJson(plateMsgBean);
                            Message message = Message.obtain(handler);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("msgType", msgType);
                            message.setData(bundle);
                            message.obj = msg;
                            message.what = MESSAGE;
                            sendMessage(message);

                            MsgType kLineSnapshot = MsgType.KLINE_SNAPSHOT;

                            String[] stockLoop = new String[]{"00700", "08056", "01810", "00001", "00011", "09618", "08385", "00066", "00388"};

                            // Chosen once per round from 0 to 5, so every pause in that round has
                            // the same length between 0 and 250 ms; for example, 3 gives 150 ms
                            // after each of the nine stocks.
                            int stockRandomNo = rstockRandom.nextInt(6);
                            for (int i = 0; i < stockLoop.length; i++) {
                                StockMsgBean msgBean = new StockMsgBean();
                                msgBean.setSub(stockLoop[i]);
                                StockMsgBean.DataBean data = new StockMsgBean.DataBean();
                                data.setClose("300");
                                data.setPreclose("300");
                                data.setLast(rlastprice.nextInt(500) + "");
                                data.setLastprice(rlastNo.nextInt(400) + "");
                                data.setVolume(r.nextInt(700) + "");
                                data.setTurnover(r.nextInt(800) + "");
                                msgBean.setMsg(data);
                                String msgJson = AppUtils.toJson(msgBean);
                                Message snapshotMessage = Message.obtain(handler);
                                Bundle snapshotData = new Bundle();
                                snapshotData.putSerializable("msgType", kLineSnapshot);
                                snapshotMessage.setData(snapshotData);
                                snapshotMessage.obj = msgJson;
                                snapshotMessage.what = MESSAGE;
                                sendMessage(snapshotMessage);
                                Thread.sleep(stockRandomNo * 50);

                            }

                            Thread.sleep(600);
                        } else {
                            // 出错后跳过一轮再继续
                            flag = true;
                        }
                    } catch (Exception e) {
                        // Any exception ends the round early, and the else branch then spends one
                        // pass resetting flag before generation resumes. The loop has no exit, so
                        // the thread runs until the process ends.
                        flag = false;
                    }
                }
            }
        }).start();
    }

    /**
     * Drops the message instead of throwing when handler is null.
     */
    private void sendMessage(Message message) {
        if (handler != null)
            handler.sendMessage(message);
    }

    /**
     * Builds an outgoing frame of one opcode byte followed by the payload. The int is cast to
     * byte, which keeps only its low 8 bits. For example, praseByte 3 with payload {10, 20} gives
     * {3, 10, 20}. An empty payload yields a one-byte array, and a null payload throws at
     * frame_datas.length.
     */
    public byte[] getDataByte(int praseByte, byte[] frame_datas) {
        byte[] pubRequest_byte;
        pubRequest_byte = new byte[1 + frame_datas.length];
        byte[] op = new byte[]{(byte) praseByte};
        System.arraycopy(op, 0, pubRequest_byte, 0, 1);
        System.arraycopy(frame_datas, 0, pubRequest_byte, 1, frame_datas.length);
        return pubRequest_byte;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // Login and the heartbeat start before OPEN is posted. The handler has no OPEN case, so
        // listeners learn of a usable connection only from a head 12 frame with code 0.
        WBSUtils.getInstance().login();
        WBSUtils.getInstance().startHeartbeatTime();
        Message message = Message.obtain(handler);
        message.what = OPEN;

        sendMessage(message);
    }

    /**
     * Text frames are ignored; market data is read only from binary frames.
     */
    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // The close code and the remote flag go in the int args, because Message has no boolean
        // field, and the reason goes in obj.
        Message message = Message.obtain(handler);
        message.obj = reason;
        message.arg1 = code;
        message.arg2 = remote ? 1 : 0;
        message.what = CLOSE;
        sendMessage(message);
    }

    @Override
    public void onError(Exception ex) {
        // Prints the stack trace, then forwards the same exception object to listeners on the
        // handler thread.
        ex.printStackTrace();

        Message message = Message.obtain(handler);
        message.obj = ex;
        message.what = ERROR;
        sendMessage(message);
    }

    /**
     * A frame is one head byte followed by a protobuf body. Heads 1 to 8 map to bean types and 12
     * is a control frame. Any other head leaves msgType at NOTIFY, so the frame is dropped. A
     * parse failure or any other exception is printed, and nothing is dispatched for that frame.
     */
    @Override
    public void onMessage(ByteBuffer receiveBuffer) {
        try {
            // NOTIFY means there is nothing to dispatch; it is tested after the switch.
            MsgType msgType = MsgType.NOTIFY;
            String msg = "";

            // get() advances the position past the head, so each parseFrom below reads only the
            // remaining body bytes.
            byte head = receiveBuffer.get();
            switch (head) {
                case 1://个股
                    msgType = MsgType.KLINE_SNAPSHOT;
                    WebSocketProto.PBSnapshot snapshot = WebSocketProto.PBSnapshot.parseFrom(receiveBuffer);

                    StockMsgBean msgBean = new StockMsgBean();
                    msgBean.setSub(snapshot.getCode());
                    StockMsgBean.DataBean data = new StockMsgBean.DataBean();
                    // Numeric fields become strings by concatenation with an empty string, while
                    // time and the quantity relative ratio keep their own types.
                    data.setOpen(snapshot.getOpen() + "");
                    data.setHigh(snapshot.getHigh() + "");
                    data.setLow(snapshot.getLow() + "");
                    data.setClose(snapshot.getClose() + "");
                    data.setPreclose(snapshot.getPreclose() + "");
                    data.setLast(snapshot.getLast() + "");
                    // Lastprice is filled from the same last value as last, so both fields carry
                    // identical strings.
                    data.setLastprice(snapshot.getLast() + "");
                    data.setVolume(snapshot.getVolume() + "");
                    data.setTurnover(snapshot.getTurnover() + "");
                    data.setTime(snapshot.getTime());
                    data.setQuantityRelativeRatio(snapshot.getQuantityRelativeRatio());

                    msgBean.setMsg(data);

                    msg = AppUtils.toJson(msgBean);
                    break;
                case 2://盘口
                    msgType = MsgType.PLATE;
                    WebSocketProto.PBPlate plate = WebSocketProto.PBPlate.parseFrom(receiveBuffer);
                    PlateMsgBean plateMsgBean = new PlateMsgBean();
                    PlateMsgBean.DataBean dataBean = new PlateMsgBean.DataBean();
                    dataBean.setCode(plate.getCode());
                    dataBean.setTime(plate.getTime());
                    dataBean.setCommissionRatio(plate.getCommissionRatio());
                    ArrayList<PlateMsgBean.DataBean.BuySellBean> buyBeans = new ArrayList<>();

                    // Each protobuf level becomes one BuySellBean with its price as a string, and
                    // both sides keep the server's order.
                    for (WebSocketProto.PBPlateItem buyList : plate.getBuyListList()) {
                        PlateMsgBean.DataBean.BuySellBean buySellBean = new PlateMsgBean.DataBean.BuySellBean();
                        buySellBean.setPrice(buyList.getPrice() + "");
                        buySellBean.setQty(buyList.getQty());
                        buySellBean.setNum(buyList.getNum());
                        buyBeans.add(buySellBean);
                    }

                    ArrayList<PlateMsgBean.DataBean.BuySellBean> sellBeans = new ArrayList<>();
                    for (WebSocketProto.PBPlateItem buyList : plate.getSellListList()) {
                        PlateMsgBean.DataBean.BuySellBean buySellBean = new PlateMsgBean.DataBean.BuySellBean();
                        buySellBean.setPrice(buyList.getPrice() + "");
                        buySellBean.setQty(buyList.getQty());
                        buySellBean.setNum(buyList.getNum());
                        sellBeans.add(buySellBean);
                    }
                    dataBean.setBuyList(buyBeans);
                    dataBean.setSellList(sellBeans);

                    plateMsgBean.setMsg(dataBean);

                    msg = AppUtils.toJson(plateMsgBean);
                    break;
                case 3://经纪队列
                    WebSocketProto.PBBroker broker = WebSocketProto.PBBroker.parseFrom(receiveBuffer);
                    // Any broker type other than BUY is treated as SELL.
                    if (broker.getType() == WebSocketProto.BrokerType.BUY) {
                        msgType = MsgType.BROKER_BUY;

                    } else {
                        msgType = MsgType.BROKER_SELL;

                    }
                    MsgBaseBean<HashMap<String, List<String>>> baseBean = new MsgBaseBean<>();
                    HashMap<String, List<String>> hahmap = new HashMap<>();
                    // Rebuilds the broker-seat map as a plain HashMap from each seat key to its
                    // list of broker codes, so toJson sees only ordinary maps and lists.
                    Set<String> strings = broker.getBrokerSeatMap().keySet();
                    for (String s : strings) {
                        hahmap.put(s, broker.getBrokerSeatMap().get(s).getBrokerCodesList());
                    }
                    baseBean.setMsg(hahmap);
                    baseBean.setSub(broker.getCode());
                    msg = AppUtils.toJson(baseBean);

                    break;
                case 4://指数
                    msgType = MsgType.INDEX;
                    WebSocketProto.PBIndex index = WebSocketProto.PBIndex.parseFrom(receiveBuffer);
                    StockMsgBean indexBean = new StockMsgBean();
                    indexBean.setSub(index.getCode());
                    StockMsgBean.DataBean indexData = new StockMsgBean.DataBean();
                    indexData.setLast(index.getLast() + "");
                    indexData.setLastprice(index.getLast() + "");
                    indexData.setPriceChange(index.getPriceChange() + "");
                    indexData.setPriceChangeRate(index.getPriceChangeRate() + "");
                    indexBean.setMsg(indexData);
                    msg = AppUtils.toJson(indexBean);
                    break;
                case 5://K线
                    WebSocketProto.PBKLine kLine = WebSocketProto.PBKLine.parseFrom(receiveBuffer);

                    // A K-line type without a case here leaves msgType at NOTIFY, so the bar is
                    // built and serialized but then dropped by the check after the switch.
                    switch (kLine.getType()) {
                        case ONE_MINUTE:
                            msgType = MsgType.KLINE_ONE_MINUTE;
                            break;
                        case THREE_MINUTE:
                            msgType = MsgType.KLINE_THREE_MINUTE;
                            break;
                        case FIVE_MINUTE:
                            msgType = MsgType.KLINE_FIVE_MINUTE;
                            break;
                        case FIFTEEN_MINUTE:
                            msgType = MsgType.KLINE_FIFTEEN_MINUTE;
                            break;
                        case THIRTY_MINUTE:
                            msgType = MsgType.KLINE_THIRTY_MINUTE;
                            break;
                        case ONE_HOUR:
                            msgType = MsgType.KLINE_ONE_HOUR;
                            break;
                        case TWO_HOUR:
                            msgType = MsgType.KLINE_TWO_HOUR;
                            break;
                        case FOUR_HOUR:
                            msgType = MsgType.KLINE_FOUR_HOUR;
                            break;
                        case ONE_DAY:
                            msgType = MsgType.KLINE_ONE_DAY;
                            break;
                        case ONE_WEEK:
                            msgType = MsgType.KLINE_ONE_WEEK;
                            break;
                        case ONE_MONTH:
                            msgType = MsgType.KLINE_ONE_MONTH;
                            break;
                        case ONE_SEASON:
                            msgType = MsgType.KLINE_ONE_SEASON;
                            break;
                        case ONE_YEAR:
                            msgType = MsgType.KLINE_ONE_YEAR;
                            break;
                        default:
                            break;
                    }
                    StockMsgBean stockMsgBean = new StockMsgBean();
                    stockMsgBean.setSub(kLine.getCode());
                    StockMsgBean.DataBean stockData = new StockMsgBean.DataBean();
                    stockData.setOpen(kLine.getOpen() + "");
                    stockData.setHigh(kLine.getHigh() + "");
                    stockData.setLow(kLine.getLow() + "");
                    stockData.setClose(kLine.getClose() + "");
                    stockData.setVolume(kLine.getVolume() + "");
                    stockData.setTurnover(kLine.getTurnover() + "");
                    stockData.setTime(kLine.getTime());
                    stockMsgBean.setMsg(stockData);
                    msg = AppUtils.toJson(stockMsgBean);
                    break;
                case 6://潮流
                    msgType = MsgType.MARKET_CHANGE;
                    WebSocketProto.PBMarketChange market = WebSocketProto.PBMarketChange.parseFrom(receiveBuffer);

                    MarketBean marketBean = new MarketBean();
                    MarketBean.DataBean marketData = new MarketBean.DataBean();
                    marketData.setV1(market.getV1());
                    marketData.setV2(market.getV2());
                    marketData.setV3(market.getV3());
                    marketData.setV4(market.getV4());
                    marketData.setV5(market.getV5());
                    marketData.setV6(market.getV6());
                    marketData.setV7(market.getV7());
                    marketData.setV8(market.getV8());
                    marketData.setV9(market.getV9());

                    marketBean.setMsg(marketData);

                    msg = AppUtils.toJson(marketBean);
                    break;

                case 7://行情状态
                    msgType = MsgType.SECURITY_STATUS;
                    WebSocketProto.PBSecurityStatus pbSecurityStatus = WebSocketProto.PBSecurityStatus.parseFrom(receiveBuffer);
                    SecurityStatusBean securityStatusBean = new SecurityStatusBean();

                    // Stores the numeric value of the status enum rather than its name, so values
                    // unknown to the enum still pass through.
                    securityStatusBean.setStatus(pbSecurityStatus.getStatusValue());
                    securityStatusBean.setCode(pbSecurityStatus.getCode());
                    msg = AppUtils.toJson(securityStatusBean);

                    break;
                case 8://交易状态
                    msgType = MsgType.TRADE_STATUS;
                    WebSocketProto.PBTradeStatus pbTradeStatus = WebSocketProto.PBTradeStatus.parseFrom(receiveBuffer);
                    StatusCodeBean statusCodeBean = new StatusCodeBean();
                    statusCodeBean.setStatus(pbTradeStatus.getDayStatusValue() + "");
                    statusCodeBean.setTradeStatus(pbTradeStatus.getTradeStatusValue() + "");

                    // Besides dispatching, this writes the raw day and trade status numbers into
                    // shared AppState fields, overwriting them on every head 8 frame.
                    AppState.sortOrder = pbTradeStatus.getDayStatusValue();
                    AppState.sortType = pbTradeStatus.getTradeStatusValue();
                    msg = AppUtils.toJson(statusCodeBean);

                    break;
                case 12:
                    // In a control frame the total length picks the layout, counting the head
                    // byte. Four bytes are head, code, the not_ch flag and the not_real_time flag,
                    // and two bytes are head and code. Because limit counts from the start of the
                    // buffer, this relies on the frame starting at position 0.
                    if (receiveBuffer.limit() == 4) {
                        byte code = receiveBuffer.get();
                        //0: 通知已连接并保存行情权限标记
                        if (code == 0) {
                            // Connect notices go straight to listeners on this thread rather than
                            // through the handler, and before the flags are saved.
                            for (WeakReference<IWBSNotifyListener> ref : snapshotListeners()) {
                                IWBSNotifyListener listener = ref.get();
                                if (listener != null) {
                                    listener.onWbsConnect();
                                }
                            }

                            // Only a flag byte equal to 1 counts as true; 0 or any other value
                            // stores false. For example, bytes 12, 0, 1, 0 save not_ch as true and
                            // not_real_time as false.
                            boolean not_ch = false;
                            boolean not_real_time = false;
                            byte notChFlag = receiveBuffer.get();// not_ch
                            if (notChFlag == 1) {
                                not_ch = true;
                            }
                            byte notRealTimeFlag = receiveBuffer.get();//not_real_time
                            if (notRealTimeFlag == 1) {
                                not_real_time = true;
                            }

                            // Both flags are written to preferences and also posted on the default
                            // EventBus as an HKRealTimeMarketEvent carrying the same two values.
                            SpUtils.putBoolean(BaseApplication.getInstance(), "not_ch", not_ch);
                            SpUtils.putBoolean(BaseApplication.getInstance(), "not_real_time", not_real_time);
                            HKRealTimeMarketEvent event = new HKRealTimeMarketEvent(not_ch, not_real_time);
                            EventBus.getDefault().post(event);
                        }
                    } else if (receiveBuffer.limit() == 2) {
                        byte code = receiveBuffer.get();
                        //2: 重新用token登录
                        if (code == 2) {
                            // Code 2 starts a fresh token login. Other codes in a two-byte frame,
                            // any code but 0 in a four-byte frame, and frames of any other length
                            // do nothing.
                            WBSUtils.getInstance().tokenLogin();
                        }

                    }

                    break;
            }
            // Head 12 and unknown heads return here, so control frames never reach onWbsMessage.
            if (msgType == MsgType.NOTIFY) {
                return;
            }
            // Packs the message the way the handler reads it: JSON in obj, the MsgType in the
            // Bundle under msgType, and MESSAGE as what.
            Message message = Message.obtain(handler);
            Bundle bundle = new Bundle();
            bundle.putSerializable("msgType", msgType);
            message.setData(bundle);
            message.obj = msg;
            message.what = MESSAGE;

            sendMessage(message);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
