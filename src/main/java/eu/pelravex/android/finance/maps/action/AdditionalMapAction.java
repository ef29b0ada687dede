/*
 * Builds Android result intents that carry a map action: the chosen ResultAction (do nothing, find
 * route or center) and what it targets, either a map item or an object id. Every static factory
 * ends in createIntent, which stores the whole serializable object under one extra key. The
 * receiving side reads that key and casts the value back to this class.
 */
package eu.pelravex.android.finance.maps.action;

import app.map3.AreaMapObject;
import app.map3.MapObjectParam;
import app.map4.MarkerManager;

import android.content.Intent;

import com.dorrebex.android.modules.mapnearbyobject.MapNearbyObject;
import com.dorrebex.android.modules.mapobject.MapObjectInArea;

import java.io.Serializable;

public class AdditionalMapAction implements Serializable{

	/**
	 * Sender and receiver share this key, so read the extra through this constant rather than a
	 * copied literal to keep both sides in step.
	 */
	public static final String RESULT_ACTION_EXTRA = "ADDTIONAL_MAP_OBJECT_RESULT_ACTION";
	
	
	public static Intent createIntentForMapObject(MarkerManager.MapItem mapObject, ResultAction resultAction){
		return createIntent(new AdditionalMapAction(mapObject, resultAction));
	}
	
	public static Intent createIntentForNearbyObject(MapNearbyObject mapNearbyObject, ResultAction resultAction){
		// Nearby objects and area objects are first wrapped in MapObjectParam or AreaMapObject,
		// which the compiler requires to be MapItem types. All three routes therefore produce the
		// same mapObject-based action.
		MapObjectParam mapObjectParam = new MapObjectParam(mapNearbyObject);
		
		return createIntentForMapObject(mapObjectParam, resultAction);
	}
	
	public static Intent createIntentForObjectInArea(MapObjectInArea mapObject, ResultAction resultAction){
		AreaMapObject areaMapObject = new AreaMapObject(mapObject);
		
		return createIntentForMapObject(areaMapObject, resultAction);
	}
	
	public static Intent createIntentForAction(ResultAction resultAction){
		return createIntent(new AdditionalMapAction(resultAction));
	}
	
	// Wraps the action into a result intent under RESULT_ACTION_EXTRA
	public static Intent createIntent(AdditionalMapAction additionalMapAction){
		Intent intent = new Intent();
		intent.putExtra(RESULT_ACTION_EXTRA, additionalMapAction);
		
		return intent;
	}
	
	public static Intent createIntentForObjectId(String objectId, ResultAction resultAction){
		return createIntent(new AdditionalMapAction(objectId, resultAction));
	}
	
	
	public enum ResultAction{
		DO_NOTHING, FIND_ROUTE, CENTER;
	}
	
	/**
	 * Each constructor fills at most one of objectId and mapObject, and the other stays null, so a
	 * reader should check both. createIntentForAction leaves both of them null.
	 */
	public String objectId;
	public MarkerManager.MapItem mapObject;
	public ResultAction resultAction;
	
	
	public String getObjectId() {
		return objectId;
	}
	
	public MarkerManager.MapItem getMapObject(){
		return mapObject;
	}
	
	public ResultAction getResultAction(){
		return resultAction;
	}
	
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
	public void setMapObject(MarkerManager.MapItem mapObject) {
		this.mapObject = mapObject;
	}
	public void setResultAction(ResultAction resultAction) {
		this.resultAction = resultAction;
	}

	public AdditionalMapAction(ResultAction resultAction) {
		this.resultAction = resultAction;
	}

	public AdditionalMapAction(MarkerManager.MapItem mapObject, ResultAction resultAction) {
		this.mapObject = mapObject;
		this.resultAction = resultAction;
	}
	
	public AdditionalMapAction(String objectId, ResultAction resultAction) {
		this.resultAction = resultAction;
		this.objectId = objectId;
	}
	
}
