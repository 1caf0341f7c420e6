// Stand-in for android.viewbinding.ViewBinding (the viewbinding library is not served here):
// the served ViewDataBinding implements this interface, so it must be on the class path.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
