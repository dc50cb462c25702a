// Stand-in for androidx.databinding:viewbinding's ViewBinding, which no registry here serves:
// only what the app's binding classes call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
