// Stand-in for android.arch.paging's PagedList: here a fixed, already loaded list of items.
package android.arch.paging;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class PagedList<T> extends AbstractList<T> {
    private final List<T> mItems;

    public PagedList(List<T> items) {
        mItems = new ArrayList<>(items);
    }

    @Override
    public T get(int index) {
        return mItems.get(index);
    }

    @Override
    public int size() {
        return mItems.size();
    }
}
