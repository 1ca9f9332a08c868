package app.chat;

import static app.chat.ServiceChatTest.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.account.ChatStartTest;
import app.ui.evaluation.ProductItemHolder;
import app.ui.evaluation.RichTextHolder;
import app.unicorn.sdk.ui.fragment.EvaluationDialog;

import com.qiyukf.nimlib.sdk.msg.attachment.ImageAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.common.ui.imageview.MultiTouchZoomableImageView;
import com.qiyukf.uikit.session.activity.WatchMessagePictureActivity;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.ui.activity.UserWorkSheetListActivity;
import com.qiyukf.unicorn.ui.activity.WorkSheetDetailActivity;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import chat.ChatServer;
import org.junit.Rule;
import org.junit.rules.TestRule;
import com.xn.WestBullStock.TestLogin;

/** What the staff side sends into the service session besides text: a rating request, bot answers, product cards, work sheets, pictures. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class StaffMessagesTest {

    @Rule
    public final TestRule calls = TestLogin.dropCallsAfterEach();

    @BeforeClass
    public static void startStandIns() throws Exception {
        TestLogin.startStandIns();
        TestLogin.startChatStandIn();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        TestLogin.stopChatStandIns();
    }

    @Test
    public void botAnswerAndProductCardShowAsTheirViews() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String account = ChatStartTest.startLoggedIn(app, "10001");
        ServiceMessageFragment chat = ServiceChatTest.openOnlineService(app);
        List<IMMessage> shown = chat.messageController.messages;
        int before = shown.size();

        // template notifications (cmd 121): "01" a plain bot answer, "11" a template named by its id
        botTemplate(account, "01", "营业时间为每天9点到17点");
        JSONObject card = new JSONObject().put("id", "product_card").put("p_name", "汇丰控股 00005")
                .put("p_price", "62.30港元").put("p_img", "");
        botTemplate(account, "11", card.toString());
        waitUntil(() -> shown.size() == before + 2, "the bot's two messages");
        assertEquals(RichTextHolder.class, chat.messageController.getItemClass(before));
        assertEquals(ProductItemHolder.class, chat.messageController.getItemClass(before + 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ServiceChatTest.shows(chat.messageController.messageListView, "汇丰控股 00005"));
        TestLogin.saveScreen(chat.getActivity(), "chat_bot_answers");
    }

    @Test
    public void suggestedQuestionTappedIsAskedAsTheUsersTextAndAnswered() throws Exception {
        ServiceMessageFragment chat = tapQuestionOfBotCard(new JSONObject().put("id", "mix").put("list", new JSONArray()
                .put(new JSONObject().put("type", "text").put("label", "您可能想问："))
                .put(new JSONObject().put("type", "block").put("label", "如何入金？").put("target", "faq").put("params", "deposit"))));
        List<IMMessage> shown = chat.messageController.messages;
        assertEquals(MsgTypeEnum.text, shown.get(shown.size() - 2).getMsgType());
        assertEquals("如何入金？", shown.get(shown.size() - 2).getContent());
        assertEquals(RichTextHolder.class, chat.messageController.getItemClass(shown.size() - 1));
        TestLogin.saveScreen(chat.getActivity(), "chat_bot_question");
    }

    @Test
    public void mixReplyTappedIsAnswered() throws Exception {
        // the bot's 猜您想问 list: a tap sends the reply as a custom message the bot answers by its label
        ServiceMessageFragment chat = tapQuestionOfBotCard(new JSONObject().put("id", "mix_reply").put("label", "猜您想问")
                .put("list", new JSONArray().put(new JSONObject().put("label", "如何入金？").put("id", "1"))));
        ArrayList<View> answer = new ArrayList<>();
        ServiceChatTest.lastBubble(chat.messageController.messageListView).findViewsWithText(answer, "请先绑定银行卡", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, answer.size());
        TestLogin.saveScreen(chat.getActivity(), "chat_mix_reply_answer");
    }

    /** The bot sends the user a template notification (cmd 121) of the given type and body. */
    private static void botTemplate(String account, String type, String body) throws Exception {
        ChatServer.staffCustom(account, "bot", 100, new JSONObject().put("cmd", 121).put("type", type).put("body", body).toString());
    }

    /** The bot's card (template "11") shown in the service chat and its 如何入金？ tapped, up to the user's question and one answer in. */
    private static ServiceMessageFragment tapQuestionOfBotCard(JSONObject card) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String account = ChatStartTest.startLoggedIn(app, "10001");
        ServiceMessageFragment chat = ServiceChatTest.openOnlineService(app);
        List<IMMessage> shown = chat.messageController.messages;
        int before = shown.size();
        botTemplate(account, "11", card.toString());
        waitUntil(() -> shown.size() == before + 1, "the bot's card");
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> question = new ArrayList<>();
        chat.messageController.messageListView.findViewsWithText(question, "如何入金？", View.FIND_VIEWS_WITH_TEXT);
        question.get(question.size() - 1).performClick(); // the new card's, below those of earlier cards
        waitUntil(() -> shown.size() == before + 3, "the bot's answer");
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void staffAsksForARatingAndTheUserRates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String account = ChatStartTest.startLoggedIn(app, "10001");
        ServiceMessageFragment chat = ServiceChatTest.openOnlineService(app);
        JSONObject settings = new JSONObject().put("type", 2).put("remarkHint", "请说说您的意见").put("list", new JSONArray()
                .put(new JSONObject().put("name", "满意").put("value", 100).put("commentRequired", 0))
                .put(new JSONObject().put("name", "不满意").put("value", 1).put("commentRequired", 1)));
        ChatServer.staffNotify(account, "staff01", new JSONObject().put("cmd", 11060).put("evaluation", settings.toString()).toString());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof EvaluationDialog && ShadowDialog.getLatestDialog().isShowing(), "the rating dialog");
        EvaluationDialog dialog = (EvaluationDialog) ShadowDialog.getLatestDialog();
        LinearLayout options = dialog.findViewById(R.id.ysf_evaluation_dialog_options);
        assertEquals(2, options.getChildCount());
        List<String> notices = ChatServer.notices.get(account);
        int sent = notices.size();

        // an option that asks for a remark is not sent without one
        options.getChildAt(1).performClick();
        dialog.findViewById(R.id.ysf_evaluation_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(sent, notices.size());
        ((EditText) dialog.findViewById(R.id.ysf_evaluation_dialog_remark)).setText("回复太慢");
        shadowOf(Looper.getMainLooper()).idle();
        TestLogin.saveScreen(chat.getActivity(), "chat_rating_dialog");
        dialog.findViewById(R.id.ysf_evaluation_dialog_confirm).performClick();
        waitUntil(() -> !dialog.isShowing(), "the rating accepted");
        String rating = notices.get(notices.size() - 1);
        assertTrue(rating, rating.contains("\"cmd\":3125") && rating.contains("\"score\":1") && rating.contains("回复太慢"));
    }

    @Test
    public void workSheetsAreListedAndOneOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String account = ChatStartTest.startLoggedIn(app, "10001");
        ServiceChatTest.openOnlineService(app);
        long id = ChatServer.addWorkSheet(account, "退款", 10, Collections.singletonMap("订单号", "A-77"));
        UserWorkSheetListActivity sheets = Robolectric.buildActivity(UserWorkSheetListActivity.class).setup().get();
        waitUntil(() -> sheets.workSheets.size() == 1, "the user's work sheets");
        assertEquals(id, sheets.workSheets.get(0).getId());
        ListView list = sheets.findViewById(R.id.ysf_pl_work_sheet_list);
        list.performItemClick(list, 0, id);
        Intent open = shadowOf(sheets).getNextStartedActivity();
        WorkSheetDetailActivity detail = Robolectric.buildActivity(WorkSheetDetailActivity.class, open).setup().get();
        TextView type = detail.findViewById(R.id.ysf_tv_work_sheet_detail_type);
        waitUntil(() -> "退款".contentEquals(type.getText()), "the work sheet's detail");
        assertTrue(ServiceChatTest.shows(detail.findViewById(R.id.ysf_ll_work_sheet_custom_field_parent), "订单号: A-77"));
        TestLogin.saveScreen(sheets, "chat_work_sheets");
        TestLogin.saveScreen(detail, "chat_work_sheet_detail");
    }

    @Test
    public void receivedPictureIsFetchedWhenOpenedFromTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String account = ChatStartTest.startLoggedIn(app, "10001");
        ServiceMessageFragment chat = ServiceChatTest.openOnlineService(app);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap sea = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        sea.eraseColor(0xFF3C8DDC);
        sea.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        assertNotNull(ChatServer.staffSendFile(account, "staff01", 1, "sea.jpg", jpeg.toByteArray()));
        List<IMMessage> shown = chat.messageController.messages;
        waitUntil(() -> !shown.isEmpty() && shown.get(shown.size() - 1).getMsgType() == MsgTypeEnum.image, "the staff's picture");
        shadowOf(Looper.getMainLooper()).idle();

        TestLogin.saveScreen(chat.getActivity(), "chat_received_picture");
        shadowOf(app).clearNextStartedActivities();
        ServiceChatTest.lastBubble(chat.messageController.messageListView).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WatchMessagePictureActivity.class.getName(), open.getComponent().getClassName());
        WatchMessagePictureActivity screen = Robolectric.buildActivity(WatchMessagePictureActivity.class, open).setup().get();
        MultiTouchZoomableImageView page = (MultiTouchZoomableImageView) screen.viewPager.getChildAt(0); // the page opened comes first
        waitUntil(() -> page.getImageBitmap() != null, "the fetched picture shown");
        TestLogin.saveScreen(screen, "chat_watch_picture");
        String path = ((ImageAttachment) screen.messages.get(screen.viewPager.getCurrentItem()).getAttachment()).getPath();
        assertArrayEquals(jpeg.toByteArray(), Files.readAllBytes(new File(path).toPath()));
    }
}
