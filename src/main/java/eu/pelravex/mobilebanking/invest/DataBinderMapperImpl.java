/*
 * Translates between layout resource ids, view tag strings and binding classes for fourteen
 * data-binding layouts. getDataBinder turns a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local number from 1 to 14, checks the view's tag against the string expected for that layout,
 * and then either builds the binding or throws. getLayoutId runs the other way, from tag to
 * resource id, through LayoutTags, and convertBrIdToString reads variable names from BindingTags.
 * The LAYOUT_ constants, the lookup, the switch and the tag table are parallel and only work while
 * they agree.
 */
package eu.pelravex.mobilebanking.invest;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import kotlin.jvm.internal.Intrinsics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import eu.pelravex.mobilebanking.invest.databinding.AllReceiptItemHeaderBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.FingerprintDialogBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.FingerprintSettingsFragmentBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.LoginFragmentBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.LoginSettingsFragmentBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.MapDetailsHeaderBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.MapDetailsItemBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.MapFilterFragmentBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.MapNearestListItemBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.MapObjectDetailsFragmentBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.QrCodeScanFragmentContainerBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.SettingLoginImageItemBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.SingleFragmentActivityBindingImpl;
import eu.pelravex.mobilebanking.invest.databinding.SummaryPanelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to their binding classes. Layouts not found
 * here give null or 0, and the mappers returned by collectDependencies() cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not one of these layouts. The fourteen values run from 1 to 14 with
   * no gaps or repeats.
   */
  public static final int LAYOUT_ALLRECEIPTITEMHEADER = 1;

  public static final int LAYOUT_FINGERPRINTDIALOG = 2;

  public static final int LAYOUT_FINGERPRINTSETTINGSFRAGMENT = 3;

  public static final int LAYOUT_LOGINFRAGMENT = 4;

  public static final int LAYOUT_LOGINSETTINGSFRAGMENT = 5;

  public static final int LAYOUT_MAPDETAILSHEADER = 6;

  public static final int LAYOUT_MAPDETAILSITEM = 7;

  public static final int LAYOUT_MAPFILTERFRAGMENT = 8;

  public static final int LAYOUT_MAPNEARESTLISTITEM = 9;

  public static final int LAYOUT_MAPOBJECTDETAILSFRAGMENT = 10;

  public static final int LAYOUT_QRCODESCANFRAGMENTCONTAINER = 11;

  public static final int LAYOUT_SETTINGLOGINIMAGEITEM = 12;

  public static final int LAYOUT_SINGLEFRAGMENTACTIVITY = 13;

  public static final int LAYOUT_SUMMARYPANEL = 14;

  /**
   * Keys are layout resource ids and values are the LAYOUT_ numbers. The capacity of 14 matches
   * the puts in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each key here is the same resource id that LayoutTags stores for the matching tag, so
    // getLayoutId followed by this lookup gives back the local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_receipt_item_header, LAYOUT_ALLRECEIPTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_dialog, LAYOUT_FINGERPRINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fingerprint_settings_fragment, LAYOUT_FINGERPRINTSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_settings_fragment, LAYOUT_LOGINSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_details_header, LAYOUT_MAPDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_details_item, LAYOUT_MAPDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_filter_fragment, LAYOUT_MAPFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_nearest_list_item, LAYOUT_MAPNEARESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_object_details_fragment, LAYOUT_MAPOBJECTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_code_scan_fragment_container, LAYOUT_QRCODESCANFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_login_image_item, LAYOUT_SETTINGLOGINIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_fragment_activity, LAYOUT_SINGLEFRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_panel, LAYOUT_SUMMARYPANEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id outside the table yields 0, which skips the tag check and the switch and
    // returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // Once the id is known, a view with no tag at all throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every LAYOUT_ number from 1 to 14 has a case here. Each case either returns a binding or
      // throws, so none falls through.
      switch(localizedLayoutId) {
        case  LAYOUT_ALLRECEIPTITEMHEADER: {
          // Example: getDataBinder(c, v, R.layout.all_receipt_item_header) looks up 1. If v's tag
          // equals "layout/all_receipt_item_header_0", an AllReceiptItemHeaderBindingImpl is built
          // over v; otherwise an IllegalArgumentException carries the received tag. The check
          // calls equals on the string literal, so a tag that is not a String also fails.
          if ("layout/all_receipt_item_header_0".equals(tag)) {
            return new AllReceiptItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for all_receipt_item_header is invalid. Received: ", tag));
        }
        case  LAYOUT_FINGERPRINTDIALOG: {
          if ("layout/fingerprint_dialog_0".equals(tag)) {
            return new FingerprintDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fingerprint_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FINGERPRINTSETTINGSFRAGMENT: {
          if ("layout/fingerprint_settings_fragment_0".equals(tag)) {
            return new FingerprintSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fingerprint_settings_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for login_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_LOGINSETTINGSFRAGMENT: {
          if ("layout/login_settings_fragment_0".equals(tag)) {
            return new LoginSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for login_settings_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MAPDETAILSHEADER: {
          if ("layout/map_details_header_0".equals(tag)) {
            return new MapDetailsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for map_details_header is invalid. Received: ", tag));
        }
        case  LAYOUT_MAPDETAILSITEM: {
          if ("layout/map_details_item_0".equals(tag)) {
            return new MapDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for map_details_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MAPFILTERFRAGMENT: {
          if ("layout/map_filter_fragment_0".equals(tag)) {
            return new MapFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for map_filter_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MAPNEARESTLISTITEM: {
          if ("layout/map_nearest_list_item_0".equals(tag)) {
            return new MapNearestListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for map_nearest_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MAPOBJECTDETAILSFRAGMENT: {
          if ("layout/map_object_details_fragment_0".equals(tag)) {
            return new MapObjectDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for map_object_details_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_QRCODESCANFRAGMENTCONTAINER: {
          if ("layout/qr_code_scan_fragment_container_0".equals(tag)) {
            return new QrCodeScanFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for qr_code_scan_fragment_container is invalid. Received: ", tag));
        }
        case  LAYOUT_SETTINGLOGINIMAGEITEM: {
          if ("layout/setting_login_image_item_0".equals(tag)) {
            return new SettingLoginImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for setting_login_image_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SINGLEFRAGMENTACTIVITY: {
          if ("layout/single_fragment_activity_0".equals(tag)) {
            return new SingleFragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for single_fragment_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_SUMMARYPANEL: {
          if ("layout/summary_panel_0".equals(tag)) {
            return new SummaryPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for summary_panel is invalid. Received: ", tag));
        }
      }
    }
    // Only reached when the lookup returned 0, since every case of the switch above returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only to require that it is present.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so for any known layout id with a tagged first view the method
      // still returns null. None of these layouts is bound from a view array here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same not-found value the lookup table uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.TAG_TO_LAYOUT_ID.get(tag);
    // The null test is needed before unboxing, because unboxing a missing Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BindingTags holds only id 0, named "_all", and SparseArray.get returns null for any other
    // id.
    return BindingTags.ID_TO_TAG.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // There is a single dependency, the data-binding library's base adapters mapper, so the list
    // is sized 1.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BindingTags {
    /**
     * Maps binding variable ids to names, and convertBrIdToString reads it.
     */
    public static final SparseArray<String> ID_TO_TAG;
    static {
      ID_TO_TAG = new SparseArray<String>(1);
      ID_TO_TAG.put(0, "_all");
    }
    /**
     * The private constructor blocks instances from outside, and the class only holds the static
     * table.
     */
    private BindingTags() {
    }
  }

  public static class LayoutTags {
    /**
     * The tags here must match the ones checked in the switch in getDataBinder. A new layout needs an entry
     * here, a LAYOUT_ constant, a lookup put and a switch case, all using the same tag.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(14);
    static {
      // Example: "layout/login_fragment_0" maps to R.layout.login_fragment, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 4. getDataBinder then accepts that same tag and
      // builds a LoginFragmentBindingImpl.
      TAG_TO_LAYOUT_ID.put("layout/all_receipt_item_header_0", R.layout.all_receipt_item_header);
      TAG_TO_LAYOUT_ID.put("layout/fingerprint_dialog_0", R.layout.fingerprint_dialog);
      TAG_TO_LAYOUT_ID.put("layout/fingerprint_settings_fragment_0", R.layout.fingerprint_settings_fragment);
      TAG_TO_LAYOUT_ID.put("layout/login_fragment_0", R.layout.login_fragment);
      TAG_TO_LAYOUT_ID.put("layout/login_settings_fragment_0", R.layout.login_settings_fragment);
      TAG_TO_LAYOUT_ID.put("layout/map_details_header_0", R.layout.map_details_header);
      TAG_TO_LAYOUT_ID.put("layout/map_details_item_0", R.layout.map_details_item);
      TAG_TO_LAYOUT_ID.put("layout/map_filter_fragment_0", R.layout.map_filter_fragment);
      TAG_TO_LAYOUT_ID.put("layout/map_nearest_list_item_0", R.layout.map_nearest_list_item);
      TAG_TO_LAYOUT_ID.put("layout/map_object_details_fragment_0", R.layout.map_object_details_fragment);
      TAG_TO_LAYOUT_ID.put("layout/qr_code_scan_fragment_container_0", R.layout.qr_code_scan_fragment_container);
      TAG_TO_LAYOUT_ID.put("layout/setting_login_image_item_0", R.layout.setting_login_image_item);
      TAG_TO_LAYOUT_ID.put("layout/single_fragment_activity_0", R.layout.single_fragment_activity);
      TAG_TO_LAYOUT_ID.put("layout/summary_panel_0", R.layout.summary_panel);
    }
    /**
     * Like BindingTags, this class only holds a static table, so no instances are made from
     * outside.
     */
    private LayoutTags() {
    }
  }
}
