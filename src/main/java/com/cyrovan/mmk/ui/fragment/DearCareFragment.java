/*
 * Shows three grid lists of help content and opens a detail page when an item is tapped. init()
 * lays out the lists and attaches their adapters with this fragment as the click listener. It also
 * sets up the toolbar's right button, then registers this fragment as the ViewModel's request
 * callback before asking for the data. The result arrives in loadSuccess, which fills each list
 * from its own section of the response. A tap then launches HtmlShowActivity with a section code
 * and the item id.
 */
package com.cyrovan.mmk.ui.fragment;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;

import com.cyrovan.lib.net.RequestCallBack;
import com.cyrovan.lib.net.RequestTypeEnum;
import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.HandbookAdapter;
import com.cyrovan.mmk.adapter.ProductIntroductionAdapter;
import com.cyrovan.mmk.adapter.ProductVideoAdapter;
import com.cyrovan.mmk.app.BaseSeanFragment;
import com.cyrovan.mmk.bean.DearCareHtmlBean;
import com.cyrovan.mmk.databinding.FragmentDearcareBinding;
import com.cyrovan.mmk.model.DearCareModel;
import com.cyrovan.mmk.ui.activity.dearcare.HtmlShowActivity;
import com.cyrovan.mmk.ui.activity.dearcare.HtmlShowQuestionActivity;
import com.cyrovan.mmk.view.RecyclerItemDecoration;
import com.cyrovan.mmk.viewmodel.DearcareViewModel;

/**
 * 敬护中心
 */
public class DearCareFragment extends BaseSeanFragment<FragmentDearcareBinding, DearcareViewModel> implements RequestCallBack, ProductIntroductionAdapter.MyItemOnClickListener, HandbookAdapter.MyItemOnClickListener, ProductVideoAdapter.MyItemOnClickListener {


    private ProductIntroductionAdapter productIntroductionAdapter;
    private HandbookAdapter handbookAdapter;
    private ProductVideoAdapter productVideoAdapter;


    @Override
    public Class createViewModel() {
        return DearcareViewModel.class;
    }

    @Override
    public void init() {


        // getDimension returns a pixel value for the current density as a float, and the cast
        // drops any fraction.
        RecyclerItemDecoration recyclerItemDecoration1 = new RecyclerItemDecoration((int) getResources().getDimension(R.dimen.dp_10), (int) getResources().getDimension(R.dimen.dp_0), (int) getResources().getDimension(R.dimen.dp_0), (int) getResources().getDimension(R.dimen.dp_10));

        RecyclerItemDecoration recyclerItemDecoration2 = new RecyclerItemDecoration((int) getResources().getDimension(R.dimen.dp_1), (int) getResources().getDimension(R.dimen.dp_0), (int) getResources().getDimension(R.dimen.dp_0), (int) getResources().getDimension(R.dimen.dp_1));

        RecyclerItemDecoration recyclerItemDecoration3 = new RecyclerItemDecoration((int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_0), (int) getResources().getDimension(R.dimen.dp_10));


        // The introduction and handbook grids use three columns; the video grid uses two.
        mBinding.rvProductIntroduction.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvHandbook.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvProductVideo.setLayoutManager(new GridLayoutManager(mContext, 2));

        mBinding.rvProductIntroduction.addItemDecoration(recyclerItemDecoration1);
        mBinding.rvHandbook.addItemDecoration(recyclerItemDecoration2);
        mBinding.rvProductVideo.addItemDecoration(recyclerItemDecoration3);

        productIntroductionAdapter = new ProductIntroductionAdapter();
        handbookAdapter = new HandbookAdapter();
        productVideoAdapter = new ProductVideoAdapter();

        mBinding.rvProductIntroduction.setAdapter(productIntroductionAdapter);
        mBinding.rvHandbook.setAdapter(handbookAdapter);
        mBinding.rvProductVideo.setAdapter(productVideoAdapter);

        // All three adapters report taps to this fragment, which handles them in
        // productIntroductionClick, handbookClick or productVideoClick respectively.
        productIntroductionAdapter.setItemListener(this);
        handbookAdapter.setItemListener(this);
        productVideoAdapter.setItemListener(this);

        // With nested scrolling off, these lists do not handle nested scroll events themselves, so
        // scrolling is left to the surrounding view.
        mBinding.rvProductIntroduction.setNestedScrollingEnabled(false);
        mBinding.rvHandbook.setNestedScrollingEnabled(false);
        mBinding.rvProductVideo.setNestedScrollingEnabled(false);

        mBaseFragmentBinding.toolbar.setTitleBackground(R.mipmap.title_dearcare_icon);
        mBaseFragmentBinding.toolbar.setRightBtnText(R.string.common_problem);
        Drawable drawable = getResources().getDrawable(R.mipmap.help_icon);
        //先设置图片边界，再通过setCompoundDrawables()显示在textView左边
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Drawables start with empty bounds, so without the setBounds call above the icon would
        // take up no space next to the text.
        mBaseFragmentBinding.toolbar.getRightTextView().setCompoundDrawables(drawable, null, null, null);
        // The padding value is in raw pixels, not dp.
        mBaseFragmentBinding.toolbar.getRightTextView().setCompoundDrawablePadding(5);

        mBaseFragmentBinding.toolbar.setRightCallback(v -> startActivity(HtmlShowQuestionActivity.class));


        // The callback must be registered before getDearCare() so that the response reaches
        // loadSuccess.
        mViewModel.setRequestCallBack(this);
        mViewModel.getDearCare();

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_dearcare;
    }


    @Override
    public void loadSuccess(Object object, String tag, RequestTypeEnum requestType) {

        // The response is cast to DearCareModel, and any other type would throw
        // ClassCastException. The tag and requestType arguments are not used.
        DearCareModel dearCareModel = (DearCareModel) object;
        if (dearCareModel != null) {
            // Each section is replaced only when its list is non-null and non-empty. An empty or
            // missing section keeps whatever its adapter already showed, and the three sections
            // are handled independently of each other.
            if (dearCareModel.getPRO_INTRODUCE() != null && dearCareModel.getPRO_INTRODUCE().size() > 0) {
                productIntroductionAdapter.clear();
                productIntroductionAdapter.addAll(dearCareModel.getPRO_INTRODUCE());
            }

            if (dearCareModel.getMANUAL() != null && dearCareModel.getMANUAL().size() > 0) {
                handbookAdapter.clear();
                handbookAdapter.addAll(dearCareModel.getMANUAL());
            }

            if (dearCareModel.getMICROFILM() != null && dearCareModel.getMICROFILM().size() > 0) {
                productVideoAdapter.clear();
                productVideoAdapter.addAll(dearCareModel.getMICROFILM());
            }

        }

    }

    @Override
    public void loadComplete(RequestTypeEnum requestType) {

    }

    @Override
    public void loadFailure(RequestTypeEnum requestType) {

    }

    @Override
    public void productIntroductionClick(DearCareHtmlBean dearCareHtmlBean, int position) {

        // Null items and items with id 0 are ignored. The string argument is a section code: "1"
        // for introduction, "2" for handbook and "3" for video, as passed by the three click
        // handlers.
        if (dearCareHtmlBean != null) {
            if (dearCareHtmlBean.getId() != 0) {
                startActivity(HtmlShowActivity.class, "1", dearCareHtmlBean.getId());
            }
        }
    }

    @Override
    public void handbookClick(DearCareHtmlBean dearCareHtmlBean, int position) {

        if (dearCareHtmlBean != null) {
            if (dearCareHtmlBean.getId() != 0) {
                startActivity(HtmlShowActivity.class, "2", dearCareHtmlBean.getId());
            }
        }
    }

    @Override
    public void productVideoClick(DearCareHtmlBean dearCareHtmlBean, int position) {

        if (dearCareHtmlBean != null) {
            if (dearCareHtmlBean.getId() != 0) {
                startActivity(HtmlShowActivity.class, "3", dearCareHtmlBean.getId());
            }
        }
    }
}
