/*
 * Volume picker dialog whose icon level mirrors a value from 0 to 3. The reduce and increase
 * buttons leave currentVolume unchanged and only report the requested level through the listener,
 * so the icon moves only when setVolume is called. The confirm button reports a cancel tag and
 * closes the dialog.
 */
package com.cyrovan.mmk.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.view.dialog.base.ComonDialog;
import com.cyrovan.mmk.view.dialog.base.DialogEnum;
import com.cyrovan.mmk.view.dialog.base.DialogListenerBack;

public class VolumeDialog extends ComonDialog implements View.OnClickListener{

    private Context mContext;
    private DialogListenerBack mDialogBack;
    private ImageView ivVolume;  //图标
    private int currentVolume = 0;  //声音大小值

    public VolumeDialog(Context context, DialogListenerBack dialogListenerBack) {
        super(context, dialogListenerBack);
        this.mContext = context;
        setDialogView(R.layout.dialog_volume);
        this.mDialogBack = dialogListenerBack;
        // Runs after setDialogView so the volume layout is already inside the content frame when
        // its buttons are looked up.
        bindDialog();
        setWindow(0.85f);
        allShape();
    }

    @Override
    public void bindDialog() {
        setLeftVisibility2(false, false,false);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setDialogTitle(mContext.getString(R.string.set_device_voice_volume));
        findViewById(R.id.btn_reduce).setOnClickListener(this);
        findViewById(R.id.btn_increase).setOnClickListener(this);
        findViewById(R.id.btn_sure).setOnClickListener(this);
        ivVolume = findViewById(R.id.iv_volume);
    }

    public void setVolume(int net){
        currentVolume = net;
        // setVolume does no range check, so the icon level and currentVolume take any int, even
        // outside 0 to 3.
        ivVolume.setImageLevel(net);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_reduce:
                // At level 0, reduce sends nothing. Otherwise it reports one less, e.g. 2 sends 1.
                if(currentVolume == 0){
                    return;
                }
                mDialogBack.okListener(DialogEnum.VOLUME_REDUCE,currentVolume-1);
                break;
            case R.id.btn_increase:
                // At level 3, increase sends nothing, which caps the value that gets reported.
                if(currentVolume == 3){
                    return;
                }
                mDialogBack.okListener(DialogEnum.VOLUME_INCREASE,currentVolume+1);
                break;
            case R.id.btn_sure:
                // The listener has a raw type, so it is passed an empty String here and Integer
                // values above.
                mDialogBack.okListener(DialogEnum.VOLUME_CANCEL,"");
                dismiss();
        }
    }
}
