/*
 * Shows the user's gift state based on training progress and lets them share to WeChat to earn the
 * gift. init registers this activity as the view model's callback and asks for the gift code. For
 * a non-null response, loadSuccess shows one of three panels: progress below 80 percent, ready to
 * share, or the redeem code. A completed share goes from OneKeyShareCallback to handler, which
 * calls mViewModel.shareTrain. The other buttons open KfqYsTrainingContentActivity or start a
 * phone call.
 */
package com.cyrovan.mmk.ui.activity.training.pdjxl.kfq;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.cyrovan.lib.annotation.OnClick;
import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.bean.GiftBean;
import com.cyrovan.mmk.databinding.ActivityShareGiftBinding;
import com.cyrovan.mmk.ui.base.BaseActivity;
import com.cyrovan.mmk.utils.AppUtils;
import com.cyrovan.mmk.viewmodel.ShareGiftViewModel;

import java.math.BigDecimal;
import java.util.HashMap;

public class ShareGetGiftActivity extends BaseActivity<ActivityShareGiftBinding, ShareGiftViewModel> implements RequestCallBack {
    @Override
    public Class createViewModel() {
        return ShareGiftViewModel.class;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_share_gift;
    }

    @Override
    public void init() {
        mViewModel.setRequestCallBack(this);
        mViewModel.getGiftCode();
    }

    private void showShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(4);
        sp.setTitle(getString(R.string.app_name));
        sp.setUrl("http://www.app-site.example/mmkwx/success-gift.html");
        sp.setText(getString(R.string.share_content));
        sp.setImageUrl("https://mmbiz.qlogo.cn/mmbiz_png/RFJFpn7m4Xm53KiaAibqibEXIQicgXQefibAdg9URqLqCIQhDicK8bybibVhib1ne04Yu7vMAiaD6GoCgKicDylHz6WGlMoQ/0?wx_fmt=png");
        // Shares to the WeChat friends platform; the result comes back through
        // OneKeyShareCallback, not as a return value.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(new OneKeyShareCallback());
        platform.share(sp);
    }

    /**
     * Receives ShareSDK's share result. Only success has an effect: it is forwarded as message 6
     * to handler, while failure and cancel are only logged.
     */
    public class OneKeyShareCallback implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            Log.e("----testshared", "onComplete: 成功");
            // 分享成功的回调
            runOnUiThread(() -> handler.sendEmptyMessage(6));
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // 分享失败的回调
            Log.d("testshared", "onError: 不成功");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            // 分享取消的回调
            Log.d("testshared", "onCancel: 不成功");
        }
    }

    /**
     * Bound to the thread that built the activity; message 6 from a completed share is the only
     * one it acts on, reporting the share through shareTrain.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                mViewModel.shareTrain();
            }
        }
    };

    @OnClick({R.id.btn_share, R.id.btn_go_training, R.id.tv_contact_way})
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_share: {
                showShare();
                break;
            }
            case R.id.btn_go_training: {
                // Closes this screen after opening the training content, so back does not return
                // here.
                startActivity(KfqYsTrainingContentActivity.class);
                finish();
                break;
            }
            case R.id.tv_contact_way:
                AppUtils.getInstance().callPhone(ShareGetGiftActivity.this, "400-000-000");
                break;
            default:
                break;
        }
    }

    @Override
    public void loadSuccess(Object data, String key, RequestTypeEnum requestTypeEnum) {
        switch (requestTypeEnum) {

            case GIFT: {
                try {
                    GiftBean giftBean = (GiftBean) data;
                    // A null or empty redeem code means no gift yet, so the panel shown depends on
                    // training progress.
                    if (null != giftBean && (TextUtils.isEmpty(giftBean.getRedeemCode()))) {
                        // The float quotient is widened into a BigDecimal. With 7 of 10 trainings
                        // the float 0.7 is stored as roughly 0.6999999. A zero need count makes
                        // the quotient infinite or NaN, so the constructor throws and the catch
                        // leaves the panels as they were.
                        BigDecimal bigDecimal = new BigDecimal((float) giftBean.getTrainStatus().getTotleTimes() / giftBean.getTrainStatus().getNeedTrainTimes());
                        // Rounds half up to two places, then shifts the point: roughly 0.6999999
                        // becomes 0.70 and then 70, and 8 of 10 gives 80.
                        int percent = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).movePointRight(2).intValue();
                        // The remaining share shown next to percent, for example 30 when percent
                        // is 70.
                        int surPercent = 100 - percent;
                        // Below 80 the unfinished panel shows both percentages, for example "70%"
                        // and "30%".
                        if (percent < 80) {
                            mBinding.rlUnFinish.setVisibility(View.VISIBLE);
                            mBinding.rlUnShare.setVisibility(View.GONE);
                            mBinding.llShareSucGetGift.setVisibility(View.GONE);
                            mBinding.tvFinishPercent.setText(String.format(getString(R.string.prize_tips5), percent + "%", surPercent + "%"));
                        }
                        // At 80 or more the share panel replaces the progress panel, inviting the
                        // share that unlocks the gift.
                        if (percent >= 80) {
                            mBinding.rlUnShare.setVisibility(View.VISIBLE);
                            mBinding.rlUnFinish.setVisibility(View.GONE);
                            mBinding.llShareSucGetGift.setVisibility(View.GONE);
                        }
                    }
                    // A non-empty code takes precedence: the gift panel shows it and hides both
                    // progress panels.
                    if (null != giftBean && !TextUtils.isEmpty(giftBean.getRedeemCode())) {
                        mBinding.llShareSucGetGift.setVisibility(View.VISIBLE);
                        mBinding.rlUnShare.setVisibility(View.GONE);
                        mBinding.rlUnFinish.setVisibility(View.GONE);
                        mBinding.tvPrizeCashingCode.setText(giftBean.getRedeemCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case GIFT_LINK: {
                try {
                    GiftBean giftBean = (GiftBean) data;
                    // This response only reveals the code; without one it leaves the current
                    // panels as they are.
                    if (null != giftBean && !TextUtils.isEmpty(giftBean.getRedeemCode())) {
                        mBinding.llShareSucGetGift.setVisibility(View.VISIBLE);
                        mBinding.rlUnShare.setVisibility(View.GONE);
                        mBinding.rlUnFinish.setVisibility(View.GONE);
                        mBinding.tvPrizeCashingCode.setText(giftBean.getRedeemCode());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void loadFailure(RequestTypeEnum requestTypeEnum) {

    }

    @Override
    public void loadComplete(RequestTypeEnum requestTypeEnum) {
        switch (requestTypeEnum) {
            case GIFT:
                break;
            case GIFT_LINK:
                break;
        }
    }
}
