/*
 * Backs a data-bound RecyclerView with one observable list whose first entries are header data and
 * whose remaining entries are body items. The headers list runs parallel to those first positions,
 * and each entry supplies the layout for its position. Any other position uses the constructor's
 * itemLayout. Header add, update and remove calls change both lists together, so the two stay
 * aligned. Row clicks are routed to the overridable onItemClick hook.
 */
package com.cyrovan.lib.viewmodel;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.cyrovan.lib.BR;
import com.cyrovan.lib.adapter.item.HeaderFooterMapping;
import com.cyrovan.lib.bindingconfig.RecyclerViewItemClickSupport;
import com.cyrovan.lib.collections.ItemView;
import com.cyrovan.lib.collections.ItemViewSelector;
import com.cyrovan.lib.collections.LayoutManagers;
import com.cyrovan.lib.view.banner.Banner;
import com.cyrovan.lib.view.banner.HomeHeaderItem;

import java.util.ArrayList;
import java.util.List;

public class BaseRecyclerViewModel<T> extends BaseViewModel implements Banner.OnBannerClickListener{

    /**
     * Entry i describes items.get(i), so the size of this list is also the count of leading header
     * entries in items.
     */
    private final ArrayList<HeaderFooterMapping> headers = new ArrayList<>();
    /**
     * SparseArray.append is fastest when keys arrive in ascending order; otherwise it behaves like
     * put.
     */
    private final SparseArray<Integer> specialViews = new SparseArray<>();
    /**
     * Being observable, any add, set or remove here is pushed to the bound RecyclerView adapter.
     */
    protected final ObservableList<Object> items = new ObservableArrayList<>();

    public LayoutManagers.LayoutManagerFactory mLayoutManager = LayoutManagers.linear();

    private int itemLayout;

    public BaseRecyclerViewModel(Application application,int itemLayout){
        super(application);
        this.itemLayout = itemLayout;
    }

    public LayoutManagers.LayoutManagerFactory getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Example: with 2 headers, positions 0 and 1 take the header layouts and position 2 onward
     * takes itemLayout. Every row binds this view model as BR.viewModel.
     */
    public void onItemViewSelector(ItemView itemView, int position, Object item) {
        int layoutId = this.itemLayout;
        if (position < headers.size()) {
            layoutId = headers.get(position).getLayout();
        }
        itemView.setBindingVariable(BR.viewModel)
                .setLayoutRes(layoutId);
    }

    /**
     * The mapping is added first, so headers.size() - 1 is the slot right after the existing
     * headers. Example: with 1 header and 3 items, the new data lands at index 1 and the body
     * items shift to indexes 2 through 4.
     */
    public void addHeader(int layoutId, Object data) {
        HeaderFooterMapping header = new HeaderFooterMapping( layoutId, data);
        headers.add(header);
        items.add(headers.size() - 1, data);
    }

    /**
     * The index must point at an existing header, or it throws IndexOutOfBoundsException. Both the
     * mapping and the list slot are replaced so they keep matching.
     */
    public void updateHeader(int index, Object data) {
        headers.get(index).setObject(data);
        items.set(index, data);
    }

    /**
     * Deletes from the end down to headers.size(), so headers survive and body items are replaced.
     * Example: 2 headers plus 5 items removes indexes 6 through 2, then appends the new list.
     */
    public void setItems(List<Object> list) {
        for (int i = items.size() - 1; i >= headers.size(); i--) {
            items.remove(i);
        }
        items.addAll(list);
    }

    public void clear() {
        headers.clear();
        items.clear();
    }

    /**
     * A position at or past the end of items is reported with a null item instead of a lookup.
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {

        @Override
        public void onItemClick(RecyclerView parent, int position, View view) {
            try {
                BaseRecyclerViewModel.this.onItemClick(view, position, BaseRecyclerViewModel.this.items.size() <= position ? null : BaseRecyclerViewModel.this.items.get(position));
            }catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    };

    public RecyclerViewItemClickSupport.OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public void setSpecialView(int key, int value) {
        this.specialViews.append(key, value);
    }

    public void clearSpecialViews() {
        this.specialViews.clear();
    }

    public void removeSpecialView(int key) {
        this.specialViews.remove(key);
    }

    /**
     * Does nothing here; subclasses override it to react to row clicks.
     */
    public void onItemClick(View view, int position, Object item) {

    }

    public void removeHeaders() {
        // 从后往前删除，避免删除后下标前移
        for (int i = headers.size() - 1; i >= 0; i--) {
            items.remove(i);
        }
        // Headers are cleared only after the loop, because the loop's start index reads
        // headers.size().
        headers.clear();
    }

    /**
     * headers.remove runs first, so an index beyond the headers throws before items is touched.
     */
    public void removeHeader(int index) {
        headers.remove(index);
        items.remove(index);
    }

    public ObservableList<Object> getItems() {
        return items;
    }

    /**
     * Delegates every row to onItemViewSelector and reports a single view type.
     */
    private ItemViewSelector<Object> itemViews = new ItemViewSelector<Object>() {
        @Override
        public void select(ItemView item, int position, Object o) {
            BaseRecyclerViewModel.this.onItemViewSelector(item, position, o);
        }

        @Override
        public int viewTypeCount() {
            return 1;
        }
    };

    public ItemViewSelector<Object> getItemViews() {
        return itemViews;
    }

    //*********************BannerClickListener*****************************

    @Override
    public void onBannerClick(int index) {
        // Expects a first header whose data is a HomeHeaderItem. With no headers this throws
        // IndexOutOfBoundsException, and with other data it throws ClassCastException. The index
        // picks the top story whose title is shown in the toast.
        HomeHeaderItem homeHeaderItem = (HomeHeaderItem)headers.get(0).getObject();
        Toast.makeText(getApplication(), "baner is click" + homeHeaderItem.getTopStories().get(index).getTitle(), Toast.LENGTH_SHORT).show();
    }
    //*********************BannerClickListener*****************************
}
