/*
 * Fills this ResponseFactory with the mapping from packet, request, reader and parser classes to
 * the handler objects that process them. registerAll does no registering on the calling thread: it
 * hands one Runnable to the shared EventDispatcher executor. That Runnable first registers a
 * built-in block, then the converters gathered from every PluginRegistry holder, then a second
 * built-in block, and finally logs completion. Many handler instances are created once and
 * registered for several classes, so those classes share one object and any state it keeps. The
 * single instance is reached through InstanceHolder.
 */
package app.report;

import app.event.handler.EventPacketHandler;
import app.report.NoopPacket;
import app.report.EventListPacket;
import app.ext.ExtensionPacket;
import app.handler.base.RequestDispatchHandler;
import app.report.BroadcastHandler;
import app.report.ForwardHandler;
import app.handler.broadcast.ItemBatchHandler;
import app.handler.broadcast.ItemCountHandler;
import app.report.SessionHistoryDeleteHandler;
import app.handler.broadcast.ItemSyncHandler;
import app.handler.broadcast.ListTimeHandler;
import app.report.LoginStateHandler;
import app.report.MessageListHandler;
import app.handler.broadcast.PresenceHandler;
import app.report.ReceiptHandler;
import app.handler.broadcast.RecordSyncHandler;
import app.report.RevokeMessageHandler;
import app.handler.broadcast.SessionNotifyHandler;
import app.handler.stick.StickListHandler;
import app.handler.stick.StickRemoveHandler;
import app.report.StickTopSessionHandler;
import app.log.upload.AppLog;
import app.net.packet.RequestA;
import app.net.packet.RequestB;
import app.net.packet.RequestC;
import app.net.packet.RequestE;
import app.net.packet.RequestF;
import app.net.packet.RequestG;
import app.report.ArrayRecordListBody;
import app.report.ContactEntryListBody;
import app.report.DismissTeamRequest;
import app.report.ItemBody;
import app.report.RecordAndIdListBody;
import app.report.SingleRecordBody;
import app.report.TeamSyncRequest;
import app.report.TimedRecordListBody;
import app.report.LongStringListBody;
import app.report.StringFromLongBody;
import app.report.RecordHolderBody;
import app.report.OptionalRecordBody;
import app.report.SingleRecordBodyB;
import app.report.StringLongListBody;
import app.report.StringSetBody;
import app.report.ConditionalRecordBody;
import app.report.RecordBody;
import app.report.RecordListBody;
import app.report.EntryListBody;
import app.report.DiscardBody;
import app.report.ExtendedListBody;
import app.report.ItemRecordBody;
import app.session.EmbeddedPacket;
import app.session.SyncResponse;
import app.session.TimePacket;
import app.session.NameListPacket;
import app.report.StringListParser;
import app.report.NullBodyParser;
import app.report.BatchDeleteRequest;
import app.report.EmptyItemParserB;
import app.report.EmptyItemParserD;
import app.report.EmptyItemParserE;
import app.report.HistoryQueryRequest;
import app.parse.item.ItemBatchParser;
import app.report.SingleDeleteRequest;
import app.report.ExtInfoParser;
import app.report.ItemHeaderParser;
import app.report.ItemListParser;
import app.report.ItemListParserC;
import app.report.ItemListWithHeaderParser;
import app.report.ItemMessageParser;
import app.parse.item.ItemQueryRequest;
import app.parse.item.ItemStateParser;
import app.report.ItemTimestampParser;
import app.parse.item.ItemSyncParser;
import app.parse.item.ItemUpdateParser;
import app.report.MessageListParser;
import app.report.MessageParserB;
import app.report.ReceiptSyncRequest;
import app.report.RevokeBatchRequest;
import app.report.SendReceiptRequest;
import app.report.TypedDataParser;
import app.parse.item.PresenceItemParser;
import app.parse.item.ItemCountParser;
import app.report.ItemListParserA;
import app.report.CountMapParser;
import app.report.MessageParser;
import app.report.RoamingListParser;
import app.report.SessionConfigParser;
import app.parse.message.SessionInfoParser;
import app.report.SessionListParser;
import app.parse.message.SessionStateParser;
import app.report.SortedMessageListParser;
import app.report.StickTopSessionEvent;
import app.report.HistoryListParser;
import app.report.StickTopSessionHandler.ProtoEventHandler;
import app.report.ThreadTalkHandler;
import app.report.CollectInfoHandler;
import app.report.PinMessageHandler;
import app.protocol.handler.ProtoSyncHandler;
import app.protocol.message.SessionParser;
import app.protocol.message.MessageKeyParser;
import app.protocol.message.LongParser;
import app.protocol.message.StickTopSessionParser;
import app.protocol.message.PairParser;
import app.protocol.message.CounterParser;
import app.protocol.message.SessionArrayParser;
import app.protocol.message.RecordListParser;
import app.protocol.message.EntryListParser;
import app.protocol.message.TransferParser;
import app.protocol.message.CodeParser;
import app.protocol.message.KeyInfoParser;
import app.protocol.message.TimeParser;
import app.protocol.message.BufferPairParser;
import app.protocol.message.IdParser;
import app.protocol.message.SessionIdParser;
import app.protocol.message.TimeStampParser;
import app.protocol.message.SingleSessionParser;
import app.protocol.message.MessageKeyPairParser;
import app.protocol.message.ValueParser;
import app.protocol.response.misc.Packet1;
import app.protocol.response.misc.Packet3;
import app.protocol.response.misc.Packet5;
import app.protocol.response.misc.Packet14;
import app.protocol.response.misc.Packet15;
import app.protocol.response.misc.Packet17;
import app.protocol.response.misc.Packet18;
import app.protocol.response.misc.Packet22;
import app.protocol.response.misc.Packet23;
import app.protocol.response.misc.Packet24;
import app.protocol.response.misc.Packet26;
import app.report.ConfigStringFlagReader;
import app.report.LongDiscardReader;
import app.report.LongValueReader;
import app.report.MessageListReader;
import app.report.RecordListReader;
import app.report.RecordListTimeReader;
import app.report.RecordReader;
import app.report.StringFlagReader;
import app.report.TimedRecordBReader;
import app.report.TimedRecordReader;
import app.report.TimestampReader;
import app.report.EmptyReader;
import app.report.AckPacket;
import app.report.ErrorPacket;
import app.report.FriendListPacket;
import app.report.StatusPacket;
import app.report.StringPacket;
import app.registry.PluginRegistry;
import app.registry.ServiceRegistry;
import app.report.EventDispatcher;
import app.session.LoginResponseHandler;
import app.session.MsgNotifyHandler;
import app.session.handler2.SessionSyncHandler;
import app.report.CreateTeamHandler;
import app.report.DismissTeamHandler;
import app.report.TeamInfoListHandler;
import app.report.TeamInviterUpdateHandler;
import app.report.TeamMemberListHandler;
import app.report.TeamMemberUpdateHandler;
import app.report.TeamMyStatusHandler;
import app.report.TeamSyncHandler;
import app.team.handler.TeamAckHandler;
import app.team.handler.TeamTimedHandler;
import app.team.handler.TeamStringHandler;
import app.team.handler.TeamRecordHandler;
import app.team.handler.TeamNameHandler;
import app.report.RelationSyncHandler;
import app.report.RobotListHandler;
import app.report.AckHandler;
import app.report.ResponseHandler.UserInfoServiceHandler;
import app.net.response.misc.MiscHandlerD;
import app.net.response.misc.MiscHandlerF;
import app.net.response.misc.MiscHandlerG;
import app.net.response.misc.MiscHandlerJ;
import app.net.response.misc.MiscHandlerK;
import app.net.response.misc.MiscHandlerL;
import app.net.response.misc.MiscHandlerH;
import app.net.response.misc.MiscHandlerE;
import app.net.response.misc.MiscHandlerC;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Both the class and registerAll are final, so the set of registrations can only be changed by
 * editing the Runnable below, not by subclassing.
 */
public final class RegistryInitializer extends ResponseFactory {
    public static final class InstanceHolder {
        /**
         * Built when the JVM first initializes InstanceHolder, which happens on the first read of
         * instance rather than when RegistryInitializer loads; the field is public and not final,
         * so other code can read or reassign it.
         */
        public static RegistryInitializer instance = new RegistryInitializer();
    }

    @Override
    public final void registerAll() {
        // Registration runs later on the dispatcher's executor, so registerAll returns before any
        // handler is registered, and a lookup made right after calling it may find nothing. If any
        // register call throws, the rest of run is skipped, including the closing log line.
        EventDispatcher.EventDispatcherHolder.executor.execute(new Runnable() {
            @Override
            public final void run() {
                // Inside the anonymous Runnable a bare this would be the Runnable, so the outer
                // instance is named explicitly; every register call below targets this one
                // factory.
                ResponseFactory factory = RegistryInitializer.this;
                factory.register(SyncResponse.class, new LoginResponseHandler(false));
                factory.register(SessionInfoParser.class, new StickListHandler());
                factory.register(RoamingListParser.class, new StickRemoveHandler());
                factory.register(StringListParser.class, new UserListHandler());
                factory.register(EmbeddedPacket.class, new MsgNotifyHandler(false));
                factory.register(TimePacket.class, new SessionSyncHandler(false));
                factory.register(EmptyItemParserD.class, new ForwardHandler());
                factory.register(ItemListParserC.class, new MessageListHandler());
                // One RequestDispatchHandler serves all six request classes below. The same
                // sharing applies to each handler held in a local variable further down, such as
                // loginState with four classes or itemCount with two.
                RequestDispatchHandler dispatchA = new RequestDispatchHandler();
                factory.register(RequestA.class, dispatchA);
                factory.register(RequestB.class, dispatchA);
                factory.register(RequestC.class, dispatchA);
                factory.register(RequestE.class, dispatchA);
                factory.register(RequestF.class, dispatchA);
                factory.register(RequestG.class, dispatchA);
                LoginStateHandler loginState = new LoginStateHandler();
                factory.register(SessionStateParser.class, loginState);
                factory.register(EmptyItemParserB.class, loginState);
                factory.register(ItemListParser.class, loginState);
                factory.register(TypedDataParser.class, loginState);
                SessionNotifyHandler notify = new SessionNotifyHandler();
                factory.register(ItemListParserA.class, notify);
                factory.register(ItemBody.class, notify);
                factory.register(PresenceItemParser.class, new PresenceHandler());
                ItemCountHandler itemCount = new ItemCountHandler();
                factory.register(ItemCountParser.class, itemCount);
                factory.register(CountMapParser.class, itemCount);
                factory.register(ContactEntryListBody.class, new RecordSyncHandler());
                // These three classes get null in place of a handler, so no handler object is
                // built for them. The same pattern recurs for RecordListBody, OptionalRecordBody,
                // Packet3, Packet15, NameListPacket, NullBodyParser and ExtensionPacket.
                factory.register(StringSetBody.class, null);
                factory.register(EntryListBody.class, null);
                factory.register(DiscardBody.class, null);
                BroadcastHandler broadcast = new BroadcastHandler();
                factory.register(ItemMessageParser.class, broadcast);
                factory.register(SessionListParser.class, broadcast);
                ReceiptHandler receipt = new ReceiptHandler();
                factory.register(SendReceiptRequest.class, receipt);
                // Sits between the receipt lines, but SendReceiptRequest, HistoryQueryRequest and
                // ReceiptSyncRequest still all reach the single ReceiptHandler created above.
                factory.register(CustomNotificationPacket.class, new CustomNotificationHandler());
                factory.register(HistoryQueryRequest.class, receipt);
                factory.register(ReceiptSyncRequest.class, receipt);
                RevokeMessageHandler revoke = new RevokeMessageHandler();
                factory.register(EmptyItemParserE.class, revoke);
                factory.register(MessageParserB.class, revoke);
                factory.register(RevokeBatchRequest.class, revoke);
                // Only ConditionalRecordBody maps to this handler.
                CreateTeamHandler response = new CreateTeamHandler();
                factory.register(ConditionalRecordBody.class, response);
                // From here through ArrayRecordListBody, each class gets a handler built fresh for
                // this run. TeamInfoListHandler and TeamRecordHandler each serve two classes,
                // RecordListBody and OptionalRecordBody get null, and every other handler in the
                // block serves exactly one.
                TeamAckHandler teamAck = new TeamAckHandler();
                factory.register(LongStringListBody.class, teamAck);
                factory.register(TeamSyncRequest.class, new TeamSyncHandler());
                TeamTimedHandler teamTimed = new TeamTimedHandler();
                factory.register(TimedRecordListBody.class, teamTimed);
                TeamInfoListHandler teamInfo = new TeamInfoListHandler();
                factory.register(SingleRecordBody.class, teamInfo);
                factory.register(RecordAndIdListBody.class, teamInfo);
                factory.register(RecordListBody.class, null);
                factory.register(StringLongListBody.class, new TeamStringHandler());
                factory.register(OptionalRecordBody.class, null);
                factory.register(SingleRecordBodyB.class, new TeamMyStatusHandler());
                TeamRecordHandler teamRecord = new TeamRecordHandler();
                factory.register(ItemRecordBody.class, teamRecord);
                factory.register(ExtendedListBody.class, teamRecord);
                factory.register(StringFromLongBody.class, new TeamNameHandler());
                factory.register(RecordHolderBody.class, new TeamMemberUpdateHandler());
                factory.register(DismissTeamRequest.class, new DismissTeamHandler());
                factory.register(RecordBody.class, new TeamInviterUpdateHandler());
                factory.register(ArrayRecordListBody.class, new TeamMemberListHandler());
                // MessageListParser and MessageListBody share one ListTimeHandler.
                ListTimeHandler listTime = new ListTimeHandler();
                factory.register(MessageListParser.class, listTime);
                factory.register(MessageListBody.class, listTime);
                // The Packet classes are spread through the method rather than grouped: Packet5,
                // 26, 24, 18 and 17 here, Packet22, 23 and 1 after the relation block, and
                // Packet14 after the plugin converters. Each gets its own MiscHandler instance,
                // except Packet3 and Packet15, which get null.
                factory.register(Packet5.class, new MiscHandlerD());
                factory.register(Packet3.class, null);
                factory.register(Packet26.class, new MiscHandlerL());
                factory.register(Packet24.class, new MiscHandlerK());
                factory.register(Packet18.class, new MiscHandlerG());
                factory.register(Packet15.class, null);
                factory.register(Packet17.class, new MiscHandlerF());
                // The ack, string, friend-list and error packets all go to one FriendSyncHandler,
                // while StatusPacket gets a separate AckResponseHandler.
                FriendSyncHandler friendSync = new FriendSyncHandler();
                factory.register(AckPacket.class, friendSync);
                factory.register(StringPacket.class, friendSync);
                factory.register(FriendListPacket.class, friendSync);
                factory.register(ErrorPacket.class, friendSync);
                factory.register(StatusPacket.class, new AckResponseHandler());
                // UserInfoServiceHandler is nested in ResponseHandler, and one instance of it
                // takes all four readers below.
                UserInfoServiceHandler userInfoService = new UserInfoServiceHandler();
                factory.register(EmptyReader.class, userInfoService);
                factory.register(MessageListReader.class, userInfoService);
                factory.register(TimestampReader.class, userInfoService);
                factory.register(LongValueReader.class, userInfoService);
                // This is the most heavily shared handler in the method. Eight classes go to one
                // RelationSyncHandler: six readers plus MessageParser and SessionConfigParser.
                RelationSyncHandler relation = new RelationSyncHandler();
                factory.register(StringFlagReader.class, relation);
                factory.register(ConfigStringFlagReader.class, relation);
                factory.register(RecordListTimeReader.class, relation);
                factory.register(TimedRecordReader.class, relation);
                factory.register(RecordReader.class, relation);
                factory.register(TimedRecordBReader.class, relation);
                factory.register(MessageParser.class, relation);
                factory.register(SessionConfigParser.class, relation);
                factory.register(NameListPacket.class, null);
                factory.register(NullBodyParser.class, null);
                factory.register(HistoryListParser.class, new RobotChangedHandler());
                factory.register(Packet22.class, new MiscHandlerH());
                factory.register(RecordListReader.class, new RobotListHandler());
                factory.register(Packet23.class, new MiscHandlerJ());
                factory.register(Packet1.class, new MiscHandlerC());
                // handlers contributed by the registered holders
                PluginRegistry registry = PluginRegistry.INSTANCE;
                // Throws NullPointerException if INSTANCE is null, which ends run before any
                // plugin or later built-in registration and before the log line.
                Objects.requireNonNull(registry);
                // Merging into one map means a class offered by several holders is registered
                // once, with the handler from the holder that comes last in entries. For example,
                // if holder A gives {X→h1} and holder B gives {X→h2, Y→h3}, the map becomes {X→h2,
                // Y→h3} and two register calls follow.
                HashMap handlers = new HashMap<>();
                for (ServiceRegistry holder : registry.entries) {
                    handlers.putAll(holder.getConverters());
                }
                // HashMap iteration order is not fixed, so the plugin pairs are registered in no
                // particular order. An empty entries list registers nothing here.
                for (Map.Entry entry : (Set<Map.Entry>) handlers.entrySet()) {
                    // With raw types, each key and value is checked only by these casts. A value
                    // that is not a ResponseHandler, or a key that is not a Class, throws
                    // ClassCastException and stops the rest of run.
                    factory.register((Class) entry.getKey(), (ResponseHandler) entry.getValue());
                }
                factory.register(ExtensionPacket.class, null);
                factory.register(LongDiscardReader.class, new AckHandler());
                factory.register(Packet14.class, new MiscHandlerE());
                // One ItemSyncHandler serves five parser classes, from sync through update.
                ItemSyncHandler itemSync = new ItemSyncHandler();
                factory.register(ItemSyncParser.class, itemSync);
                factory.register(ItemTimestampParser.class, itemSync);
                factory.register(ItemHeaderParser.class, itemSync);
                factory.register(ItemListWithHeaderParser.class, itemSync);
                factory.register(ItemUpdateParser.class, itemSync);
                // EventListPacket and NoopPacket share one EventPacketHandler.
                EventPacketHandler eventHandler = new EventPacketHandler();
                factory.register(EventListPacket.class, eventHandler);
                factory.register(NoopPacket.class, eventHandler);
                // The variable named itemQuery holds a SessionHistoryDeleteHandler, and that one
                // instance takes five classes: three delete or query requests and two parsers.
                SessionHistoryDeleteHandler itemQuery = new SessionHistoryDeleteHandler();
                factory.register(ItemQueryRequest.class, itemQuery);
                factory.register(BatchDeleteRequest.class, itemQuery);
                factory.register(SortedMessageListParser.class, itemQuery);
                factory.register(SingleDeleteRequest.class, itemQuery);
                factory.register(ExtInfoParser.class, itemQuery);
                ItemBatchHandler itemBatch = new ItemBatchHandler();
                factory.register(ItemBatchParser.class, itemBatch);
                factory.register(ItemStateParser.class, itemBatch);
                // The variable named protoMessage holds a ThreadTalkHandler for TransferParser and
                // RecordListParser.
                ThreadTalkHandler protoMessage = new ThreadTalkHandler();
                factory.register(TransferParser.class, protoMessage);
                factory.register(RecordListParser.class, protoMessage);
                // One ProtoSyncHandler takes five parsers from app.protocol.message.
                ProtoSyncHandler protoSync = new ProtoSyncHandler();
                factory.register(CounterParser.class, protoSync);
                factory.register(IdParser.class, protoSync);
                factory.register(PairParser.class, protoSync);
                factory.register(BufferPairParser.class, protoSync);
                factory.register(EntryListParser.class, protoSync);
                // The variable named protoNotify holds a CollectInfoHandler that receives four
                // session and code parsers.
                CollectInfoHandler protoNotify = new CollectInfoHandler();
                factory.register(SessionParser.class, protoNotify);
                factory.register(CodeParser.class, protoNotify);
                factory.register(SingleSessionParser.class, protoNotify);
                factory.register(SessionArrayParser.class, protoNotify);
                PinMessageHandler protoQuery = new PinMessageHandler();
                factory.register(LongParser.class, protoQuery);
                factory.register(ValueParser.class, protoQuery);
                factory.register(TimeParser.class, protoQuery);
                factory.register(MessageKeyParser.class, protoQuery);
                factory.register(MessageKeyPairParser.class, protoQuery);
                factory.register(KeyInfoParser.class, protoQuery);
                // The name is fully qualified because the imported SessionListParser from
                // app.report is a different class and is already registered to broadcast above.
                factory.register(app.protocol.message.SessionListParser.class, protoQuery);
                // ProtoEventHandler is nested in StickTopSessionHandler. It receives the three
                // parsers below, while StickTopSessionEvent goes to a separate, outer
                // StickTopSessionHandler.
                ProtoEventHandler protoEvent = new ProtoEventHandler();
                factory.register(StickTopSessionParser.class, protoEvent);
                factory.register(TimeStampParser.class, protoEvent);
                factory.register(SessionIdParser.class, protoEvent);
                factory.register(StickTopSessionEvent.class, new StickTopSessionHandler());
                // Written as the last step, so seeing it means every register call in run
                // completed without throwing.
                AppLog.info("ResponseFactoryUI register handlers done");
            }
        });
    }
}
