/*
 * Shows an update prompt built from an EditionEntity and, when asked, downloads and installs the
 * new APK. Builder.create fills in the title and change list and wires three controls. The update
 * button starts UpAPK. The close icon and the del button either close the prompt or, when the
 * result type is 1, open a DialogDefault that offers only exit or update. UpAPK locks the prompt
 * into a progress state during the download, restores the buttons on error, and on success starts
 * the system installer through installApk.
 */
package com.elrerex.lewu.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.elrerex.lewu.MyApplication;
import com.elrerex.lewu.R;
import com.elrerex.lewu.entity.EditionEntity;
import com.elrerex.lewu.tool.FormatUtils;
import com.elrerex.lewu.tool.base.UntilHttp;
import com.elrerex.lewu.tool.base.UntilLog;
import com.elrerex.lewu.tool.base.UntilToast;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.text.DecimalFormat;

import kr.co.namee.permissiongen.PermissionGen;

public class DialogNewVersion extends Dialog {

    public DialogNewVersion(Context context) {
        super(context);
    }

    public DialogNewVersion(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {

        super.show();
    }


    /**
     * The views are kept in fields because UpAPK and its download callbacks change them after
     * create returns.
     */
    public static class Builder {
        private Context context;
        private DialogNewVersion dialog;
        private EditionEntity editionEntity;
        ImageView iv_close;
        TextView tvprogress;
        TextView up;
        TextView del;
        private OnCloseListener onCloseListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnCloseListener(OnCloseListener onCloseListener) {
            this.onCloseListener = onCloseListener;
            return this;
        }

        /**
         * Needs create to have run first; unlike isShowing, it has no null check.
         */
        public void dismiss() {
            dialog.dismiss();
        }

        /**
         * Returns false before create has run.
         */
        public boolean isShowing() {
            if (dialog == null) {
                return false;
            }
            return dialog.isShowing();
        }

        public void setCanceledOnTouchOutside(Boolean mBoolean) {
            dialog.setCanceledOnTouchOutside(mBoolean);
        }

        /**
         * Must be called before the other methods except setOnCloseListener, because the dialog
         * and the view fields are set only here. context must be an Activity, because UpAPK casts
         * it to one.
         */
        public DialogNewVersion create(EditionEntity editionEntity) {
            this.editionEntity = editionEntity;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new DialogNewVersion(context, R.style.MyDialog);
            View layout = inflater.inflate(R.layout.dialog_new, null);
            up = layout.findViewById(R.id.updata);
            del = layout.findViewById(R.id.del);
            TextView title = layout.findViewById(R.id.tv_1);
            tvprogress = layout.findViewById(R.id.progress);
            TextView tv_content = layout.findViewById(R.id.content);
            iv_close = layout.findViewById(R.id.iv_close);
            // Each change entry is turned into text by FormatUtils.getObject and put on its own
            // line, and a null or empty list shows a placeholder instead. For two entries a and b,
            // the text is "a\nb\n", with a trailing newline.
            if (editionEntity.getResult().getList() == null || editionEntity.getResult().getList().size() == 0) {
                tv_content.setText("暂无");
            } else {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < editionEntity.getResult().getList().size(); i++) {
                    stringBuffer.append(FormatUtils.getObject(editionEntity.getResult().getList().get(i)) + "\n");
                }
                tv_content.setText(stringBuffer.toString());
            }
            title.setText("Duang! " + editionEntity.getResult().getNewEdition() + "新升级");
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 1 marks a forced update: closing is refused, and the user must either
                    // exit the app or start the download.
                    if (editionEntity.getResult().getType() == 1) {
                        DialogDefault.Builder builder = new DialogDefault.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("必须更新最新版后才可以使用");
                        builder.setLeftButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MyApplication.getInstance().exit();
                            }
                        }).setRightButton("更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the confirm dialog is dismissed; the update prompt stays
                                // open to show progress.
                                dialog.dismiss();
                                UpAPK();
                            }
                        }).create().show();
                    } else {
                        // For other types the listener runs before the prompt is dismissed.
                        if (onCloseListener != null)
                            onCloseListener.onClose();

                        dismiss();
                    }
                }
            });
            // Same handling as the close icon, so the two controls must be kept alike.
            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editionEntity.getResult().getType() == 1) {
                        DialogDefault.Builder builder = new DialogDefault.Builder(context);
                        builder.setTitle("");
                        builder.setMessage("必须更新最新版后才可以使用");
                        builder.setLeftButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                MyApplication.getInstance().exit();
                            }
                        }).setRightButton("更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                UpAPK();
                            }
                        }).create().show();
                    } else {
                        if (onCloseListener != null)
                            onCloseListener.onClose();
                        dismiss();
                    }
                }
            });

            up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UpAPK();
                }
            });

            // The dialog is not cancelable and does not close on outside touches, so only its own
            // controls can dismiss it.
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }

        /**
         * Public, and shared by the forced-update path and the update button. The permission
         * request is sent and the download starts in the same call, without waiting for the
         * answer.
         */
        public void UpAPK() {
            PermissionGen.with((Activity) context).addRequestCode(10).permissions(
                    Manifest.permission.INSTALL_PACKAGES,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE).request();
            // Hiding both buttons and disabling the close icon stops a second download, or a
            // close, while one is running.
            up.setVisibility(View.GONE);
            del.setVisibility(View.GONE);
            iv_close.setEnabled(false);
            tvprogress.setVisibility(View.VISIBLE);
            UntilLog.E(editionEntity.getResult().getUrl());
            // The file is saved as wmyx.apk under Android/data/<package name> on external storage,
            // so each download goes to the same path.
            UntilHttp.HttpDown(context, editionEntity.getResult().getUrl(), new FileCallback(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName(), "wmyx.apk") {
                @Override
                public void onSuccess(final Response<File> response) {
                    // Installation starts right away. The progress text then becomes a tap target
                    // that launches the installer again if the user backed out.
                    installApk(response.body());
                    tvprogress.setText("下载完成，点击安装");
                    tvprogress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            installApk(response.body());
                        }
                    });

                }

                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    up.setVisibility(View.VISIBLE);
                    del.setVisibility(View.VISIBLE);
                    tvprogress.setVisibility(View.GONE);
                    iv_close.setEnabled(true);
                }

                @Override
                public void downloadProgress(Progress progress) {
                    super.downloadProgress(progress);
                    // fraction runs from 0 to 1, so a value of 0.4567 is shown as 45.67 with two
                    // decimals.
                    DecimalFormat df = new DecimalFormat("0.00");
                    String s = df.format(progress.fraction * 100);
                    tvprogress.setText("下载进度：" + s + "%");
                }
            });
        }

        /**
         * Opens the system package installer for the file; any failure is logged and otherwise
         * ignored.
         */
        private void installApk(File apkfile) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                // From Android 7.0, a file URI can't be shared with another app, so a content URI
                // from FileProvider with read and write grants is used instead. The authority
                // string must match the provider declared in the manifest.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断版本大于等于7.0
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Uri imgUri = FileProvider.getUriForFile(context, "com.elrerex.lewu.fileProvider", apkfile);
                    i.setDataAndType(imgUri, "application/vnd.android.package-archive");
                } else {
                    // On older versions the plain file URI is used, and the installer starts in a
                    // new task.
                    i.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(i);
            } catch (Exception e) {
                UntilLog.E(e.getMessage());
            }

        }

        protected void Toast(String mess) {
            UntilToast.ShowToast(mess);
        }

    }

    /**
     * Called when a non-forced prompt is closed by the close icon or the del button, just before
     * the prompt is dismissed.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
