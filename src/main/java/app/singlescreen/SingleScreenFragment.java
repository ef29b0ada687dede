package app.singlescreen;

import androidx.fragment.app.Fragment;

/**
 * Window 206, hosted by SingleFragmentActivity (ScreenRouteConfig). The code holds nothing of what
 * this window shows and no job opens it, so it is a plain screen with no content.
 */
public class SingleScreenFragment extends Fragment {
}
