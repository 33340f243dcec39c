/*
 * Compares the static version info with the installed version code, shows an update dialog,
 * downloads the new APK and launches the system installer. update chooses forced or optional mode.
 * showDialog lists the release notes and, on confirm, opens a progress dialog, registers a global
 * download progress handler and calls downLoadApp, whose response body writeResponseBodyToDisk
 * streams to disk. While version is null, update does nothing.
 */
package com.oblania.ordergoods.szx.component;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.oblania.ordergoods.R;
import com.oblania.ordergoods.szx.App;
import com.oblania.ordergoods.szx.base.adapter.BaseAdapter;
import com.oblania.ordergoods.szx.model.ConfigModel;
import com.oblania.ordergoods.szx.net.Api;
import com.oblania.ordergoods.szx.vo.UserVo;
import com.jalrovex.common.component.PLog;
import com.jalrovex.common.manager.ActivityManager;
import com.jalrovex.common.utils.AppUtils;
import com.jalrovex.common.utils.FileUtils;
import com.jalrovex.rx.RxHelper;
import com.jalrovex.rx.http.download.DownloadProgressHandler;
import com.jalrovex.rx.http.download.ProgressHelper;
import com.jalrovex.ui.manager.ToastManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.FlowableSubscriber;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import okhttp3.ResponseBody;

import org.reactivestreams.Subscription;

public class UpdateHelper {

    /**
     * Never assigned in this class; the code reads it for the version limits, the release notes
     * and the APK URL.
     */
    public static UserVo.Version version;

    /**
     * 更新
     */
    public static void update(Activity ctx, boolean isNotify) {
        if (version == null) return;
        int versionCode = AppUtils.getAppVersionCode();
        // Below the max code an update exists, and below the min code it is forced. For example,
        // with min 8 and max 12, code 7 forces the update, code 10 offers it, and code 12 shows
        // nothing.
        if (versionCode < version.getFAndriodMax()) {
            if (versionCode < version.getFAndriodMin()) {
                showDialog(ctx, true, isNotify);
            } else {
                // The optional prompt is recorded per max version code, so each new max is offered
                // once, whatever the user picks.
                if (!ConfigModel.getVersionTips(version.getFAndriodMax() + "")) {
                    ConfigModel.setVersionTips(version.getFAndriodMax() + "");
                    showDialog(ctx, false, isNotify);
                }
            }
        }
    }

    private static void showDialog(final Activity ctx, final boolean isForceUpdate, boolean isNotify) {
        View view = View.inflate(ctx, R.layout.dia_update, null);
        final Dialog versionDialog = new AlertDialog.Builder(ctx)
                .setView(view)
                .setCancelable(false)
                .create();
        versionDialog.setCanceledOnTouchOutside(false);
        versionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);//dialog背景使圆角生效
        RecyclerView rvMsg = view.findViewById(R.id.rv_msg);

        Button btnUpdate = view.findViewById(R.id.btn_update);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        TextView tvTitle = view.findViewById(R.id.tv_title);

        // isNotify changes only the button and title text; the flow stays the same.
        if (isNotify) {
            btnUpdate.setText("立即安装");
            tvTitle.setText("版本一致");
        } else {
            btnUpdate.setText("立即升级");
            tvTitle.setText("发现新版本");
        }

        rvMsg.setLayoutManager(new LinearLayoutManager(ctx));
        BaseAdapter adapter = new BaseAdapter<String>(R.layout.item_view_text_3) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_text, item);
            }
        };
        adapter.bindToRecyclerView(rvMsg);
        // The release notes are split on newlines, with one list row per line.
        adapter.setNewData(Arrays.asList(version.getFAndriodUpdateTxt().split("\n")));


        // With the cancel button gone and the dialog not cancelable, a forced update leaves only
        // the update button.
        if (isForceUpdate) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                versionDialog.dismiss();
                // Cancelling in forced mode exits the app through ActivityManager.
                if (isForceUpdate) {
                    ActivityManager.exit();
                }
            }
        });

        versionDialog.show();

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                versionDialog.dismiss();
                final ProgressDialog dialog = new ProgressDialog(ctx);
                dialog.setProgressNumberFormat("%1d KB/%2d KB");
                dialog.setMessage("下载中……请稍后");
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setCancelable(false);
                dialog.show();
                // The handler is set before the download starts. Byte counts are divided by 1024
                // for the KB display; for example, 5,242,880 of 10,485,760 bytes shows as 5120 of
                // 10240.
                ProgressHelper.setProgressHandler(new DownloadProgressHandler() {
                    @Override
                    protected void onProgress(long bytesRead, long contentLength, boolean done) {
                        PLog.ee("是否在主线程中运行", String.valueOf(Looper.getMainLooper() == Looper.myLooper()));
                        PLog.ee("onProgress", String.format("%d%% done\n", (100 * bytesRead) / contentLength));
                        PLog.ee("done", "--->" + String.valueOf(done));
                        dialog.setMax((int) (contentLength / 1024));
                        dialog.setProgress((int) (bytesRead / 1024));
                        // The progress dialog closes itself once the handler reports done.
                        if (done) {
                            dialog.dismiss();
                        }
                    }
                });
                downLoadApp(ctx, UpdateHelper.version.getFAndriodInstallFileUrl(), dialog, versionDialog);
            }
        });
    }

    private static void downLoadApp(final Activity ctx, String fileUrl, final Dialog dialog, final Dialog versionDialog) {
        // The permission request runs at the same time as the download, and its result is neither
        // awaited nor used.
        RxPermissions rxPermissions = new RxPermissions(ctx);
        rxPermissions.request(Manifest.permission.REQUEST_INSTALL_PACKAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                });
        Api.getApiDownloadService()
                .download(fileUrl)
                .compose(RxHelper.<ResponseBody>handle())
                .subscribe(new FlowableSubscriber<ResponseBody>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Asks for unbounded demand; without a request call this subscriber would
                        // receive no items.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        final InputStream inputStream = responseBody.byteStream();
                        final long length = responseBody.contentLength();
                        // Passes the stream together with its declared length, which the writer
                        // compares against to decide when the download is complete.
                        writeResponseBodyToDisk(ctx, inputStream, length);

                    }

                    @Override
                    public void onError(Throwable t) {
                        dialog.dismiss();//下载失败：回到更新对话框，可再次升级
                        versionDialog.show();
                        ToastManager.show("下载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void writeResponseBodyToDisk(Context ctx, InputStream inputStream, long length) {
        try {
            // mkdir creates only the last directory level.
            File file = new File(FileUtils.getFileDir());
            if (!file.exists()) {
                file.mkdir();
            }
            // The name is the app name plus the installed version name, so each download reuses
            // the same name and the old file is deleted first.
            File apkFile = new File(FileUtils.getFileDir(), App.getInstance().getString(R.string.app_name) + AppUtils.getAppVersionName() + ".apk");
            if (apkFile.exists()) {//如果已经有xx.apk，先删除后更新
                apkFile.delete();
            }
            byte[] fileReader = new byte[4096];
            long fileSizeDownloaded = 0;
            OutputStream outputStream = new FileOutputStream(apkFile);
            // Copies in 4096-byte chunks and keeps a running total of bytes written.
            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                outputStream.write(fileReader, 0, read);
                fileSizeDownloaded += read;

                // The installer starts as soon as the total equals the declared length. If the
                // length is unknown (-1) or differs from what actually arrives, the totals never
                // match and no installer opens.
                if (fileSizeDownloaded == length) {//下载完毕
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    Uri contentUri;
                    // From Android N on, the APK is shared through a FileProvider content URI,
                    // with read permission granted to the installer; older versions use a plain
                    // file URI with a new task flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        contentUri = FileProvider.getUriForFile(ctx, AppUtils.getAppPackageName() + ".FileProvider", apkFile);
                    } else {
                        contentUri = Uri.fromFile(apkFile);
                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    ctx.startActivity(installIntent);
                }
                outputStream.flush();
            }
            outputStream.close();
            inputStream.close();

        } catch (Exception e) {
            // Any failure while creating, writing or closing is only logged, and the caller gets
            // no signal.
            PLog.e(e.toString());
        }
    }
}
