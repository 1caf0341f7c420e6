/*
 * Shows the result of one finished session from the SwfkOrKfqStateData handed over by the previous
 * screen. It shows the completion percentage, durations and counts per part, and the day/stage
 * progress. init reads the bundle through initData, then dealData works out the stage and day to
 * record. When the stage was not already done and completion is at least 80%, dealData uploads
 * through the view model. A not-done stage also posts "update_kfq_data" so the content screen
 * reloads.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.kfq;

import android.view.View;

import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.LogUtils;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.SwfkOrKfqStateData;
import com.cyrovan.mmk.ble.EventMessage;
import com.cyrovan.mmk.databinding.ActivityKfqYsTrainingFinishBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.viewmodel.KfqYsTrainingViewModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class KfqYsTrainingFinishActivity extends BaseActivity<ActivityKfqYsTrainingFinishBinding, KfqYsTrainingViewModel> implements RequestCallBack{

    @Override
    public Class createViewModel() {
        return KfqYsTrainingViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_kfq_ys_training_finish;
    }

    @Override
    public void init() {
        try{
            swfkOrKfqStateData = (SwfkOrKfqStateData) getValue();
        }catch (Exception e){
            e.printStackTrace();
        }
        mViewModel.setRequestCallBack(this);
        // initData must run before dealData, which reads treated, all, the counts and the start
        // times it sets.
        treated = initData();
        dealData();
        if (!treated){//当前阶段未完成，通知训练页面刷新数据
            EventMessage.post("update_kfq_data","");
        }
    }

    private String startTimeYMD;
    private String startTimeHM;
    private String stopTimeYMD;
    private String stopTimeHM;
    private int count;
    private int count2;
    private int time;
    private int time2;
    private int time3;
    /**
     * Completion percentage after initData: the ratio rounded to two decimals, times 100.
     */
    private float all;
    private boolean treated;//当前阶段是否已完成
    /**
     * Stage and day-in-stage sent to saveTrainData. They stay -1 until dealData assigns them;
     * seqDays remains -1 for an already-done stage.
     */
    private int seq= -1;
    private int seqDays=-1;
    private SwfkOrKfqStateData swfkOrKfqStateData;
    private boolean initData(){
        //开始/结束时间年月日   时分秒
        startTimeYMD = swfkOrKfqStateData.getStartTimeYMD();
        startTimeHM = swfkOrKfqStateData.getStartTimeHM();
        stopTimeYMD = swfkOrKfqStateData.getStopTimeYMD();
        stopTimeHM = swfkOrKfqStateData.getStopTimeHM();
        //I  II类肌纤维训练次数
        count = swfkOrKfqStateData.getCount();
        count2 = swfkOrKfqStateData.getCount2();
        //I  II类肌纤维  步行训练计时
        time = swfkOrKfqStateData.getTime();
        time2 = swfkOrKfqStateData.getTime2();
        time3 = swfkOrKfqStateData.getTime3();//步行

        LogUtils.e("-----具体数值"+count+" "+count2+" "+time+" "+time2+" "+time3+" ");

        boolean receive_cancel = swfkOrKfqStateData.isTreated();
        boolean treated = receive_cancel;
        // Elapsed seconds over planned seconds for part I, part II and walking. For example (90 +
        // 60 + 150) / (200 + 200 + 200) = 0.5.
        all = ((float)(time + time2 + time3)/(swfkOrKfqStateData.getAlltime()+swfkOrKfqStateData.getAlltime2()+ swfkOrKfqStateData.getWalkTime()));
        LogUtils.e("-----all: "+all);
        // Rounds before scaling: 0.4567 becomes 0.46 and then about 46, so the label shows at most
        // two meaningful decimals.
        all = intToDouble(all)*100;
        //这一天的达成率
        String progress = all+"%";
        mBinding.tvProgress.setText(progress);
        String mTime = secondsToMinutes(time);
        String m2Time = secondsToMinutes(time2);
        String m3Time = secondsToMinutes(time3);
        mBinding.tvTimeLong.setText(mTime);
        mBinding.tvTimeLong2.setText(m2Time);
        mBinding.tvWalkTime.setText(m3Time);
        mBinding.tvTimes.setText(count+"");
        mBinding.tvTimes2.setText(count2+"");
        return treated;
    }
    /**
     * 用于判断是否可以保存数据给后台，上面有些条件，下面将可以保存的同时处理数据准备上传给后台
     * 上传后台过程中判断康复训练，进入下一阶段不，以及当前 天数，阶段是否在可以训练的范围内
     *
     */
    private void dealData(){
        try{
            if (!treated){//当前阶段未完成
                // Stage 0 means no stage yet, so recording starts at stage 1 day 1 and the label
                // reads 1 done, 6 left.
                if (swfkOrKfqStateData.getCurrentStage() == 0){//第一次装换 从1 1 开始
                    seq = 1;
                    seqDays = 1;

                    if (all>=80){
                        mBinding.tvTitleTips2.setVisibility(View.VISIBLE);
                        mBinding.tvFinishDay.setText(String.format(getString(R.string.all_training_state),1,6));
                    }else{
                        mBinding.tvTitleTips.setText(getString(R.string.keep_go_on));
                        mBinding.tvFinishDay.setText(String.format(getString(R.string.all_training_state),1,6));
                    }
                }else{
                    seq = swfkOrKfqStateData.getCurrentStage();//目前的康复期阶段
                    // days keeps the server's count before this session. It is shown when
                    // completion is under 80%, since that session does not advance the count.
                    seqDays = swfkOrKfqStateData.getSecondRecordAndTrainStatusModel().getStageDay();
                    int days = seqDays;
                    LogUtils.e("---allall-"+all);
                    // Stages 1–4 last 7 days. Day 3 becomes day 4; day 7 rolls over to the next
                    // stage, day 1 (stage 2 day 7 → stage 3 day 1).
                    if (seq<=4){//seq<=4 的处理，7天一个阶段
                        if (seqDays<7){//7天之内，正常累计加 1
                            seqDays++;
                        }else if (seqDays == 7){//到达7天的上限，进行康复下一个阶段的转换
                            seq = seq+1;
                            seqDays = 1;
                        }
                        //达成率大于80，展示不同的信息
                        if (all>=80){
                            mBinding.tvTitleTips2.setVisibility(View.VISIBLE);
                            // Shows the advanced day, e.g. seqDays 4 gives "4 done, 3 left"; after
                            // a rollover it reads 1 and 6.
                            mBinding.tvFinishDay.setText(String.format(getString(R.string.all_training_state),seqDays,7-seqDays));
                        }else{
                            mBinding.tvTitleTips.setText(getString(R.string.keep_go_on));
                            mBinding.tvFinishDay.setText(String.format(getString(R.string.all_training_state),days,7-days));
                        }
                    }else if (seq>4){//seq>4的，10天一个康复阶段
                        if (seqDays<10){//10天之内，正常累计加 1
                            seqDays++;
                        }else if (seqDays == 10){//到达10天的上限，进行康复下一个阶段的转换
                            seq = seq+1;
                            seqDays = 1;
                        }
                        //达成率大于80，展示不同的信息
                        if (all>=80){
                            mBinding.tvTitleTips2.setVisibility(View.VISIBLE);
                            mBinding.tvFinishDay.setText(String.format(getString(R.string.all_training_state),seqDays,10-seqDays));
                        }else{
                            mBinding.tvTitleTips.setText(getString(R.string.keep_go_on));
                            mBinding.tvFinishDay.setText(String.format(getString(R.string.all_training_state),days,10-days));
                        }
                    }
                }
            }else{//当前阶段已完成
                // A finished stage shows a full 7 or 10 days and is never uploaded, because the
                // save below requires !treated.
                seq = swfkOrKfqStateData.getCurrentStage();
                if (seq<=4){
                    mBinding.tvTitleTips2.setVisibility(View.VISIBLE);
                    mBinding.tvFinishDay.setText(String.format(getString(R.string.all_training_state),7,0));
                }else{
                    mBinding.tvFinishDay.setText(String.format(getString(R.string.all_training_state),10,0));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        int m = time+time2+300;//另加5分钟，单位为秒
        int mCount = count+count2;
        // Past stage 6 nothing is stored; e.g. stage 6 day 10 rolls over to stage 7 and returns
        // here.
        if (seq>6){//康复期全部阶段结束
            return;
        }
        LogUtils.e("-----存储"+seq+" "+seqDays+" "+mCount+" "+startTimeYMD+" "+startTimeHM+" "+m);
        boolean finishFlag = false;
        if (all>=80){
            finishFlag = true;
        }
        // Uploads only a session that advanced an unfinished stage with at least 80% completion.
        if (!treated && finishFlag){
            mViewModel.saveTrainData(swfkOrKfqStateData.getSecondRecordAndTrainStatusModel().getId(),swfkOrKfqStateData.getModelId(),
                    seq,seqDays, mCount , startTimeYMD, startTimeHM, m);
        }
    }

    private float intToDouble(float a){
        // Locale.US keeps '.' as the decimal separator so Float.valueOf can parse the text; a
        // comma locale would give "0,46", which it rejects.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return Float.valueOf(df.format(a));
    }
    /**
     * Formats seconds as minutes and seconds with two-digit seconds: 7 → "07秒", 65 → "1分05秒".
     * Minutes are not padded, and a negative input returns null.
     */
    private String secondsToMinutes(int a){
        String b=null;
        if (a>=0 && a<60){//小于60秒
            if (a>=10){
                b=a+"秒";
            }else{
                b=0+""+a+"秒";
            }
        }else if(a>=60){
            int a1 = a/60;
            int a2 = a%60;
            b = a1+"分"+((a2>=10)?(a2+"秒"):(0+""+a2+"秒"));
        }
        return b;
    }
    @Override
    public void loadSuccess(Object obj, String msg, RequestTypeEnum type) {
    }



    @Override
    public void loadFailure(RequestTypeEnum type) {

    }

    @Override
    public void loadComplete(RequestTypeEnum type) {

    }
}
