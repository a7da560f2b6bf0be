package app.core;

import androidx.fragment.app.Fragment;

public interface PageController {
    void setActive(boolean active);

    void setLoading(boolean loading);

    void setPageInfo(String title, boolean primaryFlag, boolean secondaryFlag, DropDownMenuContent dropDownMenuContent);

    void reset();

    void showFragment(Fragment fragment);

    void setErrorButtonEnabled(boolean enabled);

    /** Goes back to the previous page. */
    void navigateBack();

    /** Shows [title] with no "more" button, no privacy button and no drop-down menu. */
    default void setPageInfo(String title) {
        setPageInfo(title, false, false, null);
    }

    final class PageControllerDefaults {
        // Fills in the default arguments whose bits are set in the mask
        public static void setPageInfo(PageController controller, String title, boolean primaryFlag, boolean secondaryFlag, DropDownMenuContent dropDownMenuContent, int i, Object obj) {
            // A non-null last argument marks a super call, which this helper cannot serve.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setPageInfo");
            }
            // Mask bit 2 sets primaryFlag to false, bit 4 sets secondaryFlag to false and bit 8
            // sets the menu to null. The title is always passed as given. For example, mask 6
            // keeps only the caller's menu.
            controller.setPageInfo(title, (i & 2) != 0 ? false : primaryFlag, (i & 4) != 0 ? false : secondaryFlag, (i & 8) != 0 ? null : dropDownMenuContent);
        }
    }
}
