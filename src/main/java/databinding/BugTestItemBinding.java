/*
 * Holds the three views of one bug_test_item row. inflate builds the layout and looks up its
 * children by id. Note that the title field is bound to the itemText view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.velranix.bhabhisinsarees.R;

/** The views of bug_test_item: root, title and thumbnail. */
public final class BugTestItemBinding {

    public final ConstraintLayout root;
    public final TextView title;
    public final ImageFilterView thumbImage;

    public BugTestItemBinding(
            ConstraintLayout root,
            TextView title,
            ImageFilterView thumbImage) {
        this.root = root;
        this.title = title;
        this.thumbImage = thumbImage;
    }

    public static BugTestItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs inflate to return the item's own root, which LayoutInflater does only
        // when attachToParent is false.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.bug_test_item, parent, attachToParent);
        // findViewById returns null for an id missing from the layout, and that null would be
        // stored in the final field.
        return new BugTestItemBinding(root, root.findViewById(R.id.itemText), root.findViewById(R.id.thumbImage));
    }
}
