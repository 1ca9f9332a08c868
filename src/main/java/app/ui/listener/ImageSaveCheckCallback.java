/*
 * Choice-dialog callback that saves the preview image. When an app-supplied event factory is
 * configured and write permission is missing, it first asks for that permission through the
 * factory. Without a factory, or with the permission already granted, it saves at once. After a
 * request, a grant saves the image and a denial falls back to the interface's default onDenied.
 */
package app.ui.listener;

import android.Manifest;
import android.graphics.Bitmap;

import app.chat.util.PermissionRequest;
import app.core.UnicornSdk;
import support.chat.staff.StaffBinder;
import support.chat.staff.StaffCallback;
import support.chat.staff.entry.StaffIdList;
import app.ui.dialog.ChoiceCallback;

import com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity;

import java.util.ArrayList;

/**
 * 保存图片的选项回调：需要时先通过事件工厂申请存储权限，再保存图片
 */
public class ImageSaveCheckCallback implements ChoiceCallback {

    public final UrlImagePreviewActivity activity;
    public final Bitmap bitmap;

    public ImageSaveCheckCallback(UrlImagePreviewActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onSelect(int which) {
        // The value of which is never checked, so every choice leads to a save or a permission
        // request.
        if (UnicornSdk.getOptions().sdkEvents == null
                || UnicornSdk.getOptions().sdkEvents.eventProcessFactory == null
                || PermissionRequest.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 未设置事件工厂或已有存储权限时直接保存
            UrlImagePreviewActivity.saveBitmap(activity, bitmap);
        } else {
            // getItem(5) may return null, in which case the image is saved without asking.
            StaffBinder binder = UnicornSdk.getOptions().sdkEvents.eventProcessFactory.getItem(5);
            if (binder != null) {
                // The permission to request travels in the userIds list of the StaffIdList
                // parameter.
                ArrayList<String> list = new ArrayList<>();
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                StaffIdList param = new StaffIdList();
                param.userIds = list;
                // The handler gets the activity as its context and calls back once with grant or
                // denial.
                binder.bind(param, activity, new StaffCallback<StaffIdList>() {
                    @Override
                    public void onGranted(StaffIdList list) {
                        UrlImagePreviewActivity.saveBitmap(activity, bitmap);
                    }

                    @Override
                    public void onDenied(StaffIdList list) {
                        StaffCallback.super.onDenied(list);
                    }
                });
            } else
                UrlImagePreviewActivity.saveBitmap(activity, bitmap);
        }
    }
}
