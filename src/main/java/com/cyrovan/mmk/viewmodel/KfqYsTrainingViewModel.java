/*
 * Drives a staged training screen. It fetches the stage list and current status, loads
 * introduction banners and saves training records. Every reply goes to requestCallBack with a
 * RequestTypeEnum tag, and only getTrainStageMode also reports failure and completion. getToken
 * gates most requests. On a missing token it shows a toast, calls ActivityCollector.finishAll and
 * opens WelcomeActivity, returning "".
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cyrovan.lib.activity.ActivityCollector;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.PdjxlSwflModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.BannerService;
import com.cyrovan.mmk.net.service.TrainingService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import java.util.List;

public class KfqYsTrainingViewModel extends BaseViewModel {
	/**
	 * mTrainedName holds an Integer starting at 1, while mHasTrainedTimes and mUseDay start at 0.
	 */
	public ObservableField<Integer> mTrainedName;
	public ObservableField<Integer> mHasTrainedTimes;
	public ObservableField<Integer> mUseDay;

	public KfqYsTrainingViewModel(Application application) {
		super(application);
		mTrainedName = new ObservableField<>(1);
		mHasTrainedTimes = new ObservableField<>(0);
		mUseDay = new ObservableField<>(0);
	}
	public void getTrainStageMode(String trainType) {
		// There is no empty-token early return here, so a missing token triggers getToken's
		// redirect and the call is still enqueued.
		mHttpRequest.createService(TrainingService.class).getTrainStageMode(getToken(), trainType).enqueue(new HttpServiceCallback<List<PdjxlSwflModel>>() {
			@Override
			public void onHttpSuccess(List<PdjxlSwflModel> mPdjxlSwflModels, String msg) {
				requestCallBack.loadSuccess(mPdjxlSwflModels, msg, RequestTypeEnum.KFQ_TRAIN_STAGE);
			}
			@Override
			public void onHttpFail(String code, String msg) {
				// super.onHttpFail runs first, then the observer gets loadFailure tagged
				// KFQ_TRAIN_STAGE. This lets it clear a loading state for this request.
				super.onHttpFail(code, msg);
				requestCallBack.loadFailure(RequestTypeEnum.KFQ_TRAIN_STAGE);
			}

			@Override
			public void onHttpComplete() {
				// The superclass's completion handling runs first, then loadComplete is reported
				// for KFQ_TRAIN_STAGE.
				super.onHttpComplete();
				requestCallBack.loadComplete(RequestTypeEnum.KFQ_TRAIN_STAGE);
			}
			
		});
	}

	/**
	 * @param trainType   治疗模式
	 */
	public void getTrainStatus(String trainType) {
		// A missing token redirects, and no call goes out. Only success is reported, as
		// PDJXL_TRAIN_STATUS.
		if (TextUtils.isEmpty(getToken())) return;
		mHttpRequest.createService(TrainingService.class).getTrainStatus(getToken(), trainType).enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
			@Override
			public void onHttpSuccess(SecondRecordAndTrainStatusModel mSecondRecordAndTrainStatusModel, String msg) {
				requestCallBack.loadSuccess(mSecondRecordAndTrainStatusModel, msg, RequestTypeEnum.PDJXL_TRAIN_STATUS);
			}
		});
	}

	public void getIntroduce(String modelName) {
		if (TextUtils.isEmpty(getToken())) return;
		mHttpRequest.createService(BannerService.class).query(getToken(), modelName).enqueue(new HttpServiceCallback<List<BannerModel>>() {
			@Override
			public void onHttpSuccess(List<BannerModel> data, String msg) {
				// A null list ends here, so no TRAIN_IMAGE_INTRODUCE callback is sent.
				if (data == null) return;
				requestCallBack.loadSuccess(data, msg, RequestTypeEnum.TRAIN_IMAGE_INTRODUCE);
			}

		});
	}

    /**
     * 保存训练记录
     */
    public void saveTrainData(int typeId, int periodId, int mode, int stage, int point, String token, String shiyongshijian, int lianxu) {
        // Both getToken() and the caller's token parameter go to saveTrainRecord2, with getToken()
        // first. Success is reported as TRAIN_SAVE_RESULT.
        mHttpRequest.createService(TrainingService.class).saveTrainRecord2(getToken(), typeId, periodId, mode, stage, point, token, shiyongshijian, lianxu)
                .enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
                    @Override
                    public void onHttpSuccess(SecondRecordAndTrainStatusModel mSecondRecordAndTrainStatusModel, String msg) {
                        requestCallBack.loadSuccess(mSecondRecordAndTrainStatusModel, msg, RequestTypeEnum.TRAIN_SAVE_RESULT);
                    }
                });
    }
	
	/**
	 * Returns the stored token, or "" after side effects. It shows the token_expire toast, then
	 * calls ActivityCollector.finishAll before starting WelcomeActivity, which the other view
	 * models' getToken do not do. FLAG_ACTIVITY_NEW_TASK is needed because the start comes from
	 * the Application context.
	 */
	public String getToken() {
		User user = MmkApp.getInstance().getUserInfo();
		if (user == null || TextUtils.isEmpty(user.getToken())) {
			ToastUtil.showShortToast(R.string.token_expire);
			ActivityCollector.finishAll();
			MmkApp.getInstance().startActivity(new Intent(MmkApp.getInstance(), WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return "";
		}
		return user.getToken();
	}
}
