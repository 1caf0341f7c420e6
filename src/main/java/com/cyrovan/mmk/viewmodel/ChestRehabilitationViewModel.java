/*
 * Loads and saves training data for a training screen, with the same flow as the other training
 * view models. Each method checks the token through getToken, enqueues a TrainingService or
 * BannerService call built by mHttpRequest, and reports success to requestCallBack.loadSuccess
 * with a RequestTypeEnum tag. Status replies are tagged XBKF_TRAIN_STATUS. getToken reads the User
 * from MmkApp each time it is called. When no usable token exists, it shows a toast and opens
 * WelcomeActivity.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.utils.ToastUtil;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.app.MmkApp;
import com.cyrovan.mmk.db.entity.User;
import com.cyrovan.mmk.model.BannerModel;
import com.cyrovan.mmk.model.SecondRecordAndTrainStatusModel;
import com.cyrovan.mmk.model.TreatmentModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.BannerService;
import com.cyrovan.mmk.net.service.TrainingService;
import com.cyrovan.mmk.ui.activity.login.WelcomeActivity;

import java.util.List;

public class ChestRehabilitationViewModel extends BaseViewModel {
	/**
	 * These bound display values start as "" and 0 for the text and counts, and as "0" for mTime
	 * and mStrength, so the layout never binds null.
	 */
	public ObservableField<String> mTrainedName;
	public ObservableField<Integer> mTrainedTimes;
	public ObservableField<Integer> mUseDay;
	public ObservableField<String> mTime;
	public ObservableField<String> mStrength;

	public ChestRehabilitationViewModel(Application application) {
		super(application);
		mTrainedName = new ObservableField<>("");
		mTrainedTimes = new ObservableField<>(0);
		mUseDay = new ObservableField<>(0);
		mTime = new ObservableField<>("0");
		mStrength = new ObservableField<>("0");
	}

	public void queryTrainModelList(String type) {
		// getToken is called here and again for the request. If this first call returns empty, the
		// redirect has already happened and nothing is sent.
		if (TextUtils.isEmpty(getToken()))
			return;
		mHttpRequest.createService(TrainingService.class)
				.queryTrainModelList(getToken(), type).enqueue(new HttpServiceCallback<List<TreatmentModel>>() {
			// Only the success path is overridden, so errors and completion take
			// HttpServiceCallback's default handling. The list goes out as TRAIN_MODEL without a
			// null check.
			@Override
			public void onHttpSuccess(List<TreatmentModel> data, String msg) {
				requestCallBack.loadSuccess(data, msg, RequestTypeEnum.TRAIN_MODEL);
			}
		});
	}

	public void getIntroduce(String modelName) {
		if (TextUtils.isEmpty(getToken())) return;
		mHttpRequest.createService(BannerService.class).query(getToken(), modelName).enqueue(new HttpServiceCallback<List<BannerModel>>() {
			@Override
			public void onHttpSuccess(List<BannerModel> data, String msg) {
				// A null banner list produces no callback, so an observer waiting on
				// TRAIN_IMAGE_INTRODUCE hears nothing in that case.
				if (data == null) return;
				requestCallBack.loadSuccess(data, msg, RequestTypeEnum.TRAIN_IMAGE_INTRODUCE);
			}

		});
	}

	/**
	 * @param trainType   治疗模式
	 * @param isGetLatest 是否获取最近的训练参数，获取类型（最近的训练参数，当天训练参数）
	 */
	public void getTrainStatus(String trainType, int isGetLatest) {
		// Like queryTrainModelList, a missing token triggers the redirect and no call is sent.
		if (TextUtils.isEmpty(getToken())) return;
		mHttpRequest.createService(TrainingService.class).getTrainStatus(getToken(), trainType, isGetLatest).enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
			@Override
			public void onHttpSuccess(SecondRecordAndTrainStatusModel mSecondRecordAndTrainStatusModel, String msg) {
				// XBKF_TRAIN_STATUS is what lets an observer tell this reply from the FBKF status
				// reply sent by the same request elsewhere.
				requestCallBack.loadSuccess(mSecondRecordAndTrainStatusModel, msg, RequestTypeEnum.XBKF_TRAIN_STATUS);
			}
		});
	}

	/**
	 * 保存训练记录
	 */
	public void saveTrainData(int trainModel, int strength, String startTime, String endTime, int effectiveTime, int effectiveCount) {
		// The token is taken inline with no prior empty check. saveTrainRecord always receives
		// null as its last argument, and success is reported as TRAIN_SAVE_RESULT.
		mHttpRequest.createService(TrainingService.class).saveTrainRecord(getToken(), trainModel, strength, startTime, endTime, effectiveTime, effectiveCount, null)
				.enqueue(new HttpServiceCallback<SecondRecordAndTrainStatusModel>() {
					@Override
					public void onHttpSuccess(SecondRecordAndTrainStatusModel mSecondRecordAndTrainStatusModel, String msg) {
						requestCallBack.loadSuccess(mSecondRecordAndTrainStatusModel, msg, RequestTypeEnum.TRAIN_SAVE_RESULT);
					}
				});
	}

	/**
	 * Returns the token, or "" once it has shown the token_expire toast and started
	 * WelcomeActivity. It uses FLAG_ACTIVITY_NEW_TASK because the start comes from the Application
	 * context.
	 */
	public String getToken() {
		User user = MmkApp.getInstance().getUserInfo();
		if (user == null || TextUtils.isEmpty(user.getToken())) {
			ToastUtil.showShortToast(R.string.token_expire);
			MmkApp.getInstance().startActivity(new Intent(MmkApp.getInstance(), WelcomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			return "";
		}
		return user.getToken();
	}
}
