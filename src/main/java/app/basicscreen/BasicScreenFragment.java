package app.basicscreen;

import androidx.fragment.app.Fragment;

/**
 * Window 17, hosted by SingleFragmentActivity (ScreenRouteConfig). The code holds nothing of what
 * this window shows and no job opens it, so it is a plain screen with no content.
 */
public class BasicScreenFragment extends Fragment {
}
