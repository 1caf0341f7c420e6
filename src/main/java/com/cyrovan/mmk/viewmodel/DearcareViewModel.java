/*
 * Fetches one DearCareModel and reports it to requestCallBack as GET_DEAR_CARE.
 */
package com.cyrovan.mmk.viewmodel;

import android.app.Application;

import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.lib.viewmodel.BaseViewModel;
import com.cyrovan.mmk.model.DearCareModel;
import com.cyrovan.mmk.net.HttpServiceCallback;
import com.cyrovan.mmk.net.service.DearcareService;

public class DearcareViewModel extends BaseViewModel {
	public DearcareViewModel(Application application) {
		super(application);
	}

	public void getDearCare() {
		// The query takes no token and this class has no getToken, so no login check or redirect
		// happens before the request.
		mHttpRequest.createService(DearcareService.class)
				.query().enqueue(new HttpServiceCallback<DearCareModel>() {
			@Override
			public void onHttpSuccess(DearCareModel data, String msg) {
				requestCallBack.loadSuccess(data,msg, RequestTypeEnum.GET_DEAR_CARE);
			}
		});
	}
}
