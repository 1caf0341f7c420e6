/*
 * Supplies one section to GroupRecycleViewAdapter, with rows numbered from 0 inside the section:
 * row 0 is the header and row N shows record N-1. The header row takes
 * GroupRecycleViewAdapter.TYPE_HEADER and record rows take TYPE_CONTENT. setHeader,
 * clearContentData and addContentDataBean only change fields and notify no view, so the
 * RecyclerView sees them only after its adapter is told of a change.
 */
package com.cyrovan.mmk.adapter.sticky;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyrovan.mmk.R;
import com.cyrovan.mmk.adapter.stickyheader.GroupRecycleViewAdapter;
import com.cyrovan.mmk.databinding.ItemHistoryHeadBinding;
import com.cyrovan.mmk.databinding.ItemHistoryList1Binding;
import com.cyrovan.mmk.model.RecordListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One stage of a record list: a header row with the stage name, then one row per record, rows
 * striped. A stage without records shows nothing.
 */
public class LinearInfoSectionAdapter extends GroupRecycleViewAdapter.Section {
    /**
     * Must differ from TYPE_HEADER (1), because GroupRecycleViewAdapter finds the section that
     * creates a row by its view type.
     */
    private static final int TYPE_CONTENT = 2;

    private String mHeader;
    private final List<RecordListModel> mContent = new ArrayList<>();

    public void setHeader(String header) {
        mHeader = header;
    }

    public void clearContentData() {
        mContent.clear();
    }

    public void addContentDataBean(RecordListModel model) {
        mContent.add(model);
    }

    @Override
    public int getItemCount() {
        // Three records give 4 rows, the header plus one per record.
        return mContent.isEmpty() ? 0 : mContent.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? GroupRecycleViewAdapter.TYPE_HEADER : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == GroupRecycleViewAdapter.TYPE_HEADER ? R.layout.item_history_head : R.layout.item_history_list_1;
        return new BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((BindingHolder) holder).binding;
        if (position == 0) {
            ((ItemHistoryHeadBinding) binding).tvHeaderTitle.setText(mHeader);
        } else {
            ItemHistoryList1Binding row = (ItemHistoryList1Binding) binding;
            row.setBean(mContent.get(position - 1));
            // Odd rows get pink_bg and even rows white: record 0 at row 1 is pink, record 1 at row
            // 2 is white.
            row.llHistoryTraining.setBackgroundResource(position % 2 == 1 ? R.color.pink_bg : R.color.white);
        }
        // Runs the bindings at once, so a recycled row shows its new content before it is drawn.
        binding.executePendingBindings();
    }

    private static class BindingHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
