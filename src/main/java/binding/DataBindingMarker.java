package binding;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class carrying the data binding build info annotation.
 **/
@BindingBuildInfo
@SuppressWarnings("WeakerAccess")
public class DataBindingMarker {}
