/*
 * Runs the account-opening step where the applicant hears a bundled audio clip and signs the
 * agreement pages. It waits for a 16-second countdown and prepares the agreement pages. Those
 * pages come from 29 template images cached in cacheDir/img. Pages that carry the applicant's
 * answers from GlobalData are filled in and saved to cacheDir/save. initData either downloads the
 * templates or goes straight to drawInfo. drawInfo starts one AsyncTask per filled page on a
 * shared thread pool. Each task sets its isDraw flag on the main thread and calls addAddBitmaps,
 * and the last task to finish publishes the page paths into the GlobalData lists. Next is enabled
 * only once both the countdown (isPlayFinish) and the drawing (isDrawFinish) are done.
 */
package com.xn.WestBullStock.activity.createAccount;

import app.util.StringUtils;
import app.image.loader.AudioPlayer;
import app.image.loader.NumberUtils;
import app.config.globals.GlobalData;
import app.net.ApiUrls;
import app.stock.optional.AppUtils;

import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.zaldavex.kchartlib.utils.DateUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.xn.WestBullStock.R;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity3_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_0_hk;
import com.xn.WestBullStock.activity.createAccount.hk.CreateAccountActivity5_1_hk;
import com.xn.WestBullStock.base.BaseActivity;
import com.xn.WestBullStock.base.BaseApplication;
import com.xn.WestBullStock.dialog.PhoneDialogUtil;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registers itself as the AudioPlayer completion listener, so onPlayCompletion runs when the clip
 * ends. Views and flags are touched only from main-thread callbacks. The background tasks read
 * mChoose, mPaint, commonY, the two directory paths and GlobalData. They write only their own PNG
 * files and the two page06 bitmaps in GlobalData.
 */
public class CreateAccountActivity8 extends BaseActivity implements AudioPlayer.PlayCompletionListener {
    @BindView(R.id.btn_kefu)
    public ImageView btnKefu;
    @BindView(R.id.btn_back)
    public ImageView btnBack;
    @BindView(R.id.btn_play)
    public ImageView btnPlay;
    @BindView(R.id.btn_close)
    public ImageView btnClose;
    @BindView(R.id.btn_pre)
    public TextView btnPre;
    /**
     * btnNext is disabled on every countdown tick and re-enabled by setNextButtonView. A disabled
     * view gets no clicks, so while it is disabled the btn_next case in onClick does not run.
     */
    @BindView(R.id.btn_next)
    public TextView btnNext;


    /**
     * isFinish is true when no playback is running: before the first tap, after the clip ends, or
     * after Next paused it. The play button reloads the audio only while it is true, so extra taps
     * during playback are ignored.
     */
    private boolean isFinish = true;
    /**
     * isFirst gates the countdown start in the btn_play case. Nothing in this class sets it to
     * false, so it stays true for the life of the activity.
     */
    private boolean isFirst = true;
    /**
     * imagePath is the directory that holds the downloaded templates ht01.png to ht29.png. It is
     * assigned in initView and read by the download, counting and drawing code.
     */
    private String imagePath;
    /**
     * imageSavePath is the directory for the filled copies of the pages that receive data. It is
     * created on demand by drawInfo.
     */
    private String imageSavePath;

    /**
     * isDraw is set by the first download callback that finds 29 files, so drawInfo starts once
     * even if later successes also see a full directory.
     */
    private boolean isDraw =false;
    /**
     * isLoadError is set by the first failed template download, so that however many of the 29
     * fail, the user is told once.
     */
    private boolean isLoadError =false;
    /**
     * isPlayFinish is set only by the countdown's onFinish. Playback ending does not set it.
     */
    private boolean isPlayFinish =false;
    /**
     * isDrawFinish is set only in addAddBitmaps, after every page flag is true and the GlobalData
     * lists are filled.
     */
    private boolean isDrawFinish =false;

    /**
     * audioPlayerUtil is created in initData before any click can reach btn_play. onDestroy nulls
     * its player field, which is why each use checks player for null.
     */
    private AudioPlayer audioPlayerUtil;

    /**
     * Counts down 16000 ms in 1000 ms steps. It is started from the btn_play case and cancelled in
     * onDestroy, so its callbacks never touch views of a destroyed screen.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(16000, 1000) {
        public void onTick(long millisUntilFinished) {
            btnNext.setEnabled(false);
            // The label uses integer division, so 9700 ms remaining shows as "9s".
            btnNext.setText((millisUntilFinished / 1000) + "s");
            btnNext.setBackgroundResource(R.drawable.btn_major_shape_disable);
        }
        public void onFinish() {
            // The flag is set before setNextButtonView reads it. If drawing is still running, the
            // button stays disabled and addAddBitmaps enables it later.
            isPlayFinish = true;
            setNextButtonView();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_account_8;
    }

    @Override
    public void initView() {
        // Both directories sit under the app cache. If the system clears that cache, the next
        // visit counts fewer than 29 templates and downloads them again. initData reads these
        // paths, so initView must run before it.
        imagePath = getCacheDir().getAbsolutePath() + "/img";
        imageSavePath = getCacheDir().getAbsolutePath() + "/save";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The player wrapper must exist before the first click, because the btn_play and btn_next
        // cases dereference audioPlayerUtil without a null check.
        initAliVcPlayer();
        // Only the entry count decides the path. For example, 0 or 28 files means a download,
        // while 29 (or more) means the pages are drawn right away from the cache.
        int saveImgCount = getFiles(imagePath);
        if (saveImgCount<29){
            // Every one of the 29 templates is requested again, including those already cached.
            // Drawing starts from the download callbacks, not from here.
            loadImage();
        }else {
            drawInfo();
        }
    }

    @OnClick({R.id.btn_kefu, R.id.btn_play, R.id.btn_back,R.id.btn_next,R.id.btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_close:
                // Finishes each earlier step of the flow, both the plain and the _hk variants, and
                // then finishes this screen as well.
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3_hk.class);
                BaseApplication.getInstance().finishActivity( CreateAccountActivity5_0_hk.class);
                BaseApplication.getInstance().finishActivity( CreateAccountActivity5_1_hk.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity2.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity3.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity4.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity5.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity6.class);
                BaseApplication.getInstance().finishActivity(CreateAccountActivity7.class);
                finish();
                break;
            case R.id.btn_kefu:
                // Shows the support phone dialog. The audio and countdown keep running.
                PhoneDialogUtil.with(this).show();
                break;
            case R.id.btn_next:{
                // The fast-click guard stops a double tap from opening step 9 twice.
                if (NumberUtils.isFastClick()) return;
                // Playback is paused and isFinish set back to true, with the idle icon restored. A
                // later tap on play after returning then reloads the clip from the start instead
                // of being ignored.
                if (audioPlayerUtil.player!=null&&audioPlayerUtil.player.isPlaying()) {
                    audioPlayerUtil.player.pause();
                    isFinish = true;
                    btnPlay.setImageResource(R.mipmap.icon_bofang01);
                }
                // Step 9 is opened with no extras. This screen stays on the back stack, and its
                // pages stay in GlobalData and on disk for the next steps.
                AppUtils.startActivity(this, CreateAccountActivity9.class, null);
                break;
            }

            case R.id.btn_play:
                // Only a stopped player may be reloaded. While a clip is preparing or playing,
                // isFinish is false and the tap does nothing.
                if (isFinish){
                    MediaPlayer player = audioPlayerUtil.player;
                    if (player != null) {
                        // Reload the bundled audio and start it once prepared
                        try {
                            // reset returns the player to its idle state, which setDataSource
                            // requires. This matters after an earlier playback or pause.
                            player.reset();
                            // openFd works only for an asset stored uncompressed in the package.
                            // Otherwise it throws an IOException, which the catch below logs.
                            AssetFileDescriptor descriptor = audioPlayerUtil.context.getAssets().openFd("rules.mp3");
                            FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                            audioPlayerUtil.player.setDataSource(fileDescriptor, descriptor.getStartOffset(),
                                    descriptor.getLength());
                            // The descriptor can be closed once setDataSource returns, because the
                            // player no longer needs this handle.
                            descriptor.close();
                            // prepareAsync returns at once. Playback starts later in
                            // preparedListener, which sets isFinish to false and swaps the icon.
                            audioPlayerUtil.player.prepareAsync();
                            audioPlayerUtil.player.setOnPreparedListener(audioPlayerUtil.preparedListener);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The countdown starts when the user taps, not when audio begins. Setting
                    // isFinish to false here blocks a second tap while preparation is still
                    // pending.
                    if (isFirst){
                        isFinish = false;
                        countDownTimer.start();
                    }
                }
                break;
            default:
                break;
        }
    }


    private void initAliVcPlayer() {
        // The AudioPlayer gets this activity both as its context and as the completion callback
        // that drives onPlayCompletion.
        audioPlayerUtil = new AudioPlayer(this, this);
        audioPlayerUtil.preparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Marks playback as running before starting it, so the btn_play case ignores taps
                // until completion or a pause by Next.
                isFinish = false;
                mp.start();
                btnPlay.setImageResource(R.mipmap.icon_bofang02);
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The local copy guards the null check. Stop and release run only once, because the field
        // is nulled right after.
        MediaPlayer player = audioPlayerUtil.player;
        if (player != null) {
            player.stop();
            audioPlayerUtil.player.release();
            // Clearing the field lets btn_next and any later btn_play handling see that no player
            // exists.
            audioPlayerUtil.player = null;
        }
        if (countDownTimer!=null){
            // Cancelling stops any pending onTick or onFinish from updating btnNext after the
            // screen is gone.
            countDownTimer.cancel();
        }
    }

    @Override
    public void onPlayCompletion() {
        // Re-arms the play button. The next tap resets and reloads the clip and restarts the
        // countdown while isFirst holds.
        isFinish = true;
        btnPlay.setImageResource(R.mipmap.icon_bofang01);
    }


    /**
     * mChoose is the tick-mark image drawn at every checkbox position, read by all drawing threads
     * at once. Each page method takes it as the choose parameter.
     */
    private Bitmap mChoose;
    /**
     * mPaint is the one paint used for every bitmap draw on every page. Text uses separate paints
     * from AppUtils.
     */
    private Paint mPaint;
    /**
     * Prepares shared drawing state on the main thread, then launches one task per filled page. It
     * runs either from initData when 29 templates are cached or from the download callback that
     * completes the set.
     */
    private void drawInfo(){
        File file = new File(imageSavePath);
        if (!file.exists()){
            // mkdir creates only the last directory level. That is enough here because the cache
            // directory itself already exists.
            file.mkdir();
        }
        // commonY is 12 dp in pixels, for example 36 at density 3. It is added to the baseline y
        // of every text line drawn below, but not to tick or signature positions.
        commonY = NumberUtils.dpToPx(this, 12);
        // The lists are cleared on the main thread before any task starts. addAddBitmaps can then
        // append into empty lists and allContractPages ends up in page order from ht01.
        GlobalData.allContractPages.clear();
        GlobalData.clientAgreementPages.clear();
        GlobalData.electronicTradingPages.clear();
        GlobalData.riskDisclosurePages.clear();
        GlobalData.personalDataPages.clear();
        GlobalData.w8benPages.clear();

        mPaint = new Paint();
        // The cast requires this mipmap to load as a BitmapDrawable.
        mChoose = ((BitmapDrawable) ContextCompat.getDrawable(this,
                R.mipmap.icon_xuanzhong2)).getBitmap();
        // Each executeOnExecutor call on a cached pool gets its own thread, so the pages are drawn
        // in parallel instead of one after another. As a result, several full-page bitmaps can be
        // in memory at once.
        ExecutorService executor = Executors.newCachedThreadPool();
        task1 = new CreateAccountActivity8.InfoAsynTasks1().executeOnExecutor(executor);
        task2 = new CreateAccountActivity8.InfoAsynTasks2().executeOnExecutor(executor);
        task3 = new CreateAccountActivity8.InfoAsynTasks3().executeOnExecutor(executor);
        task4 = new CreateAccountActivity8.InfoAsynTasks4().executeOnExecutor(executor);
        task5 = new CreateAccountActivity8.InfoAsynTasks5().executeOnExecutor(executor);
        task6 = new CreateAccountActivity8.InfoAsynTasks6().executeOnExecutor(executor);

        // Page 09 is drawn only in debug mode. Otherwise its flag is preset to true so the gate in
        // addAddBitmaps does not wait for a task that never runs.
        if (GlobalData.isDebugMode){
            task7 = new CreateAccountActivity8.InfoAsynTasks7().executeOnExecutor(executor);
        }else {
            isDraw09 = true;
        }

        // The rest of the tasks always run. Their numbers differ from page numbers: task8 draws
        // page 10, task9 page 11, task10 page 15 and task11 page 29.
        task8 = new CreateAccountActivity8.InfoAsynTasks8().executeOnExecutor(executor);
        task9 = new CreateAccountActivity8.InfoAsynTasks9().executeOnExecutor(executor);
        task10 = new CreateAccountActivity8.InfoAsynTasks10().executeOnExecutor(executor);
        task11 = new CreateAccountActivity8.InfoAsynTasks11().executeOnExecutor(executor);
    }

    /**
     * commonY is set once in drawInfo before the tasks start and is only read afterwards, on the
     * pool threads.
     */
    public int commonY;
    /**
     * Each isDrawNN flag is named after a template page, not a task. Each is set in its task's
     * onPostExecute and read together in addAddBitmaps.
     */
    private boolean isDraw01 = false;
    private boolean isDraw02 = false;
    private boolean isDraw03 = false;
    private boolean isDraw04 = false;
    private boolean isDraw05 = false;
    private boolean isDraw06 = false;
    private boolean isDraw09 = false;
    private boolean isDraw10 = false;
    private boolean isDraw11 = false;
    private boolean isDraw15 = false;
    private boolean isDraw29 = false;

    private AsyncTask task1;
    private AsyncTask task2;
    private AsyncTask task3;
    private AsyncTask task4;
    private AsyncTask task5;
    private AsyncTask task6;
    private AsyncTask task7;
    private AsyncTask task8;
    private AsyncTask task9;
    private AsyncTask task10;
    private AsyncTask task11;

    /**
     * Called from the countdown's onFinish and from addAddBitmaps; whichever finishes second
     * enables the button. For example, if drawing ends at 5 s and the countdown at 16 s, Next
     * turns on at 16 s. The isDestroyed check covers callbacks that arrive after the screen
     * closed.
     */
    private void setNextButtonView(){
        if(isDestroyed()){
            return;
        }
        if (isDrawFinish && isPlayFinish) {
            this.btnNext.setEnabled(true);
            // Both branches show the same label. Only the enabled state and the background differ.
            btnNext.setText(getString(R.string.finished));
            btnNext.setBackgroundResource(R.drawable.bg_color_main);
        } else {
            this.btnNext.setEnabled(false);
            btnNext.setText(getString(R.string.finished));
            btnNext.setBackgroundResource(R.drawable.btn_major_shape_disable);
        }
    }

    /**
     * Each InfoAsynTasks class follows one pattern: draw one page off the main thread, then set
     * that page's flag and call addAddBitmaps on the main thread. The String parameters and
     * Integer progress are not used, and the result is always null. Being an inner class, it holds
     * a reference to the activity, which is what the lint suppression refers to.
     */
    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks1 extends AsyncTask<String, Integer, InputStream>{
        /**
         * The private constructor still lets the enclosing drawInfo create the task, while other
         * classes cannot.
         */
        private InfoAsynTasks1() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Runs on a pool thread, so it must not touch views. It only reads shared state and
            // writes ht01.png under imageSavePath.
            drawImg01(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            // onPostExecute runs on the main thread, so every flag write and the gate check in
            // addAddBitmaps happen on one thread. Only the last task to finish passes that gate.
            isDraw01 = true;
            addAddBitmaps();
        }
    }
    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks2 extends AsyncTask<String, Integer, InputStream>{
        private InfoAsynTasks2() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Fills page 02, the name and signature page, under the same pattern as the first
            // task.
            drawImg02(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            isDraw02 = true;
            addAddBitmaps();
        }
    }
    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks3 extends AsyncTask<String, Integer, InputStream>{
        private InfoAsynTasks3() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Fills page 03 with the applicant's personal, contact and employment details.
            drawImg03(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            isDraw03 = true;
            addAddBitmaps();
        }
    }
    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks4 extends AsyncTask<String, Integer, InputStream>{
        private InfoAsynTasks4() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Fills page 04, the investment profile questionnaire.
            drawImg04(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            isDraw04 = true;
            addAddBitmaps();
        }
    }
    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks5 extends AsyncTask<String, Integer, InputStream>{
        private InfoAsynTasks5() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Fills page 05, with its optional ticks and the bank details.
            drawImg05(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            isDraw05 = true;
            addAddBitmaps();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks6 extends AsyncTask<String, Integer, InputStream>{
        private InfoAsynTasks6() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Both variants of page 06 are built in sequence on this thread. isDraw06 is set only
            // after both exist, so the gate waits for both GlobalData page06 bitmaps.
            drawImg06(mChoose,mPaint);
            drawImg06B(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            isDraw06 = true;
            addAddBitmaps();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks7 extends AsyncTask<String, Integer, InputStream>{
        private InfoAsynTasks7() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Runs only in debug mode, because drawInfo starts this task only then, and fills
            // template page 09.
            drawImg09(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            isDraw09 = true;
            addAddBitmaps();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks8 extends AsyncTask<String, Integer, InputStream>{
        private InfoAsynTasks8() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Fills template page 10. In the gate, isDraw10 is this task's flag.
            drawImg10(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            isDraw10 = true;
            addAddBitmaps();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks9 extends AsyncTask<String, Integer, InputStream>{
        private InfoAsynTasks9() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Fills template page 11, the tax residence page.
            drawImg11(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            isDraw11 = true;
            addAddBitmaps();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks10 extends AsyncTask<String, Integer, InputStream>{
        private InfoAsynTasks10() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Fills template page 15, the personal data page.
            drawImg15(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            isDraw15 = true;
            addAddBitmaps();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class InfoAsynTasks11 extends AsyncTask<String, Integer, InputStream>{
        private InfoAsynTasks11() {}

        @Override
        public InputStream doInBackground(String... strings) {
            // Fills template page 29, the last page of the w8ben group.
            drawImg29(mChoose,mPaint);
            return null;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            super.onPostExecute(inputStream);
            isDraw29 = true;
            addAddBitmaps();
        }
    }

    /**
     * Every page method loads its own copy of the template from imagePath and draws onto it
     * through a Canvas, which needs a mutable bitmap. Coordinates are pixel positions on the
     * template at its stored size. This page does not add commonY to its text.
     */
    private void drawImg01(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht01.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        // TextUtils.equals is null-safe. An applyType other than "0" or "1" draws neither text
        // block on this page.
        if (TextUtils.equals(GlobalData.applyType,"0")){
            // applyType "0" writes only chineseName at y 741. "1" writes englishName at y 685 and
            // chineseName lower at y 751.
            Paint titlePaint = AppUtils.createTitlePaint(this);
            mCanvas.drawText(GlobalData.chineseName,273,741,titlePaint);
        }else if (TextUtils.equals(GlobalData.applyType,"1")){
            Paint titlePaint = AppUtils.createTitlePaint(this);
            mCanvas.drawText(GlobalData.englishName,273,685,titlePaint);
            mCanvas.drawText(GlobalData.chineseName,273,751,titlePaint);
        }
        // The box is ticked only when the flag is set in GlobalData.
        if (GlobalData.tickPage01Box1){
            mCanvas.drawBitmap(choose,597,919,mPaint);
        }
        // Debug mode adds one more tick at (1160, 918).
        if (GlobalData.isDebugMode){
            mCanvas.drawBitmap(choose,1160,918,mPaint);
        }
        // The bitmap is recycled only after it has been written to ht01.png. Later steps use that
        // file path, not this bitmap.
        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht01.png");
        bigBitmap.recycle();
    }


    private void drawImg02(Bitmap choose,Paint mPaint){
        // Template 02 gets the applicant's name, plus the signature and its time.
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht02.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        if (TextUtils.equals(GlobalData.applyType,"0")){
            Paint smallPaint = AppUtils.createSmallPaint(this);
            // The name baseline is 1659 + commonY, for example 1695 when commonY is 36.
            mCanvas.drawText(GlobalData.chineseName,228,1659+commonY,smallPaint);
        }else if (TextUtils.equals(GlobalData.applyType,"1")){
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.englishName,228,1659+commonY,smallPaint);
        }
        // The signature and its time are drawn only when a bitmap exists. The same check repeats
        // on pages 09, 11, 15 and 29.
        Bitmap signatureBitmap = GlobalData.signatureBitmap;
        if (signatureBitmap!=null){
            // The signature bitmap is drawn at its own size with its top-left corner at (143,
            // 1407).
            mCanvas.drawBitmap(signatureBitmap,143,1407,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.signTime,210,1690+commonY,smallPaint);
        }
        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht02.png");
        bigBitmap.recycle();
    }

    /**
     * Mixes ticks drawn for every applicant with ticks chosen by GlobalData codes. A code outside
     * a switch's cases leaves that row blank.
     */
    private void drawImg03(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht03.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        // These two ticks, and those at (95, 915), (453, 1088), (658, 1536) and (905, 1792), are
        // drawn for every applicant.
        mCanvas.drawBitmap(choose,91,296,mPaint);
        mCanvas.drawBitmap(choose,1357,392,mPaint);
        Paint smallPaint = AppUtils.createSmallPaint(this);
        // These strings go straight to drawText with no emptiness check, unlike the optional
        // employment fields further down.
        mCanvas.drawText(GlobalData.englishName,547,654+commonY,smallPaint);
        mCanvas.drawText(GlobalData.chineseName,1371,650+commonY,smallPaint);
        mCanvas.drawText(GlobalData.idCardNumber,276,736+commonY,smallPaint);
        // Any applyType other than "0", including null, takes the else branch here and writes the
        // English field.
        if (TextUtils.equals(GlobalData.applyType,"0")){
            mCanvas.drawText(GlobalData.defaultCountryCode,990,738+commonY,smallPaint);
            mCanvas.drawText(GlobalData.defaultCountryCode,1355,1002+commonY,smallPaint);
        }else {
            mCanvas.drawText(GlobalData.defaultCountryEn,990,738+commonY,smallPaint);
            mCanvas.drawText(GlobalData.defaultCountryEn,1355,1002+commonY,smallPaint);
        }
        mCanvas.drawText(GlobalData.defaultCountryName,1361,741+commonY,smallPaint);
        // A new small paint is fetched before some fields. The text style still comes from
        // AppUtils each time.
        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.birthDate,564,823+commonY,smallPaint);
        // Only gender 1 or 2 puts a character in this box. Any other value leaves it empty.
        if (GlobalData.gender==1){
            Paint smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText("女",1079,809+commonY,smallPaint1);
        }else if (GlobalData.gender==2){
            Paint smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText("男",1079,809+commonY,smallPaint1);
        }
        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.maritalStatus,1435,823+commonY,smallPaint);
        mCanvas.drawBitmap(choose,95,915,mPaint);
        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.homeAddress,167,1012+commonY,smallPaint);
        mCanvas.drawBitmap(choose,453,1088,mPaint);
        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.email,231,1216+commonY,smallPaint);
        Paint smallPaint1 = AppUtils.createSmallPaint(this);
        // The line is built as "+" + phoneAreaCode + " " + accountPhone. For example, "86" and
        // "1380000" give "+86 1380000".
        mCanvas.drawText("+"+GlobalData.phoneAreaCode+" "+GlobalData.accountPhone,
                347,1393+commonY, smallPaint1);
        mCanvas.drawBitmap(choose,658,1536,mPaint);

        // Codes 1 to 5 fill one row at y 1625. Code 6 wraps to y 1681 under code 1's column. For
        // example, 4 ticks (987, 1625).
        switch (GlobalData.residentialInfo){
            case 1:
                mCanvas.drawBitmap(choose,97,1625,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,414,1625,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,624,1625,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,987,1625,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1344,1625,mPaint);
                break;
            case 6:
                mCanvas.drawBitmap(choose,97,1681,mPaint);
                break;
        }

        // Length of residence has three options on row 1786. Any other value leaves it unticked.
        switch (GlobalData.lengthOfResidence){
            case 1:
                mCanvas.drawBitmap(choose,93,1786,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,416,1786,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,626,1786,mPaint);
                break;
        }
        mCanvas.drawBitmap(choose,905,1792,mPaint);
        // Work status has seven options: codes 1 to 4 on row 1911 and codes 5 to 7 on row
        // 1966/1967. For example, 6 ticks (556, 1967).
        switch (GlobalData.workStatus){
            case 1:
                mCanvas.drawBitmap(choose,94,1911,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,557,1911,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,844,1911,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1202,1911,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,94,1966,mPaint);
                break;
            case 6:
                mCanvas.drawBitmap(choose,556,1967,mPaint);
                break;
            case 7:
                mCanvas.drawBitmap(choose,844,1967,mPaint);
                break;
        }

        // TextUtils.isEmpty is true for null and for "". Each employment field is therefore
        // skipped when it is absent, which suits applicants who gave no employer.
        if (!TextUtils.isEmpty(GlobalData.companyName)){
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.companyName,116,2085+commonY,smallPaint);
        }
        if (!TextUtils.isEmpty(GlobalData.companyAddress)){
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.companyAddress,118,2182+commonY,smallPaint);
        }
        if (!TextUtils.isEmpty(GlobalData.yearsOfService)){
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.yearsOfService,1330,2181+commonY,smallPaint);
        }
        if (!TextUtils.isEmpty(GlobalData.natureOfBusiness)){
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.natureOfBusiness,912,2085+commonY,smallPaint);
        }

        if (!TextUtils.isEmpty(GlobalData.jobTitle)){
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.jobTitle,1326,2085+commonY,smallPaint);
        }
        // Education has three options on row 2284.
        switch (GlobalData.education){
            case 1:
                mCanvas.drawBitmap(choose,95,2284,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,493,2284,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,901,2284,mPaint);
                break;
        }
        // Saved and then recycled, like page 01.
        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht03.png");
        bigBitmap.recycle();
    }

    /**
     * Ticks the investment profile answers. Most questions are single-choice switches, while asset
     * sources allow several codes at once.
     */
    private void drawImg04(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht04.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        // This tick is drawn for every applicant.
        mCanvas.drawBitmap(choose,94,220,mPaint);
        // Each code in the list ticks its own box, and a repeated code redraws the same spot. The
        // grid has five columns per row, on rows 369, 431 and 491. For example, code 8 is row 2,
        // column 3, at (903, 431). Codes above 12 draw nothing, and a null element would fail when
        // the switch unboxes it.
        for (int i = 0; i < GlobalData.assetSourceCodes.size() ; i++) {
            switch (GlobalData.assetSourceCodes.get(i)){
                case 1:
                    mCanvas.drawBitmap(choose,328,369,mPaint);
                    break;
                case 2:
                    mCanvas.drawBitmap(choose,647,369,mPaint);
                    break;
                case 3:
                    mCanvas.drawBitmap(choose,904,369,mPaint);
                    break;
                case 4:
                    mCanvas.drawBitmap(choose,1174,369,mPaint);
                    break;
                case 5:
                    mCanvas.drawBitmap(choose,1445,369,mPaint);
                    break;
                case 6:
                    mCanvas.drawBitmap(choose,328,431,mPaint);
                    break;
                case 7:
                    mCanvas.drawBitmap(choose,647,431,mPaint);
                    break;
                case 8:
                    mCanvas.drawBitmap(choose,903,431,mPaint);
                    break;
                case 9:
                    mCanvas.drawBitmap(choose,1174,431,mPaint);
                    break;
                case 10:
                    mCanvas.drawBitmap(choose,1445,431,mPaint);
                    break;
                case 11:
                    mCanvas.drawBitmap(choose,328,491,mPaint);
                    break;
                case 12:
                    mCanvas.drawBitmap(choose,647,491,mPaint);
                    break;

            }
        }

        // This question sits low on the page at y 1307/1310 but is drawn before income. Positions
        // are absolute, so drawing order does not matter.
        switch (GlobalData.estimatedTotalInvestment){
            case 1:
                mCanvas.drawBitmap(choose,350,1307,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,610,1310,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,877,1310,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1142,1310,mPaint);
                break;
        }



        // Income has five options on row 553.
        switch (GlobalData.income){
            case 1:
                mCanvas.drawBitmap(choose,328,553,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,645,553,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,901,553,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1173,553,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1442,553,mPaint);
                break;
        }

        // Asset class has ten options in two rows of five. For example, 6 ticks (329, 675) and 10
        // ticks (1442, 675).
        switch (GlobalData.assetClass){
            case 1:
                mCanvas.drawBitmap(choose,328,613,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,648,613,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,902,613,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1175,613,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1442,613,mPaint);
                break;
            case 6:
                mCanvas.drawBitmap(choose,329,675,mPaint);
                break;
            case 7:
                mCanvas.drawBitmap(choose,647,675,mPaint);
                break;
            case 8:
                mCanvas.drawBitmap(choose,904,675,mPaint);
                break;
            case 9:
                mCanvas.drawBitmap(choose,1175,675,mPaint);
                break;
            case 10:
                mCanvas.drawBitmap(choose,1442,675,mPaint);
                break;
        }


        switch (GlobalData.netAssets){
            case 1:
                mCanvas.drawBitmap(choose,330,802,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,647,802,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,903,802,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1173,802,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1443,802,mPaint);
                break;
        }


        // Bankruptcy has only two options. Any value other than 1 or 2 leaves both boxes empty.
        switch (GlobalData.bankruptcy){
            case 1:
                mCanvas.drawBitmap(choose,651,852,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,876,852,mPaint);
                break;
        }


        // Investment amount has four options on row 991.
        switch (GlobalData.investmentAmount){
            case 1:
                mCanvas.drawBitmap(choose,93,991,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,346,991,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,607,991,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,876,991,mPaint);
                break;
        }


        switch (GlobalData.investmentPurpose){
            case 1:
                mCanvas.drawBitmap(choose,349,1091,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,611,1091,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,1091,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1145,1091,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1425,1091,mPaint);
                break;
        }


        // Investment time has three options. Option 2 sits 3 px lower than the other two.
        switch (GlobalData.investmentTime){
            case 1:
                mCanvas.drawBitmap(choose,351,1203,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,613,1206,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,1203,mPaint);
                break;
        }
        switch (GlobalData.riskTolerance){
            case 1:
                mCanvas.drawBitmap(choose,94,1423,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,350,1423,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,611,1423,mPaint);
                break;
        }




        // The experience block has eleven product rows, this one and the ten below. Each row has
        // five levels in columns near x 606, 741, 879, 1016 and 1154. For example,
        // hkStockExperience 3 ticks (879, 1543). Level 1 sits a few pixels higher than the others
        // in most rows.
        switch (GlobalData.hkStockExperience){
            case 1:
                mCanvas.drawBitmap(choose,606,1537,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,1543,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,1543,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,1543,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1154,1543,mPaint);
                break;
        }

        switch (GlobalData.nonHkStockExperience){
            case 1:
                mCanvas.drawBitmap(choose,606,1590,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,1595,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,1595,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,1595,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1154,1595,mPaint);
                break;
        }

        switch (GlobalData.exchangeBondExperience){
            case 1:
                mCanvas.drawBitmap(choose,606,1643,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,1647,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,1647,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,1647,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1154,1647,mPaint);
                break;
        }

        switch (GlobalData.fundExperience){
            case 1:
                mCanvas.drawBitmap(choose,606,1701,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,1704,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,1704,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,1704,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1154,1704,mPaint);
                break;
        }

        switch (GlobalData.forexExperience){
            case 1:
                mCanvas.drawBitmap(choose,606,1759,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,1764,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,1764,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,1764,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1154,1764,mPaint);
                break;
        }

        switch (GlobalData.warrantExperience){
            case 1:
                mCanvas.drawBitmap(choose,607,1865,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,1868,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,1868,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,1868,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1155,1868,mPaint);
                break;
        }

        switch (GlobalData.stockNoteExperience){
            case 1:
                mCanvas.drawBitmap(choose,607,1917,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,1921,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,1921,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,1921,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1155,1921,mPaint);
                break;
        }

        switch (GlobalData.convertibleDebtExperience){
            case 1:
                mCanvas.drawBitmap(choose,607,1969,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,1973,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,1973,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,1973,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1155,1973,mPaint);
                break;
        }

        switch (GlobalData.shareOptionsExperience){
            case 1:
                mCanvas.drawBitmap(choose,607,2023,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,2026,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,2026,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,2026,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1155,2026,mPaint);
                break;
        }

        switch (GlobalData.futuresExperience){
            case 1:
                mCanvas.drawBitmap(choose,607,2074,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,2079,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,2079,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,2079,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1155,2079,mPaint);
                break;
        }

        switch (GlobalData.otherDerivativesExperience){
            case 1:
                mCanvas.drawBitmap(choose,607,2126,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,741,2131,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,879,2131,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,1016,2131,mPaint);
                break;
            case 5:
                mCanvas.drawBitmap(choose,1155,2131,mPaint);
                break;
        }

        // Trade frequency has four options on row 2230.
        switch (GlobalData.tradeFrequency){
            case 1:
                mCanvas.drawBitmap(choose,94,2230,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,351,2230,mPaint);
                break;
            case 3:
                mCanvas.drawBitmap(choose,612,2230,mPaint);
                break;
            case 4:
                mCanvas.drawBitmap(choose,876,2230,mPaint);
                break;
        }



        // Saved and then recycled, like the other single-output pages.
        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht04.png");
        bigBitmap.recycle();
    }

    private void drawImg05(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht05.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        // The ticks at (147, 160) and (147, 1572) are drawn for every applicant. The three boxes
        // between them each depend on their own GlobalData flag.
        mCanvas.drawBitmap(choose,147,160,mPaint);
        if (GlobalData.tickPage05Box2){
            mCanvas.drawBitmap(choose,150,315,mPaint);
        }
        if (GlobalData.tickPage05Box3){
            mCanvas.drawBitmap(choose,148,489,mPaint);
        }
        if (GlobalData.tickPage05Box4){
            mCanvas.drawBitmap(choose,150,687,mPaint);
        }
        mCanvas.drawBitmap(choose,147,1572,mPaint);

        // The four bank fields are written only when applyType is "1". For any other value the
        // page gets the marks only.
        if (TextUtils.equals(GlobalData.applyType,"1")){
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.bankName,288,1202+commonY,smallPaint);
            mCanvas.drawText(GlobalData.bankCardNumber,1117,1207+commonY,smallPaint);
            mCanvas.drawText(GlobalData.bankRegion,507,1291+commonY,smallPaint);
            mCanvas.drawText(GlobalData.bankCurrency,1089,1294+commonY,smallPaint);
        }
        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht05.png");
        bigBitmap.recycle();
    }

    /**
     * This draws the same fields on a second, separate copy of template ht06, with the final mark
     * at a different spot from drawImg06. The result is kept only in
     * GlobalData.page06NoElectronicStatements and never saved to a file. It must not be recycled,
     * because the global still refers to it.
     */
    private void drawImg06B(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht06.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        if (GlobalData.createActInfoA.isHasInfo()){
            mCanvas.drawBitmap(choose,141,214,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoA.getValue1(),516,208+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoA.getValue2(),1486,212+commonY,smallPaint);
        }else {
            mCanvas.drawBitmap(choose,141,178,mPaint);
        }

        if (GlobalData.createActInfoB.isHasInfo()){
            mCanvas.drawBitmap(choose,141,344,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoB.getValue1(),516,337+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoB.getValue2(),1129,341+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoB.getValue3(),1500,343+commonY,smallPaint);
        }else {
            mCanvas.drawBitmap(choose,141,307,mPaint);
        }

        if (GlobalData.createActInfoC.isHasInfo()){
            mCanvas.drawBitmap(choose,142,495,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoC.getValue1(),524,494+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoC.getValue2(),1128,496+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoC.getValue3(),1504,496+commonY,smallPaint);
        }else {
            mCanvas.drawBitmap(choose,142,462,mPaint);
        }

        if (GlobalData.createActInfoD.isHasInfo()){
            mCanvas.drawBitmap(choose,142,626,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoD.getValue1(),591,620+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoD.getValue2(),1414,625+commonY,smallPaint);
        }else {
            mCanvas.drawBitmap(choose,142,590,mPaint);
        }

        if (GlobalData.createActInfoE.isHasInfo()){
            mCanvas.drawBitmap(choose,143,769,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoE.getValue1(),580,766+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoE.getValue2(),1418,769+commonY,smallPaint);
        }else {
            mCanvas.drawBitmap(choose,145,737,mPaint);
        }
        if (GlobalData.createActInfoF.isHasInfo()){
            mCanvas.drawBitmap(choose,143,1047,mPaint);
            Paint smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoF.getValue1(),1137,1036+commonY,smallPaint1);
        }else {
            mCanvas.drawBitmap(choose,143,1013,mPaint);
        }
        if (GlobalData.createActInfoG.isHasInfo()){
            mCanvas.drawBitmap(choose,143,1233,mPaint);
            Paint smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoG.getValue1(),414,1268+commonY,smallPaint1);
        }else {
            mCanvas.drawBitmap(choose,142,1199,mPaint);
        }
        if (GlobalData.createActInfoH.isHasInfo()){
            mCanvas.drawBitmap(choose,142,1574,mPaint);
            Paint smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoH.getValue1(),649,1645+commonY,smallPaint1);
            smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoH.getValue2(),704,1687+commonY,smallPaint1);
            smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoH.getValue3(),721,1727+commonY,smallPaint1);
            smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoH.getValue4(),545,1768+commonY,smallPaint1);
        }else {
            mCanvas.drawBitmap(choose,141,1528,mPaint);
        }
        mCanvas.drawBitmap(choose,95,2283,mPaint);
        GlobalData.page06NoElectronicStatements = bigBitmap;
    }


    /**
     * Builds the variant of page 06 that is both stored in GlobalData.page06ElectronicStatements
     * and saved as ht06.png. It is laid out exactly like drawImg06B except for the final tick.
     * Each of the eight groups A to H ticks one of two boxes. With info, the lower box is ticked
     * and the group's values are written; without it, the upper box is ticked and nothing is
     * written.
     */
    private void drawImg06(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht06.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        // For group A the "has info" tick is at y 214 with values on the same line, and the "no
        // info" tick is at y 178.
        if (GlobalData.createActInfoA.isHasInfo()){
            mCanvas.drawBitmap(choose,141,214,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoA.getValue1(),516,208+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoA.getValue2(),1486,212+commonY,smallPaint);
        }else {
            mCanvas.drawBitmap(choose,141,178,mPaint);
        }

        if (GlobalData.createActInfoB.isHasInfo()){
            mCanvas.drawBitmap(choose,141,344,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoB.getValue1(),516,337+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoB.getValue2(),1129,341+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoB.getValue3(),1500,343+commonY,smallPaint);
        }else {
            mCanvas.drawBitmap(choose,141,307,mPaint);
        }

        if (GlobalData.createActInfoC.isHasInfo()){
            mCanvas.drawBitmap(choose,142,495,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoC.getValue1(),524,494+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoC.getValue2(),1128,496+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoC.getValue3(),1504,496+commonY,smallPaint);
        }else {
            mCanvas.drawBitmap(choose,142,462,mPaint);
        }

        if (GlobalData.createActInfoD.isHasInfo()){
            mCanvas.drawBitmap(choose,142,626,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoD.getValue1(),591,620+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoD.getValue2(),1414,625+commonY,smallPaint);
        }else {
            mCanvas.drawBitmap(choose,142,590,mPaint);
        }

        if (GlobalData.createActInfoE.isHasInfo()){
            mCanvas.drawBitmap(choose,143,769,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoE.getValue1(),580,766+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoE.getValue2(),1418,769+commonY,smallPaint);
        }else {
            mCanvas.drawBitmap(choose,145,737,mPaint);
        }
        if (GlobalData.createActInfoF.isHasInfo()){
            mCanvas.drawBitmap(choose,143,1047,mPaint);
            Paint smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoF.getValue1(),1137,1036+commonY,smallPaint1);
        }else {
            mCanvas.drawBitmap(choose,143,1013,mPaint);
        }
        if (GlobalData.createActInfoG.isHasInfo()){
            mCanvas.drawBitmap(choose,143,1233,mPaint);
            Paint smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoG.getValue1(),414,1268+commonY,smallPaint1);
        }else {
            mCanvas.drawBitmap(choose,142,1199,mPaint);
        }
        if (GlobalData.createActInfoH.isHasInfo()){
            mCanvas.drawBitmap(choose,142,1574,mPaint);
            Paint smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoH.getValue1(),649,1645+commonY,smallPaint1);
            smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoH.getValue2(),704,1687+commonY,smallPaint1);
            smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoH.getValue3(),721,1727+commonY,smallPaint1);
            smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.createActInfoH.getValue4(),545,1768+commonY,smallPaint1);
        }else {
            mCanvas.drawBitmap(choose,141,1528,mPaint);
        }
        // This bitmap is both kept in GlobalData.page06ElectronicStatements and saved as ht06.png.
        // It is not recycled here, since the global reference is still in use after this method
        // returns.
        mCanvas.drawBitmap(choose,94,2193,mPaint);
        // The global reference is set before the file is written. ht06.png under imageSavePath is
        // the page that addAddBitmaps later lists.
        GlobalData.page06ElectronicStatements = bigBitmap;
        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht06.png");
    }

    /**
     * Reached only through the debug-only task. It adds the signature at (285, 2148) and its time
     * to template 09.
     */
    private void drawImg09(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht09.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        Bitmap signatureBitmap = GlobalData.signatureBitmap;
        if (signatureBitmap!=null){
            mCanvas.drawBitmap(signatureBitmap,285,2148,mPaint);
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.signTime,1022,2164+commonY,smallPaint);
        }
        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht09.png");
    }

    /**
     * Fills template 10 with the applicant's identity details, written as separate English name
     * and date parts.
     */
    private void drawImg10(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht10.png");
        Canvas mCanvas = new Canvas(bigBitmap);

        // The gender codes match page 03. Code 2 ticks the upper box at y 1090 and code 1 the
        // lower box at y 1150. Other values tick neither.
        switch (GlobalData.gender){
            case 1:
                mCanvas.drawBitmap(choose,520,1150,mPaint);
                break;
            case 2:
                mCanvas.drawBitmap(choose,520,1090,mPaint);
                break;
        }
        Paint smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.englishSurname,551,1222+commonY,smallPaint);

        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.englishGivenName,538,1282+commonY,smallPaint);

        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.idCardNumber,543,1414+commonY,smallPaint);
        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.defaultCountryName,1196,1416+commonY,smallPaint);

        smallPaint = AppUtils.createSmallPaint(this);
        // Day, month and year are three separate strings in three columns at x 593, 698 and 797.
        mCanvas.drawText(GlobalData.birthDay,593,1519+commonY,smallPaint);

        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.birthMonth,698,1517+commonY,smallPaint);
        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.birthYear,797,1514+commonY,smallPaint);
        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.homeAddress,889,1645+commonY,smallPaint);
        smallPaint = AppUtils.createSmallPaint(this);
        // applyType "0" writes the country code. Any other value, null included, writes the
        // English country field.
        if (TextUtils.equals(GlobalData.applyType,"0")){
            mCanvas.drawText(GlobalData.defaultCountryCode,894,1790+commonY,smallPaint);
        }else {
            mCanvas.drawText(GlobalData.defaultCountryEn,894,1790+commonY,smallPaint);
        }

        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht10.png");
        bigBitmap.recycle();
    }


    /**
     * Only applyType "0" or "1" writes anything here. Any other value saves an unchanged copy of
     * the template.
     */
    private void drawImg11(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht11.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        // For "0", the country code and idCardNumber share the first row with the tax ID layout,
        // followed by the signature and the Chinese name at y 1874.
        if (TextUtils.equals(GlobalData.applyType,"0")){
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.defaultCountryCode,188,749+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.idCardNumber,662,749+commonY,smallPaint);

            Bitmap signatureBitmap = GlobalData.signatureBitmap;
            if (signatureBitmap!=null){
                mCanvas.drawBitmap(signatureBitmap,595,1695,mPaint);
                Paint smallPaint1 = AppUtils.createSmallPaint(this);
                mCanvas.drawText(GlobalData.signTime,601,1952+commonY,smallPaint1);
            }
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.chineseName,695,1874+commonY,smallPaint);
        }else if (TextUtils.equals(GlobalData.applyType,"1")){
            // When all three tax ID numbers are empty, only the first row is filled.
            // noTaxIdReasonDetail is added only when noTaxIdReason is exactly "B", and idCardNumber
            // only when noTaxIdReason is empty.
            if (TextUtils.isEmpty(GlobalData.taxIdNumber1)&&TextUtils.isEmpty(GlobalData.taxIdNumber2)&&TextUtils.isEmpty(GlobalData.taxIdNumber3)){
                mCanvas.drawText(GlobalData.defaultCountryEn,188,749+commonY,AppUtils.createSmallPaint(this));
                mCanvas.drawText(GlobalData.noTaxIdReason,1212,746+commonY,AppUtils.createSmallPaint(this));
                if (TextUtils.equals(GlobalData.noTaxIdReason,"B")){
                    mCanvas.drawText(GlobalData.noTaxIdReasonDetail,183,1031+commonY,AppUtils.createSmallPaint(this));
                }
                if (TextUtils.isEmpty(GlobalData.noTaxIdReason)){
                    mCanvas.drawText(GlobalData.idCardNumber,662,749+commonY,AppUtils.createSmallPaint(this));
                }
            }else {
                // The three tax ID rows are independent. For example, only taxIdNumber2 set fills
                // the second row (y 821) and leaves the first empty.
                if (!TextUtils.isEmpty(GlobalData.taxIdNumber1)){
                    mCanvas.drawText(GlobalData.defaultCountryEn,188,749+commonY,AppUtils.createSmallPaint(this));
                    mCanvas.drawText(GlobalData.taxIdNumber1,662,749+commonY,AppUtils.createSmallPaint(this));
                }
                if (!TextUtils.isEmpty(GlobalData.taxIdNumber2)){
                    mCanvas.drawText(GlobalData.defaultCountryEn,188,821+commonY,AppUtils.createSmallPaint(this));
                    mCanvas.drawText(GlobalData.taxIdNumber2,662,820+commonY,AppUtils.createSmallPaint(this));
                }
                if (!TextUtils.isEmpty(GlobalData.taxIdNumber3)){
                    mCanvas.drawText(GlobalData.defaultCountryEn,188,891+commonY,AppUtils.createSmallPaint(this));
                    mCanvas.drawText(GlobalData.taxIdNumber3,662,891+commonY,AppUtils.createSmallPaint(this));
                }
            }



            // The signature and time sit at the same spots as in the "0" branch. Only the printed
            // name below differs.
            Bitmap signatureBitmap = GlobalData.signatureBitmap;
            if (signatureBitmap!=null){
                mCanvas.drawBitmap(signatureBitmap,595,1695,mPaint);
                Paint smallPaint1 = AppUtils.createSmallPaint(this);
                mCanvas.drawText(GlobalData.signTime,601,1952+commonY,smallPaint1);

            }
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.englishName,695,1874+commonY,smallPaint);
        }
        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht11.png");
        bigBitmap.recycle();
    }


    /**
     * Fills template 15, the personal data page, with the name, address, birth date, ID number and
     * signature.
     */
    private void drawImg15(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht15.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        Paint smallPaint = AppUtils.createSmallPaint(this);
        // englishName is always written at the top of this page, whatever applyType is. The
        // applyType branch below only picks the name at y 2125 and the country field.
        mCanvas.drawText(GlobalData.englishName,196,643+commonY,smallPaint);
        smallPaint = AppUtils.createSmallPaint(this);
        mCanvas.drawText(GlobalData.homeAddress,192,715+commonY,smallPaint);
        smallPaint = AppUtils.createSmallPaint(this);
        // Parts are joined month-day-year. For example, "07", "15" and "1990" give "07-15-1990". A
        // null part would appear as the text "null".
        mCanvas.drawText(GlobalData.birthMonth+"-"+GlobalData.birthDay+"-"+GlobalData.birthYear
                ,871,1078+commonY,smallPaint);
        if (TextUtils.equals(GlobalData.applyType,"0")){
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.chineseName,337,2125+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.defaultCountryCode,1148,640+commonY,smallPaint);

        }else if (TextUtils.equals(GlobalData.applyType,"1")){
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.englishName,337,2125+commonY,smallPaint);
            smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.defaultCountryEn,1148,640+commonY,smallPaint);
        }
        Bitmap signatureBitmap = GlobalData.signatureBitmap;
        if (signatureBitmap!=null){
            mCanvas.drawBitmap(signatureBitmap,330,2000,mPaint);
            Paint smallPaint1 = AppUtils.createSmallPaint(this);
            // Unlike the other pages, signTime passes through DateUtil.getCurrentTimeStrChange
            // before it is drawn.
            mCanvas.drawText(DateUtil.getCurrentTimeStrChange(GlobalData.signTime),1358,2040+commonY,smallPaint1);

        }

        smallPaint = AppUtils.createSmallPaint(this);
        // The ID number is drawn last. Its position is fixed, so the order does not matter.
        mCanvas.drawText(GlobalData.idCardNumber,1138,1003+commonY,smallPaint);

        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht15.png");
        bigBitmap.recycle();
    }

    /**
     * Fills template 29 with the name chosen by applyType, plus the signature and its time.
     */
    private void drawImg29(Bitmap choose,Paint mPaint){
        Bitmap bigBitmap = StringUtils.loadBitmapFromPath(new StringBuilder(), imagePath, "/ht29.png");
        Canvas mCanvas = new Canvas(bigBitmap);
        if (TextUtils.equals(GlobalData.applyType,"0")){
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.chineseName,268,1043+commonY,smallPaint);
        }else if (TextUtils.equals(GlobalData.applyType,"1")){
            Paint smallPaint = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.englishName,268,1043+commonY,smallPaint);
        }

        Bitmap signatureBitmap = GlobalData.signatureBitmap;
        if (signatureBitmap!=null){
            mCanvas.drawBitmap(signatureBitmap,238,889,mPaint);
            Paint smallPaint1 = AppUtils.createSmallPaint(this);
            mCanvas.drawText(GlobalData.signTime,284,1114+commonY,smallPaint1);
        }

        AppUtils.saveBitmapAsPng(bigBitmap,imageSavePath+"/ht29.png");
        bigBitmap.recycle();
    }

    // Once every page is drawn, collect the page paths into the shared lists
    private void addAddBitmaps() {
        // A task can finish after the user has left. Returning here keeps it from filling the
        // global lists or touching btnNext for a closed screen.
        if(isDestroyed()){
            return;
        }
        // All eleven tasks call this method, and every call before the last one falls through. In
        // non-debug runs isDraw09 is already true from drawInfo.
        if (isDraw01&&isDraw02&&isDraw03&&isDraw04&&isDraw05&&isDraw06
                &&isDraw09&&isDraw10&&isDraw11&&isDraw15&&isDraw29){
            // Filled pages are listed from imageSavePath, and pages that take no data (07, 08, 12
            // to 14, 16 to 28) from imagePath. Within each list the paths are appended in ht
            // order.
            StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht01.png", GlobalData.clientAgreementPages);
            StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht02.png", GlobalData.clientAgreementPages);
            StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht03.png", GlobalData.clientAgreementPages);
            StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht04.png", GlobalData.clientAgreementPages);
            StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht05.png", GlobalData.clientAgreementPages);
            StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht06.png", GlobalData.clientAgreementPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht07.png", GlobalData.clientAgreementPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht08.png", GlobalData.electronicTradingPages);

            // ht09 is taken from the filled copy only in debug mode, because only then did
            // drawImg09 write it. Otherwise the plain template is used.
            if (GlobalData.isDebugMode){
                StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht09.png", GlobalData.electronicTradingPages);
            }else {
                StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht09.png", GlobalData.electronicTradingPages);
            }

            StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht10.png", GlobalData.riskDisclosurePages);
            StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht11.png", GlobalData.riskDisclosurePages);

            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht12.png", GlobalData.riskDisclosurePages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht13.png", GlobalData.riskDisclosurePages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht14.png", GlobalData.riskDisclosurePages);
            StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht15.png", GlobalData.personalDataPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht16.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht17.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht18.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht19.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht20.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht21.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht22.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht23.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht24.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht25.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht26.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht27.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imagePath,"/ht28.png", GlobalData.w8benPages);
            StringUtils.appendPathToList(new StringBuilder(), imageSavePath, "/ht29.png", GlobalData.w8benPages);

            // This total covers the same five lists that are merged below, so it equals the size
            // that allContractPages reaches when it started empty.
            int all = GlobalData.clientAgreementPages.size()+GlobalData.electronicTradingPages.size()
                    +GlobalData.riskDisclosurePages.size()+GlobalData.personalDataPages.size()+GlobalData.w8benPages.size();

            // The merged list is built in page order. clientAgreementPages holds ht01 to ht07 (7),
            // electronicTradingPages holds ht08 and ht09 (2), riskDisclosurePages holds ht10 to
            // ht14 (5), personalDataPages holds ht15 (1) and w8benPages holds ht16 to ht29 (14).
            // Together that is 7 + 2 + 5 + 1 + 14 = 29 paths, running from ht01 to ht29.
            GlobalData.allContractPages.addAll(GlobalData.clientAgreementPages);
            GlobalData.allContractPages.addAll(GlobalData.electronicTradingPages);
            GlobalData.allContractPages.addAll(GlobalData.riskDisclosurePages);
            GlobalData.allContractPages.addAll(GlobalData.personalDataPages);
            GlobalData.allContractPages.addAll(GlobalData.w8benPages);


            // The flag is set only after the lists are complete. If the countdown has also
            // finished, setNextButtonView then enables Next.
            isDrawFinish = true;
            setNextButtonView();
        }

    }


    /**
     * Starts all 29 downloads at once, with no ordering among them. Drawing is triggered from
     * whichever success callback sees the full set.
     */
    private void loadImage(){
        for (int i = 1; i < 30; i++) {
            String name = "";
            if (i<10){
                // The number is zero-padded to two digits. For example, i = 7 gives "07", so the
                // request is baseUrl + "ht07.png" saved as ht07.png, while i = 12 stays "12".
                name = "0"+i;
            }else {
                name = i+"";
            }
            // name is assigned twice, so the anonymous callback cannot capture it. dif is
            // effectively final and can be captured.
            String dif = name;
            OkGo.<File>get(ApiUrls.baseUrl+"ht"+dif+".png")
                    .execute(new FileCallback("/"+imagePath
                            ,"ht"+dif+".png") {
                        @Override
                        public void onSuccess(Response<File> response) {
                            // Start drawing once all 29 templates are cached
                            int files = getFiles(imagePath);
                            // Every success recounts the directory, so drawing starts on the
                            // callback whose count is exactly 29. Later successes see isDraw
                            // already set and do nothing.
                            if (files == 29 && !isDraw) {
                                isDraw = true;
                                drawInfo();
                            }

                        }

                        @Override
                        public void onStart(Request<File, ? extends Request> request) {

                        }

                        // A failed download is not retried here. The next visit re-checks the
                        // count and starts the downloads again, so the user is told to go back
                        // and retry: without all 29 templates Next stays disabled.
                        @Override
                        public void onError(Response<File> response) {
                            if (!isLoadError) {
                                isLoadError = true;
                                showMessage("下载失败，请返回重试");
                            }
                        }
                    });
        }
    }

    /**
     * Counts every entry in the directory, not only ht*.png files. It returns 0 when the directory
     * does not exist yet, which sends initData to loadImage.
     */
    private int getFiles(String path){
        File file = new File(path);
        if (file.exists()){
            File[] files = file.listFiles();
            return files.length;
        }
        return 0;
    }
}
