package com.cyrovan.mmk.adapter.stickyheader;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several sections one after another in one RecyclerView. Each section lays out its own
 * rows; a section's header rows use TYPE_HEADER, which StickyHeaderItemDecoration pins.
 */
public class GroupRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 1;

    private final List<Section> mSections = new ArrayList<>();
    private final List<Section> mTypeOwners = new ArrayList<>();

    /**
     * One block of rows; getItemCount() may be 0, and the section then shows nothing.
     */
    public abstract static class Section {
        public abstract int getItemCount();

        public abstract int getItemViewType(int position);

        public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
    }

    public void addSectionAdapter(Section section) {
        mSections.add(section);
    }

    public void clear() {
        mSections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : mSections) {
            count += section.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        for (Section section : mSections) {
            if (position < section.getItemCount()) {
                int type = section.getItemViewType(position);
                // Remembers a section that makes rows of this type, for onCreateViewHolder.
                while (mTypeOwners.size() <= type) {
                    mTypeOwners.add(null);
                }
                mTypeOwners.set(type, section);
                return type;
            }
            position -= section.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mTypeOwners.get(viewType).onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (Section section : mSections) {
            if (position < section.getItemCount()) {
                section.onBindViewHolder(holder, position);
                return;
            }
            position -= section.getItemCount();
        }
    }
}
