/*
 * Fills the profile screen's avatar and text rows from a User object. Only the user variable
 * drives output: setUser registers the user as observable field 0, sets flag 0x1 and asks for a
 * rebind, while setString and setViewModel only store their values. executeBindings reads the
 * user's getters and turns caesarean and birthday into text through StringUtils and DateUtils. It
 * appends a times suffix to the two counts and writes all eight views whenever flag 0 or the
 * invalidate flag is set.
 */
package com.cyrovan.mmk.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.utils.DateUtils;
import com.cyrovan.mmk.utils.StringUtils;

public class ActivityPersonalProfileBindingImpl extends ActivityPersonalProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 9–17 hold views that have only ids; slots 0–8 are the root and the eight views
        // with bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.rl_head_layout, 10);
        sViewsWithIds.put(R.id.rl_nick_name, 11);
        sViewsWithIds.put(R.id.rl_age, 12);
        sViewsWithIds.put(R.id.rl_city, 13);
        sViewsWithIds.put(R.id.rl_number_of_pregnancies, 14);
        sViewsWithIds.put(R.id.rl_number_of_childbirth, 15);
        sViewsWithIds.put(R.id.rl_section_or_natural_childbirth, 16);
        sViewsWithIds.put(R.id.rl_predelivery_time, 17);
    }

    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;

    public ActivityPersonalProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityPersonalProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, the user at local id 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[16]
                , (com.cyrovan.lib.view.MyToolBar) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the binding tags that located these views in the mapping pass.
        this.ivHead.setTag(null);
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAge.setTag(null);
        this.tvCity.setTag(null);
        this.tvNickName.setTag(null);
        this.tvNumberOfChildbirth.setTag(null);
        this.tvNumberOfPregnancies.setTag(null);
        this.tvPredeliveryTime.setTag(null);
        this.tvSectionOrNatural.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is flag 3, which is inside the 0x9 mask, so the next bind writes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids: 3 is string, 6 is user, 1 is viewModel.
        if (3 == variableId) {
            setString((java.lang.String) variable);
        } else if (6 == variableId) {
            setUser((com.cyrovan.mmk.db.entity.User) variable);
        } else if (1 == variableId) {
            setViewModel((com.cyrovan.mmk.viewmodel.PersonalCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested; executeBindings reads neither mString nor
     * mViewModel, so these two setters only change what the getters return.
     */
    public void setString(@Nullable java.lang.String String) {
        this.mString = String;
    }

    public void setUser(@Nullable com.cyrovan.mmk.db.entity.User User) {
        // Registering before assigning moves the listener from the old user to the new one, so
        // changes are routed to onChangeUser; passing null just removes it.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that variable 6, the user, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.cyrovan.mmk.viewmodel.PersonalCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser((com.cyrovan.mmk.db.entity.User) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(com.cyrovan.mmk.db.entity.User User, int fieldId) {
        // Only a whole-object change counts; a callback for one specific property id returns false
        // and sets no flag.
        if (fieldId == com.cyrovan.mmk.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when user is null, so the counts become "0" plus the suffix
        // and the helpers receive null.
        int userPregnantNum = 0;
        java.lang.String userCity = null;
        java.lang.String userName = null;
        java.lang.String userAvatar = null;
        java.lang.String userExpChildbirth = null;
        int userChildbirthNum = 0;
        java.lang.String stringUtilGetInstanceSetTransCaesareanUserCaesarean = null;
        java.lang.String dateUtilGetInstanceGetAgeUserBirday = null;
        java.lang.String tvNumberOfChildbirthResourcesGetStringTimes = null;
        com.cyrovan.mmk.db.entity.User user = mUser;
        java.lang.String tvNumberOfPregnanciesResourcesGetStringTimes = null;
        java.lang.String tvturesGetStringTimes = null;
        java.lang.String userCaesarean = null;
        java.lang.String userBirday = null;

        // 0x9 is flag 0 (user) or flag 3 (invalidate).
        if ((dirtyFlags & 0x9L) != 0) {


            if (user != null) {
                // read user.city
                userCity = user.getCity();
                // read user.name
                userName = user.getName();
                // read user.avatar
                userAvatar = user.getAvatar();
                // read user.expChildbirth
                userExpChildbirth = user.getExpChildbirth();
                // read user.pregnantNum
                userPregnantNum = ViewDataBinding.safeUnbox(user.getPregnantNum());
                // read user.caesarean
                userCaesarean = user.getCaesarean();
                // read user.childbirthNum
                userChildbirthNum = ViewDataBinding.safeUnbox(user.getChildbirthNum());
                // read user.birday
                userBirday = user.getBirday();
            }


            // read StringUtils.getInstance().setTransCaesarean(user.caesarean)
            stringUtilGetInstanceSetTransCaesareanUserCaesarean = StringUtils.getInstance().setTransCaesarean(userCaesarean);
            // read DateUtils.getInstance().getAge(user.birday)
            dateUtilGetInstanceGetAgeUserBirday = DateUtils.getInstance().getAge(userBirday);
            // read String.valueOf(user.pregnantNum)
            tvNumberOfPregnanciesResourcesGetStringTimes = String.valueOf(userPregnantNum);
            // read String.valueOf(user.childbirthNum)
            tvNumberOfChildbirthResourcesGetStringTimes = String.valueOf(userChildbirthNum);


            // read String.valueOf(user.pregnantNum) + tvNumberOfPregnancies.getResources().getString(R.string.times1)
            tvturesGetStringTimes = tvNumberOfPregnanciesResourcesGetStringTimes + tvNumberOfPregnancies.getResources().getString(R.string.times1);
            // read String.valueOf(user.childbirthNum) + tvNumberOfChildbirth.getResources().getString(R.string.times1)
            tvNumberOfChildbirthResourcesGetStringTimes = tvNumberOfChildbirthResourcesGetStringTimes + tvNumberOfChildbirth.getResources().getString(R.string.times1);
        }
        // The same mask is checked again, so values are computed first and views are written only
        // after.
        if ((dirtyFlags & 0x9L) != 0) {

            // Passes the avatar value to ImgLoadUtil.displayEspImage for ivHead.
            com.cyrovan.mmk.utils.ImgLoadUtil.displayEspImage(this.ivHead, userAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, dateUtilGetInstanceGetAgeUserBirday);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, userCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, userName);
            // The childbirth view takes the reused childbirth variable, and the pregnancies view
            // takes tvturesGetStringTimes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfChildbirth, tvNumberOfChildbirthResourcesGetStringTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfPregnancies, tvturesGetStringTimes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPredeliveryTime, userExpChildbirth);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionOrNatural, stringUtilGetInstanceSetTransCaesareanUserCaesarean);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): string
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
