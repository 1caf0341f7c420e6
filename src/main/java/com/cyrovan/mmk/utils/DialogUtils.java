/*
 * Builds and shows modal dialogs for an Activity. Each method inflates its own layout into a
 * Dialog styled with AlertDialogStyle, fills in optional text, turns off dismissal by touching
 * outside, and wires up one or two buttons. Results reach the caller only through the Handler it
 * passes in: a confirming click sends a Message whose what is the caller's code, sometimes with
 * arg1 or obj filled in, and then dismisses the dialog. showSingleDialog keeps its wheel selection
 * in the static tempNum, which it resets on each call and which every dialog it opens shares.
 */
package com.cyrovan.mmk.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.WheelView;

import java.util.List;

public class DialogUtils {

    /**
     * Shows a title and reminder with one acknowledge button. A click posts what to handler and
     * then closes the dialog. A null or empty title or reminder leaves the layout's own text in
     * place. Only outside touches are disabled, so the back key can still cancel the dialog, and
     * that path sends no message.
     */
    public static void creatDialogToUserInfo(final Activity mActivity, String title, String reminder, final int what, final Handler handler) {
        //1.创建一个dialog对象
        final Dialog dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        //2.依赖一个布局
        View userInfoReminderDialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_user_reminder, null);
        TextView titleView = userInfoReminderDialog.findViewById(R.id.tv_title);
        TextView reminderView = userInfoReminderDialog.findViewById(R.id.tv_reminder);
        TextView know = userInfoReminderDialog.findViewById(R.id.tv_know);
        if (title != null && !title.equals("")) {
            titleView.setText(title);
        }
        if (reminder != null && !reminder.equals("")) {
            reminderView.setText(reminder);
        }
        CardView cardView = userInfoReminderDialog.findViewById(R.id.lLayout_bg);
        //3.将布局设置到dialog中去
        dialog.setContentView(userInfoReminderDialog);
        //6.设置点击空白处,是否能够dismiss掉
        dialog.setCanceledOnTouchOutside(false);
        //4.设置布局的大小
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Gives the card WRAP_CONTENT params in both directions, so it sizes to its text.
        cardView.setLayoutParams(params);
        //5.设置具体的点击事件,监听dismiss事件,点击事件
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message.obtain takes a pooled message with no target; sendMessage sets handler
                // as the target and queues the message on that handler's thread.
                Message msg = Message.obtain();
                msg.what = what;
                handler.sendMessage(msg);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same acknowledge dialog, but with no result: the button only dismisses. It checks title and
     * funcDesc only for null, so an empty string blanks the layout's default text.
     */
    public static void createDialog(final Activity mActivity, String title, String funcDesc) {
        //1.创建一个dialog对象
        final Dialog dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        //2.依赖一个布局
        View popReminderDialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_pop_reminder, null);
        TextView titleView = popReminderDialog.findViewById(R.id.tv_title);
        TextView descView = popReminderDialog.findViewById(R.id.tv_desc);
        TextView know = popReminderDialog.findViewById(R.id.tv_know);
        if (title != null) {
            titleView.setText(title);
        }
        if (funcDesc != null) {
            descView.setText(funcDesc);
        }
        //3.将布局设置到dialog中去
        dialog.setContentView(popReminderDialog);
        //6.设置点击空白处,是否能够dismiss掉
        dialog.setCanceledOnTouchOutside(false);
        //5.设置具体的点击事件,监听dismiss事件,点击事件
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The parameter names cross over: secondTitle fills tv_title and title fills tv_desc, each
     * only when non-null and non-empty. The value of title is written to the error log.
     */
    public static void createDialogShowNotSupport(final Activity mActivity, String secondTitle, String title) {
        //1.创建一个dialog对象
        final Dialog dialog = new Dialog(mActivity, R.style.AlertDialogStyle);
        //2.依赖一个布局
        View popReminderDialog = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_not_support_reminder, null);
        TextView titleView = popReminderDialog.findViewById(R.id.tv_title);
        TextView secondTitleView = popReminderDialog.findViewById(R.id.tv_desc);
        TextView know = popReminderDialog.findViewById(R.id.tv_know);
        LogUtils.e("title" + title);
        if (secondTitle != null && !secondTitle.equals("")) {
            titleView.setText(secondTitle);
        }
        if (title != null && !title.equals("")) {
            LogUtils.e("secondTitle" + title);
            secondTitleView.setText(title);
        }
        CardView cardView = popReminderDialog.findViewById(R.id.lLayout_bg);
        //3.将布局设置到dialog中去
        dialog.setContentView(popReminderDialog);
        //6.设置点击空白处,是否能够dismiss掉
        dialog.setCanceledOnTouchOutside(false);
        //4.设置布局的大小
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cardView.setLayoutParams(params);
        //5.设置具体的点击事件,监听dismiss事件,点击事件
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Acknowledge dialog using the pressure layout. The click posts what with arg1 set to the
     * R.string.i_know resource id, so the handler can also recognise the press by arg1.
     */
    public static void crateDialogForPressure_Anomaly(final Activity context, final int what, final Handler handler) {
        //1.创建一个dialog对象
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        //2.依赖一个布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_machine_presure_anomaly_item, null);
        TextView know = view.findViewById(R.id.tv_know);
        CardView cardView = view.findViewById(R.id.cv_container);
        //3.将布局设置到dialog中去
        dialog.setContentView(view);
        //6.设置点击空白处,是否能够dismiss掉
        dialog.setCanceledOnTouchOutside(false);
        //4.设置布局的大小
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cardView.setLayoutParams(params);
        //5.设置具体的点击事件,监听dismiss事件,点击事件
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = Message.obtain();
                msg.what = what;
                msg.arg1 = R.string.i_know;
                handler.sendMessage(msg);
                dialog.dismiss();
            }
        });
        // Checked after the dialog is built but before show(). Showing a dialog for a finishing
        // Activity can fail with a bad window token, so in that case nothing is shown and no
        // message can ever be sent.
        if (context.isFinishing()) {
            return;
        }
        dialog.show();
    }


    /**
     * Same flow as crateDialogForPressure_Anomaly, using the close-device layout and requiring an
     * AppCompatActivity.
     */
    public static void crateDialogForCloseMachine(final AppCompatActivity context, final int what, final Handler handler) {
        //1.创建一个dialog对象
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        //2.依赖一个布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_machine_close_device_item, null);
        TextView know = view.findViewById(R.id.tv_know);
        CardView cardView = view.findViewById(R.id.cv_container);
        //3.将布局设置到dialog中去
        dialog.setContentView(view);
        //6.设置点击空白处,是否能够dismiss掉
        dialog.setCanceledOnTouchOutside(false);
        //4.设置布局的大小
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cardView.setLayoutParams(params);
        //5.设置具体的点击事件,监听dismiss事件,点击事件
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = Message.obtain();
                msg.what = what;
                msg.arg1 = R.string.i_know;
                handler.sendMessage(msg);
                dialog.dismiss();
            }
        });
        if (context.isFinishing()) {
            return;
        }
        dialog.show();
    }


    /**
     * Informational dialog with no result. When position is non-null and non-empty, it replaces
     * the reminder text; the button only dismisses.
     */
    public static void crateDialogForPrompt(final Activity context, final String position) {
        //1.创建一个dialog对象
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        //2.依赖一个布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prompt_device_item, null);
        TextView tv_reminder = view.findViewById(R.id.tv_reminder);
        TextView know = view.findViewById(R.id.tv_know);
        CardView cardView = view.findViewById(R.id.cv_container);
        //3.将布局设置到dialog中去
        dialog.setContentView(view);
        //6.设置点击空白处,是否能够dismiss掉
        dialog.setCanceledOnTouchOutside(false);
        //4.设置布局的大小
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cardView.setLayoutParams(params);
        //5.设置具体的点击事件,监听dismiss事件,点击事件
        if (position != null && !position.equals("")) {
            tv_reminder.setText(position);
        }
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Returns at once for a null activity. s is always written into tv_desc, and the only button
     * dismisses without sending any message.
     */
    public static void creatDialogPatchLeakAir(final Activity activity, final int what, String s) {
        if (activity == null) {
            return;
        }
        //1.创建一个dialog对象
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        //2.依赖一个布局
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_leak_air, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_desc = view.findViewById(R.id.tv_desc);
        CardView cardView = view.findViewById(R.id.lLayout_bg);
        tv_desc.setText(s);
        //3.将布局设置到dialog中去
        dialog.setContentView(view);
        //6.设置点击空白处,是否能够dismiss掉
        dialog.setCanceledOnTouchOutside(false);
        //4.设置布局的大小
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cardView.setLayoutParams(params);
        //5.设置具体的点击事件,监听dismiss事件,点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // As in the other dialogs, show() is skipped for a finishing Activity, so no window is
        // attached to a closing one.
        if (activity.isFinishing()) {
            return;
        }
        dialog.show();
    }

    /**
     * Wheel index shared by every showSingleDialog call. It is reset to 0 on open, updated by the
     * wheel listener and read when sure is clicked, so the starting value 2 is overwritten before
     * any read.
     */
    private static int tempNum = 2;

    /**
     * Bottom sheet with a wheel picker over list; confirming sends what with obj set to the chosen
     * item followed by title. Example: list ["1","2","3"] with title "kg" and the wheel stopped on
     * index 1 gives obj "2kg" and the header "单位:kg"; a null title gives "2". list needs at least
     * one item if the user confirms without scrolling.
     */
    public static void showSingleDialog(final Context context, final String title, final int what, final Handler handler, final List<String> list) {
        //当前项重置为0
        tempNum = 0;
        Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        View view = View.inflate(context, R.layout.dialog_frequently, null);
        ImageView canncel = (ImageView) view.findViewById(R.id.iv_cancel);
        ImageView sure = (ImageView) view.findViewById(R.id.iv_sure);
        TextView titleView = (TextView) view.findViewById(R.id.tv_dialog_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText("单位:" + title);
        }
        WheelView wheelView = view.findViewById(R.id.wheel_view);
        wheelView.setItems(list);
        // Starts the wheel at the freshly reset index 0, so tempNum matches what is shown until
        // the user scrolls.
        wheelView.setSeletion(tempNum);
        wheelView.setBackgroundColor(context.getResources().getColor(R.color.white));
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                tempNum = selectedIndex;
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Sizes the window from the Activity's display: 40% of its height and its full width, e.g.
        // 1080x1920 gives 1080x768. The cast throws ClassCastException if context is not an
        // Activity.
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        attributes.height = (int) (defaultDisplay.getHeight() * 0.4f);
        attributes.width = (int) (defaultDisplay.getWidth() * 1f);
        window.setAttributes(attributes);
        // Pins the sheet to the bottom edge, centred horizontally.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        canncel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = handler.obtainMessage();
                message.what = what;
                //最后的值
                message.obj = list.get(tempNum) + (title == null ? "" : title);
                handler.sendMessage(message);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Confirm dialog: cancel only dismisses, while confirm posts what to handler and then
     * dismisses.
     */
    public static void cleanRecordDialog(final Activity activity, final int what, final Handler handler) {
        //1.创建一个dialog对象
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        //2.依赖一个布局
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_clean_up_record, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        CardView cardView = view.findViewById(R.id.cv_container);
        //3.将布局设置到dialog中去
        dialog.setContentView(view);
        //6.设置点击空白处,是否能够dismiss掉
        dialog.setCanceledOnTouchOutside(false);
        //4.设置布局的大小
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cardView.setLayoutParams(params);
        //5.设置具体的点击事件,监听dismiss事件,点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // handler.obtainMessage already targets handler, so sendMessage delivers it there.
                Message msg = handler.obtainMessage();
                msg.what = what;
                handler.sendMessage(msg);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same as cleanRecordDialog on the same layout, except tv_content is replaced with the
     * clean_up_cache_text string before showing.
     */
    public static void cleanCacheDialog(final Activity activity, final int what, final Handler handler) {
        //1.创建一个dialog对象
        final Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        //2.依赖一个布局
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_clean_up_record, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cleanTitle = view.findViewById(R.id.tv_content);
        tv_cleanTitle.setText(R.string.clean_up_cache_text);
        CardView cardView = view.findViewById(R.id.cv_container);
        //3.将布局设置到dialog中去
        dialog.setContentView(view);
        //6.设置点击空白处,是否能够dismiss掉
        dialog.setCanceledOnTouchOutside(false);
        //4.设置布局的大小
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cardView.setLayoutParams(params);
        //5.设置具体的点击事件,监听dismiss事件,点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message msg = handler.obtainMessage();
                msg.what = what;
                handler.sendMessage(msg);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
