/*
 * Builds the request parameters for map-object queries from the selected filter ids and the
 * settings package's service table. Only-open is disabled and the MapPointsStick value is fixed at
 * the 72 km one.
 */
package app.map5;

import app.mapfilter.MapFilter;

import com.dorrebex.android.modules.mapobject.MapObjectParams;
import com.dorrebex.android.modules.mapobject.MapPointsStick;
import com.dorrebex.android.modules.mapsettings.MapObjectService;
import com.dorrebex.android.modules.mapsettings.MapSettingsPackage;
import com.dorrebex.datatypes.Hex;
import com.dorrebex.datatypes.SeparatedList;

import java.util.List;

public final class MapObjectParamsFactory {

  private MapObjectParamsFactory() {
  }

  public static MapObjectParams createParams(MapSettingsPackage settingsPackage, MapFilter filter) {
    MapObjectParams objectParams = new MapObjectParams();
    objectParams.setCategories(new SeparatedList(filter.getSelectedIds()).toString());
    objectParams.setOnlyOpen(false);
    objectParams.setServices(createHex(settingsPackage.getData().getObjectServiceTable()));
    objectParams.setMapPointsStick(MapPointsStick.STICK72KM);
    return objectParams;
  }

  /**
   * Each service sets the bit at its own index, so duplicate indices just set the same bit again.
   * An empty list leaves the new Hex as constructed.
   */
  public static Hex createHex(List<MapObjectService> services) {
    Hex result = new Hex();
    for (MapObjectService mapObjectService : services) {
      result.setBit(mapObjectService.getIndex(), true);
    }
    return result;
  }
}
